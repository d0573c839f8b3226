/*
 * Holds the cancer name text and the nested tags RecyclerView for one row, both looked up once
 * when the holder is created.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R

class CancerTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer: TextView = itemView.findViewById(R.id.tv_home_tags_cancer)
    val rvTags:RecyclerView = itemView.findViewById(R.id.rv_home_tags_indicators)
}
