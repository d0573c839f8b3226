/*
 * Turns AMap location updates into an RxJava Observable. Each subscription builds its own
 * AMapLocationClient, configures it, gives the observer a Listener as its Disposable and then
 * starts locating. Each fix the client reports is passed on with onNext, and disposing the
 * Listener stops and destroys that client.
 */
package com.fenmefen.tumourhelper.network.provider

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.fenmefen.tumourhelper.common.li
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class RxLocation(val context: Context) : Observable<AMapLocation>() {
    override fun subscribeActual(observer: Observer<in AMapLocation>?) {
        val client = AMapLocationClient(context)
        li("startLocation")
        //定位参数
        val option = AMapLocationClientOption()
        option.setNeedAddress(true)
        option.setOnceLocationLatest(true)
        // The interval is in milliseconds: 60 * 1000 = 60000, one minute.
        option.setInterval(60 * 1000)
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        val listener = Listener(observer)
        listener.client = client
        // onSubscribe runs before startLocation, so the observer holds the Disposable before any
        // fix can arrive.
        observer?.onSubscribe(listener)

        client.setLocationOption(option)
        client.setLocationListener(listener)
        client.startLocation()
    }

    inner class Listener(val observer: Observer<in AMapLocation>?)
        : MainThreadDisposable(), AMapLocationListener {
        var client: AMapLocationClient? = null

        override fun onLocationChanged(aMapLocation: AMapLocation?) {
            li("gotLocation")
            observer!!.onNext(aMapLocation!!)
        }

        override fun onDispose() {
            client?.stopLocation()
            client?.onDestroy()
            client = null
        }

    }
}
