/*
 * Shows one comment with its replies and lets the user like it or post a reply. onCreate runs
 * initData, which reads the token and the comment id and sets up the reply list, then initViews,
 * which wires the handlers, then getComment, which loads the comment. getComment fills the header
 * views and replaces the adapter's replies, and a successful reply calls it again. Each request
 * runs on a new thread, turns any error into a fallback ack and handles the result on the main
 * thread. Successful actions post EventBus events for other listeners.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Comment
import com.fenmefen.tumourhelper.bean.CommentAck
import com.fenmefen.tumourhelper.bean.CommentDetailAck
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.NewCommentEvent
import com.fenmefen.tumourhelper.eventbus.NewReplyEvent
import com.fenmefen.tumourhelper.main.adapter.OnCommentClickListener
import com.fenmefen.tumourhelper.main.adapter.OnReplyClickListener
import com.fenmefen.tumourhelper.main.adapter.ReplyAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * The activity is passed to ReplyAdapter as both click listeners, and its TextWatcher methods
 * drive the send button. Its two click callbacks have empty bodies, so clicks forwarded by the
 * adapter have no effect here.
 */
class CommentDetailActivity : AppCompatActivity(), OnCommentClickListener, TextWatcher,
    OnReplyClickListener {
    override fun onCommentClick(commentId: String) {

    }

    override fun onComment(commentId: String, name: String) {

    }

    lateinit var bundle: Bundle
    lateinit var commentId: String
    /**
     * Assigned by each successful getComment and replaced by a copy with isLike = 1 after a like.
     * The like handler checks isInitialized before reading it.
     */
    lateinit var comment: Comment
    lateinit var commentAdapter: ReplyAdapter
    lateinit var mCache: ACache
    /**
     * Read from the cache under "user" and put into every TokenBean request.
     */
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_detail)
        // initData must run after setContentView because it looks up the RecyclerView. It must
        // also run before initViews and getComment, which read token, commentId and
        // commentAdapter.
        initData()
        initViews()
        getComment(commentId)
    }

    @Suppress("DEPRECATION")
    private fun initViews() {

        findViewById<ImageView>(R.id.btnBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Only onTextChanged does anything, showing or hiding the send button.
        findViewById<EditText>(R.id.etReply).addTextChangedListener(this)


        findViewById<LinearLayout>(R.id.likeContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // comment is assigned only after getComment succeeds, so this handler does nothing
                // until that load has finished. Only an unliked comment (isLike == 0) sends a
                // request, and there is no unlike path.
                if (!::comment.isInitialized) return
                if (comment.isLike == 0) {
                    val request: TokenBean = TokenBean(token)
                    request.commentId = commentId
                    // onErrorReturnItem replaces a network or parse error with a fallback
                    // SuccessBean, so the subscriber gets a value instead of an error.
                    LeanCloudService7.service.postLike(requestBody(request)).subscribeOn(Schedulers.newThread())
                        .onErrorReturnItem(SuccessBean(0)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<SuccessBean> {
                            override fun accept(t: SuccessBean?) {
                                // The ack is nullable here, and a like counts only when success is
                                // 1 and status is 0. Otherwise the view is left unchanged.
                                if (t?.success == 1 && t?.status == 0) {
                                    // The count is shown from the last loaded value plus one
                                    // (likes 4 shows 5); comment.likes is not updated until the
                                    // next getComment.
                                    comment = comment.copy(isLike = 1)
                                    findViewById<TextView>(R.id.tvLike).text = (comment.likes + 1).toString()
                                    findViewById<ImageView>(R.id.ivLikes).setImageResource(R.drawable.liked)
                                    // Posts a NewCommentEvent with an empty message after a
                                    // successful like.
                                    EventBus.getDefault().post(NewCommentEvent.message(""))
                                }
                            }

                        })
                }

            }
        })

        findViewById<TextView>(R.id.btnSendReply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val content = findViewById<EditText>(R.id.etReply).text.toString()

                // Empty or whitespace-only input shows a toast and sends nothing. For example, "
                // " is rejected.
                if (content.isBlank()) {
                    ToastUtil.showToast("请输入评论")
                    return
                }
                // Stays disabled while the request is in flight so a second tap cannot send a
                // duplicate. Because errors are mapped to a fallback ack, accept always runs and
                // re-enables it.
                findViewById<TextView>(R.id.btnSendReply).isEnabled = false

                val request: TokenBean = TokenBean(token)
                request.commentId = commentId
                // The text is sent untrimmed, so " hi " is posted with its spaces.
                request.content = findViewById<EditText>(R.id.etReply).text.toString()
                li(this@CommentDetailActivity, "reply:${gson(request)}")
                LeanCloudService7.service.postComment(requestBody(request)).subscribeOn(Schedulers.newThread())
                    .onErrorReturnItem(CommentAck(0)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<CommentAck> {
                        override fun accept(t: CommentAck?) {
                            findViewById<TextView>(R.id.btnSendReply).isEnabled = true
                            if (t?.success == 1 && t?.status == 0) {
                                // Posts a NewReplyEvent carrying the comment id, clears the input
                                // and hides the keyboard. It then reloads so the counts and reply
                                // list include the new reply.
                                EventBus.getDefault().post(NewReplyEvent.message(commentId))
                                findViewById<EditText>(R.id.etReply).setText("")
                                hideKeyboard(findViewById<EditText>(R.id.etReply))
                                getComment(
                                    commentId
                                )
                            } else {
                                ToastUtil.showToast("发表失败，请稍后再试")
                            }

                        }

                    })

            }
        })

    }

    private fun initData() {
        mCache = ACache.get()
        token = mCache.getAsString("user")
        // The !! throws if the intent has no "bundle" extra or the bundle has no "commentId"
        // string.
        bundle = intent.getBundleExtra("bundle")!!
        commentId = bundle.getString("commentId")!!
        commentAdapter = ReplyAdapter(this, this)
        // Set before the adapter is attached to the RecyclerView.
        commentAdapter.isHideAction = true
        findViewById<RecyclerView>(R.id.rvReply).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvReply).adapter = commentAdapter
    }

    /**
     * Called once from onCreate and again after each successful reply.
     */
    fun getComment(commentId: String) {
        val request: TokenBean = TokenBean(token)
        request.commentId = commentId
        li(this, "Request:${gson(request)}")
        LeanCloudService7.service.getCommentDetail(requestBody(request)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(CommentDetailAck(0)).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<CommentDetailAck> {
                override fun accept(t: CommentDetailAck) {
                    li(this@CommentDetailActivity, "CommentAck:${gson(t)}")
                    // A failed or fallback ack updates nothing, so the screen keeps whatever it
                    // showed before. On the first load that is the layout's initial content.
                    if (t.success == 1 && t.status == 0) {
                        comment = t.data.comment
                        findViewById<TextView>(R.id.etName).text = comment.name
                        Glide.with(this@CommentDetailActivity).load(comment.avatar)
                            .into(findViewById<RoundedImageView>(R.id.ivAuthor))
                        findViewById<TextView>(R.id.tvDatetime).text = comment.date
                        findViewById<TextView>(R.id.tvTitle).text = comment.content
                        findViewById<TextView>(R.id.tvLike).text = comment.likes.toString()
                        findViewById<TextView>(R.id.tvComment).text = comment.replies.toString()
                        // Both branches set the icon, so a reload replaces the liked icon set
                        // locally with whatever the server reports.
                        if (comment.isLike == 1) {
                            findViewById<ImageView>(R.id.ivLikes).setImageResource(R.drawable.liked)
                        } else {
                            findViewById<ImageView>(R.id.ivLikes).setImageResource(R.drawable.like)
                        }
                        // Replaces the list with the replies from this load.
                        commentAdapter.updateComments(comment.reply)
                        // Fires after every successful load. After a reply, listeners therefore
                        // get two NewReplyEvents: first with the comment id, then with an empty
                        // message.
                        EventBus.getDefault().post(NewReplyEvent.message(""))
                    }
                }

            })
    }

    /**
     * Typing "a" shows the send button, and clearing the field or leaving only spaces hides it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.isNullOrBlank()) {
            findViewById<TextView>(R.id.btnSendReply).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.btnSendReply).visibility = View.VISIBLE
        }

    }

    /**
     * Has no body; TextWatcher requires the method, and nothing needs to run before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Has no body; all handling happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
