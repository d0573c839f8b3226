/*
 * Binds one drug line of a regimen. setDrug and setMyDrug run the same steps: each writes the
 * name, a cycle line and a tag line, and hides the cycle line when oneTag is true.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse

class TagDrugViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvDrugName: TextView = itemView.findViewById(R.id.tvDrugName)
    val tvCycle: TextView = itemView.findViewById(R.id.tvCycle)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    fun setDrug(drug: DrugUse, oneTag: Boolean) {
        tvDrugName.text = drug.name
        tvCycle.text = "${drug.interval},${drug.cycles}"
        // Route, time and dosage are joined by bars, with the unit appended directly: route "IV",
        // time "d1", dosage 100 and unit "mg" give "IV|d1|100mg".
        tvTag.text = "${drug.route}|${drug.time}|${drug.dosage}${drug.unit}"
        if (oneTag)
            tvCycle.visibility = View.GONE
        else
            tvCycle.visibility = View.VISIBLE
    }
    fun setMyDrug(drug: DrugUse, oneTag: Boolean) {
        tvDrugName.text = drug.name
        tvCycle.text = "${drug.interval},${drug.cycles}"
        tvTag.text = "${drug.route}|${drug.time}|${drug.dosage}${drug.unit}"
        if (oneTag)
            tvCycle.visibility = View.GONE
        else
            tvCycle.visibility = View.VISIBLE
    }
}
