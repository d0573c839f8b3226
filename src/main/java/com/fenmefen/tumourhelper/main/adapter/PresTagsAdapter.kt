/*
 * Shows tag strings as toggleable chips: a tap switches a tag between selected (green background,
 * white text) and unselected (gray background, black text) and reports the whole current selection
 * to listener. The selection is kept by tag text in selectTags, apart from the tag list, so
 * onBindViewHolder can restore each row's look when views are recycled. The tag list is changed
 * through setTags, which replaces it, or through removeTag, appendTag, addTags and setPreTags, and
 * each of them redraws every row.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.viewHolder.ArticlePresTagViewHolder

class PresTagsAdapter(val context: Context) : RecyclerView.Adapter<ArticlePresTagViewHolder>() {

    private var tags = ArrayList<String>()
    /**
     * Matched by string value, so two equal tags in the list share one selected state.
     */
    private val selectTags = ArrayList<String>()
    /**
     * Must be assigned before the first tap, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemDeleteListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlePresTagViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pres_tag, parent, false)
        return ArticlePresTagViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: ArticlePresTagViewHolder, position: Int) {
        val tag = tags[position]

        if (selectTags.contains(tag)) {
            holder.tvTag.setBackgroundResource(R.drawable.tag_container_green)
            holder.tvTag.setTextColor(Color.WHITE)
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.tag_container_gray)
            holder.tvTag.setTextColor(Color.BLACK)
        }

        holder.tvTag.text = tags[position]

        // The click repaints this row directly instead of calling notify, so only the tapped chip
        // changes.
        holder.itemView.setOnClickListener {

            if (selectTags.contains(tag)) {
                selectTags.remove(tag)
                holder.tvTag.setBackgroundResource(R.drawable.tag_container_gray)
                holder.tvTag.setTextColor(Color.BLACK)
            } else {
                selectTags.add(tag)
                holder.tvTag.setBackgroundResource(R.drawable.tag_container_green)
                holder.tvTag.setTextColor(Color.WHITE)
            }

            // The listener receives the adapter's own selectTags list, not a copy.
            listener.onTagsSelect(selectTags)
        }

    }

    interface OnItemDeleteListener {
        fun onTagsSelect(tags: MutableList<String>)
    }

    /**
     * Only the tag list is replaced; selectTags is kept, so a tag selected earlier shows green
     * again if it comes back.
     */
    fun setTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    fun removeTag(position: Int) {
        tags.removeAt(position)
        notifyDataSetChanged()
    }

    fun appendTag(tag: String) {
        tags.add(tag)
        notifyDataSetChanged()
    }

    fun addTags(tags: List<String>) {
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, the same as addTags.
     */
    fun setPreTags(tags: ArrayList<String>){
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

}
