/*
 * Uploads an image body to one fixed absolute path, attaching the same two static headers to every
 * request, and parses the reply into PostImgResultBean.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.bean.PostImgResultBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LeancloudFileApi {

    @Headers("X-LC-Id:YOUR_LEANCLOUD_APP_ID", "X-LC-Key:YOUR_LEANCLOUD_APP_KEY")
    @POST("/1.1/files/test.png")
    fun uploadImage(@Body requestBody: RequestBody): Observable<PostImgResultBean>
}
