/*
 * Lists search keywords as rows and reports a tapped word through listener, which is lateinit and
 * must be set before the first tap. The list can be replaced, cleared or extended, and every
 * change redraws the whole list.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R

class KeywordAdapter(val context: Context) : RecyclerView.Adapter<KeywordHodler>() {
    val keywords = ArrayList<String>()
    lateinit var listener: OnKeywordClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordHodler {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_keyword, parent, false)
        return KeywordHodler(view)
    }

    override fun getItemCount(): Int {
        return keywords.size
    }

    override fun onBindViewHolder(holder: KeywordHodler, position: Int) {
        holder.tvKeyword.text = keywords[position]
        holder.itemView.setOnClickListener {
            // Reads the word at click time from the current list at the bound position, not from
            // the displayed text.
            listener.onWord(keywords[position])
        }
    }

    fun updateList(keywords: List<String>?) {
        // A null argument leaves the current keywords untouched and skips the redraw.
        keywords?.let {
            this.keywords.clear()
            this.keywords.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        keywords.clear()
        notifyDataSetChanged()
    }

    fun addWord(keyword: String) {
        // Appends at the end with no duplicate check, so the same word can appear twice.
        keywords.add(keyword)
        notifyDataSetChanged()
    }
}
