/*
 * Holds one LeanCloudApi service aimed at Constant.BASE_URL, with 30-second write, read and
 * connect timeouts, RxJava2 call adapters and Gson conversion.
 */
package com.fenmefen.tumourhelper.network.provider

import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.network.api.LeanCloudApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanCloudService {

    /**
     * Created once, on first access to the object, so all callers share this instance; a direct
     * call to getRetrofit still builds a fresh client each time.
     */
    val leancloudService = getRetrofit().create(LeanCloudApi::class.java)

    fun getRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()

        return Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

    }

}
