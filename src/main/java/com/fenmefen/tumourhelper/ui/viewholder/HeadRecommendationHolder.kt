/*
 * Binds a RecommendationHeadline to a header row in three steps. First the type picks the badge
 * background and whether the right label shows. Next the image loads through Glide when its string
 * is non-empty. Last the title goes on the first line, and after layout it is split so that the
 * text which overflows the first line's width moves to the second TextView.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.splitText
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline

class HeadRecommendationHolder(itemView: View) : RecommendationHolder(itemView) {
    private val tvLine1: TextView = itemView.findViewById(R.id.tv_headline_1)
    private val tvLine2: TextView = itemView.findViewById(R.id.tv_headline_2)
    private val tvRl: TextView = itemView.findViewById(R.id.rl)
    private val tvRr: TextView = itemView.findViewById(R.id.rr)
    private val ivBackground: ImageView = itemView.findViewById(R.id.iv_head_bar)

    override fun setRecommendation(recommendation: RecommendationHeadline) {
        val type = recommendation.type
        // Type 0 hides the right label and gives the left label the full badge background. Any
        // other value shows the right label and uses the left-half background.
        if (type == 0L) {
            tvRr.visibility = View.GONE
            tvRl.setBackgroundResource(R.drawable.recommend)
        } else {
            tvRr.visibility = View.VISIBLE
            tvRl.setBackgroundResource(R.drawable.recommend_left)
        }
        if (recommendation.image.isNotEmpty())
            Glide.with(itemView.context).load(recommendation.image).into(ivBackground)
        val content = recommendation.title
        var line1: String = ""
        var line2: String = ""
        var delimeter = 0

        // 显示第一行
        tvLine1.text = recommendation.title

        // 第一行放不下的字就是第二行
        tvLine1.post(Runnable {
            // This runs after layout has been posted, so measuredWidth holds the real width.
            // Measuring earlier would give 0.
            val paint = tvLine1.paint
            val totalWidth: Float = tvLine1.measuredWidth.toFloat()
            var i: Int = 0
            var w: Float = 0f
            // The post-increment makes the loop measure prefixes of length 1 through
            // content.length. w is the width of the first i characters.
            while (i++ < content.length) {
                w = paint.measureText(content, 0, i)
                if (w > totalWidth) { // 找到第一个文字宽度大于控件的时候
                    // The split index is taken two characters before the end of the first prefix
                    // that overflows. For example, an overflow first seen at i=10 gives delimeter
                    // 8, which then goes to splitText.
                    delimeter = i - 2
                    break
                }
            }

            // 通过下标把字符截断
            if (delimeter > 0) {
                val splitIndex = content.splitText(delimeter)
                line1 = content.substring(0, splitIndex)
                line2 = content.substring(splitIndex)
            }
            // line2 is empty when there was no split or when splitText returned the end of the
            // title. In that case tvLine1 keeps the full title.
            if (line2.isNotEmpty()) { // 双行
                tvLine2.text = line2
                tvLine2.visibility = View.VISIBLE
                tvLine1.text = line1
            } else { // 单行
                // INVISIBLE rather than GONE keeps the second line's space, so the row height
                // stays the same.
                tvLine2.visibility = View.INVISIBLE
            }
        })
    }
}
