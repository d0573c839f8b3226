/*
 * Binds one prescription entry of a favourite-drug response to a row holding three text views. On
 * each setPres call it writes all three texts and sets the visibility of the cancer label.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavDrugAck
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class DrugPresViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer = itemView.findViewById<TextView>(R.id.tvCancer)
    val tvPresName = itemView.findViewById<TextView>(R.id.tvPresName)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)

    fun setPres(presListBean: FavDrugAck.DataBean.PresListBean) {
        // showTag controls the cancer label, not tvTag. The cancer text is still written while the
        // label is hidden.
        if (presListBean.showTag == 1) {
            tvCancer.visibility = View.VISIBLE
        } else {
            tvCancer.visibility = View.GONE
        }
        tvCancer.text = presListBean.cancer
        tvPresName.text = presListBean.name
        // A sub-cancer value is put in parentheses before the tag, e.g. "X" and "Y" give "(X)Y".
        tvTag.text = if (presListBean.cancerSon.isNotNullOrEmpty()) {
            "(" + presListBean.cancerSon + ")" + presListBean.tag
        } else {
            presListBean.tag
        }
    }
}
