/*
 * Lists articles with a checkbox each and keeps the set of checked articles, forwarding each check
 * or uncheck to OnArticleConfirmListener as add or remove. The checked set lives in the adapter
 * rather than the views, so recycled rows redraw their check state from it.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleVerifyAck
import com.fenmefen.tumourhelper.main.viewHolder.SArticleHolder

class SuspectArticleAdapter(val context: Context, val articles: List<ArticleVerifyAck.DataBean.ArticlesBean>?, val listener: OnArticleConfirmListener) : RecyclerView.Adapter<SArticleHolder>() {

    private val checkedArticles = HashSet<ArticleVerifyAck.DataBean.ArticlesBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SArticleHolder {
        val holder=LayoutInflater.from(context).inflate(R.layout.item_suspect_article,parent,false)
        return SArticleHolder(holder)
    }

    override fun getItemCount(): Int {
        // A null article list counts as zero rows, so onBindViewHolder and its non-null assertion
        // are never reached in that case.
        return articles?.size?:0
    }

    override fun onBindViewHolder(holder: SArticleHolder, position: Int) {
        val article = articles!![position]
        // Detaching the old listener first stops the isChecked assignment below from firing the
        // previous article's callback on a recycled row.
        holder.cbVerify.setOnCheckedChangeListener(null)
        holder.setArticle(article)
        holder.cbVerify.isChecked = checkedArticles.contains(article)
        holder.cbVerify.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    checkedArticles.add(article)
                    listener.add(article)
                }else{
                    checkedArticles.remove(article)
                    listener.remove(article)
                }
            }
        })
    }

}
