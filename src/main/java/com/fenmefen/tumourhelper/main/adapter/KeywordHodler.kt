/*
 * Holds one keyword row and looks up its tvKeyword text view once, when the holder is created.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class KeywordHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvKeyword: TextView = itemView.findViewById(R.id.tvKeyword)
}
