/*
 * Fills one row of a drug purchase history list from a DrugHistory. The row's views are found once
 * when the holder is built, and setItem writes every field on each bind. The avatar and tag steps
 * handle both of their cases, so a reused row shows only the current record's image and tag state.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugHistory
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.makeramen.roundedimageview.RoundedImageView

class DrugHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvDrug = itemView.findViewById<TextView>(R.id.tvDrug)
    val tvUsage = itemView.findViewById<TextView>(R.id.tvUsage)
    val tvPatientName = itemView.findViewById<TextView>(R.id.tvPatientName)
    val tvPurchaseInfo = itemView.findViewById<TextView>(R.id.tvPurchaseInfo)
    val tvPurchaseDate = itemView.findViewById<TextView>(R.id.tvPurchaseDate)
    val ivPatientAvatar = itemView.findViewById<RoundedImageView>(R.id.ivPatientAvatar)
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)

    fun setItem(drugHistory: DrugHistory) {
        // Trade name and spec are joined by a single space, e.g. "A" and "10mg" give "A 10mg".
        tvDrug.text = drugHistory.tradeName + " " + drugHistory.spec
        tvPatientName.text = drugHistory.patientName
        // Glide loads the avatar only when there is an avatar URL. Otherwise any pending load
        // is cleared and the layout's default avatar is shown.
        if (drugHistory.patientAvatar.isNotNullOrEmpty()) {
            Glide.with(itemView).load(drugHistory.patientAvatar).into(ivPatientAvatar)
        } else {
            Glide.with(itemView).clear(ivPatientAvatar)
            ivPatientAvatar.setImageResource(R.drawable.xk_default_user)
        }
        // The number and unit are joined with no separator, e.g. usage 2 and unit "mg" give "2mg".
        tvUsage.text = drugHistory.usage.toString() + drugHistory.usageUnit
        tvPurchaseDate.text = drugHistory.purchaseDate
        tvPurchaseInfo.text = drugHistory.purchaseInfo
        // The tag shows only when showTag is exactly 1. When it is hidden, the old text stays in
        // the view but cannot be seen.
        if (drugHistory.showTag == 1) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = drugHistory.tag
        } else {
            tvTag.visibility = View.GONE
        }
    }
}
