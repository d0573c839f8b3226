/*
 * Uploads raw image bytes, sent as a PNG request body, through LeanFileProvider's service. It
 * returns an Observable whose upload runs on a new thread once subscribed.
 */
package com.fenmefen.tumourhelper.network

import com.fenmefen.tumourhelper.bean.PostImgResultBean
import com.fenmefen.tumourhelper.network.provider.LeanFileProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

object LeanFileApi {

    fun postImage(image: ByteArray): Observable<PostImgResultBean> {
        val body = RequestBody.create(MediaType.parse("image/png"), image)
        return LeanFileProvider.service
                .uploadImage(body)
                .subscribeOn(Schedulers.newThread())
    }
}
