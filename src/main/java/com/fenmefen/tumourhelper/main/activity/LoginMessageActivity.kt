/*
 * Collects a doctor's name, hospital, department, title and sex, prefills them from a
 * CertificationResultBean passed in the intent, and posts them as JSON to the "doctorInfo"
 * endpoint. onCreate runs the setup steps in a fixed order: hospital model, views and cache,
 * listeners, intent data, title spinner, prefilling, and finally a hospital request for the cached
 * city and province. When HospitalsModel delivers hospitals to onHospitalsRead, the activity keeps
 * them and runs a POI search around the stored coordinates to build hospital-name recommendations.
 * Typing in the hospital field switches the help button between "定位" and "搜索". In search mode a
 * tap filters the loaded hospitals by the typed text and offers them in a dialog.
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
import com.amap.api.services.poisearch.PoiResult
import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.jhonjson.dialoglib.MiddleListDialog
import com.jhonjson.dialoglib.interfaces.OnClickPositionListener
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

import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the text watcher and focus listener for the hospital field, and receives hospital lists
 * from HospitalsModel.
 */
class LoginMessageActivity : BaseActivity(), TextWatcher, View.OnFocusChangeListener,
                             HospitalsModel.LoadHospitalListener {

    private lateinit var mNameEdt          : EditText       //姓名

    private lateinit var mHospitalEdt      : EditText       //医院

    private lateinit var mDepartmentEdt    : EditText       //部门

    private lateinit var mTitleSpr         : Spinner        //职称

    private lateinit var mSexGroup         : RadioGroup     //性别分组

    private lateinit var mMaleBtn          : RadioButton    //男

    private lateinit var mFemaleBtn        : RadioButton    //女

    private lateinit var mPassBtn          : Button         //提交

    private lateinit var mCache            : ACache

    private lateinit var hospitalsModel    : HospitalsModel

    private lateinit var mTitleList        : List<String>

    private lateinit var hospitals         : List<Hospital>

    private lateinit var mHospitalHelpBtn  : TextView

    private var mTitle                     : String? = null

    /**
     * Submitted as is if the sex radio group never reports a change.
     */
    private var mSex                       = "男"

    private var mData                      : CertificationResultBean? = null

    /**
     * Id of the most recently checked sex radio button.
     */
    private var mId                        : Int? = null

    private var city                       = ""

    private var province                   = ""

    /**
     * Stays null until onHospitalsRead runs, and while it is null the help button does nothing.
     */
    private var cityHospitals : List<Hospital>? = null

    /**
     * Starts as one empty entry; it is replaced by poiSearch and by each help-button tap in search
     * mode, and dialog clicks index into it.
     */
    private var recommendation  = arrayOf("")

    private var isSetByInput    = false
    private var isSetByLocation = false

    private var latitude        = .0

    private var longitude       = .0

    /**
     * Last hospital text of two or more characters, used as the search filter.
     */
    private var input           = ""

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before initView, so it must not touch mCache or any view.
        init()
        initView()
        setClick()
        setData()
        setAdapter()
        // setView reads mTitleList, so it must come after setAdapter fills it.
        setView()
        // handleIntent reads mCache, so it must come after initView.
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
        // Registers this screen with the same manager whose closeAllActivity runs after a
        // successful submit.
        ActivityTaskManager.getInstance().putActivity("LoginMessageActivity", this)
        hospitalsModel = HospitalsModel(this)
        // The listener is set before the request, so onHospitalsRead can receive the result.
        hospitalsModel.listener = this
        hospitalsModel.getHospitals()
    }

    override fun onNewIntent(intent : Intent?) {
        super.onNewIntent(intent)
        // handleIntent only reads the cache, so a new intent reloads hospitals but does not re-run
        // setData or setView.
        handleIntent()
    }

    override fun getContentView(): Int {
        return R.layout.activity_login_message
    }

    private fun handleIntent() {
        // A "city" or "province" never cached reads as empty, so only the cached hospital list comes.
        city = mCache.getAsString("city") ?: ""
        province = mCache.getAsString("province") ?: ""
        hospitalsModel.getHospitals(city, province)
    }

    private fun initView() {
        mCache = ACache.get(this@LoginMessageActivity)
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
            override fun onClick(view: View?) {
                // trim drops spaces and control characters, so input made only of whitespace
                // counts as empty. Only the first empty field among name, hospital and department
                // gets a toast, and title and sex are not checked.
                if (mNameEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(
                        this@LoginMessageActivity,
                        "请填写姓名"
                    )
                } else if (mHospitalEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(
                        this@LoginMessageActivity,
                        "请填写医院"
                    )
                } else if (mDepartmentEdt.text.toString().trim { it <= ' ' } == "") {
                    ToastUtil.showToast(
                        this@LoginMessageActivity,
                        "请填写部门"
                    )
                } else {
                    // postData also caches the name under "user_name" before the request is sent.
                    val bean = postData()
                    postUrl(bean)
                }
            }
        })
        mSexGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // mSex becomes the label text of the checked button.
                mId = group.checkedRadioButtonId
                val btn = findViewById<View>(mId!!) as RadioButton
                btn?.let {
                    mSex = it.text.toString()
                }
            }
        })
        mTitleSpr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView : AdapterView<*>,
                view : View,
                position : Int,
                id : Long
            ) {
                // mTitle stays null until the spinner reports a selection.
                mTitle = mTitleList[position]
            }

            override fun onNothingSelected(adapterView : AdapterView<*>) = Unit
        }

        mHospitalEdt.onFocusChangeListener = this
        mHospitalEdt.addTextChangedListener(this)
        mHospitalHelpBtn.setOnClickListener {
            // The button acts only in search mode, which onTextChanged sets, and only after
            // hospitals have loaded.
            if (isSetByInput && cityHospitals != null) {
                // Keeps each loaded hospital that the contains extension matches against input.
                // For example, if 3 of 40 hospitals match, the dialog lists those 3 names, and
                // click positions 0 to 2 index into them.
                recommendation = cityHospitals!!
                    .filter { it.contains(input) }
                    .map { it.name }
                    .toTypedArray()

                MiddleListDialog.Builder(this@LoginMessageActivity)
                    .addMenuListItem(
                        recommendation,
                        object : OnClickPositionListener {
                            override fun onClickPosition(position: Int) {
                                isSetByInput = true
                                val hospitalEdt = findViewById<EditText>(R.id.login_user_hospital_edt)
                                // Setting the text calls onTextChanged again, so input becomes the
                                // chosen name and search mode stays on.
                                hospitalEdt.setText(recommendation[position])
                            }
                        }
                    )
                    .show()
            }
        }
    }

    private fun setData() {
        // as? gives null when the extra is missing or has another type, and setView then leaves
        // every field empty.
        mData = intent.getSerializableExtra("verify_data") as? CertificationResultBean
    }

    private fun setView() {
        if (mData != null) {
            mNameEdt.setText(mData!!.name)
            mDepartmentEdt.setText(mData!!.department)
            mHospitalEdt.setText(mData!!.hospital)
            val max = mTitleList.size
            // The loop does not stop at the first match, so with duplicate titles the last one is
            // selected. With no match the spinner keeps its default.
            for (pos in 0 until max) {
                if (mTitleList[pos] == mData!!.title) {
                    mTitleSpr.setSelection(pos)
                }
            }
            // Only the female button is checked here. setClick has already run, so its change
            // listener updates mSex.
            if (mData!!.sex == "女") {
                mFemaleBtn.isChecked = true
            }
        }
    }

    private fun setAdapter() {
        mTitleList = resources.getStringArray(R.array.doctor_title).toList()
        mTitleSpr.adapter = SimpleSpinnerAdapter(this@LoginMessageActivity, mTitleList)
    }

    private fun postData(): LoginMessageBean {
        val bean = LoginMessageBean()
        // The token comes from the cache entry "user". postUrl sets it again before sending.
        bean.token = mCache.getAsString("user")
        bean.department = mDepartmentEdt.text.toString()
        bean.hospital = mHospitalEdt.text.toString()
        bean.name = mNameEdt.text.toString()
        bean.title = mTitle
        bean.sex = mSex
        mCache.put("user_name",mNameEdt.text.toString())
        return bean
    }

    private fun postUrl(bean: LoginMessageBean) {
        bean.token = mCache.getAsString("user")
        val gson = Gson()
        val json = gson.toJson(bean)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val service = retrofit.create(IPostRetrofit::class.java)
        // The bean is sent as a UTF-8 JSON request body.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        service.postToken("doctorInfo", body).enqueue(object : Callback<SuccessBean>{
            // Failures are logged and reported to the user with a toast.
            override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                Log.v("hz", "失败$t")
                ToastUtil.showToast(this@LoginMessageActivity, "提交失败")
            }
            override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                // Success requires a non-null body and a success value accepted by verifyToken.
                // Otherwise the callback does nothing further.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(this@LoginMessageActivity, response.body()!!.success)) {
                        // The permission flag is cached before the IM connection starts and before
                        // all tracked activities are closed.
                        mCache.put("user_permission","true")
                        onLoginClick()
                        ActivityTaskManager.getInstance().closeAllActivity()
                    }
                }
            }
        })
    }

    fun onLoginClick() {
            //连接融云服务器。
            val token = mCache.getAsString("im_token")
            // Without a cached "im_token" no IM connection is attempted.
            if (token != null) {
                RongIM.connect(token, RongImContext.getInstance().connectCallback)
            }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty field switches to locate mode, one character hides the button and keeps the old
        // input, and two or more switch to search mode. For example, "人" hides the button, while
        // "人民" shows "搜索" with input = "人民".
        if (s!!.length == 1) {
            mHospitalHelpBtn.visibility = View.GONE
        } else if (s.isEmpty()) {
            isSetByLocation = true
            isSetByInput = false
            mHospitalHelpBtn.visibility = View.VISIBLE
            mHospitalHelpBtn.text = "定位"
        } else {
            input = s.toString()
            isSetByLocation = false
            isSetByInput = true
            mHospitalHelpBtn.visibility = View.VISIBLE
            mHospitalHelpBtn.text = "搜索"
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {}

    private fun poiSearch() {
        val device = LatLonPoint(latitude, longitude)

        // A failed search leaves recommendation as it is.
        locateHospital(
            this,
            device,
            city
        ).subscribe(object : Consumer<PoiResult> {
            override fun accept(result: PoiResult) {
                // Only POI titles ending in "院" are kept.
                val hospitalNames = result.pois
                    .map { it.title }
                    .filter { it.endsWith("院") }

                val names = ArrayList<String>()
                // Each POI title adds every loaded hospital that matches it. A hospital that
                // matches two POIs appears twice.
                for (poiName in hospitalNames) {
                    // cityHospitals is non-null here because onHospitalsRead is the only caller of
                    // poiSearch and assigns it first.
                    names.addAll(cityHospitals!!.filter { hospital ->
                        hospital.contains(poiName)
                    }.map { h -> h.name })
                }

                recommendation = names.toTypedArray()
            }
        }, Consumer<Throwable> {})
    }

    override fun onHospitalsRead(hospitals: List<Hospital>) {
        // The list is stored before poiSearch, which reads it in its result handler.
        cityHospitals = hospitals
        poiSearch()
    }

}
