/*
 * Top-level functions that wrap each backend call of the app. Each function packs its arguments
 * into a request bean, turns it into a body with requestBody and passes it to one of three
 * providers: LeanProvider, AliProvider or LeanCloudService. Each returns the provider's Observable
 * and does nothing until it is subscribed. Most of them add subscribeOn(Schedulers.newThread()),
 * so every subscription runs the call on its own new thread. No function sets observeOn, so
 * callers that touch views must switch threads themselves.
 */
package com.fenmefen.tumourhelper.network

import android.util.Log

import com.fenmefen.tumourhelper.bean.Ack
import com.fenmefen.tumourhelper.bean.AddFavAck
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean
import com.fenmefen.tumourhelper.bean.ClinicFavorite
import com.fenmefen.tumourhelper.bean.ClinicFavoritesAck
import com.fenmefen.tumourhelper.bean.CreditAck
import com.fenmefen.tumourhelper.bean.DelFavAck
import com.fenmefen.tumourhelper.bean.DelFavReq
import com.fenmefen.tumourhelper.bean.DrugTrialReq
import com.fenmefen.tumourhelper.bean.DrugsTrialsAck
import com.fenmefen.tumourhelper.bean.DrugsTrialsReq
import com.fenmefen.tumourhelper.bean.FavorPrescription
import com.fenmefen.tumourhelper.bean.FavoriteBean
import com.fenmefen.tumourhelper.bean.GetFavReq
import com.fenmefen.tumourhelper.bean.IsFavAck
import com.fenmefen.tumourhelper.bean.IsFavReq
import com.fenmefen.tumourhelper.bean.MainInfoAck
import com.fenmefen.tumourhelper.bean.MainReq
import com.fenmefen.tumourhelper.bean.OldPrescriptionReq
import com.fenmefen.tumourhelper.bean.OverallResponse
import com.fenmefen.tumourhelper.bean.OverallResponseReq
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.bean.PatientInfoReq
import com.fenmefen.tumourhelper.bean.PatientReq
import com.fenmefen.tumourhelper.bean.PatientUse
import com.fenmefen.tumourhelper.bean.PatientUseAck
import com.fenmefen.tumourhelper.bean.PrescriptionAck
import com.fenmefen.tumourhelper.bean.PrescriptionDrug
import com.fenmefen.tumourhelper.bean.PrescriptionReq
import com.fenmefen.tumourhelper.bean.PrescriptionUseBean
import com.fenmefen.tumourhelper.bean.PrescriptionUseReq
import com.fenmefen.tumourhelper.bean.PrescriptionsAck
import com.fenmefen.tumourhelper.bean.SideEffect
import com.fenmefen.tumourhelper.bean.SideEffectAck
import com.fenmefen.tumourhelper.bean.SideEffectReq
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.TokenReq
import com.fenmefen.tumourhelper.bean.TrialAck
import com.fenmefen.tumourhelper.bean.UpdateFavoriteResultBean
import com.fenmefen.tumourhelper.bean.UpdateOverallResponseReq
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.entity.Trial
import com.fenmefen.tumourhelper.network.ack.LocationAck
import com.fenmefen.tumourhelper.network.provider.AliProvider
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/*------------------------------------------leancould--------------------------------------*/

fun getFavoriteCancer(token: String): Observable<FavoriteBean> {
    // The token is the only field sent. No subscribeOn is added, so the call runs on whatever
    // thread the caller subscribes on unless the caller picks one.
    val post = TokenBean(token)
    return LeanProvider.service.getFavorite(requestBody(post))
}

/*------------------------------------------ali----------------------------------------- */

/**
 * 获取单个method
 */
fun getPrescription(prescriptionId: String, token: String): Observable<PrescriptionAck> {
    // The bean carries the id first and the token second, the reverse of the parameter order.
    val req = requestBody(PrescriptionReq(prescriptionId, token))
    return AliProvider.service.getPrescription(req).subscribeOn(Schedulers.newThread())
}

fun getMainInfo(token: String, city: String, province: String): Observable<MainInfoAck> {
    // The city and province passed here are sent unchanged beside the token.
    return AliProvider.service.getMainInfo(requestBody(MainReq(token, city, province)))
            .subscribeOn(Schedulers.newThread())
}

/**
 * 增加收藏
 */
fun addFavoriteTrial(token: String, trial: Trial): Observable<AddFavAck> {
    // A null create_at is sent as an empty string, so the body always has a text value there. The
    // other six values are copied from the trial as they are.
    val post = ClinicFavorite(token, trial.id, trial.create_at ?: "", trial.title, trial.drug, trial.state, trial.studyphase)
    return AliProvider.service.addFavoriteTrial(requestBody(post))
            .subscribeOn(Schedulers.newThread())
}

/**
 * 移除收藏
 */
fun delFavoriteTrial(token: String, id: String): Observable<DelFavAck> {
    // The id is the trial id, the same key that addFavoriteTrial sends as trial.id.
    val post = DelFavReq(token, id)
    return AliProvider.service.delFavoriteTrial(requestBody(post))
            .subscribeOn(Schedulers.newThread())
}

/**
 * 判断是否收藏
 */
fun isFavoriteTrial(token: String, id: String): Observable<IsFavAck> {
    // The id is logged before the call, so each check leaves a log line whether or not the request
    // succeeds.
    val post = IsFavReq(token, id)
    Log.i("api", "isFavoriteTrial>" + id)
    return AliProvider.service.isFavoriteTrial(requestBody(post))
            .subscribeOn(Schedulers.newThread())
}

