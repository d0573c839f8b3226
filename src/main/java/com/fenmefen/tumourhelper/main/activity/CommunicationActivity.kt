/*
 * Hosts a one-to-one chat screen: it initialises the chat library, asks for recording, camera and
 * storage permissions, sets up a toolbar, and takes the partner's id and title from the query
 * parameters of the launching intent's data URI. Tapping the title or the address-book menu item
 * posts the partner id with the cached user token to the getUserInfo endpoint. Depending on the
 * returned type, it then opens either the doctor or the patient profile screen with the response
 * attached. The steps in onCreate depend on each other, because init and initToolBar find the
 * views that setData fills in.
 */
package com.fenmefen.tumourhelper.main.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.fenmefen.chat.RongImContext
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.JUtils
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunicationActivity : BaseActivity(){

    private var mToolbar: Toolbar? = null
    private var mFriendId: String? = null
    private var  mCache: ACache? = null
    private var tvTitle: TextView? = null

    /**
     * Returns the layout resource for this screen.
     */
    override fun getContentView(): Int {

        return R.layout.activity_communication
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: init and initToolBar must run before setData, which writes into tvTitle
        // and mToolbar. setToolbar only acts on whatever support action bar exists at that moment,
        // before initToolBar installs the toolbar.
        init()
        JUtils.setTranslucentStatusBar(this, R.color.white)
        initPermission()
        setToolbar()
        initToolBar()

        setData()
    }

    private fun setData() {
        val intent = intent
        if (intent != null) {
            Log.v("hz", "id:" + intent.data!!.getQueryParameter("targetId") + "标题" + intent.data!!.getQueryParameter("title"))
            mToolbar!!.title = intent.data!!.getQueryParameter("title")
            tvTitle!!.text = intent.data!!.getQueryParameter("title")
            // Stored for postDetail. The click listeners read mFriendId when clicked, so they see
            // this value even though they were registered earlier.
            mFriendId = intent.data!!.getQueryParameter("targetId")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun initPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Only the recording permission is checked. When it is missing, all four permissions
            // are requested together under request code 1, which onRequestPermissionsResult
            // handles.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        }
    }

    private fun init() {
        //初始化融云
        RongImContext.init(this)
        mCache = ACache.get(this)
        tvTitle = findViewById<View>(R.id.main_toolBar_title) as TextView?
        tvTitle!!.setOnClickListener { postDetail(mFriendId) }
    }

    private fun setToolbar() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun initToolBar() {
        mToolbar = findViewById<View>(R.id.main_toolBar) as Toolbar
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mToolbar!!.setNavigationIcon(R.drawable.back)
        mToolbar!!.setNavigationOnClickListener { finish() }
        mToolbar!!.setOnMenuItemClickListener(onMenuItemClick)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_person, menu)
        return true
    }

    /**
     * Installed as the toolbar's menu listener in initToolBar. It returns true for every item,
     * whether handled or not.
     */
    private val onMenuItemClick = Toolbar.OnMenuItemClickListener{ item->
        when(item.itemId){
            R.id.main_address_book-> //点击好友，跳转到好友详情
                postDetail(mFriendId)
        }
        true
    }

    private fun postDetail(id:String?){
        val token = mCache!!.getAsString("user")
        val tokenBean = TokenBean(token)
        tokenBean.friendId =id
        val json = Gson().toJson(tokenBean)
        // The token bean, carrying the cached "user" token and the friend id, is sent as a JSON
        // body serialised with Gson.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
                .create(IPostRetrofit::class.java)
                .getFriendMessage("getUserInfo",requestBody)
                .enqueue(object : Callback<PersonSearchBean>{
                    override fun onResponse(call: Call<PersonSearchBean>, response: Response<PersonSearchBean>) {
                        if(response.body()!=null) {
                            Log.v("hz", "访问网络成功"+response.body()!!.success+response.body()!!.error)
                            // A profile opens only when RetrofitUtil.bodyIsNotNull and
                            // RetrofitUtil.verifyToken both return true for the response and its
                            // success value. A type equal to "医生" goes to DoctorCenterActivity,
                            // and any other type goes to PatientCenterActivity, each with the body
                            // as "person_data".
                            if(RetrofitUtil.bodyIsNotNull(response)&& RetrofitUtil.verifyToken(this@CommunicationActivity,response.body()!!.success)) {
                                Log.v("hz","type:"+response.body()!!.type)
                                if (response.body()!!.type == "医生") {
                                    val intent = Intent(this@CommunicationActivity, DoctorCenterActivity::class.java)
                                    intent.putExtra("person_data", response.body())
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this@CommunicationActivity, PatientCenterActivity::class.java)
                                    intent.putExtra("person_data", response.body())
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    // Failures are only logged, and the user sees no message.
                    override fun onFailure(call: Call<PersonSearchBean>, t: Throwable) {
                        Log.v("hz","失败"+t)
                    }
                })


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isEmpty()) {
                return
            }
            // Only the first result is read, which is RECORD_AUDIO given the order of the request.
            // If it is denied, a long toast asks the user to enable recording in app management.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this@CommunicationActivity, "请在应用管理中打开“录音”访问权限！", Toast.LENGTH_LONG).show()
            }
        }
    }
}
