package com.fenmefen.tumourhelper.interfaces;

import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.bean.CancerSelectBean;
import com.fenmefen.tumourhelper.bean.CertificationResultBean;
import com.fenmefen.tumourhelper.bean.ClinicConnectBean;
import com.fenmefen.tumourhelper.bean.DailyTrials;
import com.fenmefen.tumourhelper.bean.DiseaseStageBean;
import com.fenmefen.tumourhelper.bean.EMRAccessBean;
import com.fenmefen.tumourhelper.bean.EMRGeneBean;
import com.fenmefen.tumourhelper.bean.EMRPrescriptionBean;
import com.fenmefen.tumourhelper.bean.EMRRadiotherapyBean;
import com.fenmefen.tumourhelper.bean.EMRSurgeryBean;
import com.fenmefen.tumourhelper.bean.EMRSurgeryNameBean;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.bean.FriendRequestBean;
import com.fenmefen.tumourhelper.bean.GeneClinicBean;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.GeneImageListBean;
import com.fenmefen.tumourhelper.bean.GeneListBean;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.bean.GeneRelatedBean;
import com.fenmefen.tumourhelper.bean.GoodsBean;
import com.fenmefen.tumourhelper.bean.ImMessageBean;
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean;
import com.fenmefen.tumourhelper.bean.MessageResultBean;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.bean.NewPatientEMRBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.bean.PostBeforeUsePreBean;
import com.fenmefen.tumourhelper.bean.PresDetailAck;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionBean;
import com.fenmefen.tumourhelper.bean.PrescriptionBeforeUseResultBean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.PrescriptionDetailBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;
import com.fenmefen.tumourhelper.bean.PrescriptionTagChangeBean;
import com.fenmefen.tumourhelper.bean.QrCodeBean;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.bean.ServicePayBean;
import com.fenmefen.tumourhelper.bean.SideEffectIndexBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TMNResultBean;
import com.fenmefen.tumourhelper.bean.TimeLineBean;
import com.fenmefen.tumourhelper.bean.UserMessageBean;
import com.fenmefen.tumourhelper.bean.WalletDetailBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.bean.WorkResultListBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * JSON POSTs to the app's API. The caller builds the Retrofit on one of the Constant base URLs
 * and passes the endpoint name as the first argument, e.g. postToken("logout", body) posts to
 * BASE_URL + "logout". The path is sent as given (encoded), so a name such as
 * "geneDetectionList/doctor" keeps its slash. The methods differ only in name and in the bean the
 * answer is read into; the comment above each names the endpoints its callers pass.
 */
public interface IPostRetrofit {

