/*
 * Lets the user find a doctor in two ways: typing a name filters a local greenDAO table, and
 * submitting a phone number queries a remote service. A chosen match opens DoctorCenterActivity
 * with the found person in the "person_data" extra. onCreate must run init, initDatabase,
 * initView, setSearchView and setClick in that order, because later steps dereference the cache,
 * the DAO session and the views with !!. Name matches are stored in mDoctorList and shown through
 * a Handler message, and the list click handler reads that same list by position.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.google.gson.Gson
import com.fenmefen.greendao.DaoMaster
import com.fenmefen.greendao.DaoSession
import com.fenmefen.greendao.DoctorDataDao
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.AddressBookBean
import com.fenmefen.tumourhelper.bean.MobilePhoneAck
import com.fenmefen.tumourhelper.bean.MobilePhoneReq
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.entity.DoctorData
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.AddressSearchAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.api.LeanApi
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.hideKeyboard
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_doctor_add.*

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 医生添加
 */
class DoctorAddActivity : BaseActivity(), TextWatcher, TextView.OnEditorActionListener {

    /**
     * Doctors passed in through the "doctor_list" extra; this list is read only in initDatabase,
     * to build pals.
     */
    private var mDataList: MutableList<AddressBookBean.ListBean>? = null
    /**
     * Ids of the passed-in doctors. searchDoctorByPhone checks a found objectId against this list
     * to choose the status it sends on.
     */
    private var pals: ArrayList<String>? = null

