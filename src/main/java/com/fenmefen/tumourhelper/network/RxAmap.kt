/*
 * Exposes the location and POI search providers as plain functions that return Observables. One
 * gives the device location, and the other gives a POI search result around a point within a city.
 */
package com.fenmefen.tumourhelper.network

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiResult
import com.fenmefen.tumourhelper.network.provider.RxLocation
import com.fenmefen.tumourhelper.network.provider.RxPoiSearch

import io.reactivex.Observable

fun locate(context: Context): Observable<AMapLocation> = RxLocation(context)

fun locateHospital(context: Context, location: LatLonPoint, city: String): Observable<PoiResult> = RxPoiSearch(context, location, city)
