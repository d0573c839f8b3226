/*
 * Binds one prescription row of a RecyclerView list from a PresBean, filling the name, number, tag
 * and version text and showing or hiding the purchasable marker, version and checkbox. Holders are
 * reused, so every optional view gets its visibility set in both branches and no state from an
 * earlier row carries over.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class StdPresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvPresNo: TextView = itemView.findViewById(R.id.tvPresNo)
    val tvPresName: TextView = itemView.findViewById(R.id.tvPresName)
    val tvPresTag: TextView = itemView.findViewById(R.id.tvPresTag)
    val cbCheck: CheckBox = itemView.findViewById(R.id.cbCheck)
    val tvVersion: TextView = itemView.findViewById(R.id.tvVersion)
    val ivPurchasable: ImageView = itemView.findViewById(R.id.ivPurchasable)

    fun setPres(pres: PresBean, showCheckBox: Boolean = false) {
        // A zero isFavDrug hides the purchasable icon, and any other value shows it.
        if (pres.isFavDrug == 0) ivPurchasable.visibility = View.GONE
        else ivPurchasable.visibility = View.VISIBLE
        // The purchasable label copies the icon's visibility, so the two always appear or vanish
        // together.
        itemView.findViewById<View>(R.id.tvPurchasable).visibility = ivPurchasable.visibility
        // The split happens at the first full-width colon, so "A1：Name：X" gives the number "A1"
        // and the name "Name：X".
        if (pres.prescriptionName.contains("：")) {
            val presNo = pres.prescriptionName.substringBefore("：")
            val presName = pres.prescriptionName.substringAfter("：")
            tvPresName.text = presName
            tvPresNo.text = presNo
            tvPresNo.visibility = View.VISIBLE
        } else {
            tvPresName.text = pres.prescriptionName
            tvPresNo.visibility = View.GONE
        }
        tvPresTag.text = pres.tag

        if (isNotNullOrEmpty(pres.prescriptionVersion)) {
            tvVersion.visibility = View.VISIBLE
            tvVersion.text = pres.prescriptionVersion
        } else
            tvVersion.visibility = View.GONE


        if (showCheckBox)
            cbCheck.visibility = View.VISIBLE
        else cbCheck.visibility = View.GONE
    }
}
