/*
 * Runs a one-shot AMap location request on the IntentService worker thread and stores the result
 * in ACache. startService queues an Intent whose onHandleIntent checks permissions, configures a
 * once-only client, starts it and then blocks on a latch. The listener writes the cache keys only
 * on success, but releases the latch on every result so the worker can return.
 */
package com.fenmefen.tumourhelper.main.activity

import android.Manifest
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.utils.ACache
import java.util.concurrent.CountDownLatch

/**
 * 定位服务，定位成功后将省、市、区及经纬度写入缓存
 *
 */

class LocateService : IntentService("LocateService") {
    private val permissions = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onHandleIntent(intent: Intent?) {
        // All three permissions must be granted, or the service returns without locating and the
        // cache stays unchanged.
        if(permissions.any {  ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED}){
            return
        }
        val aCache = ACache.get(this)
        // The fix is delivered on the main looper, as this worker's looper waits below.
        val locationClient = AMapLocationClient(mainLooper, this)
        // Count of one matches the single result that a once-only request is set to deliver.
        val answered = CountDownLatch(1)
        val locationClientOption = AMapLocationClientOption()
        locationClientOption.isOnceLocationLatest = true
        // Once-only mode makes the listener expect one call; that single call is what the latch
        // counts on.
        locationClientOption.isOnceLocation = true
        locationClientOption.isGpsFirst = true
        // Address lookup must stay on, because the cached province, city and district come from
        // these address fields.
        locationClientOption.isNeedAddress = true
        locationClientOption.isLocationCacheEnable = true
        locationClientOption.isWifiScan = true
        locationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        locationClient.setLocationOption(locationClientOption)
        locationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                li(this@LocateService, "${location.province},${location.city},${location.district}")
                // A failed fix leaves earlier cached values untouched, while the log line above
                // still prints whatever fields the failure carries.
                if(location.errorCode == AMapLocation.LOCATION_SUCCESS){
                    with(aCache){
                        put("city", location.city)
                        put("province", location.province)
                        put("district", location.district)
                        put("lat", location.latitude)
                        put("lon", location.longitude)
                    }
                }
                // Counted down for both success and failure results, so the worker's await ends
                // either way.
                answered.countDown()
            }
        })
        li(this, "start locate service")
        // Location is delivered asynchronously through the listener, so this method waits for its
        // answer: returning stops the service before the fix arrives.
        locationClient.startLocation()
        answered.await()
    }

    companion object {
        @JvmStatic
        fun startService(context: Context){
            // Each call queues one more intent, and IntentService handles them one at a time on
            // its worker.
            context.startService(Intent(context, LocateService::class.java))
        }
    }


}
