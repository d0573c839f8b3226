/*
 * Builds a Retrofit client for AliApi that wraps calls in RxJava2 types and parses bodies with
 * Gson, using 30-second connect, write and read timeouts. Every read of service or call to
 * getService creates a new OkHttpClient and Retrofit instance, so nothing is cached or shared
 * between callers.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.network.api.AliApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AliProvider {
    /** Kotlin callers read the service as a property. */
    val service: AliApi @JvmName("service") get() = getService()

    fun getService(): AliApi {
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient().newBuilder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
            }.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            // A tumourhelper.server system property overrides the server address, and the built-in
            // fallback applies only when that property is unset.
            baseUrl(System.getProperty("tumourhelper.server") ?: "http://203.0.113.1:8088")
        }.build()
        return retrofit.create(AliApi::class.java)
    }
}
