/*
 * Displays a list of tag strings, one item_store_tag row per string. setTags replaces the contents
 * wholesale, and the holder receives each string as its text.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.viewHolder.StoreTagViewHolder

class StoreTagAdapter(val context: Context) : RecyclerView.Adapter<StoreTagViewHolder>() {
    private val tags=ArrayList<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreTagViewHolder {
        val v= LayoutInflater.from(context).inflate(R.layout.item_store_tag,parent,false)
        return StoreTagViewHolder(v)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: StoreTagViewHolder, position: Int) {
        holder.setText(tags[position])
    }

    /**
     * Clears before adding, so an empty list leaves zero rows. notifyDataSetChanged rebinds every
     * visible row because no finer-grained change is reported.
     */
    fun setTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

}
