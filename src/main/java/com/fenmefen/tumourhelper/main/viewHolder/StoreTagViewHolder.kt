/*
 * Holds a single tag TextView for a store's tag list, and setText overwrites its text on each
 * bind.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class StoreTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    fun setText(text: String) {
        tvTag.text = text
    }
}
