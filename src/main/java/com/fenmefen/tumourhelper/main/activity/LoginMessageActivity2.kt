/*
 * Shows a form for a doctor's name, sex, hospital, department and title, prefills it from intent
 * extras, and posts it as JSON to "doctorInfo". Hospital suggestions take two steps:
 * HospitalsModel delivers a city hospital list to onHospitalsRead, which runs poiSearch near the
 * intent's coordinates and keeps the city hospitals matching nearby POI titles in recommendation.
 * The TextWatcher switches the help button between location mode (empty field) and search mode
 * (two or more chars), and the help button shows the matching list in a dialog. A successful post
 * marks the user permitted, connects RongIM and closes every registered activity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import com.amap.api.services.core.LatLonPoint
import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.jhonjson.dialoglib.MiddleListDialog
import com.fenmefen.chat.RongImContext
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CertificationResultBean
import com.fenmefen.tumourhelper.bean.Hospital
import com.fenmefen.tumourhelper.bean.LoginMessageBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.contains
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.SimpleSpinnerAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.model.HospitalsModel
import com.fenmefen.tumourhelper.network.locateHospital
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.rong.imkit.RongIM

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own TextWatcher and hospital-list listener, so typing and list loading both update
 * the shared fields isSetByLocation, isSetByInput, input, cityHospitals and recommendation.
 */
