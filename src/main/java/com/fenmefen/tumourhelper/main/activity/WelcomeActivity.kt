/*
 * Runs the app's first screen. It caches a coarse network location and, when all three listed
 * permissions are already granted, one device location fix. It then either goes straight to
 * SplashActivity or shows a five-page image guide. The guide is skipped when the cached "welcome"
 * value equals versionCode, which onStartClicked stores, so the guide appears once per versionCode
 * value. Location results are written to mCache under keys such as city, province and address, and
 * the device fix can arrive after this screen has finished.
 */
package com.fenmefen.tumourhelper.main.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Hospital
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.main.adapter.GuideAdapter
import com.fenmefen.tumourhelper.main.fragment.GuideFragment
import com.fenmefen.tumourhelper.model.HospitalsModel
import com.fenmefen.tumourhelper.network.ack.LocationAck
import com.fenmefen.tumourhelper.network.coarseLocation
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.widget.TabIndexWidget

class WelcomeActivity : AppCompatActivity(), AMapLocationListener,
    HospitalsModel.LoadHospitalListener, GuideFragment.OnGuideFinishedListener {

    override fun onHospitalsRead(hospitals: List<Hospital>) {

    }

    override fun onStartClicked() {
        // Storing the current versionCode makes initView skip the guide on later starts until
        // versionCode changes.
        mCache.put("welcome", versionCode)
        ActivityUtil.startActivity(this, SplashActivity::class.java, true)
    }

    /**
     * A device fix is requested only when every permission here is already granted; this screen
     * itself never asks for any of them.
     */
    private val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION)
    private lateinit var mCache: ACache
    private lateinit var guideContainer: RelativeLayout
    private lateinit var guideTabIndex: TabIndexWidget
    /**
     * Stays empty until initView sets it, so onStartClicked relies on initView having run.
     */
    private var versionCode = ""
    private lateinit var viewPager: ViewPager
    /**
     * Non-null only while a fix is pending, so onLocationChanged can release the client that
     * answered.
     */
    private var locationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_welcome)
        // init must come first because initView reads mCache, which init assigns.
        this.init()
        this.initView()
    }

    private fun init() {
        this.mCache = ACache.get(this)
        // Errors are replaced by a fallback LocationAck, so the subscriber never receives an
        // error; city and province are cached only when success is 1.
        coarseLocation().onErrorReturn { LocationAck(100, "", "") }
            .subscribe { locationAck ->
                if (locationAck.success == 1) {
                    mCache.put("city", locationAck.city)
                    mCache.put("province", locationAck.province)
                }
            }
        // The privacy terms were accepted before this screen opens (HomeActivity), so the location
        // SDK's consent is given on every start, before any screen constructs an AMapLocationClient.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // If any one of the three permissions is missing, no device fix is taken and only the
        // coarse result can fill the cache.
        if (permissions.all { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            this.getLocation()
        }
    }

    private fun getLocation() {
        li(this, "getLocation start")
        val amaplocationClient = AMapLocationClient(this)
        this.locationClient = amaplocationClient
        val locationOption = AMapLocationClientOption()
        locationOption.isOnceLocationLatest = true

        //单次定位
        locationOption.isOnceLocation = true

        //优先使用GPS
        locationOption.isGpsFirst = true
        //设置是否返回地址信息
        locationOption.isNeedAddress = true;
        //是否开启位置缓存机制
        locationOption.isLocationCacheEnable = true
        //设置是否允许扫描Wifi
        locationOption.isWifiScan = true
        locationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Battery_Saving
        amaplocationClient.setLocationOption(locationOption)
        // The listener is this activity, so the single fix is delivered to onLocationChanged.
        amaplocationClient.setLocationListener(this)
        amaplocationClient.startLocation()
    }

    private fun initView() {
        this.guideContainer = findViewById(R.id.guideContainer);
        this.guideTabIndex = findViewById(R.id.guideTabIndex);
        this.viewPager = findViewById(R.id.viewPager);
        this.versionCode = "801"
        // Example: with versionCode "801", a cached "welcome" of "801" goes straight to
        // SplashActivity, while null or "800" shows the guide.
        if (this.mCache.getAsString("welcome") != null && this.mCache.getAsString("welcome") == this.versionCode) {
            ActivityUtil.startActivity(this, SplashActivity::class.java, true)
            // Passing zero for both animations makes the hop to SplashActivity look instant.
            overridePendingTransition(0, 0)
            finish()
        } else {
            this.showGuideImages();
        }
    }

    public fun showGuideImages() {
        // Each name gets an "images/" prefix, for example "images/xk_welcome_1.jpg", before the
        // list is handed to GuideAdapter.
        val images = listOf("xk_welcome_1.jpg",
                "xk_welcome_2.jpg",
                "xk_welcome_3.jpg",
                "xk_welcome_4.jpg",
                "xk_welcome_5.jpg")
            .map { "images/" + it }
        this.guideContainer.visibility = View.VISIBLE
        val guideAdapter = GuideAdapter(supportFragmentManager, images)
        this.viewPager.adapter = guideAdapter
        // The tab index is given the page count, five here, before it is bound to the pager.
        this.guideTabIndex.setTotalIndx(images.size)
        this.guideTabIndex.setViewPager(this.viewPager)
    }

    override fun onLocationChanged(location: AMapLocation?) {
        li(this, "onLocationChanged")
        // The single fix outlives this screen, which finishes at once when the guide is skipped;
        // the client is released once it has answered.
        locationClient?.onDestroy()
        locationClient = null
        // Only a successful fix updates the cache; any other error code leaves earlier cached
        // values in place.
        if (location!!.errorCode == AMapLocation.LOCATION_SUCCESS) {
            // 定位信息
            this.mCache.put("city", location.city)
            this.mCache.put("district", location.district)
            this.mCache.put("province", location.province)
            this.mCache.put("address", location.address)
            this.mCache.put("lat", location.latitude)
            this.mCache.put("lon", location.longitude)
            Log.i("xk", gson(location))
            // The same address is stored under both "address" and "user_address".
            this.mCache.put("user_address", location.address)
        }
    }

}
