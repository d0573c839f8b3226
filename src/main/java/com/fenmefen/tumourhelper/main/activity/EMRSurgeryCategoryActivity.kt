/*
 * Lets the user pick a surgery name from a list that can be filtered by typed text, then posts the
 * choice through EventBus and closes. Names come from ACache under "surgery_data" or, on a cache
 * miss, from a getOperationNames request whose result is then cached. Every change to the list
 * replaces mNameList and sends message 1 to handler, which builds a new NormalAdapter from it on
 * the main thread. Because the click listener indexes mNameList, the position it receives matches
 * the list last given to the adapter.
 */
package com.fenmefen.tumourhelper.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.EMRSurgeryNameBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.eventbus.SurgeryEvent
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import kotlinx.android.synthetic.main.activity_emr_surgory_category.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class EMRSurgeryCategoryActivity : BaseActivity() {
    private var mLv: ListView? = null
    private var mSearchView: SearchView? = null

    private var mCache: ACache? = null
    private var mAdapter: NormalAdapter? = null
    /**
     * These are the names currently shown, and the field stays null until the cache or the request
     * fills it.
     */
    private var mNameList: MutableList<String>? = null

    override fun getContentView(): Int {
        return R.layout.activity_emr_surgory_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run first because every later step dereferences mCache. initView must come
        // before setClick because mLv is assigned there.
        init()
        initView()
        setClick()
        getSurgeryData()
        setSearchView()
    }

    private fun init() {
        mCache = ACache.get(this)
    }

    private fun initView() {
        mSearchView = findViewById<View>(R.id.emr_surgery_category_sv) as SearchView
        mLv = findViewById<View>(R.id.emr_surgery_category_lv) as ListView
        btnBack.setOnClickListener {
            finish()
        }
        btnCancel.setOnClickListener {
            // Clearing the text makes afterTextChanged restore the full cached list.
            etSearch.setText("")
        }
    }

    private fun setAdapter() {
        // A fresh adapter is built on each call rather than updating the old one.
        mAdapter = NormalAdapter(this, mNameList)
        mLv!!.adapter = mAdapter
    }

    private fun setClick() {
        mLv!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            EventBus.getDefault().post(SurgeryEvent(mNameList!![position]))
            finish()
        }
    }

    private fun setSearchView() {
        //设置EditText的显示方式
        etSearch.hint = "请输入手术名称"
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field has text.
                if (s!!.isNotEmpty()) {
                    btnCancel.visibility = View.VISIBLE
                } else {
                    btnCancel.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text != "") {
                    // Filters the full cached list, so each new non-empty text starts from all
                    // names. Clearing the text brings back the full cached list.
                    mNameList = getSearchList(text)
                    Log.v("hz", mNameList.toString())
                } else {
                    // When nothing is cached, mNameList keeps whatever list it last held.
                    if (mCache!!.getAsString("surgery_data") != null) {
                        mNameList = mCache!!
                            .getAsObject("surgery_data") as MutableList<String>
                    }
                }
                // This is sent for every edit, so the list is rebuilt even when the text is
                // cleared before any data has arrived.
                handler.sendEmptyMessage(1)
            }

        })
        mSearchView!!.setIconifiedByDefault(false) //设置搜索图标是否显示在搜索框内
        mSearchView!!.queryHint = "请输入手术名称" //设置搜索框内默认显示的文字
        //监听搜索框
        mSearchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // SearchView queries filter the same way as etSearch, and both write mNameList.
            override fun onQueryTextChange(newText: String): Boolean {

                if (newText != "") {
                    mNameList = getSearchList(newText)
                    Log.v("hz", mNameList.toString())
                } else {
                    if (mCache!!.getAsString("surgery_data") != null) {
                        mNameList = mCache!!
                            .getAsObject("surgery_data") as MutableList<String>
                    }
                }
                handler.sendEmptyMessage(1)
                // Returning true marks the change as handled.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                if (query != "") {
                    mNameList = getSearchList(query)
                } else {
                    if (mCache!!.getAsString("surgery_data") != null) {
                        mNameList = mCache!!
                            .getAsObject("surgery_data") as MutableList<String>
                    }
                }
                handler.sendEmptyMessage(1)
                return true
            }

        })
    }

    /**
     * Returns the names that contain key as a substring, in source order. For example, source
     * ["A1", "B1", "A2"] with key "A" gives ["A1", "A2"].
     */
    private fun getSearchList(key: String): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        // Falls back to mNameList when the cache holds no list, so filtering then narrows what is
        // already shown. With neither list, the result is empty.
        val source = mCache!!.getAsObject("surgery_data") as? MutableList<String> ?: mNameList ?: return list
        for (i in source.indices) {
            val name = source[i]
            if (name.contains(key)) {
                list.add(name)
            }
        }
        return list
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there. Only what == 1 is acted on.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                setAdapter()
            }
        }
    }

    private fun getSurgeryData() {
        // A cached list is shown directly and no request is made.
        if (mCache!!.getAsString("surgery_data") != null) {
            mNameList = mCache!!.getAsObject("surgery_data") as MutableList<String>
            handler.sendEmptyMessage(1)
            return
        }
        // The request body is the cached user token serialized as JSON.
        val json = Gson().toJson(TokenBean(mCache!!.getAsString("user")))
        val emrSurgeryNameCall = RetrofitUtil
            .createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getSurgeryNameData(
                "getOperationNames",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            )
        emrSurgeryNameCall.enqueue(object : Callback<EMRSurgeryNameBean> {
            override fun onFailure(call: Call<EMRSurgeryNameBean>, t: Throwable) {
                // A failure is only logged, so mNameList stays null and no list appears.
                Log.v("hz", "失败" + t)
            }

            override fun onResponse(call: Call<EMRSurgeryNameBean>, response: Response<EMRSurgeryNameBean>) {
                // The list is taken only when a body exists and verifyToken accepts its success
                // value.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(
                            this@EMRSurgeryCategoryActivity,
                            response.body()!!.success
                        )
                    ) {
                        mNameList = response.body()!!.list
                        // The extra entry is appended before caching, so later cache reads already
                        // contain it and it is never added twice.
                        mNameList!!.add("其他")
                        mCache!!.put("surgery_data", mNameList as Serializable?)
                        handler.sendEmptyMessage(1)
                    }
                }
            }
        })
    }
}
