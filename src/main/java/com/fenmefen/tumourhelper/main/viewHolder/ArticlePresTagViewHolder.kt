/*
 * Holds a row's tag TextView for its adapter. It binds no data itself.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R

class ArticlePresTagViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
}