    private var mSearchView: SearchView? = null
    private var mLv: ListView? = null
    private var db: SQLiteDatabase? = null
    private var mHelper: DaoMaster.DevOpenHelper? = null
    private var mDaoSession: DaoSession? = null
    private var mDaoMaster: DaoMaster? = null
    private var mCache: ACache? = null
    /**
     * Result of the latest local name query. Both setAdapter and the item click handler read it,
     * so a clicked position indexes the list that was last shown.
     */
    private var mDoctorList: List<DoctorData>? = null
    /**
     * A message with what == 1 rebuilds the list adapter from mDoctorList; any other code is
     * ignored. The no-argument Handler binds to the looper of the thread creating the activity.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                setAdapter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        setTranslucentStatusBar(this)
        initDatabase()
        initView()
        setSearchView()
        setClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips closing when initDatabase never assigned the helper.
        mHelper?.close()
    }

    private fun init() {
        mCache = ACache.get(this)
    }

    private fun initDatabase() {
        // Opens or creates "doctor_data.db" through greenDAO's DevOpenHelper. The session built
        // from it is the only source that queryData searches.
        mHelper = DaoMaster.DevOpenHelper(this, "doctor_data.db", null)
        db = mHelper!!.writableDatabase
        mDaoMaster = DaoMaster(db)
        mDaoSession = mDaoMaster!!.newSession()
        // Precondition: the starting Intent must carry "doctor_list" as a serializable list. If
        // the extra is missing, casting null to this non-null type throws.
        mDataList = intent.getSerializableExtra("doctor_list") as MutableList<AddressBookBean.ListBean>
        pals = ArrayList()
        // For example, passed doctors with ids "a" and "b" give pals = ["a", "b"].
        for (bean in mDataList!!) {
            pals!!.add(bean.id)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_doctor_add
    }

    private fun initView() {
        mSearchView = findViewById<View>(R.id.search_view) as SearchView
        mLv = findViewById<View>(R.id.doctor_search_lv) as ListView
    }

    private fun setSearchView() {
        //默认展开搜索框
        mSearchView!!.setIconifiedByDefault(false)
        mSearchView!!.setQueryHint("请输入医生姓名或手机号")
        // Looks up the SearchView's internal text field by resource name so its text colour, hint
        // colour and hint can be restyled.
        val id: Int = resources.getIdentifier("search_src_text", "id", packageName)
        val searchEditText: SearchView.SearchAutoComplete =
                mSearchView!!.findViewById(id) as SearchView.SearchAutoComplete
        searchEditText.setTextColor(Color.BLACK)
        searchEditText.setHintTextColor(Color.LTGRAY)
        searchEditText.setHint("请输入医生姓名或手机号")
        // Applies the same by-name lookup to the magnifier icon, which is replaced and scaled
        // inside its bounds.
        val icon: Int = resources.getIdentifier("search_mag_icon", "id", packageName)
        val search_icon: ImageView = mSearchView!!.findViewById(icon) as ImageView
        search_icon.setImageResource(R.drawable.xk_friend_search)
        search_icon.scaleType = ImageView.ScaleType.CENTER_INSIDE

        val layoutParams = search_icon.layoutParams
        // These sizes are raw pixels, not dp, so the icon's physical size varies with screen
        // density.
        layoutParams.width = 40
        layoutParams.height = 40
        search_icon.layoutParams = layoutParams
        //屏蔽搜索按钮
        mSearchView!!.isSubmitButtonEnabled = false
        // Replaces the image of the internal go button, even though the submit button is disabled
        // just above.
        val go_btnId: Int = resources.getIdentifier("search_go_btn", "id", packageName)
        val go_btn: ImageView = mSearchView!!.findViewById(go_btnId) as ImageView
        go_btn.setImageResource(R.drawable.xk_friend_search)
        mSearchView!!.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {

                    // Hides the keyboard first, then sends the whole submitted text to the remote
                    // phone lookup.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        val manager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(
                                mSearchView!!.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        searchDoctorByPhone(query)
                        return true
                    }

                    // Every edit runs a local name search, so typing a phone number here matches
                    // names only until the query is submitted.
                    override fun onQueryTextChange(newText: String): Boolean { //此方法可以动态监听SearchView的内容改变事件
                        queryData(newText)
                        return true
                    }
                }
        )

        // etSearch is a second input from the layout. Its keyboard Search action also triggers a
        // phone lookup, through onEditorAction.
        etSearch.addTextChangedListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        tvCancel.setOnClickListener {
            finish()
        }
    }

    private fun setAdapter() {
        // listView设置Adapter
        val adapter = AddressSearchAdapter(this, mDoctorList)
        // A new adapter is created for every query instead of the old one being updated.
        mLv!!.adapter = adapter
    }

    private fun setClick() {
        // The position indexes mDoctorList, the list held by the current adapter. The doctor's id
        // is passed to postDetail for a remote profile fetch.
        mLv!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id -> postDetail(mDoctorList!![position].doctorId) }
    }

    private fun queryData(str: String) {
        // The pattern "%str%" matches the name anywhere in it. An empty query becomes "%%", which
        // matches every non-null name, so clearing the box lists all stored doctors.
        val data =
                mDaoSession!!.doctorDataDao.queryBuilder().where(DoctorDataDao.Properties.Name.like("%$str%"))
                        .list()
        // Debug logging only; the loop has no effect on the result.
        for (doctorData in data) {
            Log.v("hz", doctorData.name)
        }
        Log.v("hz", data.toString())
        mDoctorList = data
        // The adapter update goes through the handler, so it runs in a later loop pass after the
        // current text listener returns.
        handler.sendEmptyMessage(1)
    }

    /**
     * 通过手机号查找医生
     */
    private fun searchDoctorByPhone(phone: String) {
        // The token is read from the ACache entry "user" and sent together with the phone number
        // as JSON.
        val token = mCache!!.getAsString("user")
        val req = MobilePhoneReq(token, phone)
        val json = Gson().toJson(req)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        val service: LeanApi = LeanCloudService6.service
        // The request runs on a new thread and the result is delivered on the main thread.
        // onErrorReturnItem turns any error into code 0 with an empty list, so a network failure
        // shows the same "not found" toast as a real miss.
        service.queryDoctorByPhone(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(
                        MobilePhoneAck(0, 0, mutableListOf())
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Destructuring takes the first and third components of MobilePhoneAck, the
                    // result code and the hit list.
                    val (code, _, list) = it
                    if (code == 1) {
                        // With code 1 only the first hit is used, and only if the list is not
                        // empty and its type is the doctor type.
                        if (list.isEmpty() || list[0].type != "医生") {
                            ToastUtil.showToast("没有找到指定用户")
                            return@subscribe
                        } else {
                            ToastUtil.showToast(this, "搜索成功")
                            val intent = Intent(this, DoctorCenterActivity::class.java)
                            val objectId = list[0].objectId
                            // Example: if the found objectId is already in pals, status becomes 2;
                            // otherwise it becomes 0. DoctorCenterActivity receives this value
                            // inside the serialized extra.
                            if (pals!!.contains(objectId)) {
                                list[0].status = 2
                            } else {
                                list[0].status = 0
                            }
                            intent.putExtra("person_data", list[0])
                            startActivity(intent)
                        }
                    } else {
                        // Any result code other than 1 is reported as a user not found.
                        ToastUtil.showToast("没有找到指定用户")
                        return@subscribe
                    }
                }
    }

    private fun searchDoctor(query: String) {
        val token = mCache!!.getAsString("user")
        val bean = TokenBean(token)
        bean.mobilePhone = query
        post(bean)
    }

    private fun post(bean: TokenBean) {
        val gson = Gson()
        val json = gson.toJson(bean)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val iPostRetrofit = retrofit.create(
                IPostRetrofit::class.java
        )
        val call = iPostRetrofit.getPersonSearchMessage(
                "searchUser",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        )
        call.enqueue(object : Callback<PersonSearchBean> {
            override fun onResponse(call: Call<PersonSearchBean>, response: Response<PersonSearchBean>) {
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body()!!.success)
                    if (RetrofitUtil.verifyToken(this@DoctorAddActivity, response.body()!!.success)) {
                        if (response.body()!!.id != null) {
                            ToastUtil.showToast(this@DoctorAddActivity, "搜索成功")
                            val intent = Intent(
                                    this@DoctorAddActivity,
                                    DoctorCenterActivity::class.java
                            )
                            intent.putExtra("person_data", response.body())
                            startActivity(intent)
                        } else {
                            ToastUtil.showToast(this@DoctorAddActivity, "用户不存在")
                        }

                    }
                }

            }

            override fun onFailure(call: Call<PersonSearchBean>, t: Throwable) {
                Log.v("hz", "失败$t")
            }
        })
    }

    /**
     * Sends the token and friendId to the "getUserInfo" call and opens DoctorCenterActivity with
     * the returned profile. The screen opens only when the body is non-null and
     * RetrofitUtil.verifyToken accepts its success flag; otherwise nothing is shown to the user.
     */
    fun postDetail(doctorId: String?) {
        val token = mCache!!.getAsString("user")
        val bean = TokenBean(token)
        bean.friendId = doctorId
        val gson = Gson()
        val json = gson.toJson(bean)
        val requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val iPostRetrofit = retrofit.create(IPostRetrofit::class.java)
        val call = iPostRetrofit.getFriendMessage("getUserInfo", requestBody)
        call.enqueue(object : Callback<PersonSearchBean> {
            override fun onResponse(
                    call: Call<PersonSearchBean>,
                    response: Response<PersonSearchBean>
            ) {
                Log.v("hz", "访问网络成功")
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(this@DoctorAddActivity, response.body()!!.success)) {
                        val intent = Intent(this@DoctorAddActivity, DoctorCenterActivity::class.java)
                        intent.putExtra("person_data", response.body())
                        startActivity(intent)
                    }
                }
            }

            // A failed call is only logged; the user sees no message.
            override fun onFailure(call: Call<PersonSearchBean>, t: Throwable) {
                Log.v("hz", "失败$t")
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the IME Search action is consumed. Returning false for other actions leaves their
     * default handling in place. The view parameter is assumed non-null.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v!!.hideKeyboard()
            // Reads etSearch's text rather than the SearchView's query, so each of the two inputs
            // searches with its own contents.
            searchDoctorByPhone(etSearch.text.toString())
            true
        } else {
            false
        }
    }
}
