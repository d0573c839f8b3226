/*
 * Binds one Comment to a recycled list row. The constructor looks up the row's child views once.
 * Each call to setComment then fills the name, content and date, and picks the reply label, avatar
 * and like icon. Every choice sets a value in both branches, so a reused row does not keep the
 * previous comment's state.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Comment
import com.makeramen.roundedimageview.RoundedImageView

class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvName: TextView = itemView.findViewById(R.id.tvName)
    val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    val ivAvatar: RoundedImageView = itemView.findViewById(R.id.ivAvatar)
    val ivLike: ImageView = itemView.findViewById(R.id.ivLike)
    val ivComment: ImageView = itemView.findViewById(R.id.ivComment)
    val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    val tvReply: TextView = itemView.findViewById(R.id.tvReply)


    fun setComment(comment: Comment) {
        tvName.text = comment.name
        tvContent.text = comment.content
        tvDate.text = comment.date

        // With 3 replies the label reads "共3条回复  查看回复". With 0 replies the label is empty and the
        // next check hides it.
        tvReply.text =
            if (comment.replies > 0) "共" + comment.replies + "条回复  查看回复" else ""

        if (comment.replies == 0) {
            tvReply.visibility = View.GONE
        } else {
            tvReply.visibility = View.VISIBLE
        }

        if (comment.avatar.isNotEmpty()) {
            Glide.with(itemView).load(comment.avatar).into(ivAvatar)
        } else {
            ivAvatar.setImageResource(R.drawable.xk_default_male)
        }

        // Only the exact value 1 counts as liked. Any other value shows the plain like icon.
        if (comment.isLike == 1) {
            ivLike.setImageResource(R.drawable.liked)
        } else {
            ivLike.setImageResource(R.drawable.like)
        }
    }

}
