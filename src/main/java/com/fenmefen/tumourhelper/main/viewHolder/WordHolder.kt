package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class WordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvKeyword:TextView = itemView.findViewById(R.id.tvKeyword)
    val tvWord:TextView = itemView.findViewById(R.id.tvWord)

    fun setText(keyword: String, s: String) {
        // Otherwise tvKeyword is cleared and tvWord shows all of s. For example, "lung" and "lung cancer" give "
        // cancer"; an empty keyword puts all of s in tvWord.
        if (s.startsWith(keyword)) {
            val word = s.substringAfter(keyword)
            tvKeyword.text= keyword
            tvWord.text = word

        } else {
            tvKeyword.text = ""
            tvWord.text = s
        }
    }
}
