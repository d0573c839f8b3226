/*
 * Holds article headlines for a RecyclerView and routes taps to the right detail screen. update
 * loads pages, clearing everything on page 1 and skipping ids already in idSet. show appends
 * without that check, updateItem replaces one row and clear empties the list. Rows with type below
 * 2 open NewArticleActivity, and the others open DrugDetailActivity.
 */
package com.fenmefen.tumourhelper.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.ui.viewholder.ArticleHeadlineHolder
import com.fenmefen.v7.DrugDetailActivity
import com.fenmefen.v7.NewArticleActivity
import java.io.Serializable
import java.util.HashSet

class ArticleHeadlineAdapter(val context: Context) : RecyclerView.Adapter<ArticleHeadlineHolder>() {
    private val articles = ArrayList<ArticleHeadline>()
    /**
     * Ids of the articles added through update; reset only when page 1 arrives, since clear and
     * show leave it unchanged.
     */
    private val idSet = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ArticleHeadlineHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_article_headline, parent, false)
        return ArticleHeadlineHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleHeadlineHolder, position: Int) {
        // On a binding failure, log the position and the current list
        try {
            holder.setArticle(articles[position])
            if (articles[position].type < 2) {
                // The handler keeps the position from bind time and reads whatever article sits at
                // that index when tapped.
                holder.itemView.setOnClickListener {
                    // Bumps the local view count and rebinds just this row before opening the
                    // article.
                    articles[position].views++
                    this.notifyItemChanged(position)
                    val intent = Intent(context, NewArticleActivity::class.java)
                    intent.putExtra("id", articles[position].sourceID)
                    intent.putExtra("raw_url", articles[position].link)
                    intent.putExtra("url", articles[position].url)
                    intent.putExtra("title", articles[position].title)
                    intent.putExtra("article", articles[position] as Serializable)
                    intent.putExtra("index", position)
                    intent.putExtra("source", "article")
                    context.startActivity(intent)
                }
            } else {
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, DrugDetailActivity::class.java)
                    intent.putExtra("id", articles[position].id)
                    context.startActivity(intent)
                }
            }
        } catch (e: IllegalStateException) {
            li("$position, ${gson(articles)}")
        }
    }

    override fun getItemCount() = articles.size

    fun update(page: Int, it: List<ArticleHeadline>?) {
        // Example: page 1 with ids a, b, a gives [a, b]; page 2 with b, c then adds only c.
        if (page == 1) {
            articles.clear()
            idSet.clear()
        }
        // A null list adds nothing but still triggers a full refresh.
        it?.let {
            it.forEach {
                if (!idSet.contains(it.id)) {
                    idSet.add(it.id)
                    articles.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun show(trials: List<ArticleHeadline>?) {
        trials?.let {
            articles.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * index must lie within the list, or ArrayList.set throws IndexOutOfBoundsException.
     */
    fun updateItem(index: Int, headline: ArticleHeadline) {
        articles[index] = headline
        this.notifyItemChanged(index)
    }

    /**
     * Only the list is emptied; the ids stay in idSet, so a later update with a page above 1 still
     * skips them.
     */
    fun clear() {
        articles.clear()
        this.notifyDataSetChanged()
    }
}
