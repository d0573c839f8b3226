/*
 * Supplies a LeanApi service aimed at Constant.BASE_URL, with Gson conversion, RxJava2 adapters
 * and 30-second timeouts. It uses the same base URL as LeanCloudService but exposes LeanApi rather
 * than LeanCloudApi.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.network.api.LeanApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanProvider {
    /** Kotlin callers read the service as a property. */
    val service: LeanApi @JvmName("service") get() = getService()

    /**
     * Unlike the single stored instance in LeanCloudService, this rebuilds the client, Retrofit
     * and proxy on every call and on every read of service.
     */
    fun getService(): LeanApi {
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(com.fenmefen.tumourhelper.constant.Constant.BASE_URL)
        }.build()
        return retrofit.create(LeanApi::class.java)
    }
}
