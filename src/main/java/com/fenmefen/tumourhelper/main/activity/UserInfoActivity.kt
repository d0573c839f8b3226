/*
 * Lets a user review and complete a profile (name, sex, professional title, province-city-district
 * address, hospital and department), submit it, and then move on to the next screen chosen from
 * the server's reply. onCreate fills the fields from a serialized user object passed in the intent
 * and from the cached token, and it preloads the hospital and department lists when enough is
 * already known. Each picker dialog writes its choice into shared fields and a label. Choosing an
 * address reloads the hospitals, and choosing a hospital reloads the departments. onClick checks
 * the fields in a fixed order and then calls postData, which saves the profile, fetches articles
 * and routes by the result.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleVerifyAck
import com.fenmefen.tumourhelper.bean.DepartmentListAck
import com.fenmefen.tumourhelper.bean.HospitalListAck
import com.fenmefen.tumourhelper.bean.LoginMessageBean
import com.fenmefen.tumourhelper.bean.ProvinceBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard
import com.xk.pickerview.builder.OptionsPickerBuilder
import com.xk.pickerview.listener.OnOptionsSelectListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONArray

/**
 * Handles its own clicks and the name field's focus changes, and keeps the form state in fields
 * shared by the pickers, the network callbacks and validation.
 */
