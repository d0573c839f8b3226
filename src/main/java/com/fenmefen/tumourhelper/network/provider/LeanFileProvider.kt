/*
 * Supplies a LeancloudFileApi service aimed at Constant.FILES_HOST instead of the data base URLs,
 * with 30-second timeouts, RxJava2 call adapters and Gson conversion. The service property and
 * getService both rebuild the client and proxy on every access.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.network.api.LeancloudFileApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanFileProvider {
    /** Kotlin callers read the service as a property. */
    val service: LeancloudFileApi @JvmName("service") get() = getService()

    fun getService(): LeancloudFileApi {
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            // File calls go to FILES_HOST, so changing this constant moves every LeancloudFileApi
            // request without affecting the LeanApi providers.
            baseUrl(Constant.FILES_HOST)
        }.build()
        return retrofit.create(LeancloudFileApi::class.java)
    }
}
