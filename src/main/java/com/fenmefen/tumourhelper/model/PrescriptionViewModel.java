/*
 * Serves the medication-record view: it fetches the record list, likes, deletes and favourites
 * records, creates, edits and lists patients, and reads a record's side effects. Each method turns
 * a bean into JSON and posts it asynchronously, mostly through Retrofit services for several
 * Constant base URLs, while getPatient uses an RxJava stream instead. Results reach the one
 * IInternetDataListener with an int code that tells the caller which request answered; newPatient
 * and updatePatient report only by toast or log. Most responses are passed on only after a
 * non-null body and RetrofitUtil.verifyToken accepting the success code, but postFavorite checks
 * for success == 1 itself and getPatient checks nothing.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.Patient;
import com.fenmefen.tumourhelper.bean.PatientAddBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.PatientReq;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.bean.RemovePostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用药记录查看的M层
 *
 */
public class PrescriptionViewModel {

    /**
     * Codes sent to the listener with the data; getInternetData passes a literal 1 for its list,
     * the same value as CANCER_TAG.
     */
    private final int CANCER_TAG = 1;               //标记癌种的常量
    private final int POST_LIKE = 2;                //标记点赞的常量
    private final int REMOVE_PRESCRIPTION = 3;      //删除post
    private final int PATIENT_ID = 4;

    /**
     * The 10x codes keep patient and side-effect results apart from the record codes 1 to 4 in the
     * same listener.
     */
    private final int PATIENT_LIST = 101;
    private final int PATIENT_INFO = 102;
    private final int SIDE_EFFECT = 103;

    /**
     * Set only by getInternetData and read back through getData; it stays null until the first
     * accepted list response.
     */
    private PrescriptionEventBean mData;            //网络加载的得到的数据实体类
    private List<PrescriptionEventBean.ListBean> mDataList;     //网络加载到的数据源列表
    /**
     * postFavorite casts this to Activity, so it must be an Activity whenever that method is used.
     */
    private Context mContext;                       //上下文context对象
    private IInternetDataListener mListener;        //互联网加载数据成功的回调接口
    private ACache mCache;

    public PrescriptionViewModel(Context context) {
        this.mContext = context;
        // The cache comes from this context and supplies the "user" token for every request here
        // except postFavorite.
        mCache = ACache.get(context);
    }

