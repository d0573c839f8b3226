/*
 * Lets the user attach a prescription photo to a SavePostBean received through the intent, saves
 * it to the server and opens the detail screen. onCreate reads the cached token, starts a one-shot
 * location request, shows the bean's drug list in the RecyclerView and loads patient details when
 * a patient id is present. The photo path comes back through onActivityResult with request code 0
 * and is stored in image. The Next button requires that path before next() posts the bean. On a
 * successful save, showDetail forwards the bean, the image, the server's qrcode and url, and the
 * location and phone fields filled by onLocationChanged and getPatientData. Those fields keep
 * their defaults (0.0 or null) if their callbacks have not arrived before the save succeeds.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.RecipeAck
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.NewRecipeEvent
import com.fenmefen.tumourhelper.main.adapter.RecipeDrugAdater
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanCloudService81
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_new_recipe.*

import org.greenrobot.eventbus.EventBus

class NewRecipeActivity : AppCompatActivity(), AMapLocationListener {
    lateinit var mCache: ACache
    /**
     * Starts as an empty string, so the isNullOrEmpty check in the Next handler blocks saving
     * until a photo result sets a path.
     */
    private var image: String? = ""
    /**
     * Latitude and longitude stay at 0.0 unless a successful location fix arrives, and those zeros
     * are then passed to the detail screen as they are.
     */
    private var lat = 0.00
    private var lon = 0.00
    private var city: String? = null
    private var province: String? = null
    private var district: String? = null
    /**
     * Set only by a successful patient lookup, so it stays null when the bean has no patient id or
     * the lookup fails.
     */
    private var mobilePhone: String? = null
    lateinit var token: String
    lateinit var adapter: RecipeDrugAdater
    private lateinit var postBean: SavePostBean
    private var locationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_recipe)
        ActivityTaskManager.getInstance().putActivity("NewRecipeActivity", this)
        mCache = ACache.get()
        // The cached "user" string is the token that getPatientData wraps in a TokenBean.
        token = mCache.getAsString("user")
        // Location is requested at creation so the fields can fill in while the user is on this
        // screen; the result arrives asynchronously through onLocationChanged.
        getLocation()

        // The starting intent must carry a SavePostBean under "save_data"; the bean's list feeds
        // the adapter and the same object is later saved and forwarded.
        postBean = intent.getSerializableExtra("save_data") as SavePostBean
        adapter = RecipeDrugAdater(this@NewRecipeActivity, postBean.list)
        rvDrugs.adapter = adapter
        rvDrugs.layoutManager = LinearLayoutManager(this)

        val patient = postBean.patient
        if (patient.isNotNullOrEmpty()) {
            getPatientData(patient)
        }

        btnBack.setOnClickListener { finish() }
        btnCamera.setOnClickListener {
            val intent = Intent(this@NewRecipeActivity, RecipePhotoActivity::class.java)
            // Request code 0 is the one onActivityResult checks before accepting the returned
            // image.
            startActivityForResult(intent, 0)
        }

        btnNext.setOnClickListener {
            if (image.isNullOrEmpty()) {
                val toast = Toast.makeText(this@NewRecipeActivity, "您还未上传处方，无法下一步", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return@setOnClickListener
            }
            // The image path is copied into the bean just before saving, so the request body
            // carries the latest photo.
            postBean.setRecipeImage(image)
            next()
        }
    }

    private fun next() {
        Log.i("xk", "save_recipe>>>" + gson(postBean))
        LeanCloudService81.service
            .saveRecipe(requestBody(postBean))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // All three conditions must hold; any other reply leaves the user on this screen
                // with no message, and only transport errors reach the toast below.
                if (it.success == 1 && it.status == 0 && it.data != null) {
                    // The event is posted before navigating, so any EventBus subscriber learns of
                    // the new recipe.
                    EventBus.getDefault().post(NewRecipeEvent.newInstance())
                    showDetail(it.data)
                }
            }, {
                Log.e("xk", "save_recipe failed", it)
                ToastUtil.showToast("保存处方失败")
            })
    }

    private fun showDetail(data: RecipeAck.DataBean) {
        val intent = Intent(this@NewRecipeActivity, RecipeDetailActivity::class.java)
        intent.putExtra("postBean", postBean)
        intent.putExtra("image", image)
        intent.putExtra("qrcode", data.qrcode)
        intent.putExtra("url", data.url)

        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        intent.putExtra("province", province)
        intent.putExtra("city", city)
        intent.putExtra("district", district)
        intent.putExtra("mobilePhone", mobilePhone)

        startActivity(intent)
        // Finishing removes this form, so pressing Back on the detail screen does not return to
        // the already saved recipe.
        finish()
    }

    private fun getPatientData(patientId: String) {
        // onErrorReturnItem turns a failed request into a fresh PatientBean instead of an error,
        // so the single subscriber lambda handles both outcomes through its success check.
        LeanCloudService.leancloudService
            .getPatient(requestBody(TokenBean(token).apply {
                this.patient = patientId
            }))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(PatientBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { res ->
                if (res.success == 1) {
                    tvName.text = res.name
                    tvSex.text = res.sex
                    tvAge.text = res.age.toString()
                    mobilePhone = res.mobilePhone
                    // With a stage present the two are joined by a space; for example, cancer "X"
                    // and stage "II" display as "X II".
                    if (res.stage.isNotNullOrEmpty()) {
                        tvAnalysis.text = res.cancer + " " + res.stage
                    } else tvAnalysis.text = res.cancer
                } else {
                    ToastUtil.showToast("获取患者信息失败")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 0 is used, so a cancelled photo screen keeps any image
        // chosen earlier.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            image = data!!.getStringExtra("image")
            // The prompt views are hidden only when a path actually came back.
            if (image != null) {
                Glide.with(this).load(image).into(ivCamera)
                tvPromote.visibility = View.GONE
                ivPromote.visibility = View.GONE
            }
        }
    }

    private fun getLocation() {
        li("getLocation start")
        locationClient = AMapLocationClient(this).apply {
            setLocationOption(AMapLocationClientOption().apply {
                // The options ask for a single fix that includes address fields, which
                // onLocationChanged copies into province, city and district.
                isOnceLocationLatest = true
                isOnceLocation = true
                isGpsFirst = true
                isNeedAddress = true
                isLocationCacheEnable = true
                isWifiScan = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            })
            setLocationListener(this@NewRecipeActivity)
            startLocation()
        }
    }

    override fun onLocationChanged(p0: AMapLocation?) {
        // Only a successful fix updates the fields; a failed one leaves the earlier values or the
        // defaults.
        if (p0!!.errorCode == AMapLocation.LOCATION_SUCCESS) {
            //可在其中解析AMapLocation获取相应内容。
            Log.i("xk", gson(p0))
            lat = p0.latitude
            lon = p0.longitude
            city = p0.city
            province = p0.province
            district = p0.district
        }
    }

    override fun onDestroy() {
        // The client is stopped, destroyed and dropped, so this destroyed activity, registered as
        // its listener, gets no further location callbacks.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

}
