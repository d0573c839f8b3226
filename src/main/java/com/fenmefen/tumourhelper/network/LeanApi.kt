/*
 * Fetches a patient's prescription data from the backend in two styles. getPrescriptionData posts
 * a JSON TokenBean through a Retrofit client and reports to an IInternetDataListener, which tells
 * results apart by the integer tags below. getPrescriptionUse sends the same token and pid pair
 * through LeanCloudService and returns an Observable instead.
 */
package com.fenmefen.tumourhelper.network

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.utils.RetrofitUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit api for LeanCloud
 *
 */
object LeanApi {

    /** getPrescriptionData's answers to its listener: the drug list, the side effects, or a failed request's message. */
    const val CANCER_TAG = 1000
    const val SIDE_EFFECT = 1001
    const val REQUEST_FAIL = 1002

    /**
     * Returns at once, and the result comes later only through the listener. The listener may get
     * no call at all (see onResponse).
     */
    fun getPrescriptionData(context: Context, id: String, token: String, listener: IInternetDataListener) {

        val prescriptionEventBean = TokenBean(token = token)
        prescriptionEventBean.pid = id
        Log.v("hz", "token:" + prescriptionEventBean.token + " pid:" + id)
        val params = Gson().toJson(prescriptionEventBean)
        val version = MediaType.parse("application/json; charset=utf-8");
        val body = RequestBody.create(version, params!!)

        // Each call builds a new Retrofit instance, and enqueue runs the request away from the
        // calling thread.
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
                .create(IPostRetrofit::class.java)
                .getRepeatData("getPrescriptionUseDetail", body).enqueue(object : Callback<PrescriptionEventBean> {

                    override fun onResponse(call: Call<PrescriptionEventBean>, response: Response<PrescriptionEventBean>) {

                        // The listener is called only when the body is non-null and verifyToken
                        // passes; otherwise it gets no call. When both hold, it is called twice:
                        // side effects first, then the list.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(context, response.body()!!.success)) {
                                listener.onDataSuccess(response.body()!!.sideEffectLevel, SIDE_EFFECT)
                                listener.onDataSuccess(response.body()!!.list, CANCER_TAG)
                            }
                        }
                    }

                    // Network failures also arrive through onDataSuccess and are told apart only
                    // by the REQUEST_FAIL tag. The message passed may be null.
                    override fun onFailure(call: Call<PrescriptionEventBean>, t: Throwable) {
                        Log.v("hz", "失败" + t)
                        listener.onDataSuccess(t.localizedMessage, REQUEST_FAIL)
                    }
                })
    }


    /**
     * Nothing is sent until the Observable is subscribed. The thread that observes the results is
     * left to the caller.
     */
    fun getPrescriptionUse(pid: String, token: String): Observable<PrescriptionEventBean> {

        val tokenBean = TokenBean()
        tokenBean.token = token
        tokenBean.pid = pid

        return LeanCloudService
                .leancloudService
                        .getPrescriptionUse(requestBody(tokenBean))
                        .subscribeOn(Schedulers.newThread())

    }
}
