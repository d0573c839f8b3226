/*
 * Builds an Api9 proxy for Constant.BASE_URL_9 with Gson parsing, RxJava2 return types and
 * 30-second timeouts. It is reachable only through getService.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.network.api.Api9
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanCloudService9 {
    /**
     * Returns a new proxy backed by a new client on each call, and nothing is kept, so callers who
     * want one instance must hold on to the result themselves.
     */
    fun getService(): Api9 {
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(com.fenmefen.tumourhelper.constant.Constant.BASE_URL_9)
        }.build()
        return retrofit.create(Api9::class.java)

    }
}
