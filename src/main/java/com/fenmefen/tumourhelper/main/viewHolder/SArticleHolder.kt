/*
 * Binds an ArticlesBean into a review row with keyword, title and tags text; cbVerify is looked
 * up, but its state is not set here.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleVerifyAck

class SArticleHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
    val cbVerify = itemView.findViewById<CheckBox>(R.id.cbVerify)
    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    val tvExtra = itemView.findViewById<TextView>(R.id.tvExtra)

    fun setArticle(articlesBean: ArticleVerifyAck.DataBean.ArticlesBean){
        // tvTag shows the keyword field, not tags.
        tvTag.text = articlesBean.keyword
        tvTitle.text = articlesBean.title
        // tvExtra shows the tags, or is cleared when tags is null.
        if (articlesBean.tags != null){
            tvExtra.text = articlesBean.tags
        } else {
            tvExtra.text = ""
        }
    }
}
