/*
 * Lets the user edit their name, sex, title, hospital and department, then hands the edited values
 * to LoginCertificationActivity. On creation it starts a background fetch of the local hospital
 * list, binds the views, wires the listeners, reads the incoming "user_data" extra and fills the
 * fields from it. The hospital field is checked against the fetched list when it loses focus and
 * again on submit. The location button either searches that list by the typed text, or asks for
 * permissions, locates the device and offers nearby places ending in "院", sending UI work through
 * the Handler with message codes 1 to 3. Pending requests and queued messages are dropped in
 * onDestroy.
 */
package com.fenmefen.tumourhelper.main.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.nexttec.rxpermission.RxPermissions

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.jhonjson.dialoglib.MiddleListDialog
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Hospital
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.LoginMessageBean
import com.fenmefen.tumourhelper.bean.UserMessageBean
import com.fenmefen.tumourhelper.bean.contains
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.tl
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.locate
import com.fenmefen.tumourhelper.network.locateHospital
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

@Suppress("DEPRECATION")
class UserMessageChangeActivity : BaseActivity(), View.OnClickListener {
    /**
     * True only after a hospital is picked from the nearby list (handler code 3). Any non-empty
     * edit of the hospital field resets it, and while it is true the submit check against
     * localHospitalNames is skipped.
     */
    var isFromGps = false
    var localHospitals:List<Hospital>? = null
    /**
     * Holds each fetched hospital's non-empty bias and its non-empty name, so submit accepts
     * either form. It stays null until a fetch succeeds.
     */
    private var localHospitalNames: ArrayList<String>? = null
    /**
     * Titles from the last nearby search, read by handler code 3.
     */
    var nearbyHospital: List<String>? = null
    private var mData: UserMessageBean? = null

    private lateinit var mNameEdt: EditText
    lateinit var mHospitalEdt: EditText
    private lateinit var mDepartmentEdt: EditText
    private lateinit var mTitleRel: android.widget.RelativeLayout
    lateinit var mTitleTv: TextView
    private lateinit var mPostBtn: Button
    private lateinit var mLocationBtn: TextView
    private lateinit var mSexRel: android.widget.RelativeLayout
    lateinit var mSexTv: TextView
    private lateinit var mCache: ACache

    private var mTitle: String? = null
    private var mSex: String? = null
    private var mId: Int? = null
    private val disposables = CompositeDisposable()