    /**
     * 从互联网获取数据
     *
     * @param keywords
     * @param by
     */
    public void getInternetData(String keywords, String by) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The keyword is sent only when it is non-null and non-empty; otherwise it is not set on
        // the bean.
        if (null != keywords && !keywords.equals("")){
            tokenBean.setKeyword(keywords);
        }
        if (null!= by && !by.equals("")){
            // Any non-empty by sends the fixed value "gene"; the text of by itself is never sent.
            tokenBean.setBy("gene");
        }
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_8).create(IPostRetrofit.class)
                .getPrescription("getPrescription", body)
                .enqueue(new Callback<PrescriptionEventBean>() {

                    @Override
                    public void onResponse(Call<PrescriptionEventBean> call, Response<PrescriptionEventBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            // The list is stored before the listener is told, so getData already
                            // returns the new data inside onDataSuccess.
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                mData = response.body();
                                mDataList = response.body().getList();
                                mListener.onDataSuccess(mData,1); //绑定从互联网加载到的数据回调接口
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PrescriptionEventBean> call, Throwable t) {
                        // Failures are only logged; the listener and the stored data stay
                        // unchanged.
                        Log.v("tv", "失败：" + t);
                    }
                });
    }

    /**
     * 用户是否点赞该post的接口
     * @param id
     */
    public void postLike(String id, int addOrCensel) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setId(id);
        // addOrCensel is passed through unchecked as the action field; the caller chooses its
        // values.
        tokenBean.setAction(addOrCensel);
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_3).create(IPostRetrofit.class)
                .postShare("like", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                // Only the updated like count is passed on, with code POST_LIKE.
                                mListener.onDataSuccess(response.body().getLikes(),POST_LIKE); //绑定从互联网加载到的数据回调接口
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("tv", "失败：" + t);
                    }
                });
    }

    /**
     * 删除用药记录
     * @param id
     */
    public void removePrescription(String id){
        // Deleting uses its own RemovePostBean with id and token rather than TokenBean, sent to
        // the shared postToken endpoint under the method name removePrescription.
        RemovePostBean removePostBean = new RemovePostBean();
        removePostBean.setId(id);
        removePostBean.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(removePostBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("removePrescription", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                // The value 1 carries no data; the REMOVE_PRESCRIPTION code alone
                                // tells the caller the delete was accepted.
                                mListener.onDataSuccess(1,REMOVE_PRESCRIPTION); //绑定从互联网加载到的数据回调接口
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz","失败"+t);
                    }
                });
    }

    /**
     * 获取从互联网加载后的数据源
     *
     * @return 从互联网加载后的数据源列表
     */
    public PrescriptionEventBean getData() {
        // Returns null before any accepted getInternetData response and the last accepted one
        // after that.
        return mData;
    }

    /**
     * 设置从互联网加载数据成功后的回调接口
     *
     * @param listener 回调接口
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        // Must be set before any response reaches a callback, because the callbacks call mListener
        // without a null check.
        this.mListener = listener;
    }

    /**
     * 创建新病人
     *
     * @param patientAddBean  新增的病人bing
     */
    public void newPatient(PatientAddBean patientAddBean) {
        // The token is written into the caller's own bean, so the object passed in is changed as a
        // side effect.
        patientAddBean.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(patientAddBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .postToken("newPatient", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                // Success only shows a toast; the listener is not called for a new
                                // patient.
                                Toast.makeText(mContext, "创建患者成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz","失败"+t);
                    }
                });
    }

    /**
     * 修改病人的信息
     *
     * @param patient
     */
    public void updatePatient(PatientBean patient) {
        // As in newPatient, the token is set on the caller's bean, but this request goes to
        // BASE_URL instead of BASE_URL_4 and success is only logged.
        patient.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(patient);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("modifyPatient", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                Log.i("hz", "修改成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz","失败"+t);
                    }

                });
    }

    /**
     * 根据癌症类型加载病人信息
     *
     * @param cancer
     */
    public void getPatientsByCancer(String cancer) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setCancer(cancer);
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getPatientPost("getPatientList", body)
                .enqueue(new Callback<PatientListBean>() {
                    @Override
                    public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                // The patient list is passed on as it came, with code
                                // PATIENT_LIST.
                                List<PatientBean> patientList = response.body().getList();
                                mListener.onDataSuccess(patientList,PATIENT_LIST);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PatientListBean> call, Throwable t) {
                        Log.v("hz","失败"+t);
                    }
                });

    }

    /**
     * 根据objectid来获取病人信息
     * @param id
     */
    public void getPatient(String id){
        String token = mCache.getAsString("user");
        // PatientReq takes the token first and the object id second.
        PatientReq patientReq = new PatientReq(token,id);
        String json = new Gson().toJson(patientReq);

        // Unlike the other requests, this media type has no charset parameter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        // The request runs on a new thread and results come back on the main thread, so the
        // listener runs on the UI thread, as it does for the Retrofit callbacks.
        LeanCloudService6.INSTANCE.getService().getPatient(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Patient>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Patient patient) {
                        // No token or success check is made here; every emitted Patient goes
                        // straight to the listener with PATIENT_INFO.
                        mListener.onDataSuccess(patient,PATIENT_INFO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the listener hears nothing.
                        Log.i("Errors",e.getMessage()+";"+e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据Prescription-id 获取副作用
     * @param prescription
     */
    public void getSideEffect(String prescription){
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The record id travels as the prescriptionId field of the token bean.
        tokenBean.setPrescriptionId(prescription);
        String json = new Gson().toJson(tokenBean);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .presSideEffect("presSideEffect", body)
                .enqueue(new Callback<ReadSideEffectBean>() {
                    @Override
                    public void onResponse(Call<ReadSideEffectBean> call, Response<ReadSideEffectBean> response) {
                        if(RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                // The whole response bean is passed on with SIDE_EFFECT.
                                mListener.onDataSuccess(response.body(),SIDE_EFFECT);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ReadSideEffectBean> call, Throwable t) {
                        Log.v("hz","失败"+t);
                    }
                });
    }

    /**
     * 收藏或者取消收藏接口
     * @param favoriteBean
     */
    public void postFavorite(final ChangeFavoriteBean favoriteBean){
        // No token is added here; the request sends exactly what the caller put in the bean.
        String json = new Gson().toJson(favoriteBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("doFavorite", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // The body is checked directly instead of through RetrofitUtil, and a
                        // success value other than 1 is dropped without notice.
                        if (response.body() != null) {
                            Log.v("hz", "访问网络成功" + response.body().getSuccess());
                            if (response.body().getSuccess() == 1) {
                                // getAct() must not be null; "add" picks the added message, and
                                // any other value, such as "cancel", shows the removed message.
                                // Both branches then send an empty string with POST_LIKE.
                                if (favoriteBean.getAct().equals("add")){
                                    ToastUtil.showToast((Activity) mContext,"收藏成功");
                                    mListener.onDataSuccess("", POST_LIKE);
                                }else {
                                    ToastUtil.showToast((Activity) mContext,"取消收藏成功");
                                    mListener.onDataSuccess("", POST_LIKE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        // Failures are only logged.
                        Log.v("hz", "失败" + t);
                    }
                });
    }
}
