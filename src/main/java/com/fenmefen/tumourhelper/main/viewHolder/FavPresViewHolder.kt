/*
 * Fills a favourite-prescription row from a PresBean. The constructor finds the views and records
 * the version label's original colours. setPres then decides the purchase icon, the version label
 * and its colour, and the optional category header. It also sets the number line, title, tag and
 * favourite icon. Callers pass showHeader to show the category header above this row.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class FavPresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer: TextView = itemView.findViewById(R.id.tvCancer)
    val llCancer: LinearLayout = itemView.findViewById(R.id.linearLayout)
    val tvpresNo: TextView = itemView.findViewById(R.id.tvPresNo)
    val tvTitle: TextView = itemView.findViewById(R.id.tvPresName)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    val llFav: LinearLayout = itemView.findViewById(R.id.llFav)
    val ivFav: ImageView = itemView.findViewById(R.id.ivFav)
    val tvFav: TextView = itemView.findViewById(R.id.tvFavs)
    val ivPurchase: ImageView = itemView.findViewById(R.id.ivPurchase)
    val tvVersion: TextView = itemView.findViewById(R.id.tvVersion)
    /**
     * These are the colours from the layout, saved before any bind. A row that once showed the
     * custom label in xk_base colour gets them back when it is reused for a matching version.
     */
    private val versionColors = tvVersion.textColors

    fun setPres(pres: PresBean, showHeader: Boolean = false) {
        if (pres.isFavDrug == 1) {
            ivPurchase.visibility = View.VISIBLE
        } else {
            ivPurchase.visibility = View.GONE
        }
        // The regex must match the whole string: any prefix, four digits, any one character, v or
        // V, then digits. "1234.v2" matches and shows as "NCCN 1234.v2". "NCCN 1234.V1" matches
        // and is kept as it is. An empty or free-form version falls to the custom branch.
        val regex = Regex(".*\\d{4}.[vV]\\d+")
        if (regex.matches(pres.prescriptionVersion)) {
            tvVersion.setTextColor(versionColors)
            if (!pres.prescriptionVersion.contains("NCCN")) {
                tvVersion.text = "NCCN " + pres.prescriptionVersion
            } else {
                tvVersion.text = pres.prescriptionVersion
            }
        } else {
            tvVersion.text = "自定义"
            tvVersion.setTextColor(itemView.context.getColor(R.color.xk_base))
        }
        if (showHeader) {
            tvCancer.text = pres.cancerCategory
            llCancer.visibility = View.VISIBLE
        } else {
            llCancer.visibility = View.GONE
        }
        // This line shows the cancer name, but whether it is shown depends on the version being
        // non-empty, not on the cancer value.
        if (pres.prescriptionVersion.isNotNullOrEmpty()) {
            tvpresNo.text = pres.cancer
            tvpresNo.visibility = View.VISIBLE
        } else {
            tvpresNo.visibility = View.GONE
        }
        tvTitle.text = pres.prescriptionName
        tvTag.text = pres.tag
        // Only the exact value 1 shows the favourited icon.
        if (pres.isFav == 1) {
            ivFav.setImageResource(R.drawable.faved)
        } else {
            ivFav.setImageResource(R.drawable.fav)
        }
        // The count text is updated even though its view is always hidden here.
        tvFav.visibility = View.GONE
        tvFav.text = pres.favs.toString()

    }
}
