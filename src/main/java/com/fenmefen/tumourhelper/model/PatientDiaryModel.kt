/*
 * Fetches one patient's timeline from the BASE_URL_2 server and passes the list to a listener.
 * getTimeLine builds a TokenBean from the token, patient id and current time in milliseconds, then
 * posts it as JSON to the patientTimeLine endpoint. The listener is called with GET_TIME_LINE only
 * when the response passes both RetrofitUtil checks. Network failures are only logged.
 */
package com.fenmefen.tumourhelper.model

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.TimeLineBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tag sent with the timeline list so that a listener shared by several requests can tell this
 * result apart from the others.
 */
const val GET_TIME_LINE = 2321

class PatientDiaryModel(val context: Context) {
    /**
     * Must be assigned before a successful response arrives, because reading an unset lateinit
     * property throws.
     */
    lateinit var mListener: IInternetDataListener
    fun getTimeLine(patientId: String, token: String){
        val tokenBean = TokenBean(token).apply {
            patient = patientId
            timestamp = System.currentTimeMillis().toFloat()
        }
        val json = Gson().toJson(tokenBean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL_2).create(IPostRetrofit::class.java)
            .getTimeLine("patientTimeLine", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<TimeLineBean> {
                override fun onResponse(call: Call<TimeLineBean>, response: Response<TimeLineBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(context, response.body()!!.success)) {
                            mListener.onDataSuccess(response.body()!!.list, GET_TIME_LINE)
                        }
                    }
                }

                override fun onFailure(call: Call<TimeLineBean>, t: Throwable) {
                    Log.v("hz", "推送失败$t")
                }

            })
    }
}
