/*
 * Writes an article's title, category and tags into three text views. Each setArticle call
 * overwrites all three, so a reused row shows only the new article.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MyArticleAck

class MyArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    val tvExtra: TextView = itemView.findViewById(R.id.tvExtra)

    fun setArticle(article: MyArticleAck.Data.Aricle) {
        tvTitle.text = article.title
        tvTag.text = article.cate
        tvExtra.text = article.tags
    }
}
