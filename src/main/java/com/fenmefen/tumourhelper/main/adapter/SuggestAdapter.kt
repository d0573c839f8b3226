/*
 * Lists suggested words for a typed keyword and reports a tapped word back through
 * OnSuggestSelectListener. updateKeyword swaps the word list and the keyword together, and each
 * row gets both so the holder can show the word against the current keyword.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.viewHolder.WordHolder

class SuggestAdapter(val context: Context, val listener:OnSuggestSelectListener) : RecyclerView.Adapter<WordHolder>() {

    private val wordList=ArrayList<String>()
    private var keyword=""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder {
        val v= LayoutInflater.from(context).inflate(R.layout.item_word,parent,false)
        return WordHolder(v)
    }

    override fun getItemCount(): Int {
        return wordList.size
    }

    override fun onBindViewHolder(holder: WordHolder, position: Int) {
        holder.setText(keyword,wordList[position])
        // A fresh click listener is set on every bind. When tapped, it reads wordList at the bound
        // position and passes that word to onKeyword.
        holder.itemView.setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onKeyword(wordList[position])
            }
        })
    }

    fun updateKeyword(keyword: String, words: List<String>) {
        this.wordList.clear()
        this.wordList.addAll(words)
        this.keyword=keyword
        notifyDataSetChanged()
    }
}
