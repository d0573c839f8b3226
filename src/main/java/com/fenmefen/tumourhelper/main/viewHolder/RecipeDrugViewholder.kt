/*
 * Binds one recipe drug entry into a row of numbered name, count, spec and usage lines, taken from
 * recipeDrug and the entry's own dosing fields.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class RecipeDrugViewholder(itemView: View): RecyclerView.ViewHolder(itemView){
    val tvDrug = itemView.findViewById<TextView>(R.id.tvDrug)
    val tvSpec = itemView.findViewById<TextView>(R.id.tvSpec)
    val tvUsage = itemView.findViewById<TextView>(R.id.tvUsage)
    val tvCount = itemView.findViewById<TextView>(R.id.tvCount)

    fun setDrug(drug: SavePostBean.ListBean, position: Int){
        // position is zero-based, so the first row reads 1、 followed by the trade name.
        tvDrug.text = "${position + 1}、${drug.recipeDrug.tradeName}"
        tvCount.text = "数量：${drug.recipeDrug.count}"
        // With a delivery pack the spec reads, for example, 规格：10mg x 20; otherwise the pack part
        // is left out.
        if (isNotNullOrEmpty(drug.recipeDrug.delivery_pack)){
            tvSpec.text = "规格：${drug.recipeDrug.spec} x ${drug.recipeDrug.delivery_pack}"
        }else {
            tvSpec.text = "规格：${drug.recipeDrug.spec}"
        }
        // For example, route IV, trueDosage 50 and unit2 mg give 用法：IV, 50 mg/次.
        tvUsage.text = "用法：${drug.route}, ${drug.trueDosage} ${drug.unit2}/次"
    }
}
