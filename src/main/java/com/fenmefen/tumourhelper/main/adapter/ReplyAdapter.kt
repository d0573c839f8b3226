/*
 * Shows comments in reply rows and wires each row's actions: the comment button and reply text
 * call back to the listener, and the like button posts a like for the current user. Comments are
 * kept in the adapter's own list, which updateComments replaces as a whole. The token is read once
 * from ACache's "user" entry when the adapter is built. isHideAction, when true at bind time,
 * hides the like and comment buttons along with their parent views.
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

class ReplyAdapter(val context: Context, val listener: OnReplyClickListener) : RecyclerView.Adapter<CommentViewHolder>() {

    var isHideAction = false

    val comments = ArrayList<Comment>()
    var token: String = ACache.get(context).getAsString("user")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false)
        return CommentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.setComment(comments[position])
        if (isHideAction) {
            holder.ivLike.visibility = View.GONE
            holder.ivComment.visibility = View.GONE
            // with their words (点赞, 回复), laid over them
            (holder.ivLike.parent as View).visibility = View.GONE
            (holder.ivComment.parent as View).visibility = View.GONE
        }
        // The click lambdas capture position and read comments[position] only when clicked, so
        // they act on whatever entry sits at that index then.
        holder.ivComment.setOnClickListener { listener.onComment(comments[position].id, comments[position].name) }
        holder.tvReply.setOnClickListener { listener.onCommentClick(comments[position].id) }
        // Only comments with isLike == 0 get a like handler. The else branch clears the handler
        // because holders are reused, and a recycled row would otherwise keep the handler of an
        // earlier unliked comment.
        if (comments[position].isLike == 0) {
            holder.ivLike.setOnClickListener {
                val bean = TokenBean(token)
                bean.commentId = comments[position].id
                // The request runs on a new thread, and any error becomes SuccessBean(0), so a
                // failure just leaves the icon as it was. The result is handled on the main
                // thread, where the ImageView may be touched.
                LeanCloudService7.service.postLike(requestBody(bean))
                        .subscribeOn(Schedulers.newThread())
                        .onErrorReturnItem(SuccessBean(0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only the icon changes. The stored isLike stays 0, so a later rebind
                            // still attaches the like handler.
                            if (it.success == 1) {
                                holder.ivLike.setImageResource(R.drawable.liked)
                            }
                        }
            }
        } else {
            holder.ivLike.setOnClickListener(null)
        }
    }

    /**
     * Copies the caller's items into the internal list, so the caller's list can change without
     * affecting the rows until the next call, and redraws every row.
     */
    fun updateComments(comments: List<Comment>) {
        this.comments.clear()
        this.comments.addAll(comments)
        notifyDataSetChanged()
    }

}
