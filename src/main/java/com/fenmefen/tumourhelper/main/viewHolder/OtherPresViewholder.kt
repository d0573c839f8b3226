/*
 * Binds a PresBean into a row showing its prescription name and tag, with a checkbox that appears
 * only while the list is in select mode.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean

class OtherPresViewholder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvPresName:TextView = itemView.findViewById(R.id.item_others_name_tv)
    val tvPresTag: TextView = itemView.findViewById(R.id.item_others_remark_tv)
    val cbCheck: CheckBox = itemView.findViewById(R.id.cbCheck)

    fun setPres(pres: PresBean, selectMode: Boolean){
        tvPresName.text = pres.prescriptionName
        tvPresTag.text = pres.tag
        // Both branches set visibility, so a recycled row never keeps the checkbox from an earlier
        // mode; the checkbox's checked state is not touched here.
        if (selectMode){
            cbCheck.visibility = View.VISIBLE
        }else{
            cbCheck.visibility = View.GONE
        }
    }
}
