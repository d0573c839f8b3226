/*
 * Binds one ArticleAlert into a list row showing the date, the replier's name and avatar, the
 * reply text and the parent comment it answers. An alert of type "like" shows a like icon in place
 * of the reply text. Read alerts are drawn in grey. The name and reply colour lists are captured
 * when the holder is built, so a recycled row can get its original colours back.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleAlert
import com.makeramen.roundedimageview.RoundedImageView

class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
    val ivAvatar = itemView.findViewById<RoundedImageView>(R.id.ivAvatar)
    val tvName = itemView.findViewById<TextView>(R.id.tvName)
    val tvReply = itemView.findViewById<TextView>(R.id.tvReply)
    val tvSource = itemView.findViewById<TextView>(R.id.tvSource)
    val ivLike = itemView.findViewById<ImageView>(R.id.ivLike)
    /**
     * Read from the freshly inflated layout before setAAlert ever runs, so these keep the layout's
     * own colours even after a row has been greyed.
     */
    private val nameColors = tvName.textColors
    private val replyColors = tvReply.textColors

    fun setAlert(alert: ArticleAlert) {
        tvDate.text = alert.createdAt
        tvName.text = alert.replierName
        tvReply.text = alert.replyContent
        // Only the exact string "like" hides the reply; every other type shows it. Both
        // visibilities are set on every bind because a recycled row may still show the previous
        // alert's state.
        if (alert.type == "like") {
            ivLike.visibility = View.VISIBLE
            tvReply.visibility = View.GONE
        } else {
            ivLike.visibility = View.GONE
            tvReply.visibility = View.VISIBLE
        }
        tvSource.text = alert.parentCommentContent
        // An unread count of 0 marks a read alert, whose name and reply are drawn in grey #999999.
        // Other alerts get back the layout's original colours.
        if (alert.unread == 0) {
            tvName.setTextColor(Color.parseColor("#999999"))
            tvReply.setTextColor(Color.parseColor("#999999"))
        } else {
            tvName.setTextColor(nameColors)
            tvReply.setTextColor(replyColors)
        }
        // The avatar image is fetched by Glide on every bind and loaded into the rounded image
        // view.
        Glide.with(itemView).load(alert.replierAvatar).into(ivAvatar)
    }
}
