/*
 * Runs one asynchronous AMap POI keyword search per subscription and reports its outcome through
 * RxJava. The search is limited to the given city and to a circle around the given point.
 * PoiListener is handed to the observer as the Disposable and receives the search callback. A
 * success code emits the result, if it is non-null, and then completes; any other code signals an
 * error.
 */
package com.fenmefen.tumourhelper.network.provider

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class RxPoiSearch(val context: Context, val location: LatLonPoint, val city: String)
    : Observable<PoiResult>() {
    override fun subscribeActual(observer: Observer<in PoiResult>?) {
        val query = PoiSearch.Query("医院", "", city)
        val poiSearch = PoiSearch(context, query)
        // The radius is 2000 metres, so only POIs within two kilometres of location match.
        poiSearch.bound = PoiSearch.SearchBound(location, 2000)
        val listener = PoiListener(observer)
        observer!!.onSubscribe(listener)
        poiSearch.setOnPoiSearchListener(listener)
        poiSearch.searchPOIAsyn()
    }

    inner class PoiListener(val observer: Observer<in PoiResult>?)
        : MainThreadDisposable(), PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResult?, rCode: Int) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                result?.let {
                    observer!!.onNext(it)
                }
                observer!!.onComplete()
            } else {
                observer!!.onError(Throwable("搜索失败"))
            }
        }

        override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

        }

        override fun onDispose() {

        }

    }
}
