/*
 * Shows Author entries as doctor cards, where the action button does one of three things based on
 * its displayed label: send a friend request, open a RongIM private chat, or send an invite by
 * email. A click goes ahead only when the cached "doctor_verify" value passes UserVerifyUtil;
 * otherwise a toast asks the user to finish doctor verification. Each network call reads the user
 * token from the "user" cache entry at call time and posts it in a TokenBean. The request runs on
 * a new thread, errors become SuccessBean(), and the reply is handled on the main thread with a
 * toast. A successful invite also posts AuthorEvent on the default EventBus. updateAuthors
 * replaces the whole list and redraws every card.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Author
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.viewHolder.AuthorViewHolder
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import com.fenmefen.tumourhelper.eventbus.AuthorEvent

class AuthorAdapter(val context: Context) : RecyclerView.Adapter<AuthorViewHolder>() {
    private val authors = ArrayList<Author>()
    /**
     * Read at click time and not at bind time, so a verification or login that changes the cache
     * takes effect without rebinding.
     */
    private val mCache = ACache.get()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        return AuthorViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_doctor, parent, false)
        )
    }

    override fun getItemCount() = authors.size

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        holder.setDoctor(authors[position])
        val item = authors[position]

        holder.btnAdd.setOnClickListener {
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                // The branch follows whatever text setDoctor placed in tvAction, matched exactly.
                // A label that matches none of the three values makes the click do nothing.
                val action = holder.tvAction.text
                if (action == "+好友") {
                    addFriend(item.uid)
                } else if (action == "交流") {
                    // Uses the author's uid as the chat target and the author's name as the chat
                    // title.
                    RongIM.getInstance().startPrivateChat(context, item.uid, item.name)
                } else if (action == "邀请") {
                    invite(item.email!!, item.name)
                }

            } else {
                ToastUtil.showToast("请先完成医生认证")
            }
        }
    }

    private fun invite(email: String, name: String) {
        // The token is fetched on every invite, so it reflects the current login entry in the
        // cache.
        val token = mCache.getAsString("user")
        val bean = TokenBean(token)
        bean.email = email
        bean.name = name
        // Errors become SuccessBean(), which goes through the success == 1 check like a server
        // reply; only a successful reply shows the toast and posts AuthorEvent.
        LeanCloudService7.getService().inviteAuthor(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SuccessBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1) {
                    ToastUtil.showToast("邀请已发送")
                    EventBus.getDefault().post(AuthorEvent.newInstance())
                } else {
                    ToastUtil.showToast("邀请发送失败，请稍候再试")
                }
            }
    }

    private fun addFriend(userId: String?) {
        val token = mCache.getAsString("user")
        val bean = TokenBean(token)
        bean.friendId = userId
        // Uses LeanCloudService and not LeanCloudService7. Errors go through the same
        // SuccessBean() mapping, so a failed call reaches the success == 1 check just as a server
        // reply would.
        LeanCloudService.leancloudService.addFriend(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SuccessBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1) {
                    ToastUtil.showToast("添加好友成功, 等待对方确认")
                } else {
                    ToastUtil.showToast("添加好友失败，请稍候再试")
                }
            }
    }

    /**
     * Copies the given authors into the adapter's own list; later add or remove calls on the
     * caller's list have no effect until this is called again.
     */
    fun updateAuthors(authors: MutableList<Author>) {
        this.authors.clear()
        this.authors.addAll(authors)
        notifyDataSetChanged()
    }

    /**
     * Builds the JSON body directly with Gson and OkHttp instead of the requestBody helper. Both
     * toasts cast context to Activity, so a non-Activity context throws ClassCastException when
     * the reply arrives.
     */
    private fun addPost(userId: String) {
        val token = ACache.get().getAsString("user")
        val bean = TokenBean(token)
        bean.friendId = userId
        val rawJson = Gson().toJson(bean)
        // The body is labelled application/json with UTF-8 charset, matching the Gson output of
        // the TokenBean carrying the token and friendId.
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            rawJson
        )
        LeanCloudService.leancloudService.addFriend(requestBody)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SuccessBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1) {
                    ToastUtil.showToast(context as Activity, "发送好友邀请成功")
                } else {
                    ToastUtil.showToast(context as Activity, "发送好友邀请失败")
                }
            }
    }
}
