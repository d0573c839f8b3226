/*
 * Computes a dose string for each drug in a prescription from the patient's weight, body surface
 * area or creatinine value. It also calls the backend to load a patient, create a patient and save
 * the computed doses. setData must be called first: it stores the patient measurements and the
 * item list, then fills each item's result according to the item's formula code. The network
 * methods read the session token cached under "user" and post JSON. They report through the shared
 * mListener with a numeric tag (3 patient id, 4 patient data, 5 updated drugs), so a listener must
 * be set before any reply arrives.
 */
package com.fenmefen.tumourhelper.model

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresResultAck
import com.fenmefen.tumourhelper.bean.PresResultReq
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext feeds the ACache lookup and RetrofitUtil.verifyToken, so it must stay valid for as long
 * as replies can arrive.
 */
class PrescriptionEventModel(private val mContext:Context){

    companion object {
        private const val NEXT_BEGIN = 0x80
    }

    private var mData:PrescriptionEventBean? = null
    private var mPatientData:PatientBean? = null
    /**
     * AREA_CALCULATE and CREATININE_CALCULATE are the codes setData accepts; PATIENT_ID and
     * PATIENT_DATA tag listener callbacks so one listener can tell the replies apart.
     */
    private val AREA_CALCULATE = 1
    private val CREATININE_CALCULATE = 2
    private val PATIENT_ID = 3
    private val PATIENT_DATA = 4
    private var mListener:IInternetDataListener? = null
    private val mCache: ACache = ACache.get(mContext)
    /**
     * Every computed dose is written with exactly one decimal place and no grouping, e.g. 127.5 or
     * 0.3, using DecimalFormat's default half-even rounding.
     */
    private val df = DecimalFormat("######0.0")
    private var mDataList: List<PrescriptionEventBean.ListBean>? = null
    private var mHeight:Double? = null
    private var mWeight:Double? = null
    private var mArea:Double? = null
    /**
     * Creatinine value used by formula 2 as the factor mCrDelete + 25; e.g. 100 gives 125.
     */
    private var mCrDelete:Double? = null

    /**
     * Both arguments must be non-null. The measurements are copied into fields here, so later
     * changes to patientData's fields are not seen until setData is called again.
     */
    fun setData(patientData: PatientBean?,data:PrescriptionEventBean?,code: Int){
        mPatientData = patientData
        mData = data
        mDataList = data!!.list
        mHeight = mPatientData!!.height
        mWeight = mPatientData!!.weight
        mArea = mPatientData!!.area
        mCrDelete = mPatientData!!.crDelete
        calculateData(code)
    }

    /**
     * Code 1 runs setAreaResult and then setResult, and setResult writes every item's result, so
     * its values are the ones kept. Any other code leaves the results as they were.
     */
    private fun calculateData(code:Int){
        when(code){
            AREA_CALCULATE ->{
                setAreaResult()
                setResult()
            }
            CREATININE_CALCULATE ->{
                setResult()
            }
        }
    }

    /**
     * Sets the same single field as setListener; all three network methods report to that one
     * listener.
     */
    fun setInternetDataListener(listener: IInternetDataListener?){
        mListener = listener
    }

    // formula 4: fixed dosage, 3: per body weight, otherwise per body surface area
    private fun setAreaResult(){
        if (mDataList != null){
            val size = mDataList!!.size
            for(i in 0 until size){
                // dosage is a numeric string, or several numbers joined by a separator; formula 4
                // copies it unchanged as the result.
                val dosage = mDataList!![i].dosage
                if (mDataList!![i].formula == 4){
                    mDataList!![i].result = dosage
                }else{
                    if (mDataList!![i].formula == 3){
                        // A dosage holding any of these separators is a range or a list of
                        // alternatives and is scaled part by part. Otherwise the whole string must
                        // parse as a number, e.g. weight 60 and dosage "2.5" give "150.0".
                        if (dosage.contains("或") || dosage.contains("~") || dosage.contains("\u2223") || dosage.contains("-") || dosage.contains("|")){
                            mDataList!![i].result = getSpecialResult(dosage,mWeight)
                        }else{
                            mDataList!![i].result = df.format(mWeight!! * dosage.toDouble())
                        }
                    }else{
                        Log.v("hz",dosage)
                        if (dosage.contains("或") || dosage.contains("~") || dosage.contains("\u2223") || dosage.contains("-") || dosage.contains("|")){
                            mDataList!![i].result = getSpecialResult(dosage,mArea)
                        }else{
                            // Any formula other than 3 or 4 scales by body surface area, e.g. area
                            // 1.7 and dosage "75" give "127.5".
                            mDataList!![i].result = df.format(mArea!! * dosage.toDouble())
                        }
                    }
                }
            }
        }
    }

