/*
 * Shows a feed mixing cancer entries and article cards, choosing layout and click behaviour from
 * each Article's type, where type 3 marks a cancer entry. Cancer rows open CancerActivity with the
 * row's cancer value. Article rows open ArticleActivity with the whole article and report taps on
 * the favourite icon to listener. The list can be replaced, prepended with more or extended with
 * append, and each call redraws the whole list.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.main.activity.ArticleActivity
import com.fenmefen.tumourhelper.main.activity.CancerActivity
import com.fenmefen.tumourhelper.main.viewHolder.ArticleViewHolder
import com.fenmefen.tumourhelper.utils.ActivityUtil

import java.io.Serializable

class MainArticleAdapter(val context: Context) :
    RecyclerView.Adapter<ArticleViewHolder>() {
    private val articles = ArrayList<Article>()
    /**
     * Passed to setArticle on bind, so a change shows only after rows are rebound.
     */
    var showFav = false
    lateinit var listener: OnArticleFavedClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // View type 3 is a cancer entry, everything else an article card
        var view =
            if (viewType == 3)
                LayoutInflater.from(context).inflate(R.layout.item_cancer_version, parent, false)
            else LayoutInflater.from(context).inflate(R.layout.layout_article_card, parent, false)
        return ArticleViewHolder(view)

    }


    override fun getItemCount(): Int {
        return articles.size
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = articles[position]
        // The view type is read again here, so this branch and onCreateViewHolder must agree on 3
        // to pair each layout with its binding.
        if (getItemViewType(position) == 3) {
            holder.setCancer(article)
            holder.itemView.setOnClickListener {
                ActivityUtil.startActivityWithData(
                    context,
                    CancerActivity::class.java,
                    "cancer",
                    articles[position].cancer,
                    false
                )
            }
        } else {
            holder.setArticle(
                article,
                showFav
            )
            holder.ivFav.setOnClickListener {
                listener.onDefav(article)
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(context, ArticleActivity::class.java)
                // The cast requires Article to be Serializable, otherwise it throws when the row
                // is tapped.
                intent.putExtra("article", articles[position] as Serializable)
                context.startActivity(intent)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return articles[position].type
    }

    fun updateNews(articleList: List<Article>?) {
        articles.clear()
        // A null list throws here via !!, after the old articles have already been cleared.
        articles.addAll(articleList!!)
        notifyDataSetChanged()
    }

    interface OnArticleFavedClickListener {
        fun onDefav(aritcle: Article)
    }

    /**
     * Puts the new articles before the existing ones: with [x, y] shown, more([a, b]) gives [a, b,
     * x, y]. A null argument changes nothing.
     */
    fun more(articleList: List<Article>?) {
        if (articleList != null) {
            val list = mutableListOf<Article>()
            list.addAll(articleList)
            list.addAll(articles)
            articles.clear()
            articles.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun append(articleList: List<Article>?) {
        if (articleList != null) {
            articles.addAll(articleList)
            notifyDataSetChanged()
        }
    }
}
