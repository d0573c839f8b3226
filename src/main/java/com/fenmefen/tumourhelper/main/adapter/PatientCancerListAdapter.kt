/*
 * Shows a list of cancer groups, each row holding its own nested flexbox list of cancer names. A
 * tap on any nested item reaches `listener` as just the name. Assigning `ack` redraws every row.
 * The `selected` string is copied into each nested adapter only when a row is bound, so changing
 * it alone shows nothing until the rows are bound again. `listener` is lateinit and must be set
 * before the first tap.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientCancerListAck
import com.fenmefen.tumourhelper.main.viewHolder.PatientCancerListViewHolder

class PatientCancerListAdapter(val context: Context) : RecyclerView.Adapter<PatientCancerListViewHolder>() {
    var selected = ""
    var ack: PatientCancerListAck? = null
        set(value) {
            field = value
            // Any new value, including null, redraws all rows; null gives zero rows.
            notifyDataSetChanged()
        }

    lateinit var listener: OnCancerSelected

    interface OnCancerSelected {
        fun onCancer(cancer: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientCancerListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_patient_cancer, parent, false)
        return PatientCancerListViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null `ack` gives 0, but a non-null `ack` must carry non-null `data`, or the `!!`
        // throws.
        return if (ack != null) ack!!.data!!.cancersList.size else 0
    }

    override fun onBindViewHolder(holder: PatientCancerListViewHolder, position: Int) {
        holder.setPart(ack!!.data!!.cancersList[position])

        val cancers = ack!!.data!!.cancersList[position]

        // A fresh layout manager and nested adapter are built on every bind, so a recycled row
        // never keeps the previous row's items. Items flow left to right, wrap, and pack to the
        // start.
        val manager = FlexboxLayoutManager(context, FlexDirection.ROW)
        manager.justifyContent = JustifyContent.FLEX_START
        holder.rvCancers.layoutManager = manager

        val adapter = PatientCancerAdapter(context, cancers.cancers)
        adapter.selected = selected
        adapter.listener = object : PatientCancerAdapter.OnCancerSelectedListener {
            override fun onCancerSelected(name: String, position: Int) {
                // The nested position is dropped. `listener` is read at tap time, not at bind
                // time.
                listener.onCancer(name)
            }

        }

        holder.rvCancers.adapter = adapter
    }

}
