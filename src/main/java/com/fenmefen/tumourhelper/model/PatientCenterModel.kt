/*
 * Sends patient-related requests to a backend and hands each verified result to one registered
 * listener, tagged with an integer code. Every method follows the same path: it builds a TokenBean
 * from the cached "user" string, sets the fields its endpoint needs, serialises it with Gson into
 * a JSON RequestBody and enqueues a Retrofit call. Each response callback checks
 * RetrofitUtil.bodyIsNotNull and then RetrofitUtil.verifyToken before it reads the body. Only then
 * does it call the listener, or show a toast for some save requests. Network failures are only
 * logged, so callers get no callback for them.
 */
package com.fenmefen.tumourhelper.model

import android.app.Activity
import android.content.Context
import android.util.Log

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TimeLineBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.WorkResultBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *Be used to get patientdata
 */
class PatientCenterModel(private val mContext: Context) {
    /**
     * Null until setInternetDataListener runs; every success callback dereferences it with !!, so
     * the listener must be set before any request is enqueued or a verified response throws.
     */
    private var mListener: IInternetDataListener? = null
    /**
     * Cache built from the context; each request reads its "user" entry to seed the TokenBean.
     */
    private val mCache = ACache.get(mContext)
    /**
     * Codes in the 1–5 range are passed as the second argument of onDataSuccess so the listener
     * can tell which request produced the data it receives.
     */
    private val PATIENT_DATA = 1
    private val CHEMOTHERAPY_DATA = 2
    private val FOLLOW_DATA = 3
    private val GENE_DATA = 4
    private val GET_TIME_LINE = 5
    /**
     * Second group of listener codes, starting at 1000; CANCER_TAG is sent by both getPrescription
     * and getPrescriptionData, so that tag alone does not identify the source request.
     */
    private val CANCER_TAG = 1000
    private val SIDE_EFFECT = 1001
    private val PRISCRIPTION_USED = 1002
    private val UPDATE_DATA=1003
    private val PRESCIPTION_TAG=1004

