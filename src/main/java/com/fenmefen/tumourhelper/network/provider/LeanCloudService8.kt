/*
 * Builds a LeanApi service for Constant.BASE_URL_8 whose client logs traffic in debug builds. An
 * application interceptor logs the URL, method and request body under the HttpAccess tag, runs the
 * call, then logs the status code and the whole response body while keeping that body readable for
 * Gson. Other build types pass requests straight through.
 */
package com.fenmefen.tumourhelper.network.provider

import android.util.Log
import com.fenmefen.tumourhelper.BuildConfig
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.network.api.LeanApi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object LeanCloudService8 {
    /** Kotlin callers read the service as a property. */
    val service: LeanApi @JvmName("service") get() = getService()

    fun getService(): LeanApi {
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
                addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    if (BuildConfig.BUILD_TYPE == "debug") {
                        val requestUrl = request.url().toString()
                        Log.i("HttpAccess", "************************************************************************")
                        Log.i("HttpAccess", "Request> $requestUrl")
                        Log.i("HttpAccess", "Request> ${request.method()}")
                        // The request body is written into a separate buffer so its text can be
                        // logged, and a request without a body logs only the URL and method.
                        val requestBuffer = Buffer()
                        request.body()?.let {
                            it.writeTo(requestBuffer)
                            Log.i("HttpAccess", "Request> ${requestBuffer.readUtf8()}")
                        }
                        val response = chain.proceed(request)
                        // Calling request(Long.MAX_VALUE) pulls the entire response body into the
                        // source's buffer before the response is returned.
                        val rawJson = response.body()!!.source().apply {
                            request(Long.MAX_VALUE)
                        }.buffer()
                        Log.i("HttpAccess", "Response< ${response.code()}")
                        // Reading a clone leaves the original buffer intact, so the converter
                        // still gets the full body; reading the buffer itself would consume it.
                        Log.i("HttpAccess", "Response< ${rawJson.clone().readUtf8()}")
                        Log.i("HttpAccess", "************************************************************************")
                        response
                    } else {
                        chain.proceed(request)
                    }
                })
            }.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(Constant.BASE_URL_8)
        }.build()
        return retrofit.create(LeanApi::class.java)
    }
}
