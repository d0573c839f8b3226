/*
 * Fills one ArticlePres list row. Cancer, tag and name go into text views, with the search keyword
 * highlighted in the name. The version badge, purchase marker, favourite counter and cancer
 * container are styled or hidden based on the item's fields. setPres does the full bind each time
 * a row is reused, and updateFav later refreshes only the count.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.common.isNotNullOrBlank

class NewPresViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val tvCancer: TextView = itemView.findViewById(R.id.tvCancer)
    val tvPresName: TextView = itemView.findViewById(R.id.tvPresName)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    val tvFavs: TextView = itemView.findViewById(R.id.tvFavs)
    val container: LinearLayout = itemView.findViewById(R.id.cancerContainer)
    val tvVersion: TextView = itemView.findViewById(R.id.tvVersion)
    val ivPurchasable: ImageView = itemView.findViewById(R.id.ivPurchasable)

    var keyword = ""

    fun setPres(pres: ArticlePres, keyword: String){
        tvCancer.text = pres.cancer
        tvTag.text = pres.tag
        val name = pres.presName
        // version must be non-null or !! throws. The whole string must match four digits, any one
        // character, then v or V and digits. For example, 2023.V2 shows as NCCN 2023.V2 on a pink
        // badge, and anything else shows 自定义 on light blue.
        if (pres.version!!.matches(Regex("\\d{4}.[vV]\\d+"))) {
            if (!pres.version!!.contains("NCCN")) {
                tvVersion.text = "NCCN ${pres.version!!}"
            } else {
                tvVersion.text = pres.version
            }
            tvVersion.setBackgroundResource(R.drawable.xk_text_bg_pink)
        } else {
            tvVersion.setTextColor(Color.WHITE)
            tvVersion.text = "自定义"
            tvVersion.setBackgroundResource(R.drawable.ltblue_container_bg)
        }
        // purchase must be non-null. The marker shows only when purchase is non-empty and isFav is
        // 1.
        if (pres.purchase!!.isNotEmpty() && pres.isFav == 1){
            ivPurchasable.visibility = View.VISIBLE
        }else{
            ivPurchasable.visibility = View.GONE
        }
        // The tvPurchasable label copies the icon's visibility, so both show or hide together.
        itemView.findViewById<View>(R.id.tvPurchasable).visibility = ivPurchasable.visibility
        if (isNotNullOrBlank(keyword)){
            // A case-sensitive replace wraps every occurrence of the keyword. For example, AC in
            // AC-T becomes <font color='#00B7C7'>AC</font>-T, which fromHtml renders as coloured
            // text.
            val html = name.replace(keyword, "<font color=\'#00B7C7\'>$keyword</font>", false)
            tvPresName.text = Html.fromHtml(html)
        }else{
            tvPresName.text = pres.presName
        }
        // A count of zero or below hides the label.
        if (pres.favs > 0){
            tvFavs.text = "收藏: ${pres.favs}"
            tvFavs.visibility = View.VISIBLE
        }else{
            tvFavs.visibility = View.GONE
        }
        if (pres.showCancer == 1){
            container.visibility = View.VISIBLE
        }else{
            container.visibility = View.GONE
        }
    }

    /**
     * Rewrites only the count text, in the same format as setPres, and leaves visibility as it
     * was.
     */
    fun updateFav(favs: Int, isFav: Boolean){
        tvFavs.text = "收藏: $favs"
    }
}
