/*
 * Lists IndicationArticle titles and opens NewArticleActivity for the tapped article. The list is
 * fixed when the adapter is built. A null list yields zero rows, so onBindViewHolder is only
 * reached when articles is non-null.
 */
package com.fenmefen.v7.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.databinding.ItemIndicationArticleBinding
import com.fenmefen.tumourhelper.network.model.IndicationArticle
import com.fenmefen.v7.NewArticleActivity
import com.fenmefen.v7.adapter.viewholder.IndicationArticleViewholder

class IndicationArticleAdapter(
    val context: Context,
    val articles: List<IndicationArticle>?
) : RecyclerView.Adapter<IndicationArticleViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicationArticleViewholder {
        val itemBinding = ItemIndicationArticleBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return IndicationArticleViewholder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: IndicationArticleViewholder, position: Int) {
        holder.setArticle(articles!![position].title)
        // The listener captures this bind's position and sends the article's url and title, a
        // fixed source of "article" and type 1 as Intent extras.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, NewArticleActivity::class.java)
            intent.putExtra("url", articles[position].url)
            intent.putExtra("source", "article")
            intent.putExtra("title", articles[position].title)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }
    }

    /**
     * A null articles list counts as empty.
     */
    override fun getItemCount() = articles?.size ?: 0

}
