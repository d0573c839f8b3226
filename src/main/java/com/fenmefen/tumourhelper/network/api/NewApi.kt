/*
 * Declares the versioned API: two GET calls with no parameters, and POST calls whose body the
 * caller builds, with each reply parsed into an ack type and emitted through an RxJava Observable.
 * Paths begin with a slash, so Retrofit resolves them from the host root and ignores any path in
 * the base URL: a base ending in /x/ still sends getMainInfo to /api/v5/main. A request goes out
 * only on subscription, once per subscriber.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.bean.Ack
import com.fenmefen.tumourhelper.bean.AddFavAck
import com.fenmefen.tumourhelper.bean.CancersAck
import com.fenmefen.tumourhelper.bean.ClinicFavoritesAck
import com.fenmefen.tumourhelper.bean.DelFavAck
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.IsFavAck
import com.fenmefen.tumourhelper.bean.MainInfoAck
import com.fenmefen.tumourhelper.bean.OverallResponse
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.bean.PatientUseAck
import com.fenmefen.tumourhelper.bean.PrescriptionAck
import com.fenmefen.tumourhelper.bean.PrescriptionUse
import com.fenmefen.tumourhelper.bean.PrescriptionsAck
import com.fenmefen.tumourhelper.bean.SideEffectAck
import com.fenmefen.tumourhelper.bean.TrialAck
import com.fenmefen.tumourhelper.network.ack.LocationAck

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NewApi {

    @POST("/api/v5/main")
    fun getMainInfo(@Body requestBody: RequestBody): Observable<MainInfoAck>

    @GET("/api/v5/get_location")
    fun getLocation(): Observable<LocationAck>

    @GET("/api/v5/get_hospital")
    fun getLocalHospitals(): Observable<HospitalAck>

    /**
     * Both hospital calls parse into HospitalAck, so the local list and the by-city list can be
     * read by the same code.
     */
    @POST("/api/v5/hospitals")
    fun getHospitalsByCity(@Body requestBody: RequestBody): Observable<HospitalAck>

    @POST("/api/v5/get_prescription")
    fun getPrescription(@Body requestBody: RequestBody): Observable<PrescriptionAck>

    @POST("/api/v5/get_old_prescription")
    fun getOldPresciptionByTag(@Body requestBody: RequestBody): Observable<PrescriptionsAck>

    @POST("/api/v5/get_favor_trials")
    fun getClinicalTrials(@Body requestBody: RequestBody): Observable<TrialAck>

    /**
     * Shares TrialAck with getClinicalTrials, so a search by drug and the favoured-trials query
     * return the same reply shape.
     */
    @POST("/api/v5/get_clinic_trial_for_drug")
    fun getTrialsForDrug(@Body requestBody: RequestBody): Observable<TrialAck>

    @POST("/api/v5/get_fav_trials")
    fun getFavoriteTrials(@Body requestBody: RequestBody): Observable<ClinicFavoritesAck>

    /**
     * Has the same name as a method in LeanCloudApi but uses a different path and reply type, so
     * which one runs depends on which interface the caller's Retrofit instance implements.
     */
    @POST("/api/v5/get_cancer")
    fun getFavoriteCancers(@Body requestBody: RequestBody): Observable<CancersAck>

    @POST("/api/v5/get_prescription_use")
    fun getPrescriptionUse(@Body requestBody: RequestBody): Observable<PrescriptionUse>

    @POST("/api/v5/get_patient")
    fun getPatient(@Body requestBody: RequestBody): Observable<Patient>

    @POST("/api/v5/get_overall_response")
    fun getOverallResponse(@Body requestBody: RequestBody): Observable<OverallResponse>

    @POST("/api/v5/get_patient_prescription_use")
    fun getPatientUse(@Body requestBody: RequestBody): Observable<PatientUseAck>

    /**
     * This Ack comes from the bean package, not the generic network.model.Ack, so it takes no type
     * argument; updateOverallResponse returns the same type.
     */
    @POST("/api/v5/add_side_effect")
    fun addSideEffect(@Body requestBody: RequestBody): Observable<Ack>

    @POST("/api/v5/get_side_effect")
    fun getSideEffect(@Body requestBody: RequestBody): Observable<SideEffectAck>

    @POST("/api/v5/add_fav_trial")
    fun addFavoriteTrial(@Body requestBody: RequestBody): Observable<AddFavAck>

    @POST("/api/v5/is_fav_trial")
    fun isFavoriteTrial(@Body requestBody: RequestBody): Observable<IsFavAck>

    @POST("/api/v5/del_fav_trial")
    fun delFavoriteTrial(@Body requestBody: RequestBody): Observable<DelFavAck>

    @POST("/api/v5/update_overall_response")
    fun updateOverallResponse(@Body requestBody: RequestBody): Observable<Ack>

}
