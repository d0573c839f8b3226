/*
 * Declares the Retrofit routes under /api/v5. Each method is one HTTP call whose reply is parsed
 * into a bean and delivered through an RxJava Observable, so the request goes out when the
 * Observable is subscribed, not when the method is called. Callers build every okhttp3 RequestBody
 * themselves, so the fields and content type the server expects are set outside this interface.
 * Several routes share one reply bean. The two GET routes take no input of their own.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.bean.Ack
import com.fenmefen.tumourhelper.bean.AddFavAck
import com.fenmefen.tumourhelper.bean.CancersAck
import com.fenmefen.tumourhelper.bean.ClinicFavoritesAck
import com.fenmefen.tumourhelper.bean.CreditAck
import com.fenmefen.tumourhelper.bean.DelFavAck
import com.fenmefen.tumourhelper.bean.DrugsTrialsAck
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.IsFavAck
import com.fenmefen.tumourhelper.bean.MainInfoAck
import com.fenmefen.tumourhelper.bean.MobilePhoneAck
import com.fenmefen.tumourhelper.bean.OverallResponse
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.bean.PatientUse
import com.fenmefen.tumourhelper.bean.PatientUseAck
import com.fenmefen.tumourhelper.bean.PatientUserAck
import com.fenmefen.tumourhelper.bean.PrescriptionAck
import com.fenmefen.tumourhelper.bean.PrescriptionUseBean
import com.fenmefen.tumourhelper.bean.PrescriptionsAck
import com.fenmefen.tumourhelper.bean.SideEffectAck
import com.fenmefen.tumourhelper.bean.TrialAck
import com.fenmefen.tumourhelper.network.ack.LocationAck

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit resolves a route that begins with a slash against the host root of the base URL,
 * dropping any path the base URL carries.
 */
interface AliApi {

    /**
     * This write returns only the generic Ack, while the matching read, getOverallResponse,
     * returns the full OverallResponse bean.
     */
    @POST("/api/v5/update_overall_response")
    fun updateOverallResponse(@Body requestBody: RequestBody): Observable<Ack>

    @POST("/api/v5/get_overall_response")
    fun getOverallResponse(@Body requestBody: RequestBody): Observable<OverallResponse>

    @POST("/api/v5/main")
    fun getMainInfo(@Body requestBody: RequestBody): Observable<MainInfoAck>

    //根据患者id获取OS等信息
    @POST("/api/v5/get_patient")
    fun getPatient(@Body requestBody: RequestBody): Observable<Patient>

    //获取患者药物使用信息
    @POST("/api/v5/get_patient_use")
    fun getPatientUse(@Body body: RequestBody): Observable<PatientUse>

    //获取患者基本信息 部分
    @POST("/api/v5/get_patient_user")
    fun getPatientUser(@Body body: RequestBody): Observable<PatientUserAck>

    //获取患者方案组 部分
    @POST("/api/v5/get_prescription")
    fun getPrescription(@Body requestBody: RequestBody): Observable<PrescriptionAck>

    //获取患者方案使用信息 部分
    @POST("/api/v5/get_prescription_use")
    fun getPrescriptionUse(@Body requestBody: RequestBody): Observable<PrescriptionUseBean>

    //获取手机医生信息
    @POST("/api/v5/get_phone_user")
    fun getPhoneUser(@Body body: RequestBody): Observable<MobilePhoneAck>

    //按城市获取医院列表
    @POST("/api/v5/hospitals")
    fun getHospitalsByCity(@Body requestBody: RequestBody): Observable<HospitalAck>

    /**
     * The request carries no query or body, so callers cannot narrow this list the way
     * getHospitalsByCity can, though both parse into HospitalAck.
     */
    @GET("/api/v5/get_hospital")
    fun getLocalHospitals(): Observable<HospitalAck>

    /**
     * LocationAck is the only reply type here that comes from the network.ack package rather than
     * bean.
     */
    @GET("/api/v5/get_location")
    fun getLocation(): Observable<LocationAck>

    /**
     * Adding, deleting and checking a trial favourite are three separate calls with their own ack
     * beans. Nothing here keeps them in step, so the current state has to be read back through
     * isFavoriteTrial or getFavoriteTrials.
     */
    @POST("/api/v5/add_fav_trial")
    fun addFavoriteTrial(@Body requestBody: RequestBody): Observable<AddFavAck>

    @POST("/api/v5/del_fav_trial")
    fun delFavoriteTrial(@Body requestBody: RequestBody): Observable<DelFavAck>

    @POST("/api/v5/get_fav_trials")
    fun getFavoriteTrials(@Body requestBody: RequestBody): Observable<ClinicFavoritesAck>

    /**
     * getTrialsForDrug, getPatientTrial and getHomeTrials all parse into TrialAck, so a change to
     * that bean affects all three routes.
     */
    @POST("/api/v5/get_clinic_trial_for_drug")
    fun getTrialsForDrug(@Body requestBody: RequestBody): Observable<TrialAck>

    @POST("/api/v5/is_fav_trial")
    fun isFavoriteTrial(@Body requestBody: RequestBody): Observable<IsFavAck>

    @POST("/api/v5/get_patient_trial")
    fun getPatientTrial(@Body body: RequestBody): Observable<TrialAck>

    /**
     * This is a different route and bean from getTrialsForDrug, and the two replies are not
     * interchangeable.
     */
    @POST("/api/v5/get_trials_for_drugs")
    fun getDrugTrials(@Body requestBody: RequestBody): Observable<DrugsTrialsAck>

    /**
     * The method name and route differ here: getFavoriteCancers posts to get_cancer, while
     * getHomeCancers posts to get_favor_cancers. Both parse into CancersAck.
     */
    @POST("/api/v5/get_cancer")
    fun getFavoriteCancers(@Body requestBody: RequestBody): Observable<CancersAck>

    @POST("/api/v5/get_favor_cancers")
    fun getHomeCancers(@Body requestBody: RequestBody): Observable<CancersAck>

    @POST("/api/v5/get_favor_trials")
    fun getHomeTrials(@Body requestBody: RequestBody): Observable<TrialAck>

    @POST("/api/v5/get_old_prescription")
    fun getOldPresciptionByTag(@Body requestBody: RequestBody): Observable<PrescriptionsAck>

    /**
     * Like updateOverallResponse, this write returns only the generic Ack.
     */
    @POST("/api/v5/save_stage")
    fun saveStageResult(@Body body: RequestBody): Observable<Ack>

    /**
     * Adding a side effect and reading side effects both parse SideEffectAck, so the same code can
     * handle either reply.
     */
    @POST("/api/v5/add_side_effect")
    fun addSideEffect(@Body requestBody: RequestBody): Observable<SideEffectAck>

    @POST("/api/v5/get_side_effect")
    fun getSideEffect(@Body requestBody: RequestBody): Observable<SideEffectAck>

    /**
     * Without a leading slash, this path resolves under the base URL's own path rather than at the
     * host root like the /api/v5 routes above.
     */
    @POST("api/v5/get_patient_prescription_use")
    fun getPatientInfo(@Body requestBody: RequestBody): Observable<PatientUseAck>

    /**
     * This route resolves the same relative way as getPatientInfo. CreditAck is also the reply
     * type of LeanApi.getJfDetail.
     */
    @POST("api/v5/get_my_credit")
    fun getMyCredit(@Body requestBody: RequestBody): Observable<CreditAck>
}