    // changePrescriptionTag
    @POST("{path}")
    Call<SuccessBean> changePrescriptionTag(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // createEMR, relateEMR
    @POST("{path}")
    Call<NewPatientEMRBean> createPatientEMR(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getFriendList
    @POST("{path}")
    Call<AddressBookBean> getAddressBook(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescription, getPrescriptionsByCancer
    @POST("{path}")
    Call<Prescription2Bean> getCancerData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getCancerList
    @POST("{path}")
    Call<CancerBean> getCancerList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getDiseaseList
    @POST("{path}")
    Call<CancerSelectBean> getCancerSelectList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getVerifyDoctorResult, verifyDoctorResult
    @POST("{path}")
    Call<CertificationResultBean> getCertificationResult(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getChangeTagPrescriptionList
    @POST("{path}")
    Call<PrescriptionTagChangeBean> getChangeTagPrescriptionList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // clinicalTrialContacts
    @POST("{path}")
    Call<ClinicConnectBean> getClinicDoctorList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getRecommentTrials
    @POST("{path}")
    Call<DailyTrials> getDailyTrials(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getStageList
    @POST("{path}")
    Call<DiseaseStageBean> getDiseaseStage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getFollowUpUse
    @POST("{path}")
    Call<EMRAccessBean> getEMRAccessData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescriptionUseList
    @POST("{path}")
    Call<EMRPrescriptionBean> getEMRPrescriptionData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getFavorite
    @POST("{path}")
    Call<FavoriteBean> getFavoriteList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getUserInfo, removeFriend
    @POST("{path}")
    Call<PersonSearchBean> getFriendMessage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // geneClinicalTrialList
    @POST("{path}")
    Call<GeneClinicBean> getGeneClinic(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getGeneOrderList
    @POST("{path}")
    Call<EMRGeneBean> getGeneData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // a gene event link relative to BASE_URL, geneDirection, sentGeneDirection
    @POST("{path}")
    Call<GeneEventBean> getGeneEvent(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // geneDetectionList/doctor
    @POST("{path}")
    Call<GeneListBean> getGeneList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // launchAd
    @POST("{path}")
    Call<GeneImageListBean> getGeneListImageList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getGenePrescription
    @POST("{path}")
    Call<GenePrescriptionBean> getGenePrescription(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // geneRank
    @POST("{path}")
    Call<SuccessBean> getGeneRank(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // geneScheme
    @POST("{path}")
    Call<GeneRelatedBean> getGeneRelated(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // goods
    @POST("{path}")
    Call<GoodsBean> getGoodsList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getUserById
    @POST("{path}")
    Call<ImMessageBean> getImMessage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // login
    @POST("{path}")
    Call<LoginPhoneResultBean> getLoginPhoneResult(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // clinicalTrialList
    @POST("{path}")
    Call<MessageResultBean> getMessageData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getFriendRequest
    @POST("{path}")
    Call<FriendRequestBean> getNewFriendList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getCtsByTag
    @POST("{path}")
    Call<NewMedicineResearchBean> getNewMedicineResearch(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getOldPrescription
    @POST("{path}")
    Call<PrescriptionOldBean> getOldPrescription(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getCts
    @POST("{path}")
    Call<NewMedicineResearchBean.ListBeanX> getPatientClinic(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPatient
    @POST("{path}")
    Call<PatientBean> getPatientMessage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPatientList
    @POST("{path}")
    Call<PatientListBean> getPatientPost(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getUserInfo, searchUser
    @POST("{path}")
    Call<PersonSearchBean> getPersonSearchMessage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // presDetail
    @POST("{path}")
    Call<PresDetailAck> getPresDetail(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescription
    @POST("{path}")
    Call<PrescriptionEventBean> getPrescription(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescription
    @POST("{path}")
    Call<PrescriptionDetailBean> getPrescriptionDetail(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescription
    @POST("{path}")
    Call<PrescriptionBean> getPrescriptionList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // customPrescription
    @POST("{path}")
    Call<PrescriptionCustomListBean> getProscriptionEvent(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getDoctorInfo
    @POST("{path}")
    Call<QrCodeBean> getQrCode(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // radiotherapyList
    @POST("{path}")
    Call<EMRRadiotherapyBean> getRadiotherapyData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getPrescriptionUse, getPrescriptionUseDetail
    @POST("{path}")
    Call<PrescriptionEventBean> getRepeatData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // serviceUid
    @POST("{path}")
    Call<ServiceBean> getServiceUid(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getSideffectIndex
    @POST("{path}")
    Call<SideEffectIndexBean> getSideEffectIndex(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getStageResult
    @POST("{path}")
    Call<TMNResultBean> getStageResult(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // operationList
    @POST("{path}")
    Call<EMRSurgeryBean> getSurgeryData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getOperationNames
    @POST("{path}")
    Call<EMRSurgeryNameBean> getSurgeryNameData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // patientTimeLine
    @POST("{path}")
    Call<TimeLineBean> getTimeLine(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getDoctorInfo
    @POST("{path}")
    Call<UserMessageBean> getUserMessage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getBills
    @POST("{path}")
    Call<WalletDetailBean> getWalletDetail(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getGeneResult, getToDo
    @POST("{path}")
    Call<WorkResultBean> getWorkLResult(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // getToDoList
    @POST("{path}")
    Call<WorkResultListBean> getWorkLResultList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // newPatientWithOutName
    @POST("{path}")
    Call<PrescriptionEventBean> newStagePatient(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // payMe
    @POST("{path}")
    Call<ServicePayBean> payService(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // beforeUsePres
    @POST("{path}")
    Call<PostBeforeUsePreBean> postBeforeUsePre(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // feedback
    @POST("{path}")
    Call<SuccessBean> postFeedback(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // invitePatients
    @POST("{path}")
    Call<SuccessBean> postInvite(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // modifyPatient
    @POST("{path}")
    Call<SuccessBean> postPatientData(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // like
    @POST("{path}")
    Call<SuccessBean> postShare(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // addFriend, addSideEffectLevel, agreeFriendRequest, buyGoods, buyOthersPrescription,
    // delPatient, doFavorite, doctorInfo, drawCash, followUpRemind, followUpUse, getSignIn,
    // getUrlFor, invitePatient, logout, modifyPatient, newPatient, newPrescription, operation,
    // postReview, prescriptionUse, radiotherapy, removePrescription, requestSmsCode, saveAbout,
    // saveOverallResponse, saveSideEffectProcessing, signInRemind, stopFollowUp, toDoStatus,
    // updateAvatar, updateGoodAt, wallet
    @POST("{path}")
    Call<SuccessBean> postToken(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // presSideEffect
    @POST("{path}")
    Call<ReadSideEffectBean> presSideEffect(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    // sentBeforeUsePres
    @POST("{path}")
    Call<PrescriptionBeforeUseResultBean> sentBeforeUsePres(@Path(value = "path", encoded = true) String path, @Body RequestBody body);
}
