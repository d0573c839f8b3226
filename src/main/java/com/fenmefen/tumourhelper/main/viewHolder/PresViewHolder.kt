/*
 * Binds a tag chip whose text is fixed and whose colours switch between a selected green style and
 * an unselected gray style.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class PresViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
    val llContainer = itemView.findViewById<LinearLayout>(R.id.llContainer)

    /**
     * selected defaults to false, so a call with only the tag draws the gray style. Both branches
     * set text colour and background, so a reused chip never keeps the other look.
     */
    fun setTag(tag: String, selected: Boolean = false){
        tvTag.text = tag
        if (selected) {
            tvTag.setTextColor(Color.WHITE)
            llContainer.setBackgroundResource(R.drawable.tag_container_green)
        } else {
            tvTag.setTextColor(Color.parseColor("#101010"))
            llContainer.setBackgroundResource(R.drawable.tag_container_gray)
        }
    }
}