/**
 * 获取收藏列表
 */
fun getFavoriteTrials(token: String): Observable<ClinicFavoritesAck> {
    // Only the token is sent, so the server picks which favourites to return from the token alone.
    val post = GetFavReq(token)
    Log.i("api", "getFavoriteTrials>")
    return AliProvider.service.getFavoriteTrials(requestBody(post))
            .subscribeOn(Schedulers.newThread())
}

/**
 * 删除处方收藏
 */
fun deletePrescription(token: String, prescription: FavorPrescription): Observable<UpdateFavoriteResultBean> {
    // The bean is filled field by field. Removal is chosen by act = "remove", and name is sent
    // empty. The request goes to LeanCloudService, not to AliProvider like the trial favourites.
    val updateFavoriteBean = ChangeFavoriteBean()
    updateFavoriteBean.token = token
    updateFavoriteBean.prescriptionId = prescription.id
    updateFavoriteBean.name = ""
    updateFavoriteBean.act = "remove"
    Log.i("api", "deletePrescription>" + updateFavoriteBean.prescriptionId)
    return LeanCloudService.leancloudService.delFavoritePrescription(requestBody(updateFavoriteBean))
            .subscribeOn(Schedulers.newThread())

}

fun getPatientInfo(patientId: String): Observable<PatientUseAck> {
    // No token is sent here, only the patient id.
    val req = PatientInfoReq(patientId)
    return AliProvider.service.getPatientInfo(requestBody(req)).subscribeOn(Schedulers.newThread())
}


fun getPrescriptionUse(pid: String, token: String): Observable<PrescriptionUseBean> {
    // The bean takes the token first and pid second, the reverse of the parameter order.
    val req = PrescriptionUseReq(token, pid)
    return AliProvider.service.getPrescriptionUse(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun updateOverallResponse(prescriptionUseId: String, overallResponse: OverallResponse): Observable<Ack> {
    // The whole OverallResponse object is nested in the request next to the prescription-use id.
    val req = UpdateOverallResponseReq(prescriptionUseId, overallResponse)
    return AliProvider.service.updateOverallResponse(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun coarseLocation(): Observable<LocationAck> {
    // This is the only call with no request body.
    return AliProvider.service.getLocation().subscribeOn(Schedulers.newThread())
}

fun getOverallResponse(prescriptionUseId: String): Observable<OverallResponse> {
    // The value read here has the same OverallResponse type that updateOverallResponse sends.
    val req = OverallResponseReq(prescriptionUseId)
    return AliProvider.service.getOverallResponse(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun addSideEffect(pid: String, sideEffect: SideEffect): Observable<SideEffectAck> {
    // The pid is wrapped with the side effect in one SideEffectReq.
    val req = SideEffectReq(pid, sideEffect)
    return AliProvider.service.addSideEffect(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getSideEffect(prescriptionUseId: String): Observable<SideEffectAck> {
    // This reuses the SideEffectReq shape from addSideEffect with a SideEffect of four empty
    // strings. Only the id is meaningful in this request.
    val req = SideEffectReq(prescriptionUseId, SideEffect("", "", "", ""))
    return AliProvider.service.getSideEffect(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getPatient(token: String, patientId: String): Observable<Patient> {
    // getPatientUses builds the same PatientReq, so the two calls differ only in the endpoint they
    // reach.
    val req = PatientReq(token, patientId)
    return AliProvider.service.getPatient(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getOldPresciptionByTag(cancer: String, phase: String, tag: String): Observable<PrescriptionsAck> {
    // The cancer, phase and tag are sent in parameter order.
    val req = OldPrescriptionReq(cancer, phase, tag)
    return AliProvider.service.getOldPresciptionByTag(requestBody(req)).subscribeOn(Schedulers.newThread())
}


fun getTrialByDrug(prescription: String, cancer: String, city: String, province: String): Observable<TrialAck> {
    // The Kotlin name and the service method name differ. This calls getTrialsForDrug, and the
    // prescription string is sent first.
    val req = DrugTrialReq(prescription, cancer, city, province)
    return AliProvider.service.getTrialsForDrug(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getPatientUses(token: String, patientId: String): Observable<PatientUse> {
    // The token and patient id pair is the same as in getPatient, but the result is a PatientUse.
    val req = PatientReq(token, patientId)
    return AliProvider.service.getPatientUse(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getMyCredit(token: String): Observable<CreditAck> {
    // The only input is the token, wrapped in TokenReq.
    val req = TokenReq(token)
    return AliProvider.service.getMyCredit(requestBody(req)).subscribeOn(Schedulers.newThread())
}

fun getDrugTrials(cancer: String, drugs: List<String>, city: String, province: String): Observable<DrugsTrialsAck> {
    // Each drug is paired with the same cancer. For example, cancer "c" with drugs ["a", "b"]
    // gives [PrescriptionDrug("c","a"), PrescriptionDrug("c","b")], and an empty list sends an
    // empty list. The bean takes city and province first. Like getFavoriteCancer, no subscribeOn
    // is added here.
    val req = DrugsTrialsReq(city, province, drugs.map { PrescriptionDrug(cancer, it) })
    return AliProvider.service.getDrugTrials(requestBody(req))
}
