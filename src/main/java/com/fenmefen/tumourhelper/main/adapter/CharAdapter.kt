/*
 * Shows one item_char row for each string in an internal list. updateChars replaces the whole list
 * and refreshes the view. Rows reuse recycled views through a ViewHolder kept in the tag.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenmefen.tumourhelper.R

class CharAdapter(val context: Context) : BaseAdapter() {
    private val chars = ArrayList<String>()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view :View
        val holder: ViewHolder
        if (convertView != null){
            view = convertView
            holder = convertView.tag as ViewHolder
         } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_char,parent,false)
            holder = ViewHolder(view)

        }
        // The tag is set on both paths; on reuse it writes back the same holder it was read from.
        view.tag = holder
        holder.setChar(chars[position])
        return view
    }


    override fun getItem(position: Int): String {
        return chars[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return chars.size
    }


    /**
     * The new strings are copied into the internal list, so later changes to the caller's list
     * show up only after the next updateChars call.
     */
    fun updateChars(chars:List<String>){
        this.chars.clear()
        this.chars.addAll(chars)
        notifyDataSetChanged()
    }

}