    // same as setAreaResult, plus formula 2: dosage * (creatinine clearance + 25)
    private fun setResult(){
        // Uses the same rules as setAreaResult, except that formula 2 no longer falls into the
        // surface-area branch.
        if (mDataList != null){
            val size = mDataList!!.size
            for(i in 0 until size){
                val dosage = mDataList!![i].dosage
                if (mDataList!![i].formula == 4){
                    mDataList!![i].result = dosage
                }else{
                    if (mDataList!![i].formula == 3){
                        if (dosage.contains("或") || dosage.contains("~") || dosage.contains("\u2223") || dosage.contains("-") || dosage.contains("|")){
                            mDataList!![i].result = getSpecialResult(dosage,mWeight)
                        }else{
                            mDataList!![i].result = df.format(mWeight!! * dosage.toDouble())
                        }
                    }else if (mDataList!![i].formula == 2){
                        if (dosage.contains("或") || dosage.contains("~") || dosage.contains("\u2223") || dosage.contains("-") || dosage.contains("|")){
                            mDataList!![i].result = getSpecialResult(dosage,mCrDelete!!+25)
                        }else{
                            mDataList!![i].result = df.format((mCrDelete!!+25) * dosage.toDouble())
                        }
                    }else{
                        if (dosage.contains("或") || dosage.contains("~") || dosage.contains("\u2223") || dosage.contains("-") || dosage.contains("|")){
                            Log.v("hz",dosage)
                            mDataList!![i].result = getSpecialResult(dosage,mArea)
                        }else{
                            mDataList!![i].result = df.format(mArea!! * dosage.toDouble())
                        }
                    }
                }
            }
        }
    }

    // multiplies every part of a ranged/alternative dosage and joins them again
    private fun getSpecialResult(dosage: String, num: Double?): String {
        val sb = StringBuilder()
        if (dosage.contains("~")){
            val parts = dosage.split(Regex("~"))
            for(i in parts.indices){
                // Each part is scaled and formatted on its own, e.g. "1.5~2" with num 1.6 gives
                // "2.4~3.2".
                sb.append(df.format(parts[i].toDouble() * num!!))
                if (i != parts.size-1){
                    sb.append("~")
                }
            }
        }else if (dosage.contains("\u2223")){
            val parts = dosage.split(Regex("\\\u2223"))
            for(i in parts.indices){
                sb.append(df.format(parts[i].toDouble() * num!!))
                if (i != parts.size-1){
                    sb.append("\u2223")
                }
            }
        }else if (dosage.contains("或")){
            // Alternatives written with 或 come back joined by ∣ rather than 或.
            val parts = dosage.split(Regex("或"))
            for(i in parts.indices){
                sb.append(df.format(parts[i].toDouble() * num!!))
                if (i != parts.size-1){
                    sb.append("\u2223")
                }
            }
        }else if (dosage.contains("|")){
            val parts = dosage.split(Regex("\\|"))
            for(i in parts.indices){
                sb.append(df.format(parts[i].toDouble() * num!!))
                if (i != parts.size-1){
                    sb.append("|")
                }
            }
        }else if (dosage.contains("-")){
            val parts = dosage.split(Regex("-"))
            for(i in parts.indices){
                sb.append(df.format(parts[i].toDouble() * num!!))
                if (i != parts.size-1){
                    sb.append("-")
                }
            }
        }
        // If no separator matched, the result is an empty string; both callers only get here after
        // checking that one is present.
        return sb.toString()
    }

    /**
     * Posts the token with the patient id to the getPatient action. A verified reply is passed on
     * tagged PATIENT_DATA only when isFollow is false; when it is true the reply is dropped.
     * isFollow must be non-null once a verified reply arrives.
     */
    fun getPatientData(id:String,isFollow:Boolean?){
        val token = TokenBean(mCache.getAsString("user"))
        token.patient = id
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(token))
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
        val call = retrofit.getPatientMessage("getPatient",requestBody)
        call.enqueue(object : Callback<PatientBean>{
            override fun onResponse(call: Call<PatientBean>, response: Response<PatientBean>) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                        if (!isFollow!!) {
                            mListener!!.onDataSuccess(response.body(), PATIENT_DATA)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<PatientBean>, t: Throwable) {
                // Failures are only logged, and the listener is not called.
                Log.v("hz","失败$t")
            }
        })
    }

    fun getPatient(patient: String?){}

    /**
     * Writes the cached token into the given bean, so the caller's object is changed, then posts
     * the whole bean to the newPatient action on BASE_URL_4. On a verified reply it passes the
     * returned patient field to the listener tagged PATIENT_ID.
     */
    fun getPatientId(bean:PatientBean) {
        val token = mCache.getAsString("user")
        bean.token = token
        val json = Gson().toJson(bean)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit::class.java)
        val call = retrofit.postToken("newPatient",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
        call.enqueue(object : Callback<SuccessBean> {
            override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body()!!.success)){
                        mListener!!.onDataSuccess(response.body()!!.patient,PATIENT_ID)
                    }
                }
            }

            override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                // As in getPatientData, a failed call is only logged.
                Log.v("hz","失败$t")
            }
        })
    }

    fun setListener(iInternetDataListener: IInternetDataListener?) {
        mListener = iInternetDataListener
    }

    /**
     * Saves the item list, results included, together with the cached token. The request runs on a
     * new thread and the reply is handled on the main thread.
     */
    fun updateData(data: PrescriptionEventBean) {
        val token = mCache.getAsString("user")
        val req = PresResultReq(token, data.list)
        Log.i("hz", "updateDrugRequest> ${gson(req)}")
        // onErrorReturnItem turns any error into PresResultAck(0), so the subscriber runs even
        // then. Its success check fails in that case, and the listener is not called.
        LeanCloudService8.service.updateDrugs(
            requestBody(req)
        ).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(PresResultAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.i("hz", "updated>>>> ${gson(it)}")
                // Only a reply with success 1, status 0 and non-null data reaches the listener,
                // tagged 5.
                if (it.success == 1
                    && it.status == 0
                    && it.data != null
                ) {
                    mListener!!.onDataSuccess(it.data, 5)
                }
            }
    }
}
