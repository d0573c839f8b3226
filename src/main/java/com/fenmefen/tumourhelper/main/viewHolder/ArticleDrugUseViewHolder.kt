/*
 * Binds one DrugUse into a row showing its name, dosage with unit, route and a schedule line. The
 * delete icon is shown only in edit mode.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse

class ArticleDrugUseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvName = itemView.findViewById<TextView>(R.id.tvName)
    val tvDosage = itemView.findViewById<TextView>(R.id.tvDosage)
    val tvRoute = itemView.findViewById<TextView>(R.id.tvRoute)
    val tvInterval = itemView.findViewById<TextView>(R.id.tvInterval)
    val ivDelete = itemView.findViewById<ImageView>(R.id.ivDelete)

    fun setDrugUse(drugUse: DrugUse, isEditMode: Boolean) {
        tvName.text = drugUse.name
        // No separator is added, so a dosage of 5 with unit mg reads "5mg".
        tvDosage.text = "${drugUse.dosage}${drugUse.unit}"
        tvRoute.text = drugUse.route
        // The three values are joined by bare commas, so an interval of q3w, a time of 1 and 6
        // cycles read "q3w,1,6".
        tvInterval.text = drugUse.interval + "," + drugUse.time + "," + drugUse.cycles
        if (isEditMode) {
            ivDelete.visibility = View.VISIBLE
        } else {
            ivDelete.visibility = View.GONE
        }
    }
}
