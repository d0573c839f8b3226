/*
 * Renders a fixed list of cancer names as tags. The tag equal to selected gets the base background
 * and white text, and every other tag is greyed. A tap only reports the name and position to
 * listener; the adapter never changes selected itself, so the owner must set it and refresh the
 * list for the highlight to move.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.viewHolder.PresViewHolder

class PatientCancerAdapter(val context: Context, val cancers:List<String> ) : RecyclerView.Adapter<PresViewHolder>() {
    var selected: String = ""
    /**
     * lateinit, so it must be assigned before the first tap, or the click handler throws.
     */
    lateinit var listener: OnCancerSelectedListener
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): PresViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_patient_cancer_tag, parent, false)
        return PresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cancers.size
    }

    override fun onBindViewHolder(holder: PresViewHolder,position: Int) {
        val cancer = cancers[position]
        holder.tvTag.text = cancer

        // The match uses string equality on the name, so every entry in cancers with the same text
        // would be highlighted together.
        if (cancer == selected) {
            holder.tvTag.setBackgroundResource(R.drawable.tag_container_base)
            holder.tvTag.setTextColor(Color.WHITE)
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.tag_container_gray)
            holder.tvTag.setTextColor(Color.parseColor("#666666"))
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                listener.onCancerSelected(cancer, position)
            }
        })

    }

    interface OnCancerSelectedListener{
        fun onCancerSelected(name: String, position: Int)
    }
}
