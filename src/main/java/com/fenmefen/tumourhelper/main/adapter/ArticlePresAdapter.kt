/*
 * Shows ArticlePres entries in a RecyclerView, where tapping a row hands the entry to the listener
 * and the favourite button sends a favourite request for it. setPresList replaces the contents and
 * redraws every row, and each bind wires both click handlers for its row. The favourite path
 * checks ownership first, then the cached "jf" value, and only then posts the token and pres id to
 * addFavArticelPres. The reply is handled on the main thread and updates the holder. listener must
 * be assigned before any row tap or successful favourite, because it is lateinit.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.bean.FavArticlAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.activity.NotEnoughJfActivity
import com.fenmefen.tumourhelper.main.viewHolder.ArticlePresViewHolder
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArticlePresAdapter(val context: Context, val token: String) :
    RecyclerView.Adapter<ArticlePresViewHolder>() {
    /**
     * Owned by the adapter and refilled by setPresList, so later add or remove calls on the
     * caller's list do not change what is shown.
     */
    private val presList = ArrayList<ArticlePres>()
    val mCache = ACache.get()
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, both on a row
     * tap and after a successful favourite.
     */
    lateinit var listener: OnArticlePresClickListener

    interface OnArticlePresClickListener {
        fun onPres(pres: ArticlePres)
        fun onAddFavListerner()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlePresViewHolder {
        return ArticlePresViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_article_pres, parent, false)
        )
    }

    override fun getItemCount() = presList.size

    override fun onBindViewHolder(holder: ArticlePresViewHolder, position: Int) {
        val pres = presList[position]
        holder.setPres(pres)

        if (pres.isMine == 1) {
            holder.ivFav.setImageResource(R.drawable.faved)
        }

        holder.btnFav.setOnClickListener {
            if (pres.isMine == 1) {
                Toast.makeText(context, "这是您创建的方案", Toast.LENGTH_SHORT).show()
            } else {
                var jf = 0
                try {
                    // A missing or non-numeric cache entry makes toInt throw; the empty catch
                    // leaves jf at 0, so the click is ignored. For example, "120" gives 120 and
                    // proceeds, while "abc" gives 0 and stops.
                    jf = mCache.getAsString("jf").toInt()
                } catch (e: Exception) {
                }
                // Nothing happens when the cached points are below 50
                if (jf < 50) {
                    return@setOnClickListener
                }
                addFav(pres, holder)
            }
        }

        holder.itemView.setOnClickListener {
            listener.onPres(pres)
        }
    }

    fun setPresList(presList: MutableList<ArticlePres>) {
        this.presList.clear()
        this.presList.addAll(presList)
        notifyDataSetChanged()
    }

    private fun addFav(pres: ArticlePres, holder: ArticlePresViewHolder) {
        val bean = TokenBean(token)
        bean.id = pres.id
        // A network error is replaced by FavArticlAck(0), so subscribe receives an item and not an
        // error callback.
        LeanCloudService7.getService().addFavArticelPres(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(FavArticlAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1) {
                    // The order of checks matters. A message containing "取消" marks an unfavourite
                    // and wins even if status is 1. After that, status 1 opens
                    // NotEnoughJfActivity, and any other reply counts as an added favourite and
                    // notifies the listener.
                    if (it.message.contains("取消")) {
                        holder.updateFav(it.data!!.favs, false)
                    } else if (it.status == 1) {
                        ActivityUtil.startActivity(context, NotEnoughJfActivity::class.java, false)
                    } else {
                        holder.updateFav(it.data!!.favs, true)
                        listener.onAddFavListerner()
                    }
                }
            }
    }
}
