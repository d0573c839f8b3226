/*
 * Shows the comments for one article, lets the user post a new comment, and opens detail or reply
 * screens for a tapped comment. onCreate reads the cached token, registers with EventBus, builds
 * the views, reads the article id and adapter from the intent, then fetches the list. Posting and
 * fetching both go through LeanCloudService7, and each subscription is held in one
 * CompositeDisposable that onDestroy clears. The intent's bundle is kept and reused as the extras
 * for every child screen. A NewReplyEvent triggers a fresh fetch of the whole list.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Comment
import com.fenmefen.tumourhelper.bean.CommentAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.NewCommentEvent
import com.fenmefen.tumourhelper.eventbus.NewReplyEvent
import com.fenmefen.tumourhelper.main.adapter.CommentAdapter
import com.fenmefen.tumourhelper.main.adapter.OnCommentClickListener
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_comment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentActivity : AppCompatActivity(), TextWatcher, OnCommentClickListener {

    lateinit var commentAdapter: CommentAdapter
    lateinit var articleId: String
    lateinit var token: String
    lateinit var mCache: ACache
    var comments: List<Comment>? = null
    /**
     * The intent's bundle, which onCommentClick and onComment add keys to before passing it on.
     */
    private var bundle: Bundle? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        // Needed for onNewReply; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        initViews()
        // Must run before getComment, which reads articleId and commentAdapter; the send listener
        // reads articleId only when clicked, so initViews can come first.
        initData()
        getComment()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.etName).run {
            // The nickname wins even if empty, because run returns Unit and the fallback runs only
            // when the key is missing; otherwise the first character of user_name gets a fixed
            // suffix, so "Li" becomes "L" plus the suffix, and a blank name leaves the text as it
            // is.
            mCache.getAsString("nickName")?.run {
                text = this
            } ?: run {
                mCache.getAsString("user_name")?.run {
                    if (isNotBlank()) {
                        text = "${get(0)}医师"
                    }
                }
            }
        }
        val avatarUrl = mCache.getAsString("user_avatar")
        if (!avatarUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(avatarUrl)
                .into(ivAvatar)
        } else {
            // No cached avatar URL, or an empty one, shows the bundled default image.
            ivAvatar.setImageResource(R.drawable.xk_default_male)
        }
        btnExit.setOnClickListener {
            finish()
        }
        etComment.addTextChangedListener(this)
        btnSend.setOnClickListener {
            // Disabled so repeated taps can't post twice while a request is pending; the
            // subscriber enables it again for every response.
            btnSend.isEnabled = false
            val tokenBean = TokenBean(token)
            tokenBean.articleId = articleId
            tokenBean.content = etComment.text.toString()
            li("newComment:${gson(tokenBean)}")
            LeanCloudService7.getService()
                .postComment(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(CommentAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    btnSend.isEnabled = true
                    // Only success == 1 together with status == 0 counts as posted; anything else
                    // shows the failure toast.
                    if (it.success == 1 && it.status == 0) {
                        runOnUiThread {
                            // Tells other subscribers that this article has a new comment.
                            EventBus.getDefault().post(NewCommentEvent.message(articleId))
                            commentAdapter.run {
                                // Uses the list sent back with the post response, with no second
                                // fetch, and scrolls to the newest entry; a null data field throws
                                // here.
                                updateComments(it.data!!.comments)
                                rvComment.scrollToPosition(0)
                            }
                            etComment.setText("")
                            etComment.hideKeyboard()
                            noCommentContainer.visibility = View.GONE
                            rvComment.visibility = View.VISIBLE
                            bottomLine.visibility = View.VISIBLE
                            ToastUtil.showToast("发表成功")
                        }
                    } else {
                        ToastUtil.showToast("发表失败，请稍后再试")
                    }
                }.also { disposables.add(it) }
        }
    }

    private fun initData() {
        bundle = intent.getBundleExtra("bundle")
        // The intent must carry a bundle with "articleId"; if either is missing this throws on
        // open.
        articleId = bundle!!.getString("articleId")!!

        commentAdapter = CommentAdapter(this, this)
        rvComment.layoutManager = LinearLayoutManager(this)
        rvComment.adapter = commentAdapter
    }

    private fun getComment() {
        // Reads the cache again so a refetch from onNewReply uses the token stored now.
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        articleId?.let {
            val tokenBean = TokenBean(token)
            tokenBean.articleId = it
            li("req: ${gson(tokenBean)}")
            LeanCloudService7.getService()
                .getComment(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(CommentAck(0))
                .subscribe(Consumer {
                    li ("commentAck:${gson(it)}")
                    if (it.success == 1 && it.status == 0) {
                        // Only a successful response with a non-empty list fills the adapter.
                        if (it.data!!.comments.isNotNullOrEmpty()) {
                            commentAdapter.updateComments(it.data!!.comments)
                            findViewById<TextView>(R.id.tvTitle).text = "全部评论"
                            rvComment.visibility = View.VISIBLE
                            bottomLine.visibility = View.VISIBLE
                            noCommentContainer.visibility = View.GONE
                            // Skips the empty-state block below.
                            return@Consumer
                        }
                    }
                    // Reached on a failed response, a request error or an empty list, and shows
                    // the no-comment view.
                    rvComment.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                    noCommentContainer.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTitle).text = "全部评论"
                }).also { disposables.add(it) }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input such as "  " counts as empty and hides the send button and user
        // info.
        if (s != null && !s.isNullOrBlank()) {
            btnSend.visibility = View.VISIBLE
            lvUserInfo.visibility = View.VISIBLE
        } else {
            btnSend.visibility = View.GONE
            lvUserInfo.visibility = View.GONE
        }
    }

    override fun onCommentClick(commentId: String) {
        // Keys stay in the shared bundle, so a "name" put there by onComment is still present when
        // this opens the detail screen.
        bundle!!.putString("commentId", commentId)
        ActivityUtil.startActivityWithBundle(this, CommentDetailActivity::class.java, bundle,  false)
        overridePendingTransition(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom)
    }

    override fun onComment(commentId: String, name: String) {
        bundle!!.putString("commentId", commentId)
        bundle!!.putString("name", name)
        ActivityUtil.startActivityWithBundle(this, NewCommentActivity::class.java, bundle, false)
        overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
    }

    /**
     * Runs on the main thread and reloads the full list, not just the new reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewReply(event: NewReplyEvent) {
        getComment()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // clear disposes every pending request, so no callback touches the views after the
        // activity is gone.
        disposables.clear()
    }

}
