/*
 * Builds a LeanApi client. Each getService call creates a fresh OkHttpClient with 30-second
 * connect, read and write timeouts, and a Retrofit instance on Constant.BASE_URL that parses
 * bodies with Gson and can return RxJava 2 types.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.network.api.LeanApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanProvider1 {
    fun getService(): LeanApi {
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS).build()
        return Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LeanApi::class.java)
    }
}
