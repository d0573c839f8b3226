/*
 * Fills one indication row with the indication text, a marker shown only on the first row, and a
 * nested list of that indication's articles. After layout it measures the text against the first
 * line's width and, if it overflows, splits it across two lines at an index chosen by splitText.
 * The nested RecyclerView gets a new adapter and layout manager on every bind.
 */
package com.fenmefen.v7.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.splitText
import com.fenmefen.tumourhelper.network.model.Indication
import com.fenmefen.v7.adapter.IndicationArticleAdapter

class IndicationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ivNew: TextView = itemView.findViewById(R.id.iv_new)
    private val tvLine1: TextView = itemView.findViewById(R.id.tv_indication_line1)
    private val tvLine2: TextView = itemView.findViewById(R.id.tv_indication_line2)
    private val rvArticle: RecyclerView = itemView.findViewById(R.id.rv_indication_article)

    /*
    indication是主诊断或者适应证
     */
    fun setIndication(indication: Indication,
                      position: Int,
                      showIndication: Boolean) {
        tvLine1.text = indication.indication
        val indicationVisibility = if (showIndication) View.VISIBLE else View.GONE
        tvLine1.visibility = indicationVisibility
        tvLine2.visibility = indicationVisibility

        // Only the row at adapter position 0 shows the marker; every other position hides it,
        // which also resets recycled holders.
        if (position == 0) {
            ivNew.visibility = View.VISIBLE
        } else {
            ivNew.visibility = View.GONE
        }

        // 计算适应证大小
        var splitIndex = 0
        var text1 = ""
        var text2 = ""
        val indicationTxt = indication.indication.replace("。", "")
        // Posted so the measuring runs after layout, when tvLine1.measuredWidth holds the real
        // line width.
        tvLine1.post {
            // Finds the first prefix length whose width exceeds the line, then backs off five
            // characters; for example, overflow at i = 20 gives splitIndex 15.
            for (i in 1..indicationTxt.length) {
                val width = tvLine1.paint.measureText(indicationTxt, 0, i)
                if (width > tvLine1.measuredWidth) {
                    splitIndex = i - 5
                    break
                }
            }
            // If the text never overflows, or overflows within its first five characters,
            // splitIndex stays at or below 0 and no split is made.
            if (splitIndex > 0) {
                // 截断主诊断
                val cutIndex = splitText(indicationTxt, splitIndex)
                text1 = indicationTxt.substring(0, cutIndex)
                text2 = indicationTxt.substring(cutIndex)
            }
            if (text2.isNotEmpty()) {
                tvLine2.text = text2
                tvLine1.text = text1
            } else {
                tvLine2.text = ""
            }
        }
        val context = itemView.context
        val articles = indication.articles
        rvArticle.adapter = IndicationArticleAdapter(context, articles)
        rvArticle.layoutManager = LinearLayoutManager(context)
    }
}
