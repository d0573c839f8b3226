/*
 * Binds a PresAlert into a notice row where the cancer name, the version and the date sit in three
 * views.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresAlert

class PresAlertViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvCancer = itemView.findViewById<TextView>(R.id.tvCancer)
    val tvVersion = itemView.findViewById<TextView>(R.id.tvVersion)
    val tvDate = itemView.findViewById<TextView>(R.id.tvDate)

    fun setPresAlert(alert: PresAlert){
        // The suffix is appended to the cancer name, so the row reads as X方案更新至 followed by the
        // version shown in tvVersion.
        tvCancer.text = alert.cancer + "方案更新至"
        tvVersion.text = alert.version
        tvDate.text = alert.date
    }
}