    /**
     * Patientdata from server
     */
    fun getPatientData(id: String, isFollow: Boolean?) {
        // The token bean is built from the cached user string, then the patient id is added so the
        // request names the patient.
        val bean = TokenBean(mCache.getAsString("user"))
        bean.patient = id
        val json = Gson().toJson(bean)
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getPatientMessage("getPatient",body)
            .enqueue(object : Callback<PatientBean> {
                override fun onResponse(
                    call: Call<PatientBean>,
                    response: Response<PatientBean>
                ) {
                    // The body is checked for null here, so the body()!! calls below rely on this
                    // guard.
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                            // isFollow must be non-null. When it is true, only hasFollowUp is
                            // forwarded under FOLLOW_DATA. When it is false, the whole PatientBean
                            // goes out under PATIENT_DATA.
                            if (isFollow!!) {
                                mListener!!.onDataSuccess(
                                    response.body()!!.hasFollowUp,
                                    FOLLOW_DATA
                                )
                            } else
                                mListener!!.onDataSuccess(response.body(), PATIENT_DATA)
                        }
                    }
                }

                // No listener call on failure, so a screen waiting for PATIENT_DATA or FOLLOW_DATA
                // gets nothing.
                override fun onFailure(call: Call<PatientBean>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                }
            })
    }

    /**
     * Chemotherapydata received
     */
    fun getChemotherapyData(id: String) {
        val bean = TokenBean(mCache.getAsString("user"))
        // This request identifies its target by pushId, not by patient.
        bean.pushId = id
        Log.v("PatientCenterActivity", "push" + id)
        val json = Gson().toJson(bean)
        // Same "getToDo" endpoint as updateWorkList, but here the WorkResultBean is forwarded
        // unchanged under CHEMOTHERAPY_DATA.
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getWorkLResult("getToDo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<WorkResultBean> {
                override fun onResponse(
                    call: Call<WorkResultBean>,
                    response: Response<WorkResultBean>
                ) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success))
                            mListener!!.onDataSuccess(response.body(), CHEMOTHERAPY_DATA)
                    }
                }

                override fun onFailure(call: Call<WorkResultBean>, t: Throwable) {
                    Log.v("hz", "推送失败" + t)
                }
            })
    }

    /**
     * Genedata from server
     */
    fun getGeneData(patient: String) {
        val bean = TokenBean(mCache.getAsString("user"))
        bean.patient = patient
        Log.v("hz", "id:$patient")
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getWorkLResult("getGeneResult",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<WorkResultBean> {
                override fun onResponse(
                    call: Call<WorkResultBean>,
                    response: Response<WorkResultBean>
                ) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)){
                            // The body field is overwritten with the fastjson serialisation of its
                            // own value before forwarding, so the listener sees it as JSON text
                            // rather than as the parsed value.
                            response.body()!!.body =
                                JSON.toJSONString(response.body()!!.body)
                        mListener!!.onDataSuccess(response.body(), GENE_DATA)}
                    }
                }
                override fun onFailure(call: Call<WorkResultBean>, t: Throwable) {
                    Log.v("hz", "获取基因检测失败" + t)
                }
            })
    }

    fun getPrescription(keyWord: String?,patientId:String?){
        val bean=TokenBean(mCache.getAsString("user"))
        // Each optional field is set only when it is non-null and non-empty, otherwise it keeps
        // its TokenBean default; for example getPrescription(null, "p1") sets only patient.
        if (keyWord!=null&&keyWord!="")
        bean.keyword=keyWord
        if (patientId!=null&&patientId!="")
        bean.patient=patientId
        val json=Gson().toJson(bean)
        // This call goes to BASE_URL_5, unlike most methods here, which use BASE_URL.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_5)
            .create(IPostRetrofit::class.java)
            .getPrescription("getPrescription",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object :Callback<PrescriptionEventBean>{
                override fun onResponse(call: Call<PrescriptionEventBean>, response: Response<PrescriptionEventBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)){
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)){
                            // One response yields two listener calls, in order: the whole bean
                            // under PRESCIPTION_TAG, then its list under CANCER_TAG.
                            val bean=response.body()
                            mListener!!.onDataSuccess(bean,PRESCIPTION_TAG)
                            val list=response.body()!!.list
                            mListener!!.onDataSuccess(list,CANCER_TAG)
                        }
                    }
                }

                override fun onFailure(call: Call<PrescriptionEventBean>, t: Throwable) {
                    Log.v("tv","失败："+t)
                }
            })
    }
    fun getTimeLine(patientId: String){
        val bean=TokenBean(mCache.getAsString("user"))
        bean.patient=patientId
        // The current time in milliseconds is converted to Float before it is sent as the request
        // timestamp.
        bean.timestamp=System.currentTimeMillis().toFloat()
        val json=Gson().toJson(bean)
        // Time-line data comes from BASE_URL_2, and only the response list is forwarded, under
        // GET_TIME_LINE.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_2)
            .create(IPostRetrofit::class.java)
            .getTimeLine("patientTimeLine",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object :Callback<TimeLineBean>{
                override fun onResponse(call: Call<TimeLineBean>, response: Response<TimeLineBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)){
                        if (RetrofitUtil.verifyToken(mContext,response.body()!!.success))
                            mListener!!.onDataSuccess(response.body()!!.list,GET_TIME_LINE)
                    }
                }

                override fun onFailure(call: Call<TimeLineBean>, t: Throwable) {
                    Log.v("hz","推送失败"+t)
                }
            })
    }
    fun addPost(id: String) {
        val bean = TokenBean(mCache.getAsString("user"))
        bean.patient = id
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .postToken("invitePatient", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<SuccessBean> {
                override fun onResponse(
                    call: Call<SuccessBean>,
                    response: Response<SuccessBean>
                ) {
                    // Uses a safe call because this log runs before the null check below.
                    Log.v("hz", "请求成功" + response.body()?.success)
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                            // mContext is cast to Activity, so the model must be constructed with
                            // an Activity context or this cast throws when a verified response
                            // arrives.
                            ToastUtil.showToast(
                                mContext as Activity,
                                "邀请请求发送成功"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                }
            })
    }

    /**
     * Saves the overall response for a push; on success it neither notifies the listener nor shows
     * a toast.
     */
    fun saveCure(overallResponse: ChemotherapyDetailBean.ListBean.OverallResponseBean, pushId: String) {
        val bean = TokenBean(mCache.getAsString("user"))
        bean.pushId = pushId
        bean.overallResponse = overallResponse
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .postToken("saveOverallResponse", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<SuccessBean> {
                override fun onResponse(
                    call: Call<SuccessBean>,
                    response: Response<SuccessBean>
                ) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        // The Boolean result of verifyToken is discarded; the call is made only
                        // for whatever verifyToken does itself.
                        RetrofitUtil.verifyToken(mContext, response.body()!!.success)
                    }
                }

                override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                }
            })
    }

    /**
     * Saves a side-effect level for a push and confirms with a toast, which needs mContext to be
     * an Activity.
     */
    fun saveSideEffect(
        b: ChemotherapyDetailBean.ListBean.SideEffectLevelBean,
        pushId: String
    ) {
        val bean = TokenBean(mCache.getAsString("user"))
        bean.pushId = pushId
        bean.sideEffectLevel = b
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .postToken("addSideEffectLevel", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<SuccessBean> {
                override fun onResponse(
                    call: Call<SuccessBean>,
                    response: Response<SuccessBean>
                ) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success))
                            ToastUtil.showToast(mContext as Activity, "保存副作用成功")
                    }
                }

                override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                }
            })
    }

    fun getPrescriptionData(id: String) {
        val bean = TokenBean(mCache.getAsString("user"))
        // This endpoint takes the prescription id in the pid field, not in patient or pushId.
        bean.pid = id
        Log.v("hz", "pid:$id")
        val json = Gson().toJson(bean)
        val body =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getRepeatData("getPrescriptionUseDetail",body)
            .enqueue(object : Callback<PrescriptionEventBean> {
                override fun onResponse(
                    call: Call<PrescriptionEventBean>,
                    response: Response<PrescriptionEventBean>
                ) {
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                            val bean=response.body()!!
                            val list = bean.list
                            val sidelist = bean.sideEffectLevel
                            // The side-effect levels are delivered first under SIDE_EFFECT, then
                            // the list under CANCER_TAG; a listener that needs both must handle
                            // the two calls separately.
                            mListener!!.onDataSuccess(sidelist, SIDE_EFFECT)
                            mListener!!.onDataSuccess(list, CANCER_TAG)
                        }
                    }
                }

                override fun onFailure(call: Call<PrescriptionEventBean>, t: Throwable) {
                    Log.v("hz", "失败" + t)
                }
            })
    }

    /**
     * Hits the same "getToDo" endpoint as getChemotherapyData but re-serialises the body to JSON
     * text and tags the result UPDATE_DATA, so the listener can tell a refresh from the first
     * load.
     */
    fun updateWorkList(id: String){
        val bean=TokenBean(mCache.getAsString("user"))
        bean.pushId=id
        val json=Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
            .create(IPostRetrofit::class.java)
            .getWorkLResult("getToDo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object :Callback<WorkResultBean>{
                override fun onResponse(call: Call<WorkResultBean>, response: Response<WorkResultBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response)){
                        if (RetrofitUtil.verifyToken(mContext,response.body()!!.success)){
                            response.body()!!.body=JSON.toJSONString(response.body()!!.body)
                            mListener!!.onDataSuccess(response.body(),UPDATE_DATA)
                        }
                    }
                }

                override fun onFailure(call: Call<WorkResultBean>, t: Throwable) {
                    Log.v("hz","推送失败"+t)
                }
            })
    }
    /**
     * Replaces any earlier listener; only the most recently set one receives later results,
     * including those of requests enqueued before the change.
     */
    fun setInternetDataListener(listener: IInternetDataListener) {
        this.mListener = listener
    }
}
