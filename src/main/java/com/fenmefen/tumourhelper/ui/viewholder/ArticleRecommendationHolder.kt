/*
 * Binds an article RecommendationHeadline into a list row after the base holder's own binding. The
 * title is shown trimmed on one line. After layout, it is measured against the view width and cut
 * into two TextViews at an index returned by splitText. Every visibility is set in both branches,
 * so a reused row keeps nothing from its previous item.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.splitText
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline

class ArticleRecommendationHolder(itemView: View) : RecommendationHolder(itemView) {
    internal val tvHeadline1 = itemView.findViewById<TextView>(R.id.tv_headline_1)
    internal val tvHeadline2 = itemView.findViewById<TextView>(R.id.tv_headline_2)

    private val tvtag = this.itemView.findViewById<TextView>(R.id.tag)

    private val tvtag1 = this.itemView.findViewById<TextView>(R.id.tag1)
    private val tvtag2 = this.itemView.findViewById<TextView>(R.id.tag2)

    private val tvExtra = this.itemView.findViewById<TextView>(R.id.extra)

    private val tvDrugs = this.itemView.findViewById<TextView>(R.id.drugs)
    private val tvViews = this.itemView.findViewById<TextView>(R.id.views)
    private val tvComments = this.itemView.findViewById<TextView>(R.id.comments)
    private val tvLikes = this.itemView.findViewById<TextView>(R.id.likes)

    private val tvDate = this.itemView.findViewById<TextView>(R.id.tv_date)
    private val extraContainer = this.itemView.findViewById<RelativeLayout>(R.id.extraContainer)

    override fun setRecommendation(recommendation: RecommendationHeadline) {
        super.setRecommendation(recommendation)
        val title = recommendation.title

        tvHeadline1.text = title.trim()

        // These locals are captured and written by the posted block, which runs after
        // setRecommendation has returned.
        var headline1 = ""
        var headline2 = ""

        var delimeter = 0

        // Once laid out, split the title into two lines at the first character that overflows the view width
        tvHeadline1.post {
            // The nested post runs the measurement one more main-looper turn later than a single
            // post would, giving layout a chance to set measuredWidth first.
            tvHeadline1.post {
                var textLength = title.length
                // Prefix widths are measured from one character up. For example, if the first 7
                // characters measure 105px in a 100px view, delimeter becomes 6. If no prefix
                // overflows, delimeter stays 0.
                for (i in 1..textLength) {
                    var viewWidth = tvHeadline1.measuredWidth


                    val width = tvHeadline1.paint.measureText(title,
                        0,i)

                    if(width > viewWidth){
                        delimeter = i - 1
                        break
                    }
                }

                // A delimeter of 0 leaves headline2 empty and the one-line title in place. This
                // happens when nothing overflows or when the first character alone overflows.
                if(delimeter > 0) {
                    delimeter = splitText(title, delimeter)
                    headline1 = title.substring(0, delimeter)
                    headline2 = title.substring(delimeter)
                }
                if (headline2.isNotEmpty()) {
                    tvHeadline1.text = headline1
                    tvHeadline2.text = headline2
                    tvHeadline2.visibility = View.VISIBLE
                } else {
                    tvHeadline2.visibility = View.GONE
                }
            }
        }

        tvtag1.text = recommendation.tag1
        tvtag2.text = recommendation.tag2
        tvExtra.text = recommendation.source
        tvDate.text = recommendation.date

        // The extra container shows when any of tag1, tag2 or source is non-empty, and is hidden
        // only when all three are null or empty.
        if(recommendation.tag1.isNullOrEmpty()){
            if(recommendation.tag2.isNullOrEmpty()){
                if(recommendation.source.isNullOrEmpty()){
                    extraContainer.visibility = View.GONE
                }else{
                    extraContainer.visibility = View.VISIBLE
                }
            }else{
                extraContainer.visibility = View.VISIBLE
            }

        }else{
            extraContainer.visibility = View.VISIBLE
        }

        tvDrugs.text = recommendation.drug
        tvViews.text = recommendation.views.toString()
        tvComments.text = recommendation.comments.toString()
        tvLikes.text = recommendation.likes.toString()

        // Both tag views follow tag1 alone, so a tag2 without a tag1 is hidden.
        if (recommendation.tag1.isEmpty()) {
            tvtag1.visibility = View.GONE
            tvtag2.visibility = View.GONE
        } else {
            tvtag1.visibility = View.VISIBLE
            tvtag2.visibility = View.VISIBLE
        }

        // cancer is preferred, and disease is the fallback. When both are empty, tvtag is
        // cleared.
        val diagnosis = if(recommendation.cancer.isNotEmpty()) recommendation.cancer else recommendation.disease

        if(diagnosis.isNotEmpty()){
            tvtag.text = diagnosis
        }else{
            tvtag.text = ""
        }

        // Only an isLike of exactly 1 shows the liked icon; any other value shows the plain one.
        // The image view is looked up on every bind rather than held in a field.
        if(recommendation.isLike == 1){
            itemView.findViewById<ImageView>(R.id.img_like).setImageResource(R.drawable.liked)
        }else{
            itemView.findViewById<ImageView>(R.id.img_like).setImageResource(R.drawable.like)
        }
    }
}
