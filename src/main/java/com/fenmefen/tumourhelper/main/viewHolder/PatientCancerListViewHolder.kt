/*
 * Holds one body-part section of a patient's cancer list: a part label plus a nested RecyclerView
 * for that part's cancers.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientCancerListAck
import com.fenmefen.tumourhelper.main.adapter.PatientCancerAdapter

class PatientCancerListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvPart = itemView.findViewById<TextView>(R.id.tvPart)
    val rvCancers = itemView.findViewById<RecyclerView>(R.id.rvCancers)
    /**
     * Must be assigned by the caller before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PatientCancerAdapter

    /**
     * Sets only the part label and leaves the nested list untouched.
     */
    fun setPart(cancers :PatientCancerListAck.Data.Cancers){
        tvPart.text = cancers.part
    }
}
