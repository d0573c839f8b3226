/*
 * Collects a user's verification details (name, sex, title, address, hospital and department) and,
 * once every one is filled, passes them in a LoginMessageBean to LoginCertificationActivity. On
 * creation it reads a cached token and an optional image from the launching intent, then fetches
 * the stored profile to prefill the form. The choices cascade: picking an address asks the server
 * for that area's hospitals, and picking a hospital asks for its departments. A department can
 * also be typed in when no usable list comes back. Chosen values are kept in private fields, and a
 * handler loop refreshes the hint labels about once a second until onDestroy clears it.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DepartmentListAck
import com.fenmefen.tumourhelper.bean.HospitalListAck
import com.fenmefen.tumourhelper.bean.LoginMessageBean
import com.fenmefen.tumourhelper.bean.ProvinceBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.bean.UserMessageBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.xk.pickerview.builder.OptionsPickerBuilder
import com.xk.pickerview.listener.OnOptionsSelectListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.InputStreamReader

import org.json.JSONArray

class UserVerifyInfoActivity : AppCompatActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private var address = ""
    /**
     * Taken from the launching intent's UserMessageBean in onCreate and forwarded unchanged by
     * postData; it stays "" when the extra is missing.
     */
    private var image = ""
    private var sex = ""
    /**
     * The province, city and district are filled either from the fetched profile or from the
     * address picker. They are sent to getHospitalList and posted by postData.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    private var hospital = ""
    private var department = ""
    /**
     * The server-suggested position in departments. setupDepartment applies it only when it is
     * zero or more.
     */
    private var departmentIndex = 0
    private var title = ""
    /**
     * The server-suggested position in hospitals, used to preselect the hospital picker.
     */
    private var hospitalIndex: Int = 0
    /**
     * Stays null until an updateHospitals call succeeds. The hospital picker shows whatever list
     * was last received.
     */
    private var hospitals: List<String>? = null
    /**
     * The server's department names with "自定义" appended as the final entry, which setupDepartment
     * treats as the free-text option.
     */
    private var departments: List<String>? = null
    private var isEmailVerified = 0
    private var isPhoneVerified = 0
    private var isPasswordSet = 0
    private lateinit var mCache: ACache
    /**
     * Read from the cache key "user" in onCreate before any request is made. Every server call
     * sends it in a TokenBean.
     */
    private lateinit var token: String
    /**
     * On message 0, each hint label is hidden when its matching text is non-blank and shown when
     * it is blank. The callback then calls checkUi to schedule the next pass, so the check repeats
     * for as long as the activity lives. Returning true marks the message as handled.
     */
    private val handler = Handler(Handler.Callback {
        if (it.what == 0) {
            val etName = findViewById<TextView>(R.id.etName)
            val userName = etName.text
            if (userName.isBlank()) {
            }
            val tvSex = findViewById<TextView>(R.id.tvSex)
            val sex = tvSex.text
            if (sex.isNotBlank()) {
                findViewById<TextView>(R.id.tvHintSex).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvHintSex).visibility = View.VISIBLE
            }

            val tvAddress = findViewById<TextView>(R.id.tvAddress)
            val address = tvAddress.text
            if (address.isNotBlank()) {
                findViewById<TextView>(R.id.tvHintAddr).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvHintAddr).visibility = View.VISIBLE
            }

            val tvHospital = findViewById<TextView>(R.id.tvHospital)
            val hospital = tvHospital.text
            if (hospital.isNotBlank()) {
                findViewById<TextView>(R.id.tvHintHospital).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvHintHospital).visibility = View.VISIBLE
            }


            val tvDepartment = findViewById<TextView>(R.id.tvDepartment)
            val department = tvDepartment.text
            if (department.isNotBlank()) {
                findViewById<TextView>(R.id.tvHintDepartment).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvHintDepartment).visibility = View.VISIBLE
            }


            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            val title = tvTitle.text
            if (title.isNotBlank()) {
                findViewById<TextView>(R.id.tvHintTitle).visibility = View.GONE
            } else findViewById<TextView>(R.id.tvHintTitle).visibility = View.VISIBLE
            checkUi()
        }
        true
    })

    /**
     * Posts a runnable that sends message 0 after 1000 ms, and the handler callback calls this
     * again. The result is a self-renewing loop that onCreate starts and onDestroy stops.
     */
    private fun checkUi() {
        handler.postDelayed({
            handler.sendEmptyMessage(0)
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar(true)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_user_verify_info)
        // This registers the activity by its simple name in the same manager that btnBack later
        // checks for MainActivity.
        ActivityTaskManager.getInstance().putActivity(UserVerifyInfoActivity::class.java.simpleName, this)
        mCache = ACache.get()
        token = mCache.getAsString("user")
        // The cast throws when the extra is absent or of another type. The empty catch then leaves
        // image as "".
        try {
            val bean = intent.getSerializableExtra("user_data") as UserMessageBean
            if (bean.body != null) {
                val body = bean.body
                if (isNotNullOrEmpty(body.image)) {
                    image = bean.body.image
                }
            }
        } catch (e: Exception) {
        }
        // The token has already been read above, and the request depends on it.
        getUserData()
        findViewById<TextView>(R.id.tvPromote).setOnClickListener {
            findViewById<TextView>(R.id.etName).requestFocus()
        }


        findViewById<LinearLayout>(R.id.lvAddress).setOnClickListener {
            setupAddress()//设置地址
        }

        findViewById<LinearLayout>(R.id.lvSex).setOnClickListener {
            setupSex()
        }

        // Hospitals are listed by area, so this chooser stays closed until a district is known,
        // whether it came from the profile or from the picker.
        findViewById<LinearLayout>(R.id.lvHospital).setOnClickListener {
            if (district.isBlank()) {
                ToastUtil.showToast("请先选择地址")
                return@setOnClickListener
            }
            setupHospital()
        }

        // Departments are requested per hospital, so a hospital must be chosen first.
        findViewById<LinearLayout>(R.id.lvDepartment).setOnClickListener {
            if (hospital.isNullOrBlank()) {
                ToastUtil.showToast("请先选择医院")
                return@setOnClickListener
            }
            setupDepartment()
        }

        findViewById<LinearLayout>(R.id.lvTitle).setOnClickListener {
            setupTitle()
        }



        // If MainActivity is registered in the task manager, this only finishes. Otherwise it
        // starts MainActivity instead.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            if (ActivityTaskManager.getInstance().containsName(MainActivity::class.java.simpleName)) {
                finish()
            } else {
                ActivityUtil.startActivity(this, MainActivity::class.java, true)
            }
        }
        // The activity itself handles these clicks and the name field's focus changes. onClick and
        // onFocusChange tell the views apart by comparing them with findViewById results.
        findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener(this)
        findViewById<TextView>(R.id.btnConfirmDepartment).setOnClickListener(this)
        findViewById<TextView>(R.id.etName).onFocusChangeListener = this
        checkUi()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Any request error is turned into UserInfoAck(0), so a failed fetch just leaves the form
     * empty. On success the text views are prefilled, and non-empty values are copied into the
     * fields so the hospital and department guards pass without picking again.
     */
    private fun getUserData() {
        val body = TokenBean(token)
        LeanCloudService7.getService().getUserInfo(requestBody(body))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(UserInfoAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a response with success 1 and non-null data is applied.
                    if (it.success == 1&&it.data!=null) {
                        if(it.data.user!=null){
                            val data = it.data.user
                            findViewById<TextView>(R.id.etName).text = data!!.name
                            findViewById<TextView>(R.id.tvSex).text = data.sex
                            // The district part is optional. For example "A-B-C" with a district,
                            // and "A-B" without one, with no trailing dash; none at all leaves it empty.
                            findViewById<TextView>(R.id.tvAddress).text = "${data.province ?: ""}-${data.city ?: ""}${if (data.district.isNullOrBlank()) "" else "-${data.district}"}".trim('-')
                            findViewById<TextView>(R.id.tvHospital).text = data.hospital
                            findViewById<TextView>(R.id.tvDepartment).text = data.department
                            findViewById<TextView>(R.id.tvTitle).text = data.title
                            // The fields are overwritten only by non-empty values, so missing ones
                            // keep their "" defaults.
                            if (isNotNullOrEmpty(data.sex)) {
                                sex = data.sex
                            }
                            if (isNotNullOrEmpty(data.province)) {
                                province = data.province.toString()
                            }
                            if (isNotNullOrEmpty(data.city)) {
                                city = data.city.toString()
                            }
                            if (isNotNullOrEmpty(data.district)) {
                                district = data.district.toString()
                            }
                            if (isNotNullOrEmpty(data.hospital)) {
                                hospital = data.hospital.toString()
                            }
                            if (isNotNullOrEmpty(data.department)) {
                                department = data.department.toString()
                            }
                            if (isNotNullOrEmpty(data.title)) {
                                title = data.title.toString()
                            }

                        }
                    }
                }

    }

    /**
     * Offers five fixed titles. The chosen one is written to both the title field and tvTitle.
     */
    private fun setupTitle() {

        val tilterList = listOf("主任医师", "副主任医师", "主治医师", "住院医师", "其他")


        val pvTitle = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    title = if (tilterList.size > 0) tilterList[options1] else ""
                    findViewById<TextView>(R.id.tvTitle).text = title
                }
        ).setTitleText("选择职称")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<String>()
        pvTitle.setPicker(tilterList) //添加数据
        pvTitle.show()
    }

    /**
     * Shows the list from the last updateHospitals response, preselected at hospitalIndex.
     * Choosing a hospital stores its name and starts a department fetch for it.
     */
    private fun setupHospital() {
        val pvHospital = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    hospital = if (hospitals.isNotNullOrEmpty()) hospitals!![options1] else ""
                    findViewById<TextView>(R.id.tvHospital).text = hospital
                    // The department list is refetched every time a hospital is chosen, so it
                    // always matches the current hospital.
                    updateDepartments()
                }
        ).setTitleText("选择医院")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<String>()
        pvHospital.setPicker(hospitals)
        pvHospital.setSelectOptions(hospitalIndex)
        pvHospital.show()
    }

    /**
     * With no list, or a list of a single entry, this opens the free-text container instead of a
     * picker. Only two or more entries produce a picker. For example, a server list ["A","B"]
     * becomes ["A","B","自定义"], and choosing index 2 opens the text input.
     */
    private fun setupDepartment() {
        if (departments.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
        }else{
            if(departments!!.size==1){
                findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.VISIBLE
                findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
            }else{
                val pvDepartment = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    if (departments.isNotNullOrEmpty()) {
                        // the last entry is the custom department option
                        if (options1 == departments!!.lastIndex) {
                            // The typed name is stored only when btnConfirmDepartment is pressed,
                            // in onClick.
                            findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.VISIBLE
                            findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
                        } else {
                            // A real list entry is stored at once and shown in tvDepartment.
                            department = departments!![options1]
                            findViewById<TextView>(R.id.tvDepartment).text = department
                        }
                    }
                }).setTitleText("选择科室")
                        .setDividerColor(Color.LTGRAY)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build<String>()
                pvDepartment.setPicker(departments)
                // A negative server index leaves the picker at its default first row.
                if (departmentIndex >= 0) {
                    pvDepartment.setSelectOptions(departmentIndex)
                }
                pvDepartment.show()
            }
        }
    }

    /**
     * Offers the two fixed options. The choice is written to the sex field and to tvSex.
     */
    private fun setupSex() {
        val sexList = listOf("男", "女")
        val pvSex = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            sex = if (sexList.size > 0) sexList[options1] else ""
            findViewById<TextView>(R.id.tvSex).text = sex
        }).setTitleText("选择性别")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<String>()
        pvSex.setPicker(sexList) //添加数据
        pvSex.show()
    }

    /**
     * Reads provinces.json from the assets on an IO thread and parses it into ProvinceBean
     * objects. On the main thread it builds three nested option lists and shows a three-level
     * picker. Confirming a choice stores the province, city and district, then refreshes the
     * hospital list.
     */
    private fun setupAddress() {
        Observable.just("provinces.json")
                .subscribeOn(Schedulers.io())
                .map(Function<String, List<ProvinceBean>> { fileName ->
                    val stringBuilder = StringBuilder()
                    // use closes the reader even if reading throws. Lines are joined without
                    // separators, which is harmless for JSON.
                    BufferedReader(InputStreamReader(assets.open(fileName))).use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            stringBuilder.append(line)
                            line = reader.readLine()
                        }
                    }
                    // If parsing fails, this yields only the provinces read before the error,
                    // possibly none.
                    parseData(stringBuilder.toString())
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { it ->
                    val options1Items: List<String> = it.map { bean -> bean.getPickerViewText() }
                    // options2Items[i] holds the city names of province i. options3Items[i][c]
                    // holds the areas of city c in that province, so all three lists share their
                    // indices.
                    val options2Items = ArrayList<ArrayList<String>>()
                    val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
                    for (i in it.indices) {//遍历省份
                        val cityList = ArrayList<String>()//该省的城市列表（第二级）
                        val provinceAreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）
                        for (c in it[i].cityList.indices) {//遍历该省份的所有城市
                            val cityName = it[i].cityList[c].name
                            cityList.add(cityName)//添加城市
                            val cityAreaList = ArrayList<String>()//该城市的所有地区列表
                            cityAreaList.addAll(it[i].cityList[c].area)//获取地区(>0)
                            provinceAreaList.add(cityAreaList)//添加该省所有地区数据
                        }
                        options2Items.add(cityList)
                        options3Items.add(provinceAreaList)
                    }

                    val pvOptions = OptionsPickerBuilder(this@UserVerifyInfoActivity,
                            OnOptionsSelectListener { options1, options2, options3, v ->
                                //返回的分别是三个级别的选中位置
                                province = if (options1Items.size > 0)
                                    options1Items[options1]
                                else ""
                                // These size checks keep an empty level from throwing. A city
                                // without areas, for example, gives district "".
                                city = if (options2Items.size > 0
                                        && options2Items[options1].size > 0)
                                    options2Items[options1][options2]
                                else ""
                                district = if (options2Items.size > 0
                                        && options3Items[options1].size > 0
                                        && options3Items[options1][options2].size > 0)
                                    options3Items[options1][options2][options3] else ""
                                // This always joins with two dashes, so an empty district displays
                                // as "A-B-". getUserData drops the district part in that case.
                                findViewById<TextView>(R.id.tvAddress).text = "$province-$city-$district"
                                // A new address makes the old hospital list stale, so it is
                                // fetched again for the new area.
                                updateHospitals()
                            }).setTitleText("选择地址")
                            .setDividerColor(Color.GRAY)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build<String>()
                    pvOptions.setPicker(options1Items, options2Items, options3Items)
                    // indexOf returns -1 rather than throwing when the saved province is absent.
                    val provinceIndex = try {
                        options1Items.indexOf(province)
                    } catch (e: Exception) {
                        0
                    }
                    val cityIndex = try {
                        // A provinceIndex of -1 makes this lookup throw, and the catch turns that
                        // into 0.
                        options2Items[provinceIndex].indexOf(city)

                    } catch (e: Exception) {
                        0
                    }
                    val districtIndex = try {
                        // Likewise, a cityIndex of -1 throws here and falls back to 0.
                        options3Items[provinceIndex][cityIndex].indexOf(district)
                    } catch (e: Exception) {
                        0
                    }
                    // Preselection happens only when an address is already known. Negative
                    // province, city and district indices are clamped to 0.
                    if (province.isNotEmpty()) {
                        pvOptions.setSelectOptions(if (provinceIndex < 0) 0 else provinceIndex, if (cityIndex < 0) 0 else cityIndex, if (districtIndex < 0) 0 else districtIndex)
                    }
                    pvOptions.show()
                })
    }

    /**
     * Sends the token and the chosen hospital. A non-empty list is stored with "自定义" appended, and
     * the server's suggested department and index are adopted. An empty list, a failure or a
     * request error (turned into DepartmentListAck(0)) opens the free-text input right away.
     */
    private fun updateDepartments() {
        val tokenBean = TokenBean(token).apply { this.hospital = this@UserVerifyInfoActivity.hospital }
        LeanCloudService7.getService().getDepartments(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(DepartmentListAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.success == 1) {
                        if (!it.data.result.departments.isNullOrEmpty()) {
                            departments = it.data.result.departments!!
                            val departmentChoices = arrayListOf<String>()
                            if (departments.isNotNullOrEmpty()) {
                                departmentChoices.addAll(departments!!)
                            }
                            // This is appended last so that setupDepartment's lastIndex check
                            // finds it.
                            departmentChoices.add("自定义")
                            departments = departmentChoices.toList()
                            it.data.result.also {result->
                                if (result.department != null) {
                                    department = result.department.toString()
                                }
                                // The index is taken even when no suggested department name is
                                // returned.
                                departmentIndex = result.index
                            }
                        } else {
                            findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.VISIBLE
                            findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.VISIBLE
                        findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
                    }
                }
    }

    /**
     * Sends the token with the current province, city and district. Only a response with success 1
     * and status 0 replaces the hospitals list, the hospital field and hospitalIndex. A failure or
     * a request error (turned into HospitalListAck(0)) keeps the previous values. The tvHospital
     * text is not changed here.
     */
    internal fun updateHospitals() {
        LeanCloudService7.getService().getHospitalList(requestBody(TokenBean(token).apply {
            this.province = this@UserVerifyInfoActivity.province
            this.city = this@UserVerifyInfoActivity.city
            this.district = this@UserVerifyInfoActivity.district
        }))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(HospitalListAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.success == 1 && it.status == 0) {
                        it.data.result.run {
                            this@UserVerifyInfoActivity.hospitals = this.hospitals
                            this@UserVerifyInfoActivity.hospital = this.hospital
                            hospitalIndex = this.index
                        }
                    }
                }
    }

    /**
     * Passing true adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets the window paint its own
     * status bar color, and then sets a translucent color. Passing false clears the flag. Writing
     * window.attributes back applies the flag change.
     */
    private fun setTranslucentStatusBar(statusBarTranslucent: Boolean) {
        val window = this.window
        val winLayoutParams = window.attributes
        if (statusBarTranslucent) {
            winLayoutParams.flags = winLayoutParams.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.statusBarColor = Color.parseColor("#22F6F8fa")
        } else {
            winLayoutParams.flags = winLayoutParams.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
        }
        window.attributes = winLayoutParams
    }


    /**
     * Each array element is turned back into a string and mapped to a ProvinceBean with Gson. Any
     * exception is printed, and the provinces parsed so far are returned, so the result may be
     * partial or empty.
     */
    private fun parseData(jsonData: String): List<ProvinceBean> {//Gson 解析
        val provinces = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(jsonData)
            val gson = Gson()
            for (i in 0 until data.length()) {
                provinces.add(gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return provinces
    }

    /**
     * btnConfirmDepartment saves a typed department. btnNext checks the fields in a fixed order:
     * name, sex, title, address, hospital, department. The first empty one shows a toast, opens
     * its chooser and stops, and only a complete form reaches postData.
     */
    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.btnConfirmDepartment)) {
            val departmentInput = findViewById<AppCompatEditText>(R.id.etDepartment).text.toString()
            // Blank input is cleared and the field refocused, and the container stays visible.
            if (departmentInput.isBlank()) {
                ToastUtil.showToast("请输入正确的科室名称")
                findViewById<AppCompatEditText>(R.id.etDepartment).setText("")
                findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
            } else {
                // This hides the input and shows the typed text. The field keeps a trimmed copy.
                findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility = View.GONE
                findViewById<TextView>(R.id.tvDepartment).text = departmentInput
                department = departmentInput.trim()
            }
        } else if (v == findViewById<AppCompatButton>(R.id.btnNext)) {
            val etName = findViewById<TextView>(R.id.etName)
            val userName = etName.text.toString()
            if (userName.isBlank()) {
                ToastUtil.showToast("请输入你执照上的姓名")
                findViewById<TextView>(R.id.etName).requestFocus()
                return
            }
            // Each value is re-read from its view, so prefilled profile data counts as filled
            // without opening a picker.
            sex = findViewById<TextView>(R.id.tvSex).text.toString()
            if (sex.isBlank()) {
                ToastUtil.showToast("请选择性别")
                setupSex()
                return
            }
            title = findViewById<TextView>(R.id.tvTitle).text.toString()
            if (title.isEmpty()) {
                ToastUtil.showToast("请选择职称")
                setupTitle()
                return
            }

            // The address text is used only for this emptiness check. postData sends the separate
            // province, city and district fields instead.
            address = findViewById<TextView>(R.id.tvAddress).text.toString()
            if (address.isEmpty()) {
                ToastUtil.showToast("请设置地址")
                setupAddress()
                return
            }
            hospital = findViewById<TextView>(R.id.tvHospital).text.toString()

            if (hospital.isEmpty()) {
                ToastUtil.showToast("请选择医院")
                setupHospital()
                return
            }
            department = findViewById<TextView>(R.id.tvDepartment).text.toString()

            if (department.isEmpty()) {
                ToastUtil.showToast("请输入科室名称")
                setupDepartment()
                return
            }
            // userName has passed the blank check, but it is sent as typed, without trimming.
            postData(userName)

        }
    }

    /**
     * Copies the current field values, plus the given name, into a LoginMessageBean for the next
     * screen.
     */
    private fun postData(name: String) {
        val loginBean = LoginMessageBean().apply {
            this.token = this@UserVerifyInfoActivity.token
            this.name = name
            this.hospital = this@UserVerifyInfoActivity.hospital
            this.department = this@UserVerifyInfoActivity.department
            this.province = this@UserVerifyInfoActivity.province
            this.city = this@UserVerifyInfoActivity.city
            this.district = this@UserVerifyInfoActivity.district
            this.sex = this@UserVerifyInfoActivity.sex
            this.title = this@UserVerifyInfoActivity.title
            this.image = this@UserVerifyInfoActivity.image
        }
        nextStep(loginBean)
    }


    /**
     * Passes the bean under the key "change_data". This activity is not finished, so it stays on
     * the back stack.
     */
    private fun nextStep(loginMessage: LoginMessageBean) {
        val intent = Intent(this, LoginCertificationActivity::class.java)
        intent.putExtra("change_data", loginMessage)
        startActivity(intent)
    }

    /**
     * When the name field loses focus with text in it, this hides the keyboard and asks the server
     * to check the name. A status of 1 shows the name with the server message, clears the field
     * and refocuses it. Any success other than 1, including request errors turned into
     * SuccessBean(0), shows a connection-failure toast.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v == findViewById<TextView>(R.id.etName) && !hasFocus) {
            if (findViewById<TextView>(R.id.etName).text.isNotEmpty()) {
                hideKeyboard(v)
                LeanCloudService7.getService().checkName(requestBody(TokenBean(token).apply {
                    name = findViewById<TextView>(R.id.etName).text.toString()
                }))
                        .subscribeOn(Schedulers.newThread())
                        .onErrorReturnItem(SuccessBean(0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it.success == 1) {
                                if (it.status == 1) {
                                    ToastUtil.showToast("${findViewById<TextView>(R.id.etName).text}${it.message}")
                                    findViewById<TextView>(R.id.etName).text = ""
                                    findViewById<TextView>(R.id.etName).requestFocus()
                                }
                            } else {
                                ToastUtil.showToast("服务器连接失败,无法校验你的姓名是否正确")
                            }
                        }
            }
        }
    }
}
