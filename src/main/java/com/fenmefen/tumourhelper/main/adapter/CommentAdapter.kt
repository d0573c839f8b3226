/*
 * Shows a list of comments in a RecyclerView, binding each one through CommentViewHolder on
 * inflated item_comment rows. Comment and reply taps pass the comment's id (and, for comment taps,
 * its name) to the listener. A like tap posts the cached user token and the comment id through
 * LeanCloudService7 on a new thread. The shared comments list is replaced wholesale by
 * updateComments, and a successful like rewrites its entry in place.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Comment
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.viewHolder.CommentViewHolder
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentAdapter(context: Context, val listener: OnCommentClickListener): RecyclerView.Adapter<CommentViewHolder>() {

    val comments = arrayListOf<Comment>()

    val context: Context = context

    lateinit var token: String

    var isHideAction: Boolean = false



    init {
        // The token is read once, at construction, from the cache key "user", so later changes to
        // that entry are not seen by this adapter.
        token = ACache.get(this.context).getAsString("user")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false)
        return CommentViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.setComment(comments[position])

        // No branch here makes these views visible again once they are hidden.
        if (isHideAction) {
            holder.ivLike.visibility = View.GONE
            holder.ivComment.visibility = View.GONE
            // with their words (点赞, 回复), laid over them
            (holder.ivLike.parent as View).visibility = View.GONE
            (holder.ivComment.parent as View).visibility = View.GONE
        }

        holder.ivComment.setOnClickListener {
            listener.onComment(comments[position].id, comments[position].name)
        }

        holder.tvReply.setOnClickListener {
            listener.onCommentClick(comments[position].id)
        }

        // Holders are recycled, so an already-liked row clears its listener rather than keeping
        // one left over from a previous row.
        if (comments[position].isLike == 0) {
            holder.ivLike.setOnClickListener {
                val bean = TokenBean(token)
                bean.commentId = comments[position].id


                // Any error is turned into SuccessBean(0), which fails the check below, so a
                // failed like leaves the row unchanged.
                LeanCloudService7.service.postLike(requestBody(bean))
                        .subscribeOn(Schedulers.newThread())
                        .onErrorReturnItem(SuccessBean(0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // On success the comment is kept as liked, so another tap sends nothing.
                            if (it.success == 1) {
                                // The entry is replaced with a copy, so a later rebind of this
                                // position shows it as liked.
                                comments[position] = comments[position].copy(isLike = 1)
                                holder.ivLike.setOnClickListener(null)
                                holder.ivLike.setImageResource(R.drawable.liked)
                            }
                        }
            }
        } else {
            holder.ivLike.setOnClickListener(null)
        }


    }



    /**
     * The list's contents are swapped and every row is redrawn. An empty list clears the view.
     */
    fun updateComments(comments: List<Comment>){
        this.comments.clear()
        this.comments.addAll(comments)
        notifyDataSetChanged()
    }

}