    override fun getContentView(): Int = R.layout.activity_user_area_change

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setData must run before setView, which reads mData, and initView must run before
        // setClick and setView. getHospital, started from init, only touches data fields, so it
        // can finish at any time.
        init()
        initView()
        setClick()
        setData()
        setView()
    }

    private fun setData() {
        try {
            // A missing extra makes the cast throw, so mData ends up null and the fields keep
            // their layout and initView defaults.
            mData = intent.getSerializableExtra("user_data") as UserMessageBean
        } catch (e: Exception) {
            mData = null
        }
    }

    private fun init() {
        mCache = ACache.get(this)
        getHospital()
    }

    private fun initView() {
        mHospitalEdt = findViewById(R.id.change_hospital_edt)
        mDepartmentEdt = findViewById(R.id.change_department_edt)
        mTitleRel = findViewById(R.id.change_title_rel)
        mTitleTv = findViewById(R.id.change_title_tv)
        mPostBtn = findViewById(R.id.change_post_btn)
        mNameEdt = findViewById(R.id.change_name_edt)
        mLocationBtn = findViewById(R.id.locate_btn)
        mSexRel = findViewById(R.id.sex_rel)
        mSexTv = findViewById(R.id.change_sex_tv)
        // Default title, replaced in setView when mData is present.
        mTitleTv.text = "主任医师"

    }

     fun getHospital() {

        // Errors become a fallback ack, so failure arrives as a normal emission. Only success == 1
        // fills the lists; otherwise they stay null and every orEmpty() lookup sees an empty list.
        disposables.add(LeanCloudService6.service.getLocalHospitals()
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(HospitalAck(0,0, arrayListOf()))
                .subscribe{ ack -> runOnUiThread {
                    li(gson(ack))
                    if(ack.success==1) {
                        localHospitals =ack.hospitals

                        // Example: a hospital with bias "X" and name "Y" adds both "X" and "Y";
                        // null or empty values are skipped.
                        localHospitalNames = ArrayList()
                        localHospitals!!.forEach { hospital ->
                            val bias = hospital.bias
                            if (bias != null && bias != "") localHospitalNames!!.add(bias)

                            val  name = hospital.name
                            if(name != null && name != "") localHospitalNames!!.add(name)
                        }
                    }
                } })
    }

    private fun setView() {
        mHospitalEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The label decides what the location button does. Typing switches it to search and
            // clears isFromGps, so an edited GPS pick is checked again. Empty text restores locate
            // mode.
            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().length > 0) {
                    mLocationBtn.text = "搜索"
                    isFromGps = false
                } else {
                    mLocationBtn.text = "定位"
                }
            }
        })
        // setText on the hospital field also fires the watcher above, so a prefilled hospital
        // leaves the button in search mode.
        if (mData != null) {
            mTitleTv.text = mData!!.body.title
            mHospitalEdt.setText(mData!!.body.hospital)
            mDepartmentEdt.setText(mData!!.body.department)
            mNameEdt.setText(mData!!.body.name)
            mSex = mData!!.body.sex
            // Any stored value other than "女" is shown as "男"; postData sends the shown value.
            if (mSex == "女") {
                mSexTv.text = mSex
            } else {
                mSex = "男"
                mSexTv.text = mSex
            }

        }

    }

    private fun setClick() {
        mPostBtn.setOnClickListener(this)
        // The title text and its row open the same title picker.
        findViewById<TextView>(R.id.change_title_tv).setOnClickListener { _ ->
            val list: Array<String> = resources.getStringArray(R.array.doctor_title)
            MiddleListDialog.Builder(this).addMenuListItem(list
            ) { position -> mTitleTv.text = list[position]
            }.show()
        }
        mTitleRel.setOnClickListener { _ ->
            val list: Array<String> = resources.getStringArray(R.array.doctor_title)
            MiddleListDialog.Builder(this).addMenuListItem(list
            ) { position -> mTitleTv.text = list[position]
            }.show()
        }
        // mSex is kept in step with the shown text because postData reads mSex, not the TextView.
        // With no incoming data and no pick it stays null.
        mSexRel.setOnClickListener { _ -> val list = listOf("男", "女")
            MiddleListDialog.Builder(this).addMenuListItem(list.toTypedArray()
            ) { position -> mSexTv.text = list[position]
                mSex = list[position]
            }.show()
        }

        mLocationBtn.setOnClickListener {
            if (mLocationBtn.text == "定位") {
                locateHospitals()
            } else {
                helpSetHospital()
            }
        }
        // On focus loss, input shorter than 3 characters prompts the user, and confirming returns
        // focus. An exact match on a hospital name (not bias) is accepted silently. Otherwise the
        // candidates found by Hospital.contains are offered, or a toast is shown if there are
        // none.
        mHospitalEdt.setOnFocusChangeListener { _, focus ->
            if(!focus) {
                val hospitalInput = mHospitalEdt.text.toString()
                val hospitalNames = localHospitals.orEmpty().map { it.name }
                if(hospitalInput.length < 3) {
                    AlertDialog.Builder(this).setMessage("请输入您供职的医院名称" )
                    .setPositiveButton("好的") { _, _ -> mHospitalEdt.requestFocus()}
                        .setNegativeButton ("取消", null).show()
                } else {
                    if(hospitalInput in hospitalNames) return@setOnFocusChangeListener

                    val displayNames = localHospitals.orEmpty().filter { it.contains(hospitalInput) }.map { it.name }.toTypedArray()

                    if (displayNames.isEmpty()) {
                        tl("你输入的医院不是本地医院的正式名称，请校正")
                        return@setOnFocusChangeListener
                    } else if (hospitalInput.length > 2) {
                        tl("请您确定供职医院的正式名称")
                        MiddleListDialog.Builder(this).addMenuListItem(displayNames
                        ) { position -> mHospitalEdt.setText(displayNames[position])
                        }.show()
                    }
                }
            }
        }
    }




    /**
     * Search-mode action. Input shorter than 2 characters is ignored without feedback, and matches
     * are found the same way as on focus loss.
     */
    private fun helpSetHospital() {
        val hospitalInput = mHospitalEdt.text.toString()
        if(hospitalInput.length < 2) return
        val displayNames = localHospitals.orEmpty().filter { it.contains(hospitalInput) }.map { it.name }.toTypedArray()
        if(displayNames.isEmpty()) { tl("没有在本地医院列表中找到匹配你输入的医院") ;return }
        MiddleListDialog.Builder(this).addMenuListItem(displayNames
        ) { position -> mHospitalEdt.setText(displayNames[position])
        }.show()
    }
    /**
     * Code 1 is sent once the permission result arrives, whether or not it was granted; a denial
     * then ends the chain quietly. A location error is replaced by a placeholder location. Any
     * non-success location sends code 2 and stops. Results are delivered on a new thread, so
     * dialogs are shown through the handler, not directly.
     */
    private fun locateHospitals() {

        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        disposables.add(RxPermissions(this)
                .request(permissions)
                .flatMap {hasPermission ->
                    handler.sendEmptyMessage(1)
                    if(hasPermission) locate(this) else Observable.empty()
                }
                .onErrorReturnItem(AMapLocation(""))
                .flatMap {location ->
                    if(location.errorCode == AMapLocation.LOCATION_SUCCESS)
                         locateHospital(this, LatLonPoint(location.latitude, location.longitude), location.city)
                    else {handler.sendEmptyMessage(2);Observable.empty()}
                }
                .observeOn(Schedulers.newThread())
                .subscribe { poiResult ->
                    if(poiResult != null && poiResult.pois != null){
                        // Example: titles ["A医院", "B药店"] give ["A医院"].
                        nearbyHospital = poiResult.pois.map { it.title }.filter { it.endsWith("院") }
                        handler.sendEmptyMessage(3)
                    }

                })
    }




    /**
     * Builds the submit payload from the current view state. The token is read from the cache key
     * "user".
     */
    private fun postData(): LoginMessageBean {
        val bean = LoginMessageBean()
        bean.token = mCache.getAsString("user")
        bean.title = mTitleTv.text.toString()
        bean.department = mDepartmentEdt.text.toString()
        bean.hospital = mHospitalEdt.text.toString()
        bean.name = mNameEdt.text.toString()
        bean.sex =mSex
        return bean
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.change_post_btn -> {
                // trim { it <= ' ' } strips spaces and control characters, so whitespace-only
                // input counts as empty.
                if (mNameEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(this, "请填写姓名")
                    return
                }
                if (mHospitalEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(this, "请填写医院")
                    return
                }
                if (mDepartmentEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(this, "请填写部门")
                    return
                }
                val hospitalName =mHospitalEdt.text.toString()
                // If the hospital fetch failed, the name list is empty and every typed name
                // triggers this prompt unless it came from GPS. "不用了" proceeds anyway, and "更正"
                // returns focus to the field.
                if ((hospitalName !in localHospitalNames.orEmpty()) && !isFromGps){
                        AlertDialog.Builder(this).setMessage("您输入的医院名称不在本地医院名单上，是否要更正?")
                        .setPositiveButton("不用了") { _, _ ->nextStep()}
                        .setNegativeButton ("更正") { _, _ ->
                            mHospitalEdt.requestFocus()
                        }.show()

                    return
                }
                nextStep()
            }
        }

    }
    /**
     * Passes the payload as "change_data" and finishes, so back navigation does not return to this
     * form.
     */
    private fun nextStep() {
        val bean = postData()
        val intent = Intent(this, LoginCertificationActivity::class.java)
        intent.putExtra("change_data", bean)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Disposing pending requests and removing queued messages keeps late callbacks from
        // showing toasts or dialogs for a destroyed activity.
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Created while the activity is constructed, so messages are handled on that thread's looper
     * even when sent from background threads. Returning false leaves the message to Handler's
     * default handling.
     */
    private val handler: Handler = Handler(Handler.Callback { msg ->
        when(msg.what) {
            1 -> Toast.makeText(this@UserMessageChangeActivity, "正在定位你当前位置", Toast.LENGTH_SHORT).show()
            2 -> Toast.makeText(this@UserMessageChangeActivity, "定位失败", Toast.LENGTH_SHORT).show()
            3 -> nearbyHospital?.let {

                MiddleListDialog.Builder(this@UserMessageChangeActivity).addMenuListItem(it.toTypedArray()
                ) { position ->   mHospitalEdt.setText(nearbyHospital!![position])
                    isFromGps = true
                }.show()
            }
        }
        false
    })


}
