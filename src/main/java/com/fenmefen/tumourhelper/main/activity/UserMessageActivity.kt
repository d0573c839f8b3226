/*
 * Shows the signed-in doctor's profile and sends taps on its rows to the matching edit or bind
 * screens. onCreate must run init before setData, because the cache is read with !!, and initView
 * before setClick, because the views are also dereferenced with !!. setData posts the cached token
 * to the server, and a successful response stores mData and sends GET_MESSAGE to the handler,
 * which calls setView to fill the views. Profile loading runs again on onRestart and on every
 * CommonEvent, while an InterestEvent rewrites only the interest text. Until the first accepted
 * response, mData is null.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CertificationResultBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.UserMessageBean
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.eventbus.CommonEvent
import com.fenmefen.tumourhelper.eventbus.InterestEvent
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserMessageActivity : BaseActivity(), View.OnClickListener {

    companion object{
        /**
         * The only message code the handler acts on; it is sent only after mData has been
         * replaced.
         */
        const val GET_MESSAGE=1   //获取消息成功

    }
    private var mToolbar: Toolbar?=null
    private var mHospitalTv:TextView?=null
    private var mDepartmentTv:TextView?=null
    private var mTitleTv:TextView?=null
    private var mCancerTv:TextView?=null
    private var mAboutTv:TextView?=null
    private var mAboutRel:RelativeLayout?=null
    private var mCancerRel:RelativeLayout?=null
    private var mUserPhotoRel:RelativeLayout?=null
    private var mChangeLin:TextView?=null
    private var mPhotoIv:ImageView?=null
    private var tvMobilePhone:TextView?=null
    private var tvEmail: TextView? = null
    private var tvInterest:TextView?=null

    /**
     * Last accepted profile response, read by setView, onClick and the confirm dialog; click
     * branches that need it check it for null first.
     */
    private var mData: UserMessageBean?=null
    /**
     * Source of the "user" token and the cached "doctor_verify" result; it is assigned in init and
     * must not be read before that.
     */
    private var mCache: ACache?=null
    override fun getContentView(): Int { return R.layout.activity_user_message }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTranslucentStatusBar(true, R.color.white)
        init()
        initView()
        setClick()
        setData()
        // Paired with the unregister in onDestroy; events posted before this call are not
        // delivered to this activity.
        EventBus.getDefault().register(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Fetches the profile again when the activity comes back from being stopped, so changes
        // made on screens opened from here can show.
        setData()
    }

    //初始化
    private fun init() {
        mCache=ACache.get(this)
    }

    //实例化所有控件
    private fun initView() {
        mToolbar = findViewById(R.id.main_toolBar)
        mHospitalTv=findViewById(R.id.mine_user_hospital_tv)
        mDepartmentTv=findViewById(R.id.mine_user_department_tv)
        mTitleTv=findViewById(R.id.mine_user_title_tv)
        mCancerTv=findViewById(R.id.mine_user_cancer_tv)
        mAboutTv=findViewById(R.id.mAboutTv)
        mAboutRel=findViewById(R.id.mine_user_introduction_rel)
        mCancerRel=findViewById(R.id.mine_user_cancer_rel)
        mUserPhotoRel=findViewById(R.id.mine_user_img_rel)
        mPhotoIv=findViewById(R.id.mime_user_img_iv)
        mChangeLin=findViewById(R.id.user_message_change_lin)
        tvMobilePhone=findViewById(R.id.tvMobilePhone)
        tvEmail = findViewById(R.id.tvEmail)
        tvInterest=findViewById(R.id.tvInterest)

        val article : RelativeLayout = findViewById(R.id.mine_user_article)

        article.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityUtil.startActivity(this@UserMessageActivity, MyArticlesActivity::class.java,false)
            }
        })
        findViewById<RelativeLayout>(R.id.mine_user_interest).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@UserMessageActivity, InterestingCancerActivity::class.java)
                // Passes the integer 1 under the "from" key; InterestingCancerActivity decides
                // what it means.
                intent.putExtra("from", 1)
                startActivity(intent)
            }
        })

    }

    //服务器获取信息
    private fun setData() {
        // The cached "user" string is wrapped in TokenBean and sent as the JSON body of the
        // request.
        val token = mCache!!.getAsString("user")
        val tokenBean= TokenBean(token)
        val gson= Gson()
        val json = gson.toJson(tokenBean)
        val requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val iPostRetrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
        // The call is asynchronous: this method returns at once, and the views change only after
        // the handler receives GET_MESSAGE.
        iPostRetrofit.getUserMessage("getDoctorInfo", requestBody).enqueue(object :Callback<UserMessageBean>{
            override fun onResponse(call: Call<UserMessageBean>, response: Response<UserMessageBean>) {
                // mData is replaced only when the body is non-null and verifyToken accepts its
                // success flag; otherwise the old mData and the shown values stay.
                if(RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(this@UserMessageActivity,response.body()!!.success)){
                    mData=response.body()
                    handler.sendEmptyMessage(GET_MESSAGE)
                }
            }

            override fun onFailure(call: Call<UserMessageBean>, t: Throwable) {
                // A network failure is only logged, and the screen keeps whatever it showed
                // before.
                Log.v("hz","失败$t")
            }

        })
    }

    //赋值显示内容
    private fun setView(){
        mHospitalTv!!.text=mData!!.body.hospital
        mDepartmentTv!!.text=mData!!.body.department
        mHospitalTv!!.text=mData!!.body.hospital
        mTitleTv!!.text=mData!!.body.title
        mAboutTv!!.text=mData!!.body.about
        // The phone and the email are written only when their bind flag equals 1; otherwise the
        // TextView keeps its current text.
        if(mData!!.body.isBindMobilePhone==1){
            tvMobilePhone!!.text=mData!!.body.mobilePhone
        }
        if(mData!!.body.isBindEmail==1){
            tvEmail!!.text=mData!!.body.email
        }
        // Interests are joined with "|", so ["a","b"] becomes "a|b"; a null list leaves the old
        // text.
        if(mData!!.body.interestCancers!=null){
            tvInterest!!.text=mData!!.body.interestCancers.joinToString("|")
        }
        Log.v("hz",mData!!.body.avatar+0)
        // The avatar is loaded only when the URL is non-null and non-empty; otherwise the
        // ImageView keeps its current image.
        if (mData!!.body.avatar!=null){
            if (mData!!.body.avatar.isNotEmpty()){
                Picasso.with(this).load(mData!!.body.avatar).into(mPhotoIv)
            }

        }
        var cancer:String?=null
        // Builds a comma-joined string step by step: for ["A","B","C"] cancer becomes "A", then
        // "A,B", then "A,B,C". The text is set on each pass, so the final value is the full list,
        // and an empty list leaves mCancerTv unchanged.
        for(i in 0 until mData!!.body.goodAt.size){
            cancer = if(i==0){
                mData!!.body.goodAt[i]
            }else{
                cancer+","+mData!!.body.goodAt[i]
            }
            mCancerTv!!.text=cancer
        }
    }

    //点击事件
    fun setClick(){
        // All six views send their taps to this activity's onClick, which tells them apart by view
        // id.
        mAboutRel!!.setOnClickListener(this)
        mCancerRel!!.setOnClickListener(this)
        mUserPhotoRel!!.setOnClickListener(this)
        mChangeLin!!.setOnClickListener(this)
        tvEmail!!.setOnClickListener(this)
        tvMobilePhone!!.setOnClickListener(this)
    }

    //点击事件回调
    override fun onClick(v: View) {
        when(v.id){
            R.id.user_message_change_lin->{
                // Editing does not start here: verifyToken first asks the server for the
                // certification state.
                verifyToken()//修改资料
            }
            R.id.mine_user_img_rel->{
                startActivity(Intent(this,UserPhotoActivity::class.java))
            }
            R.id.mine_user_introduction_rel->{
                val intent=Intent(this,UserAboutChangeActivity::class.java)
                // This needs mData from a completed setData. Before the first successful response,
                // mData is null and the tap is ignored.
                if (mData==null) return
                intent.putExtra("about",mData!!.body.about)
                startActivity(intent)
            }
            R.id.mine_user_cancer_rel->{
                // Opening the specialty editor requires the cached "doctor_verify" value to pass
                // isVerifyByResult; otherwise a toast is shown.
                if(UserVerifyUtil.isVerifyByResult(mCache!!.getAsString("doctor_verify"))){
                    startActivity(Intent(this,UserCancerChangeActivity::class.java))
                }else{
                    ToastUtil.showToast("请先完成医生认证")
                }
            }

            R.id.tvEmail -> {
                if(UserVerifyUtil.isVerifyByResult(mCache!!.getAsString("doctor_verify"))){
                    // Even a verified user gets no response from this tap while the profile is
                    // still unloaded.
                    if (mData==null) return
                    // With no email, the bind screen opens without data; otherwise the current
                    // email is passed under the "email" key.
                    if (mData!!.body.email.isNullOrEmpty()) {
                        ActivityUtil.startActivity(this,BindEmailRequestActivity::class.java,false)
                    } else {
                        ActivityUtil.startActivityWithData(this,BindEmailRequestActivity::class.java,
                            "email",mData!!.body.email,false)
                    }
                }else{
                    ToastUtil.showToast("请先完成医生认证")
                }
            }
            R.id.tvMobilePhone -> {
                if(UserVerifyUtil.isVerifyByResult(mCache!!.getAsString("doctor_verify"))){
                    if (mData==null) return
                    // Works like the email branch, but the current number is passed under the
                    // "mobilePhone" key.
                    if (mData!!.body.mobilePhone.isNullOrEmpty()) {
                        ActivityUtil.startActivity(this,BindMobilePhoneActivity::class.java,false)
                    } else {
                        ActivityUtil.startActivityWithData(this,BindMobilePhoneActivity::class.java,
                            "mobilePhone",mData!!.body.mobilePhone,false)
                    }
                }else{
                    ToastUtil.showToast("请先完成医生认证")
                }
            }
        }
    }

    //弹窗
    private fun showChangeDialog(){
        // Confirms the change; the positive button opens UserVerifyInfoActivity, and the negative
        // button only closes the dialog.
        val dialog= AlertDialog.Builder(this)
            .setTitle("修改认证信息")
            .setMessage("修改认证资料在审核过程中如下功能不能用：   添加患者、肿瘤方案、二维码、扫一扫、添加好友。")
            .setPositiveButton("确定") { _, _ ->
                val intent=Intent(this@UserMessageActivity,UserVerifyInfoActivity::class.java)
                val bundle=Bundle()
                // The current profile bean is passed whole as a Serializable under "user_data".
                bundle.putSerializable("user_data",mData)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            .setNegativeButton("取消",null)
            .create()
        dialog.show()
    }

    //查询认证状态，审核中或未通过时显示结果，否则弹窗确认修改
    private fun verifyToken(){
        // Builds the same token body as setData, but calls the "verifyDoctorResult" action.
        val token = mCache!!.getAsString("user")
        val tokenBean= TokenBean(token)
        val gson= Gson()
        val json = gson.toJson(tokenBean)
        val requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val iPostRetrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
        iPostRetrofit.getCertificationResult("verifyDoctorResult", requestBody).enqueue(object :Callback<CertificationResultBean>{
            override fun onResponse(
                call: Call<CertificationResultBean>,
                response: Response<CertificationResultBean>
            ) {
                if(RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(this@UserMessageActivity,response.body()!!.success)){
                    val result=response.body()!!.verify.result
                    // Four states (changing, certificating, change failed, certification failed)
                    // open the result screen with that state, and any other result shows the
                    // confirm dialog.
                    if(result==Constant.CHANGING||result==Constant.CERTIFICATING||result==Constant.CHANGE_FALSE||result==Constant.CERTIFICATE_FALSE){
                        val intent=Intent(this@UserMessageActivity,CertificationResultActivity::class.java)
                        val bundle=Bundle()
                        bundle.putSerializable("state",result)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }else{
                        showChangeDialog()
                    }
                }
            }
            override fun onFailure(call: Call<CertificationResultBean>, t: Throwable) {
                Log.v("hz","失败$t")
            }
        })
    }

    //消息处理
    private  val handler= object :Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                GET_MESSAGE->{
                    setView()
                }
            }
        }
    }

    /**
     * Delivered on the main thread; every CommonEvent triggers a full profile fetch, whatever its
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindEvent(event: CommonEvent) {
        setData()
        event.message
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InterestEvent) {
        // Updates only the interest text from the event, with no network call, using the same "|"
        // format as setView; a null list changes nothing.
        if (event.interests != null) {
            tvInterest!!.text = event.interests.joinToString("|")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call the default EventBus no longer delivers events to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
