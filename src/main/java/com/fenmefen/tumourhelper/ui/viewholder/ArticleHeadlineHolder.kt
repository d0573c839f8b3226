/*
 * Fills one article row from an ArticleHeadline. All texts are copied first; then type, cancer,
 * like state and tags each decide which parts of the row show. Type 2 rows put the link in the
 * date slot, show an approval-date label built from tag2 and hide the info area. The steps run in
 * a fixed order, and the final tag check decides the tags area's visibility whatever the type
 * branch set earlier.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.network.model.ArticleHeadline

class ArticleHeadlineHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView
    ) {
    /**
     * The views are looked up once per holder and reused by each setArticle call on recycled rows,
     * so each visibility below is set in both directions.
     */
    private val tvTag = itemView.findViewById<TextView>(R.id.tag)
    private val tvExtra = itemView.findViewById<TextView>(R.id.extra)
    private val tvTag1 = itemView.findViewById<TextView>(R.id.tag1)
    private val tvTag2 = itemView.findViewById<TextView>(R.id.tag2)
    private val tvTitle = itemView.findViewById<TextView>(R.id.title)
    private val tvDrugs = itemView.findViewById<TextView>(R.id.drugs)
    private val tvViews = itemView.findViewById<TextView>(R.id.views)
    private val tvComments = itemView.findViewById<TextView>(R.id.comments)
    private val tvLikes = itemView.findViewById<TextView>(R.id.likes)
    private val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
    private val ivLikes = itemView.findViewById<ImageView>(R.id.ivLikes)
    private val infoContainer = itemView.findViewById<ConstraintLayout>(R.id.infoContainer)
    private val tvApprovalDate = itemView.findViewById<TextView>(R.id.tv_approval_date)
    private val tagsContainer = itemView.findViewById<FrameLayout>(R.id.tags)
    private val extraContainer = itemView.findViewById<LinearLayout>(R.id.extraContainer)

    fun setArticle(articleHeadline: ArticleHeadline) {
        tvTag.text = articleHeadline?.cancer
        tvExtra.text = articleHeadline?.source
        tvTag1.text = articleHeadline?.tag1
        tvTag2.text = articleHeadline?.tag2
        tvTitle.text = articleHeadline?.title
        tvDrugs.text = articleHeadline?.drug
        tvViews.text = articleHeadline?.views.toString()
        tvComments.text = articleHeadline?.comments.toString()
        tvLikes.text = articleHeadline?.likes.toString()


        // For type 2, the date view shows link instead of date, and the approval view prefixes
        // tag2 with a fixed label.
        if (articleHeadline?.type == 2L) {
            tvDate.text = articleHeadline?.link
            tvApprovalDate.text = "批准日期:" + articleHeadline?.tag2
            tagsContainer.visibility = View.GONE
            tvApprovalDate.visibility = View.VISIBLE
        } else {
            tvDate?.text = articleHeadline?.date
            tagsContainer.visibility = View.VISIBLE
            tvApprovalDate.visibility = View.GONE
        }

        if (articleHeadline?.cancer.isNullOrEmpty()) {
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
        }

        // Only isLike equal to exactly 1 shows the filled icon; 0, any other value or null shows
        // the outline icon.
        if (articleHeadline?.isLike == 1) {
            ivLikes.setImageResource(R.drawable.liked)
        } else {
            ivLikes.setImageResource(R.drawable.like)
        }

        if (articleHeadline?.type == 2L) {

            infoContainer.visibility = View.GONE
        } else {

            infoContainer.visibility = View.VISIBLE
        }

        // Without tags the extra container is only hidden when there is no source either
        if (articleHeadline?.tag1.isNullOrEmpty() && articleHeadline?.tag2.isNullOrEmpty()) {
            // This overrides the tagsContainer visibility chosen in the type branch above, for
            // type 2 rows too.
            tagsContainer.visibility = View.GONE
            if (articleHeadline?.source.isNullOrEmpty()) {
                extraContainer.visibility = View.GONE
            } else {
                extraContainer.visibility = View.VISIBLE
            }
            return
        }

        // With either tag present, both areas show regardless of type; for example, a type 2 row
        // with tag2 set ends with its tags area visible.
        tagsContainer.visibility = View.VISIBLE
        extraContainer.visibility = View.VISIBLE

    }
}