class UserInfoActivity : AppCompatActivity(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Tells its two registered views apart by comparing v with the findViewById results: the
     * custom-department confirm button and the next button.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.btnConfirmDepartment)) {

            val departmentInput: String =
                findViewById<AppCompatEditText>(R.id.etDepartment).text.toString()
            // Whitespace-only input is rejected. The field is cleared and refocused so the user
            // types again.
            if (departmentInput.isBlank()) {
                ToastUtil.showToast("请输入正确的科室名称")
                findViewById<AppCompatEditText>(R.id.etDepartment).setText("")
                findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
            } else {
                // The trimmed text goes to both the label and the field, so "  X " is stored as
                // "X". Hiding the container closes the custom-entry row.
                findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tvDepartment).text = departmentInput.trim()
                department = departmentInput.trim()
            }


        } else if (v == findViewById<AppCompatButton>(R.id.btnNext)) {


            // Checks run in the order name, sex, title, address, hospital, department. The first
            // failure shows a toast, opens the matching picker or focus, and returns, so postData
            // runs only when every check passes.
            val name: String = findViewById<TextView>(R.id.etName).text.toString()
            if (name.isBlank()) {
                ToastUtil.showToast("请输入你执照上的姓名")
                findViewById<TextView>(R.id.etName).requestFocus()
                return
            }
            if (sex.isBlank()) {
                ToastUtil.showToast("请选择性别")
                setupSex()
                return
            }

            // Title, hospital and department are read back from their labels here. Whatever text
            // the label shows is what gets submitted.
            title = findViewById<TextView>(R.id.tvTitle).text.toString()
            if (title.isEmpty()) {
                ToastUtil.showToast("请选择职称")
                setupTitle()
                return
            }

            // All three address parts must be non-blank. One missing part reopens the whole
            // address picker.
            if (province.isBlank() || city.isBlank() || district.isBlank()) {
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

            // The name is passed as an argument because, unlike the other values, it is kept in no
            // field.
            postData(name)

        }

    }

    /**
     * Shows the progress dialog, copies the token and every form field into a LoginMessageBean,
     * and sends it through a save-then-fetch-articles chain whose single result picks the next
     * screen.
     */
    private fun postData(name: String) {
        progressDialog.show()
        val loginMessageBean = LoginMessageBean()
        loginMessageBean.token = token
        loginMessageBean.name = name
        loginMessageBean.hospital = hospital
        loginMessageBean.department = department
        loginMessageBean.province = province
        loginMessageBean.city = city
        loginMessageBean.district = district
        loginMessageBean.sex = sex
        loginMessageBean.title = title
        // The article query runs only after the save returns success == 1; otherwise the chain
        // emits a failed ack.
        LeanCloudService7.service
            .saveUSerInfo(loginMessageBean.requestBody())
            .subscribeOn(Schedulers.newThread())
            .flatMap { saveAck ->
                if (saveAck.success == 1) {
                    // The article query sends only the token.
                    val tokenBean = TokenBean(token)
                    LeanCloudService7.service
                        .getDoctorArticle(tokenBean.requestBody())
                } else Observable.just(ArticleVerifyAck(0))
            }
            .onErrorReturnItem(ArticleVerifyAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack ->
                if (progressDialog.isShowing) {
                    // Errors from either request were turned into a failed ack upstream, so this
                    // subscriber runs on each outcome and the dialog is dismissed. The isShowing
                    // check covers the case where the user already closed the dialog with Back.
                    progressDialog.dismiss()
                }
                // There are three branches: articles to confirm open ConfirmArticleActivity; an
                // empty article list goes on to verification routing; anything else shows a toast
                // and closes the screen.
                if (ack.success == 1 && ack.status == 0 && ack.data.articles.isNotNullOrEmpty()) {
                    //需要确认
                    val confirmBundle = Bundle()
                    // The whole ack is passed on as a Serializable under the key "articleAck".
                    confirmBundle.putSerializable("articleAck", ack)
                    ActivityUtil.startActivityWithBundle(
                        this@UserInfoActivity,
                        ConfirmArticleActivity::class.java,
                        confirmBundle,
                        true
                    )
                    overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)

                } else if (ack.success == 1 && ack.status == 0 && ack.data.articles.isEmpty()) {
                    //不需要匹配文章了
                    if (isEmailVerified == 1 && isPhoneVerified == 0) {//验证了邮箱，没有验证手机
                        // Routing by flags: email verified only goes to the SMS screen; phone
                        // verified only goes to email binding; both verified with no password goes
                        // to set password; every other combination, including neither verified,
                        // ends with a thank-you toast and finish().
                        ActivityUtil.startActivity(
                            this,
                            RequestSmsCodeActivity::class.java,
                            true
                        )
                    } else if (isPhoneVerified == 1 && isEmailVerified == 0) {//验证了手机，没有验证邮箱
                        ActivityUtil.startActivity(
                            this,
                            BindEmailRequestActivity::class.java,
                            true
                        )

                    } else if (isPhoneVerified == 1 && isEmailVerified == 1 && isPasswordSet == 0) {//都验证了
                        ActivityUtil.startActivity(
                            this,
                            SetPasswordActivity::class.java,
                            true
                        )
                    } else {//都完成了
                        ToastUtil.showToast("所有信息都已经确认，谢谢您的耐心参与！")
                        finish()
                    }


                } else {
                    // When the call succeeded but the status was not 0, the server's own message
                    // is shown. Otherwise a generic connection-failure text appears. Both paths
                    // close the screen.
                    if (ack.success == 1) {
                        ToastUtil.showToast(ack.message)
                    } else {
                        ToastUtil.showToast("服务器连接失败")
                    }
                    finish()
                }
            }
    }


    /**
     * Read from the cache key "user" in onCreate and sent with every request this screen makes.
     */
    private lateinit var token: String

    private lateinit var progressDialog: ProgressDialog

    /**
     * An empty string means not chosen yet. onClick checks these fields with isBlank.
     */
    private var sex: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""


    /**
     * 0/1 flags copied from the user object. They are read only when the article list comes back
     * empty.
     */
    private var isPhoneVerified = 0
    private var isEmailVerified = 0
    private var isPasswordSet = 0

    private lateinit var mCache: ACache

    /**
     * Order matters: the layout must be set before any findViewById, the token must be loaded
     * before updateHospitals or updateDepartments can send it, and the progress dialog must exist
     * before postData can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setTranslucentStatusBar(true)
        setContentView(R.layout.activity_user_info_confirm_actvity)
        mCache = ACache.get()
        token = mCache.getAsString("user")

        // The intent must carry a bundle under "bundle" that holds a UserInfoAck.DataBean.UserBean
        // under "user". Otherwise the !! or the cast throws.
        val userBean = intent.getBundleExtra("bundle")!!
            .getSerializable("user") as UserInfoAck.DataBean.UserBean

        findViewById<TextView>(R.id.etName).text = userBean.name
        if (userBean.name.isNotNullOrEmpty()) {
            findViewById<TextView>(R.id.tvNamePromote).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvHospital).text = userBean.hospital
        findViewById<TextView>(R.id.tvDepartment).text = userBean.department
        findViewById<TextView>(R.id.tvSex).text = userBean.sex
        findViewById<TextView>(R.id.tvTitle).text = userBean.title
        // Joined with "-", so province A, city B and district C show as "A-B-C".
        findViewById<TextView>(R.id.tvAddress).text =
            userBean.province + "-" + userBean.city + "-" + userBean.district

        city = userBean.city
        province = userBean.province
        district = userBean.district

        sex = userBean.sex
        hospital = userBean.hospital
        title = userBean.title


        // Picker lists and their preselected indexes start from the user object. updateHospitals
        // and updateDepartments may later replace them.
        hospitals = userBean.localHospitals
        hospitalIndex = userBean.hospitalIndex
        departments = userBean.localDepartments
        departmentIndex = userBean.departmentIndex
        isEmailVerified = userBean.isEmailVerified
        isPhoneVerified = userBean.isPhoneVerified
        isPasswordSet = userBean.isPasswordSet

        initProgressdialog()


        // Hospitals are preloaded only when all three address parts are present. Otherwise
        // hospitals stays as the user object gave it until an address is picked.
        if (city.isNotEmpty() && province.isNotEmpty() && district.isNotEmpty()) {
            updateHospitals()
        }

        // Checks the hospital from the user object, which is the same value just copied into the
        // hospital field.
        if (userBean.hospital.isNotEmpty()) {
            updateDepartments()
        }


        findViewById<LinearLayout>(R.id.lvAddress).setOnClickListener {
            setupAddress()
        }
        findViewById<LinearLayout>(R.id.lvSex).setOnClickListener {
            setupSex()
        }
        findViewById<LinearLayout>(R.id.lvHospital).setOnClickListener {
            // Enforces the pick order: a hospital needs a district first, and a department needs a
            // hospital first.
            if (district.isBlank()) {
                ToastUtil.showToast("请先选择地址")
                return@setOnClickListener
            }
            setupHospital()

        }
        findViewById<LinearLayout>(R.id.lvDepartment).setOnClickListener {
            if (hospital.isBlank()) {
                ToastUtil.showToast("请先选择医院")
                return@setOnClickListener
            }
            setupDepartment()
        }
        findViewById<LinearLayout>(R.id.lvTitle).setOnClickListener {
            setupTitle()
        }
        // The next button and the department confirm button share onClick. The name field reports
        // focus changes to onFocusChange.
        findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener(this)
        findViewById<TextView>(R.id.btnConfirmDepartment).setOnClickListener(this)
        findViewById<TextView>(R.id.etName).onFocusChangeListener = this

    }

    private fun initProgressdialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在提交信息和匹配文章，需要较长时间，请稍候...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
        // Back can close the dialog but does not stop the request. The result is still handled
        // when it arrives.
        progressDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
    }

    private fun setupTitle() {
        // A fixed five-entry list. The single picker column's index options1 picks the entry.
        val titles = listOf<String>("主任医师", "副主任医师", "主治医师", "住院医师", "其他")
        val titleView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                this@UserInfoActivity.title = if (titles.size > 0) titles[options1] else ""
                findViewById<TextView>(R.id.tvTitle).text = this@UserInfoActivity.title
            }
        })
            .setTitleText("选择职称")
            .setDividerColor(Color.LTGRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        titleView.setPicker(titles)
        titleView.show()

    }

    private var title: String = ""
    private var hospital: String = ""
    private var hospitalIndex: Int = 0
    private var department: String = ""

    private var departmentIndex: Int = 0

    private var hospitals: List<String>? = null

    private var departments: List<String>? = null

    private fun setupHospital() {
        // Null means no hospital list has arrived yet, so only a wait toast is shown.
        if (hospitals == null) {
            ToastUtil.showToast("请稍候，正在获取你所在城市的医院列表")
            return
        }
        val hospitalView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                this@UserInfoActivity.hospital =
                    if (hospitals!!.size > 0) hospitals!![options1] else ""
                findViewById<TextView>(R.id.tvHospital).text = hospital
                // A new hospital refreshes the department list for that hospital.
                updateDepartments()

            }
        })
            .setTitleText("选择医院")
            .setDividerColor(Color.LTGRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        hospitalView.setPicker(hospitals)
        // Preselects hospitalIndex, taken from the user object or from the last hospital-list
        // reply.
        hospitalView.setSelectOptions(hospitalIndex)
        hospitalView.show()
    }


    private fun setupDepartment() {
        val departmentView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置

                if (options1 == departments!!.lastIndex) {
                    //允许输入科室
                    findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility =
                        View.VISIBLE
                    findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()

                } else if (departments.isNotNullOrEmpty()) {
                    this@UserInfoActivity.department =
                        if (departments!!.size > 0) departments!![options1] else ""
                    findViewById<TextView>(R.id.tvDepartment).text = department


                }
            }
        })
            .setTitleText("选择科室")
            .setDividerColor(Color.LTGRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        departmentView.setPicker(departments)
        // A negative index is not passed to the picker, which then opens at its own default.
        if (departmentIndex >= 0) {
            departmentView.setSelectOptions(departmentIndex)
        }
        departmentView.show()


    }

    private fun setupSex() {
        val sexes = listOf<String>("男", "女")
        val sexView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // The list has exactly two entries, so options1 is 0 or 1.
                this@UserInfoActivity.sex = if (sexes.size > 0) sexes[options1] else ""
                findViewById<TextView>(R.id.tvSex).text = this@UserInfoActivity.sex
            }
        })
            .setTitleText("选择性别")
            .setDividerColor(Color.LTGRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        sexView.setPicker(sexes)
        sexView.show()
    }

    private fun setupAddress() {
        // Reads the provinces.json asset on an io thread, parses it into ProvinceBeans, then
        // builds the three picker columns on the main thread.
        Observable.just("provinces.json")
            //解析json
            .subscribeOn(Schedulers.io())
            .map { fileName ->
                val reader =
                    BufferedReader(InputStreamReader(assets.open(fileName)))
                val builder = StringBuilder()
                // use closes the reader even if reading throws. Lines are joined without
                // separators, which keeps the JSON intact.
                reader.use {
                    var content = reader.readLine()
                    while (content != null) {
                        builder.append(content)
                        content = reader.readLine()
                    }
                }
                parseData(builder.toString())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { provinceBeans ->
                //拼数据
                val options1Items: List<String> = provinceBeans.map(ProvinceBean::getPickerViewText)
                // Parallel nesting: options2Items[i] holds the city names of province i, and
                // options3Items[i][j] holds the areas of city j in province i. A province with 2
                // cities gives options2Items[i] size 2 and options3Items[i] two area lists.
                val options2Items = ArrayList<ArrayList<String>>()
                val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
                for (i in 0 until provinceBeans.size) {
                    val cityNames = ArrayList<String>()
                    val cityAreas = ArrayList<ArrayList<String>>()
                    for (j in 0 until provinceBeans[i].cityList.size) {
                        val cityName = provinceBeans[i].cityList[j].name
                        cityNames.add(cityName)
                        val areas = ArrayList<String>()
                        areas.addAll(provinceBeans[i].cityList[j].area)
                        cityAreas.add(areas)
                    }
                    options2Items.add(cityNames)
                    options3Items.add(cityAreas)
                }
                //picker初始化
                val addressView = OptionsPickerBuilder(this@UserInfoActivity,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            //返回的分别是三个级别的选中位置
                            this@UserInfoActivity.province =
                                if (options1Items.size > 0) options1Items[options1] else ""
                            // The size checks give an empty string instead of an index error when
                            // the chosen province has no cities or the chosen city has no areas.
                            this@UserInfoActivity.city =
                                if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
                            this@UserInfoActivity.district =
                                if (options2Items.size > 0
                                    && options3Items[options1].size > 0
                                    && (options3Items[options1][option2].size > 0)
                                ) {
                                    options3Items[options1][option2][options3]
                                } else ""
                            findViewById<TextView>(R.id.tvAddress).text =
                                this@UserInfoActivity.province + "-" + this@UserInfoActivity.city + "-" + this@UserInfoActivity.district

                            // A newly chosen address fetches that district's hospitals.
                            updateHospitals()

                        }

                    })
                    .setTitleText("选择地址")
                    .setDividerColor(Color.GRAY)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build<String>()

                addressView.setPicker(options1Items, options2Items, options3Items)


                // indexOf gives -1 for an unknown value, and using -1 as an index in the next
                // lookup throws, which the catch turns into 0. For example, an unknown province
                // gives selectProvince -1, then selectCity 0 and selectDistrict 0, and the clamp
                // below produces (0,0,0).
                val selectProvince: Int = try {
                    options1Items.indexOf(province)
                } catch (e: Exception) {
                    0
                }
                val selectCity: Int = try {
                    options2Items[selectProvince].indexOf(city)
                } catch (e: java.lang.Exception) {
                    0
                }
                val selectDistrict = try {
                    options3Items[selectProvince][selectCity].indexOf(district)
                } catch (e: java.lang.Exception) {
                    0
                }
                // Preselection happens only when a province is already set. A fresh form opens at
                // the picker's default.
                if (province.isNotEmpty()) {
                    addressView.setSelectOptions(
                        if (selectProvince >= 0) selectProvince else 0,
                        if (selectCity >= 0) selectCity else 0,
                        if (selectDistrict >= 0) selectDistrict else 0
                    )
                }

                addressView.show()
            }


    }

    /**
     * Sends the token with the current hospital. On success it stores the returned departments
     * plus a trailing custom entry and takes the server's default department and index. On failure
     * or an empty list it shows the free-text department row instead.
     */
    private fun updateDepartments() {
        LeanCloudService7.service
            .getDepartments(TokenBean(token).apply {
                hospital = this@UserInfoActivity.hospital
            }.requestBody())
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(DepartmentListAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack: DepartmentListAck ->
                if (ack.success == 1 && !ack.data.result.departments.isNullOrEmpty()) {

                    departments = ack.data.result.departments
                    val departmentChoices = mutableListOf<String>()
                    if (departments.isNotNullOrEmpty()) {
                        departmentChoices.addAll(departments!!)
                    }
                    // With 3 server entries the list becomes 4, and lastIndex 3 is the custom
                    // entry that setupDepartment treats specially.
                    departmentChoices.add("自定义")
                    departments = departmentChoices.toList()
                    // The default department and its index are taken only when the server named
                    // one. They preselect the picker.
                    if (ack.data.result.department != null) {
                        departmentIndex = ack.data.result.index
                        department = ack.data.result.department
                    }

                } else {
                    findViewById<LinearLayout>(R.id.etDepartmentContainer).visibility =
                        View.VISIBLE
                    findViewById<AppCompatEditText>(R.id.etDepartment).requestFocus()
                }
            }
    }

    /**
     * true sets the flag that lets the window draw system bar backgrounds and then sets a status
     * bar colour. false clears that flag. The attributes are written back so the change takes
     * effect.
     */
    private fun setTranslucentStatusBar(translucent: Boolean) {
        val window = window
        val winParams = window.attributes
        if (translucent) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.statusBarColor = Color.parseColor("#22F6F8fa")
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
        }
        window.attributes = winParams

    }

    /**
     * Converts each element of the JSON array into a ProvinceBean with Gson. If parsing throws,
     * the stack trace is printed and the provinces parsed so far are returned, possibly none.
     */
    private fun parseData(jsonData: String): List<ProvinceBean> {
        val provinces: MutableList<ProvinceBean> = ArrayList()
        try {
            val dataJson = JSONArray(jsonData)
            val gson = Gson()
            for (i in 0 until dataJson.length()) {

                provinces.add(gson.fromJson(dataJson.optJSONObject(i).toString(),ProvinceBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return provinces
    }

    /**
     * Sends the token with the current province, city and district. A successful reply with status
     * 0 replaces the hospital list, the current hospital and its preselect index. Any error
     * becomes HospitalListAck(0), which leaves the state unchanged.
     */
    fun updateHospitals() {
        LeanCloudService7.service
            .getHospitalList(TokenBean(token).apply {
                province = this@UserInfoActivity.province
                city = this@UserInfoActivity.city
                district = this@UserInfoActivity.district
            }.requestBody())
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(HospitalListAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack: HospitalListAck ->
                if (ack.success == 1 && ack.status == 0) {

                    hospitals = ack.data.result.hospitals
                    hospital = ack.data.result.hospital
                    hospitalIndex = ack.data.result.index
                }
            }

    }

    //姓名输入框失去焦点时校验姓名
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Runs only when the name field loses focus with text in it. Status 1 means the server
        // rejected the name: the toast shows the name followed by the server's message, and the
        // field is cleared and refocused. A network error becomes SuccessBean(0), which shows the
        // could-not-verify toast.
        if (v == findViewById<TextView>(R.id.etName) && !hasFocus) {
            if (findViewById<TextView>(R.id.etName).text.isNotEmpty()) {
                hideKeyboard(v!!)
                LeanCloudService7.service
                    .checkName(TokenBean(token).apply { name = findViewById<TextView>(R.id.etName).text.toString() }
                        .requestBody())
                    .subscribeOn(Schedulers.newThread())
                    .onErrorReturnItem(SuccessBean(0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bean: SuccessBean ->
                        if (bean.success == 1) {
                            if (bean.status == 1) {
                                ToastUtil.showToast("${findViewById<TextView>(R.id.etName).text}${bean.message}")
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