class LoginMessageActivity2 : BaseActivity(), TextWatcher, View.OnFocusChangeListener,
    HospitalsModel.LoadHospitalListener {
    private var mId: Int? = null
    private var mTitle: String? = null
    /**
     * Holds "男" until the sex RadioGroup reports a checked button; then it holds that button's
     * text.
     */
    private var mSex = "男"
    /**
     * Set by handleIntent and read by poiSearch as the point to search around.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var mTitleList: List<String>
    private lateinit var mHospitalEdt: EditText
    private var mData: CertificationResultBean? = null
    private lateinit var mHospitalHelpBtn: TextView
    private lateinit var mSexGroup: RadioGroup
    private lateinit var mMaleBtn: RadioButton
    private lateinit var mFemaleBtn: RadioButton
    private lateinit var mPassBtn: Button
    private lateinit var mNameEdt: EditText
    private lateinit var mTitleSpr: Spinner
    private lateinit var mDepartmentEdt: EditText
    private lateinit var mCache: ACache
    private lateinit var hospitalsModel: HospitalsModel
    private var city: String = ""
    private var province: String = ""
    private var hospitals: List<Hospital>? = null
    /**
     * Set only in onHospitalsRead; poiSearch and the help button's search mode both filter it.
     */
    var cityHospitals: List<Hospital>? = null
    /**
     * At most one of these two flags is true after onTextChanged runs; both start as location
     * mode.
     */
    var isSetByLocation = true
    var isSetByInput = false
    /**
     * Starts as one empty string, so a dialog opened before any search lists a single blank item.
     */
    var recommendation: Array<String> = arrayOf("")
    var input = ""

    override fun getContentView(): Int = R.layout.activity_login_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: initView fills the lateinit views, setClick attaches listeners before
        // handleIntent's setText calls so they fire, and setAdapter fills mTitleList before
        // handleIntent looks up the title in it.
        init()
        initView()
        setClick()
        setAdapter()
        setView()
        handleIntent()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(this, "验证资料")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, "验证资料")
    }

    private fun init() {
        // Registering here lets closeAllActivity in postUrl's success path close this screen too.
        ActivityTaskManager.getInstance().putActivity("LoginMessageActivity", this)
        hospitalsModel = HospitalsModel(this)
        hospitalsModel.listener = this
        // Requests a list before city and province are known; handleIntent asks again with the
        // cached values.
        hospitalsModel.getHospitals()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        // Missing extras fall back to 90.0 and 180.0.
        latitude = intent.getDoubleExtra("LAT", 90.0)
        longitude = intent.getDoubleExtra("LON", 180.0)
        // A "city" or "province" never cached reads as empty, so only the cached hospital list comes.
        city = mCache?.getAsString("city") ?: ""
        province = mCache?.getAsString("province") ?: ""
        val name = intent.getStringExtra("name")
        val sex = intent.getStringExtra("sex")
        val hospital = intent.getStringExtra("hospital")
        val department = intent.getStringExtra("department")
        val title = intent.getStringExtra("title")

        // Because the watcher is already attached, a prefilled hospital name of two or more chars
        // puts the help button in search mode at once.
        mNameEdt.setText(name)
        if (sex == "女") {
            mFemaleBtn.isChecked = true
        } else {
            mMaleBtn.isChecked = true
        }
        mHospitalEdt.setText(hospital)
        mDepartmentEdt.setText(department)
        mTitleSpr.setSelection(mTitleList.indexOf(title))

        hospitalsModel.getHospitals(city, province)
    }

    private fun initView() {
        mCache = ACache.get(this)
        mSexGroup = findViewById(R.id.login_message_sex_btn)
        mMaleBtn = findViewById(R.id.login_message_male_btn)
        mFemaleBtn = findViewById(R.id.login_message_female_btn)
        mPassBtn = findViewById(R.id.login_password_btn)
        mNameEdt = findViewById(R.id.login_user_name_edt)
        mHospitalEdt = findViewById(R.id.login_user_hospital_edt)
        mTitleSpr = findViewById(R.id.login_title_spr)
        mDepartmentEdt = findViewById(R.id.login_user_department_edt)
        mHospitalHelpBtn = findViewById(R.id.login_user_hospital_help_tv)
    }

    private fun setClick() {
        mPassBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // trim with it <= ' ' drops spaces and control chars at both ends. Name, then
                // hospital, then department are checked; only the first empty one gets a toast.
                if (mNameEdt.text.toString().trim { it <= ' ' } != "") {
                    if (mHospitalEdt.text.toString().trim { it <= ' ' } == "") {
                        ToastUtil.showToast(this@LoginMessageActivity2, "请填写医院")
                    } else {
                        if (mDepartmentEdt.text.toString().trim { it <= ' ' } == "") {
                            ToastUtil.showToast(this@LoginMessageActivity2, "请填写部门")
                        } else {
                            val bean = postData()
                            postUrl(bean)
                        }
                    }
                } else {
                    ToastUtil.showToast(this@LoginMessageActivity2, "请填写姓名")
                }
            }
        })
        mSexGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            mId = group.checkedRadioButtonId
            // Fires also when handleIntent checks a button, so a prefilled sex reaches mSex
            // without a user tap.
            val button = findViewById<View>(mId!!) as RadioButton
            if (button != null) {
                mSex = button.text.toString()
            }
        })
        mTitleSpr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>,
                v: View,
                arg2: Int,
                arg3: Long
            ) {
                // mTitle stays null until the spinner reports a selection, and postData sends it
                // as it stands.
                mTitle = mTitleList?.get(arg2)
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }
        mHospitalEdt.onFocusChangeListener = this
        mHospitalEdt.addTextChangedListener(this)

        mHospitalHelpBtn.setOnClickListener {
            // With the field empty ("定位") this lists the nearby hospitals that poiSearch found.
            // Once the user has typed two or more chars and the city list has arrived, it replaces
            // recommendation with the city hospitals that match input.
            if (isSetByLocation || isSetByInput && cityHospitals != null) {
                if (isSetByInput) recommendation = cityHospitals!!
                    .filter {
                        it.contains(input)
                    }.map {
                        it.name
                    }.toTypedArray()
                MiddleListDialog.Builder(this)
                    .addMenuListItem(recommendation) { i ->
                        isSetByInput = true
                        findViewById<EditText>(R.id.login_user_hospital_edt).setText(
                            recommendation[i]
                        )
                    }
                    .show()
            }
        }
    }

    private fun setData() {
        mData = intent.getSerializableExtra("verify_data") as? CertificationResultBean
    }

    private fun setView() {}
    private fun setAdapter() {
        mTitleList = resources.getStringArray(R.array.doctor_title).asList()
        mTitleSpr.setAdapter(SimpleSpinnerAdapter(this, mTitleList))
    }

    private fun postData(): LoginMessageBean {
        val data = LoginMessageBean()
        // Saves the typed name under "user_name" as a side step, before and whatever the outcome
        // of the post.
        data.token = mCache.getAsString("user")
        data.department = mDepartmentEdt.text.toString()
        data.hospital = mHospitalEdt.text.toString()
        data.name = mNameEdt.text.toString()
        data.title = mTitle
        data.sex = mSex
        mCache.put("user_name", mNameEdt.text.toString())
        return data
    }

    private fun postUrl(data: LoginMessageBean) {
        data.token = mCache.getAsString("user")
        val json = Gson().toJson(data)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .postToken(
                "doctorInfo",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
            ).enqueue(object : Callback<SuccessBean?> {
                override fun onResponse(
                    call: Call<SuccessBean?>,
                    response: Response<SuccessBean?>
                ) {
                    // Permission is saved, IM connects and every activity closes only when the
                    // body is present and verifyToken accepts it. A failure is logged and shown.
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        val success = response.body()!!.success
                        if (RetrofitUtil.verifyToken(this@LoginMessageActivity2, success)) {
                            mCache.put("user_permission", "true")
                            onLoginClick()
                            // Runs after onLoginClick starts the connect call.
                            ActivityTaskManager.getInstance().closeAllActivity()
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessBean?>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                    ToastUtil.showToast(this@LoginMessageActivity2, "提交失败")
                }
            })
    }

    fun onLoginClick() {
        val token = mCache.getAsString("im_token")
        // With no cached "im_token" the connect step is skipped.
        if(token!=null){
            RongIM.connect(token,RongImContext.getInstance().connectCallback)
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: clearing the field gives length 0 and location mode; typing "A" gives 1 and
        // hides the button; "AB" gives 2, stores "AB" in input and shows "搜索".
        when (s!!.length) {
            1 -> {
                mHospitalHelpBtn.visibility = View.GONE
            }
            0 -> {
                isSetByLocation = true
                isSetByInput = false
                mHospitalHelpBtn.visibility = View.VISIBLE
                mHospitalHelpBtn.text = "定位"
            }
            else -> {
                //内容不为空的时候为搜索医院
                input = s.toString()
                isSetByLocation = false
                isSetByInput = true
                mHospitalHelpBtn.visibility = View.VISIBLE
                mHospitalHelpBtn.text = "搜索"
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
    override fun onHospitalsRead(hospitals: List<Hospital>) {
        //全市医院
        cityHospitals = hospitals
        // Each delivered list starts a fresh location search, so recommendation is rebuilt from
        // the latest city list.
        poiSearch()
    }

    private fun poiSearch() {
        // A failed search leaves recommendation as it is.
        locateHospital(this, LatLonPoint(latitude, longitude), city).subscribe({
            //返回医院名称
            val hospitalNames = it.pois.map {
                it.title
            }.filter {
                // Only POI titles ending in "院" are kept, e.g. of "X医院" and "Y药店" only "X医院"
                // remains.
                it.endsWith("院")
            }
            val names = arrayListOf<String>()
            hospitalNames.forEach {
                // Safe to dereference only because poiSearch is called from onHospitalsRead after
                // cityHospitals is set. Every city hospital for which contains(it) holds is added,
                // in POI order, so one hospital matching two POI titles appears twice.
                val result = cityHospitals!!
                    .filter {h ->
                        h.contains(it)
                    }
                    .map {h ->
                        h.name
                    }
                names.addAll(result)
            }
            // Replaces, not merges: an empty match list leaves the dialog with no items.
            recommendation = names.toTypedArray()

        }, {})
    }
}
