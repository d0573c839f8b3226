/*
 * Declares Retrofit POST calls whose bodies the caller builds, with each reply parsed into a bean
 * type and emitted through an RxJava Observable. Each path is relative, so Retrofit appends it to
 * the base URL's path: a base ending in /fn/ sends Login to /fn/login. A request is sent only when
 * something subscribes, and each subscriber triggers its own request.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.bean.FavoriteBean
import com.fenmefen.tumourhelper.bean.LoginMessageBean
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.UpdateFavoriteResultBean
import com.fenmefen.tumourhelper.bean.UserMessageBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * interface which store API address for various Retrofit request
 */
interface LeanCloudApi {

    @POST("login")
    fun Login(@Body requestBody: RequestBody): Observable<LoginMessageBean>

    @POST("saveUserInfo")
    fun postUserInfo(@Body requestBody: RequestBody): Observable<SuccessBean>

    @POST("requestSmsCode")
    fun requestSmsCode(@Body requestBody: RequestBody): Observable<SuccessBean>

    @POST("verifyDoctorResult")
    fun getVerify(@Body requestBody: RequestBody): Observable<LoginPhoneResultBean>

    @POST("saveStageResult")
    fun postStageResult(@Body body: RequestBody): Observable<SuccessBean>

    /**
     * Named get but sent as POST, like every call here, so all inputs travel in the body and none
     * in the query string.
     */
    @POST("getDoctorInfo")
    fun getUserMessage(@Body requestBody: RequestBody): Observable<UserMessageBean>

    @POST("getPrescriptionUse")
    fun getPrescriptionUse(@Body requestBody: RequestBody): Observable<PrescriptionEventBean>

    @POST("addFriend")
    fun addFriend(@Body body: RequestBody): Observable<SuccessBean>

    @POST("getPatient")
    fun getPatient(@Body requestBody: RequestBody): Observable<PatientBean>

    @POST("modifyPatient")
    fun modifyPatient(@Body requestBody: RequestBody): Observable<SuccessBean>

    @POST("delPatient")
    fun delPatient(@Body body: RequestBody): Observable<SuccessBean>

    @POST("doFavorite")
    fun doFavor(@Body requestBody: RequestBody):Observable<UpdateFavoriteResultBean>

    /**
     * Posts to the same doFavorite path and expects the same result type as doFavor, so on the
     * wire the two calls differ only in what the caller puts in the body.
     */
    @POST("doFavorite")
    fun delFavoritePrescription(@Body requestBody: RequestBody): Observable<UpdateFavoriteResultBean>

    @POST("getFavorite")
    fun getFavoriteCancers(@Body requestBody: RequestBody): Observable<FavoriteBean>
}
