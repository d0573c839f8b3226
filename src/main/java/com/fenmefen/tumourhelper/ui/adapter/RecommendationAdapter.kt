/*
 * Feeds a RecyclerView with recommendation headlines. `update` appends headlines and sorts them by
 * their position field. `getItemViewType` puts each item into one of four kinds,
 * `onCreateViewHolder` inflates a layout for that kind, and `onBindViewHolder` hands the item to
 * the matching holder. A click on a row raises its view count, rebinds the row and opens either
 * the drug detail screen or the article screen. Creation and binding rely on the same type rules,
 * because the bind step casts the holder according to the type.
 */
package com.fenmefen.tumourhelper.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline
import com.fenmefen.tumourhelper.ui.viewholder.ArticleRecommendationHolder
import com.fenmefen.tumourhelper.ui.viewholder.DrugRecommendationHolder
import com.fenmefen.tumourhelper.ui.viewholder.HeadRecommendationHolder
import com.fenmefen.tumourhelper.ui.viewholder.RecommendationHolder
import com.fenmefen.v7.DrugDetailActivity
import com.fenmefen.v7.NewArticleActivity

import java.io.Serializable

class RecommendationAdapter(val context: Context) :
    RecyclerView.Adapter<RecommendationHolder>() {

    /**
     * Backing list owned by the adapter; it grows only through update and changes in place through
     * updateItem, and its indices are the adapter positions.
     */
    private val recommendations: ArrayList<RecommendationHeadline> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> HeadRecommendationHolder(
                layoutInflater.inflate(
                    R.layout.item_recommedation_head,
                    parent,
                    false
                )!!
            )
            1 -> DrugRecommendationHolder(
                layoutInflater.inflate(
                    R.layout.item_recommedation_drug,
                    parent,
                    false
                )
            )
            // Types 2 and 3 build the same holder class on different layouts, and any unexpected
            // type also falls through to the second article layout.
            2 -> ArticleRecommendationHolder(
                layoutInflater.inflate(
                    R.layout.item_recommedation_article,
                    parent,
                    false
                )
            )
            else -> ArticleRecommendationHolder(
                layoutInflater.inflate(
                    R.layout.item_recommedation_article_2,
                    parent,
                    false
                )
            )

        }

    }

    override fun onBindViewHolder(holder: RecommendationHolder, position: Int) {
        // The cast matches because RecyclerView hands back a holder created for this same view
        // type; types 2 and 3 both bind as articles.
        when (getItemViewType(position)) {
            0 -> setHeadRecommendation(
                (holder as HeadRecommendationHolder),
                recommendations[position]
            )
            1 -> setDrugRecommendation(
                (holder as DrugRecommendationHolder),
                recommendations[position]
            )
            else -> setArticleRecommendation(
                (holder as ArticleRecommendationHolder),
                recommendations[position]
            )
        }

        // The item and its position are captured when the row is bound, and each later bind
        // replaces this listener with a fresh one.
        val recommendation = recommendations[position]
        holder.itemView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // Counts the click on the in-memory item and rebinds only this row, so its holder
                // is set again from the raised count.
                recommendation.views++
                notifyItemChanged(position)

                // Drug rows, and any other row whose type is 0, open the drug detail screen with
                // only the id; every remaining row opens the article screen.
                if (getItemViewType(position) == 1) {
                    jump2DrugDetailActivity(recommendation)
                } else {
                    if (recommendations[position].type == 0L) {
                        jump2DrugDetailActivity(recommendation)
                    } else {
                        val intent = Intent(context, NewArticleActivity::class.java)
                        intent.putExtra("url", recommendations[position].url)
                        intent.putExtra("id", recommendations[position].id)
                        intent.putExtra("link", recommendations[position].link)
                        intent.putExtra("title", recommendations[position].title)
                        // Passes the whole headline as well as its separate fields; index is the
                        // adapter position, the same index that updateItem takes.
                        intent.putExtra("article", recommendations[position] as Serializable)
                        intent.putExtra("index", position)
                        intent.putExtra("source", "recommendation")
                        context.startActivity(intent)
                    }
                }
            }

        })
    }

    private fun jump2DrugDetailActivity(recommendation: RecommendationHeadline) {
        val intent = Intent(context, DrugDetailActivity::class.java)
        intent.putExtra("id", recommendation.id)
        context.startActivity(intent)
    }

    private fun setDrugRecommendation(
        holder: DrugRecommendationHolder,
        recommendation: RecommendationHeadline
    ) {
        holder.setRecommendation(recommendation)
    }

    private fun setArticleRecommendation(
        holder: ArticleRecommendationHolder,
        recommendation: RecommendationHeadline
    ) {
        holder.setRecommendation(recommendation)


    }

    private fun setHeadRecommendation(
        holder: HeadRecommendationHolder,
        recommendation: RecommendationHeadline
    ) {
        holder.setRecommendation(recommendation)
    }

    override fun getItemCount(): Int {
        return recommendations.size
    }

    // 0: head item, 1: drug, 2: item whose id contains "CTR" or "NCT", 3: any other article
    override fun getItemViewType(position: Int): Int {
        return when {
            // The checks run in order, so a headline at position 1 is the head even when its
            // category is drug. For example, category "drug" with id "NCT01" gives 1, and id
            // "nct01" with another category gives 2 after upper-casing. A null id reaching the
            // third check throws.
            recommendations[position].position == 1L -> 0
            recommendations[position].category == "drug" -> 1
            recommendations[position].id!!.toUpperCase().contains("CTR") ||
                    recommendations[position].id!!.toUpperCase().contains("NCT") -> 2
            else -> 3
        }


    }

    fun update(headlines: List<RecommendationHeadline>?) {
        // Appends rather than replaces, so passing the same list twice duplicates its rows, and a
        // null list throws. The stable sort orders rows by ascending position and keeps equal
        // positions in arrival order.
        recommendations.addAll(headlines!!)
        recommendations.sortBy {
            it.position
        }
        // A full refresh is needed because the sort can move any row.
        notifyDataSetChanged()

    }

    fun updateItem(index: Int, headline: RecommendationHeadline) {
        // The index must be a valid position or the assignment throws; only that row rebinds, and
        // its view type is worked out again from the new headline.
        recommendations[index] = headline;
        notifyItemChanged(index)
    }

}
