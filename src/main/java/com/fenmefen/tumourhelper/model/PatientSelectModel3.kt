/*
 * Talks to the patient server for one doctor's screens: patient lists by cancer, sending
 * gene-direction data, inviting a patient and saving edits to a patient. Every request reads the
 * token from the cache key "user", serializes a bean with Gson and posts it as JSON. Results go to
 * the single IInternetDataListener, tagged PATIENT_LIST, GENE_DATA or POST_PATIENT.
 * setInternetDataListener must be called before any of those results arrive, since mListener!!
 * throws otherwise. addPost shows toasts instead of using the listener. getPatientByCancer uses an
 * RxJava call instead of a Retrofit Callback.
 */
package com.fenmefen.tumourhelper.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.CancerPatientReq
import com.fenmefen.tumourhelper.bean.GeneDirectionBean
import com.fenmefen.tumourhelper.bean.GeneEventBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PatientListBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PatientSelectModel3(private val mContext: Context) {
    /**
     * Written only by getPatientList, just before that list is passed to the listener.
     */
    private var mDataList: List<PatientBean>? = null
    /**
     * PATIENT_LIST is used by both getPatientList and getPatientByCancer, so the listener gets the
     * same tag from either path.
     */
    private val PATIENT_LIST = 1
    private val GENE_DATA = 2
    private val POST_PATIENT = 3
    private var mListener: IInternetDataListener? = null
    /**
     * The login token is stored here under the key "user"; every request reads it at call time.
     */
    private val mCache = ACache.get(mContext)

    fun getPatientsByCancer(cancers: Array<String>) {

    }

    fun getPatientList(cancer: String) {
        // The request carries the cached token plus the single cancer filter.
        val tokenBean = TokenBean(mCache.getAsString("user")).apply {
            this.cancer = cancer
        }
        val json = Gson().toJson(tokenBean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
            .getPatientPost("getPatientList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<PatientListBean> {
                override fun onResponse(call: Call<PatientListBean>, response: Response<PatientListBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                            mDataList = response.body()!!.list
                            mListener!!.onDataSuccess(mDataList, PATIENT_LIST)
                        }
                    }
                }

                override fun onFailure(call: Call<PatientListBean>, t: Throwable) {
                    Log.v("hz", "失败$t")
                }

            })
    }

    /**
     * Mutates the caller's bean: its token and patient fields are overwritten before it is
     * serialized.
     */
    fun postGeneData(bean: GeneDirectionBean, patient: String, mobilePhone: String, emergencyPhone: String) {
        bean.token = mCache.getAsString("user")
        bean.patient = patient
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
            .getGeneEvent("sentGeneDirection", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<GeneEventBean> {
                override fun onResponse(call: Call<GeneEventBean>, response: Response<GeneEventBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                            val geneEventBean = response.body()!!
                            // The phone numbers are never sent to the server. They are copied onto
                            // the response bean so the listener receives them together with the
                            // gene event.
                            geneEventBean.mobilePhone = mobilePhone
                            geneEventBean.emergencyPhone = emergencyPhone
                            mListener!!.onDataSuccess(geneEventBean, GENE_DATA)
                        }
                    }
                }

                override fun onFailure(call: Call<GeneEventBean>, t: Throwable) {
                    Log.v("hz", "失败$t")
                }

            })
    }

    fun addPost(id: String) {
        // Assigned inside let, which always runs, so json is set before the json!! below.
        var json: String? = null
        TokenBean(mCache.getAsString("user")).let {
            it.patient = id
            json = Gson().toJson(it)
        }

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
            .postToken("invitePatient", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json!!))
            .enqueue(object : Callback<SuccessBean> {
                override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                    Log.v("hz", "请求成功" + response.body()?.success)
                    // The && short-circuit means body()!! is reached only after bodyIsNotNull
                    // passes. Any failed check shows the failure toast, while a transport failure
                    // in onFailure only logs.
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                        // Casting to Activity throws a ClassCastException if the model was built
                        // with a non-Activity context.
                        ToastUtil.showToast(mContext as Activity, "邀请请求发送成功")
                    } else {
                        ToastUtil.showToast(mContext as Activity, "邀请失败")
                    }
                }

                override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                    Log.v("hz", "失败$t")
                }

            })
    }

    /**
     * Mutates the passed bean by setting its token before serializing the whole object.
     */
    fun postPatient(data: PatientBean) {
        data.token = mCache.getAsString("user")
        val json = Gson().toJson(data)
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
            .postToken("modifyPatient", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<SuccessBean> {
                override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                    Log.v("hz", "请求成功" + response.body()?.success)
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                        // The payload is an empty string; only the POST_PATIENT tag tells the
                        // listener the save succeeded.
                        mListener!!.onDataSuccess("", POST_PATIENT)
                    }
                }

                override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                    Log.v("hz", "失败$t")
                }

            })
    }

    fun setInternetDataListener(internetDataListener: IInternetDataListener) {
        mListener = internetDataListener
    }


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    fun getPatientByCancer(cancer: String){
        val token = mCache.getAsString("user")
        val request = CancerPatientReq(
            token = token,
            cancers = cancer
        )
        // The request runs on a new thread. An error is logged, then replaced by a default
        // PatientListBean, and the result is delivered on the main thread.
        LeanCloudService6.service.getPatientsByCancers(requestBody(request))
            .subscribeOn(Schedulers.newThread())
            .doOnError { Log.v("hz", "失败$it") }
            .onErrorReturnItem(PatientListBean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Unlike the Callback methods, no verifyToken check is made here. Only a success
                // value of exactly 1 reaches the listener, so the fallback bean passes only if its
                // default success equals 1.
                if (it.success == 1) {
                    mListener!!.onDataSuccess(it.list, PATIENT_LIST)
                }
            }
    }
}
