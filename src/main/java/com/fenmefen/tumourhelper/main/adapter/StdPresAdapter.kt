/*
 * Lists standard prescriptions and works in two modes chosen by selectMode. Outside select mode,
 * tapping a row opens PatientPrescriptionUseActivity with the patient and the prescription in a
 * bundle. In select mode, row taps do nothing, and each row's check box adds or removes its
 * prescription from a selection list that is reported to the listener on every change. patient and
 * listener are lateinit, so they must be set before a row is tapped or checked.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionUseActivity
import com.fenmefen.tumourhelper.main.viewHolder.StdPresViewHolder
import com.fenmefen.tumourhelper.utils.ActivityUtil

class StdPresAdapter(val context: Context) : RecyclerView.Adapter<StdPresViewHolder>() {

    private val presList = ArrayList<PresBean>()

    lateinit var patient: PatientBean

    private val selected = ArrayList<PresBean>()
    var selectMode = false

    lateinit var listener: OnPresSelectListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StdPresViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_std_pres, parent, false)
        return StdPresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return presList.size
    }

    override fun onBindViewHolder(holder: StdPresViewHolder, position: Int) {
        val pres = presList[position]
        // The old listener is detached first. Otherwise setting isChecked on this recycled row
        // below would fire the previous row's listener and change the selection.
        holder.cbCheck.setOnCheckedChangeListener(null)
        holder.setPres(pres, selectMode)
        // The checked state comes from the selection, matched by PresBean equality, so it survives
        // recycling and scrolling.
        holder.cbCheck.isChecked = selected.contains(pres)
        holder.itemView.setOnClickListener {
            if (!selectMode) {
                val bundle = Bundle()
                bundle.putSerializable("patient", patient)
                bundle.putSerializable("pres", pres)
                ActivityUtil.startActivityWithBundle(context, PatientPrescriptionUseActivity::class.java, bundle, false)
            }
        }
        holder.cbCheck.setOnCheckedChangeListener { cb, checked ->
            if (checked) {
                selected.add(pres)
            } else {
                if (selected.contains(pres)) {
                    selected.remove(pres)
                }
            }
            // The same mutable selection list is passed on every change, together with the fixed
            // value 1.
            listener.onSelected(selected, 1)
        }
    }

    /**
     * Replaces the rows and redraws them. The selection list is left as it is.
     */
    fun updatePresList(standardPres: List<PresBean>) {
        presList.clear()
        presList.addAll(standardPres)
        notifyDataSetChanged()
    }

}
