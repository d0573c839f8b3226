/*
 * Lists a patient's prescriptions, collapsed to the first entry unless `showAll` is true. Each row
 * shows the prescription name and a number that counts down from the list size. Only the top row
 * shows the change button and the more icon. Setting `showAll` does not refresh the list, so the
 * caller must notify the adapter after changing it.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientPrescription

class PatientPrescriptionAdapter(private var context: Context?, private val data: MutableList<PatientPrescription>)
    : RecyclerView.Adapter<PatientPrescriptionAdapter.ViewHolder>() {
    var showAll = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent's context replaces the constructor value, so a null was passed in does no
        // harm here.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_patient_prescription, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // For example, with 3 prescriptions `showAll` gives 3 rows; otherwise 1, and 0 when the
        // list is empty.
        return if (showAll) data.size
        else if (data.size > 0) 1
        else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = data[position].prescription.name
        // With 3 items, positions 0, 1 and 2 show 3, 2 and 1.
        holder.times.text = "${data.size-position}"
        // Both branches set visibility because holders are recycled: a holder hidden at position 1
        // can be reused at position 0.
        if (position > 0) {
            holder.btnChange.visibility = View.GONE
            holder.ivMore.visibility = View.GONE
        } else {
            holder.btnChange.visibility = View.VISIBLE
            holder.ivMore.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
        }
        holder.btnChange.setOnClickListener {
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var name: TextView = itemView.findViewById(R.id.name)
        var times: TextView = itemView.findViewById(R.id.times)
        var btnChange: TextView = itemView.findViewById(R.id.btnContinue)
        var ivMore: ImageView = itemView.findViewById(R.id.ivMore)
    }
}
