/*
 * Shows a labelled percentage row: a caption, a progress bar and a percent figure for the same
 * value, plus an optional description line.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class ValuePercentageViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvContent:TextView = itemView.findViewById(R.id.tvContent)
    private val pbValue:ProgressBar = itemView.findViewById(R.id.pbValue)
    private val tvValue:TextView = itemView.findViewById(R.id.tvValue)
    private val tvDesc:TextView = itemView.findViewById(R.id.tvDesc)
    /**
     * The value drives both the text and the bar, so 40 shows "40%" and progress 40. An empty
     * desc, which is the default, hides the description with GONE. A non-empty desc makes it
     * visible again, which matters when the holder is reused.
     */
    fun setValue(content: String, value: Int,desc:String = "") {
        tvContent.text = content
        tvValue.text = "$value%"
        pbValue.progress = value
        if(desc.isEmpty())
            tvDesc.visibility = View.GONE
        else{
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = desc
        }
            
    }
}
