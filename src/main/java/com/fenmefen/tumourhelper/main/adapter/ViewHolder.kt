/*
 * Wraps a row view; each setChar call writes the text of its tvChar label.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.view.View
import android.widget.TextView

import com.fenmefen.tumourhelper.R

class ViewHolder(val itemView: View) {
    fun setChar(s: String) {
        itemView.findViewById<TextView>(R.id.tvChar).text =s
    }

}
