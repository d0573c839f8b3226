/*
 * Shows a small reply form for an article or a comment and posts the entered text to the server.
 * initData reads the token, target ids and display name from the cache and from the launching
 * intent's bundle. btnSend checks the text and calls postComment, which sends the request on a new
 * thread and handles the reply on the main thread. On success it posts a NewReplyEvent for the
 * article and closes; otherwise it shows a toast and leaves the form open for another try.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CommentAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isNotNullOrBlank
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.NewReplyEvent
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_new_comment.*

import org.greenrobot.eventbus.EventBus

class NewCommentActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mCache: ACache
    private lateinit var token: String
    private var articleId: String? = null
    private var commentId: String? = null
    private var name: String? = null
    private var promote: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_comment)
        initData()
        initViews()
        initProcess()
    }

    private fun initData() {
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        // The intent must carry a bundle extra, but its articleId, commentId and name may each be
        // missing.
        val bundle = intent.getBundleExtra("bundle")!!
        articleId = bundle.getString("articleId")
        commentId = bundle.getString("commentId")
        name = bundle.getString("name")
        tvTip.text = "回复$name"
        val nickName = mCache.getAsString("nickName")
        // Without a cached nickname, the first character of name plus 医生 is shown, so name must be
        // non-empty: a name starting with 李 gives 李医生.
        if (nickName.isNullOrEmpty()) {
            etName.text = "${name!![0]}医生"
        } else {
            etName.text = nickName
        }
        val avatarUrl = mCache.getAsString("user_avatar")
        if (avatarUrl.isNotNullOrBlank()) {
            Glide.with(this)
                .load(avatarUrl)
                .into(ivAvatar)
        }
    }

    private fun initProcess() {

    }

    private fun initViews() {
        // Touching outside the window closes it, just as btnClose does.
        setFinishOnTouchOutside(true)

        btnSend.setOnClickListener(this)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

    override fun onClick(p0: View?) {
        if (p0 == btnSend) {
            if (etComment.text.isNullOrBlank()) {
                ToastUtil.showToast("请输入你要评论的内容")
                etComment.requestFocus()
                return
            }
            // The button stays disabled until the response arrives, so a second tap cannot post
            // the same comment twice.
            btnSend.isEnabled = false
            postComment(etComment.text.toString())
        }
    }

    private fun postComment(content: String) {
        val tokenBean = TokenBean(token)
        tokenBean.content = content
        // commentId takes precedence over articleId: when both are present, only commentId is put
        // in the request.
        if (commentId != null) {
            tokenBean.commentId = commentId as String
        } else if (articleId != null) {
            tokenBean.articleId = articleId as String
        }
        li(this, "newComment: commentId=$commentId, articleId=$articleId")
        LeanCloudService7
                .getService()
                .postComment(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(CommentAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<CommentAck> {
                    override fun accept(t: CommentAck) {
                        btnSend.isEnabled = true
                        // Only success 1 together with status 0 counts as posted; the posted event
                        // carries articleId.
                        if (t.success == 1 && t.status == 0) {
                            EventBus.getDefault().post(NewReplyEvent.message(articleId as String))
                            etComment.hideKeyboard()
                            finish()
                        } else {
                            //发表失败
                            ToastUtil.showToast("发表失败，请稍后再试")
                        }
                    }
                })
    }
}
