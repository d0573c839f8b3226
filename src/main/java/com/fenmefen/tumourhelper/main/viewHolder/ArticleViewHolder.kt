/*
 * Fills one Article list row: the constructor looks up the child views once, and each setArticle
 * call rewrites their text, visibility and colours. Most visibilities are reset on every call
 * before being decided, because a recycled row would otherwise keep the previous item's state.
 * setCancer serves rows whose layout also has cancer and version fields, and looks those two views
 * up on each call.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article

class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val tvTag: TextView = v.findViewById(R.id.tag)
    val tvExtra: TextView = v.findViewById(R.id.extra)
    val tvTitle: TextView = v.findViewById(R.id.title)
    val tvDrug: TextView = v.findViewById(R.id.drugs)
    val tvLikes: TextView = v.findViewById(R.id.likes)
    val tvComments: TextView = v.findViewById(R.id.comments)
    val tvViews: TextView = v.findViewById(R.id.views)
    val tvTag1: TextView = v.findViewById(R.id.tag1)
    val tvTag2: TextView = v.findViewById(R.id.tag2)
    val ivFav: ImageView = v.findViewById(R.id.iv_fav)
    val infoContainer: ConstraintLayout = v.findViewById(R.id.infoContainer)
    val ivTagBg: ImageView = v.findViewById(R.id.iv_tag_bg)
    /**
     * showFav defaults to false, which hides both the favourite icon and its parent.
     */
    fun setArticle(article: Article, showFav: Boolean = false) {
        tvTag.text = article.cancer
        tvTitle.text = article.title
        tvDrug.text = article.drug
        tvExtra.text = article.source
        // An empty tag1 gets the "N/A" placeholder here, but the later check still hides tag1
        // whenever it is empty.
        if(article.tag1.isNullOrEmpty())
            tvTag1.text = "N/A"
        else
            tvTag1.text = article.tag1.trim()
        tvTag2.text = article.tag2.trim()
        tvLikes.text = article.likes.toString()
        tvComments.text = article.comments.toString()
        tvViews.text = article.views.toString()
        if (showFav){
            ivFav.visibility  = View.VISIBLE
        } else{
            ivFav.visibility  = View.GONE
        }
        (ivFav.parent as View).visibility = ivFav.visibility // with its word, 取消收藏
        // Both tags are made visible first, and the checks below only hide them, so a reused row
        // never keeps an earlier GONE.
        tvTag1.visibility = View.VISIBLE
        tvTag2.visibility = View.VISIBLE
        if(article.tag2.isNullOrEmpty()){
            tvTag2.visibility = View.GONE
            // The category comparison is lowercased, so "PubMed" and "MEDRXIV" also match.
            if(article.category.toLowerCase() == "pubmed") tvTag1.visibility = View.GONE
            else if (article.category.toLowerCase() == "medrxiv") tvTag1.visibility = View.GONE
        }
        if (article.category.toLowerCase() == "pubmed" || article.category.toLowerCase() == "medrxiv") {
            // The year is the part before the first '-'. For example, source "Lancet" and pub_date
            // "2021-03-05" give "Lancet | 2021". A date with no '-' is used whole.
            tvExtra.text = "${article.source} | ${article.pub_date.split('-')[0]}"
        }
        // This runs after the category checks, so an empty tag1 ends up hidden for every category.
        if(article.tag1.isNullOrEmpty()) tvTag1.visibility = View.GONE
        // The first matching branch wins, so type 1 gives the red style whatever tag2 says. "尚未"
        // and "Not" match anywhere in tag2, while the two green cases need tag2 to be exactly
        // equal. If no branch matches, the background image and tag colours stay as they were from
        // the previous bind.
        when {
            article.type == 1 -> {
                ivTagBg.setImageResource(R.mipmap.container_red)
                tvTag1.setTextColor(Color.parseColor("#FFFFFF"))
                tvTag2.setTextColor(Color.parseColor("#F14D59"))
            }
            article.tag2.contains("尚未") -> {
                ivTagBg.setImageResource(R.mipmap.container_gray)
                tvTag1.setTextColor(Color.parseColor("#858585"))
                tvTag2.setTextColor(Color.parseColor("#858585"))
            }
            article.tag2.contains("Not") -> {
                ivTagBg.setImageResource(R.mipmap.container_gray)
                tvTag1.setTextColor(Color.parseColor("#858585"))
                tvTag2.setTextColor(Color.parseColor("#858585"))
            }
            article.tag2 == "招募中" -> {
                ivTagBg.setImageResource(R.mipmap.container_green)
                tvTag1.setTextColor(Color.parseColor("#40C160"))
                tvTag2.setTextColor(Color.parseColor("#40C160"))
            }
            article.tag2 == "Recruiting" -> {
                ivTagBg.setImageResource(R.mipmap.container_green)
                tvTag1.setTextColor(Color.parseColor("#40C160"))
                tvTag2.setTextColor(Color.parseColor("#40C160"))
            }
        }
        // An empty drug hides its line instead of showing a blank one.
        if(article.drug.isNullOrEmpty()) tvDrug.visibility = View.GONE
        else tvDrug.visibility = View.VISIBLE
        // Only isRead 1 greys the title, and any other value shows it dark.
        if (article.isRead == 1) {
            tvTitle.setTextColor(Color.parseColor("#A5A5A5"))
        }else tvTitle.setTextColor(Color.parseColor("#111111"))
    }
    /**
     * Needs a row layout that contains both tvCancer and tvVersion.
     */
    fun setCancer(article: Article){
        val tvCancer: TextView = itemView.findViewById(R.id.tvCancer)
        val tvVersion: TextView = itemView.findViewById(R.id.tvVersion)
        tvCancer.text = article.cancer
        tvVersion.text = article.version
    }
}
