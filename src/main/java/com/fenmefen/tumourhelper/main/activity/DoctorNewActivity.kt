/*
 * Shows the pending friend requests passed in through the "new_doctor" intent extra and lets the
 * user accept one. onCreate fills the cache, ListView and list in order, then builds the adapter.
 * A tap on a row reaches onCallBack through the adapter's listener, and the row's position picks
 * the friend id that post sends as "agreeFriendRequest". When the server confirms, the screen
 * notifies EventBus subscribers and closes. Reading newDoctor fetches the request list again and
 * pushes it into the existing adapter.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ListView

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FriendRequestBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.eventbus.CommonEvent
import com.fenmefen.tumourhelper.interfaces.ICallBackListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.DoctorNewAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorNewActivity : BaseActivity(), ICallBackListener {

    /**
     * Only message code 1 rebuilds the adapter; any other code is ignored.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                setAdapter()
            }
        }
    }
    private var mCache: ACache? = null
    private var mLv: ListView? = null
    var mDataList: List<FriendRequestBean.ListBean>? = null
    private lateinit var adapter: DoctorNewAdapter

    override fun getContentView(): Int {
        return R.layout.activity_doctor_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setAdapter needs mLv from initView and mDataList from setData, and
        // onCallBack needs mCache from init.
        init()
        initView()
        setData()
        setAdapter()
    }

    private fun init() {
        mCache = ACache.get(this)
    }

    private fun initView() {
        mLv = findViewById<View>(R.id.doctor_new_lv) as ListView
    }

    private fun setData() {
        // Throws if the extra is missing or is not a FriendRequestBean, because the cast does not
        // allow null.
        mDataList = (intent.getSerializableExtra("new_doctor") as FriendRequestBean).list
    }

    private fun setAdapter() {
        adapter = DoctorNewAdapter(this, mDataList)
        adapter.setCallBackListener(this)
        mLv!!.adapter = adapter
    }

    override fun onCallBack(view: View) {
        // The adapter must store the row's Int position as the view's tag, or this cast throws.
        var position: Int = view.tag as Int
        val user = mCache!!.getAsString("user")
        val tokenBean = TokenBean(user)
        // The position indexes mDataList, so it must be the same list the adapter shows; for
        // example, a tag of 2 sends the id of the third request.
        tokenBean.friendId = mDataList!![position].id
        post(tokenBean)
    }

    /**
     * A Unit property whose getter does the work, so each read starts a new "getFriendRequest"
     * call filtered to the doctor category.
     */
    val newDoctor: Unit
        get() {
            val user = mCache!!.getAsString("user")
            val tokenBean = TokenBean(user)
            tokenBean.category = "医生"
            val json = Gson().toJson(tokenBean)
            val mediaType = MediaType.parse("application/json; charset=utf-8")//数据类型为json格式，
            val body = RequestBody.create(mediaType, json)
            // Retrofit创建实例
            val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
            val iPostRetrofit = retrofit.create(IPostRetrofit::class.java)
            iPostRetrofit.getNewFriendList("getFriendRequest", body).enqueue(object : Callback<FriendRequestBean> {
                override fun onResponse(call: Call<FriendRequestBean>, response: Response<FriendRequestBean>) {
                    // Both checks must pass; otherwise the response is dropped and the list stays
                    // as it is.
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(this@DoctorNewActivity, response.body()!!.success)) {
                        // The callback may run off the main thread, so the list swap and adapter
                        // update are posted to the UI thread.
                        runOnUiThread {
                            mDataList = response.body()!!.list
                            adapter.updateRequest(mDataList)
                        }

                    }
                }

                override fun onFailure(call: Call<FriendRequestBean>, t: Throwable) {
                    //请求失败
                    Log.v("hz", "失败$t")
                }
            })
        }

    /**
     * Sends the token with its friendId as a JSON body, the same way the newDoctor getter builds
     * its request.
     */
    private fun post(token: TokenBean) {
        val json = Gson().toJson(token)
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        val body = RequestBody.create(mediaType, json)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val iPostRetrofit = retrofit.create(IPostRetrofit::class.java)
        iPostRetrofit.postToken("agreeFriendRequest", body).enqueue(object : Callback<SuccessBean> {
            override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(this@DoctorNewActivity, response.body()!!.success)) {
                    ToastUtil.showToast(this@DoctorNewActivity, "接受成功，你们已经成为好友了")
                    // Subscribers get an event with an empty message, and then the screen closes,
                    // so the user can accept only one request per visit.
                    EventBus.getDefault().post(CommonEvent.message(""))
                    finish()
                }
            }

            // A failed request is only logged, and the screen stays open so the user can try
            // again.
            override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                Log.v("hz", "失败$t")
            }
        })
    }
}
