/*
 * Shows favourited prescription plans grouped by cancer category, with a category header only on
 * rows whose category differs from the row above. updateFavs replaces the whole backing list and
 * redraws it. The listener is lateinit, so it must be assigned before any unfavourite is
 * confirmed. Confirming the dialog hands the plan and its bound position to the listener. Tapping
 * a row opens a viewer chosen by the plan's category and passes prescriptionId as "presId".
 */
package com.fenmefen.tumourhelper.main.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.main.activity.ArticlePresViewerActivity
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity
import com.fenmefen.tumourhelper.main.viewHolder.FavPresViewHolder

class FavPresAdapter(val context: Context) :
    RecyclerView.Adapter<FavPresViewHolder>() {
    /**
     * Backing list owned by the adapter and changed only through updateFavs, so grouping follows
     * whatever order the caller passes in.
     */
    private val favs = ArrayList<PresBean>()
    lateinit var listener: OnFavCancelListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavPresViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_cancer_fav_pres, parent, false)
        return FavPresViewHolder(view)
    }

    override fun getItemCount(): Int {
        return favs.size
    }

    override fun onBindViewHolder(holder: FavPresViewHolder, position: Int) {
        val pres = favs[position]
        var first = true

        // The first item of each cancer category shows the category header;
        // position 0 has no predecessor and keeps the default.
        try {
            // At position 0 the index -1 throws, the empty catch swallows it, and first keeps its
            // true default; e.g. categories [X, X, Y] give headers at rows 0 and 2.
            if (pres.cancerCategory != favs[position - 1].cancerCategory)
                first = true
            else first = false
        } catch (e: java.lang.Exception) {
        }
        holder.setPres(pres, first)


        holder.ivFav.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage("确定要取消收藏这条方案吗？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    listener.deFav(pres, position)
                }.show()
        }

        holder.itemView.setOnClickListener {
            // Only the third category value leads to PresViewerActivity; the two values in the
            // first branch and every other category open ArticlePresViewerActivity.
            when {
                pres.category == "提取的方案" || pres.category == "articlePres" -> {
                    val intent = Intent(context, ArticlePresViewerActivity::class.java)
                    intent.putExtra("presId", pres.prescriptionId)
                    context.startActivity(intent)
                }
                pres.category == "标准方案" -> {
                    val intent = Intent(context, PresViewerActivity::class.java)
                    intent.putExtra("presId", pres.prescriptionId)
                    context.startActivity(intent)
                }
                else -> {
                    val intent = Intent(context, ArticlePresViewerActivity::class.java)
                    intent.putExtra("presId", pres.prescriptionId)
                    context.startActivity(intent)
                }
            }
        }
    }

    fun updateFavs(favs: List<PresBean>) {
        this.favs.clear()
        this.favs.addAll(favs)
        notifyDataSetChanged()
    }

    interface OnFavCancelListener {
        fun deFav(presBean: PresBean, position: Int)
    }
}
