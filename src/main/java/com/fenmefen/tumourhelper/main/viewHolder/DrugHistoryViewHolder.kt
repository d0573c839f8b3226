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
        // Trade name and spec are joined by one space. For example, "A" and "10mg" become "A
        // 10mg".
        tvDrug.text = drugHistory.tradeName + " " + drugHistory.spec
        tvPatientName.text = drugHistory.patientName
        // Glide is called only when there is an avatar URL. Otherwise the image view is not
        // touched in this method.
        if (drugHistory.patientAvatar.isNotNullOrEmpty()) {
            Glide.with(itemView).load(drugHistory.patientAvatar).into(ivPatientAvatar)
        }
        tvUsage.text = drugHistory.usage.toString() + drugHistory.usageUnit
        tvPurchaseDate.text = drugHistory.purchaseDate
        tvPurchaseInfo.text = drugHistory.purchaseInfo
        // The tag is shown only when showTag == 1. Its text is set only in that branch.
        if (drugHistory.showTag == 1) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = drugHistory.tag
        } else {
            tvTag.visibility = View.GONE
        }
    }
}
