/*
 * Shows a list of tag strings, where tapping a tag hands the tag and its position to
 * OnTagSelectedListener.deleteTag. The adapter removes nothing itself, so the list changes only
 * when its owner calls updateTags.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.viewHolder.PresViewHolder

class TagAdapter(val context: Context) : RecyclerView.Adapter<PresViewHolder>() {
    interface OnTagSelectedListener {
        fun deleteTag(tag: String, position: Int)
    }

    /**
     * Must be assigned before any tag is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnTagSelectedListener
    private val tags = ArrayList<String>()
    private val seletedTags = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_pres_tag, parent, false)
        return PresViewHolder(v)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: PresViewHolder, position: Int) {
        val text = tags[position]
        holder.tvTag.text = text
        // Tapping a tag asks the listener to delete it
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both text and position are captured at bind time, so they describe the tag as it
                // was when this row was last bound.
                listener.deleteTag(text, position)
            }
        })
    }

    fun updateTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

}
