/*
 * Shows a list of article records in a RecyclerView: each row inflates item_my_article and hands
 * its record to MyArticleViewHolder.setArticle. The adapter keeps its own copy of the records, and
 * only updateArticls replaces that copy.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MyArticleAck
import com.fenmefen.tumourhelper.main.viewHolder.MyArticleViewHolder

class MyArticleAdpter(val context: Context) : RecyclerView.Adapter<MyArticleViewHolder>() {
    private val myArticles = ArrayList<MyArticleAck.Data.Aricle>()

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): MyArticleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_article, parent, false)
        return MyArticleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myArticles.size
    }

    override fun onBindViewHolder(holder: MyArticleViewHolder,position: Int) {
        holder.setArticle(myArticles[position])
    }



    /**
     * Clearing before adding makes the new list replace the old one rather than append to it, and
     * notifyDataSetChanged then redraws every row.
     */
    fun updateArticls(aricles: List<MyArticleAck.Data.Aricle>) {
        this.myArticles.clear()
        this.myArticles.addAll(aricles)
        notifyDataSetChanged()
    }
}
