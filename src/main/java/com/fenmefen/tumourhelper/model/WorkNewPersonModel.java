/*
 * Creates or links an electronic medical record for a new-patient push, then opens that patient's
 * detail screen. The constructor keeps the push whose pushId both EMR requests send, and takes the
 * greenDAO session from SettingApplication for local deletes. combineEMR posts to "relateEMR" and
 * createEMR posts to "createEMR" with the chosen cancer and stage fields. On a verified reply,
 * both pass the returned patient id to getPatientData, which fetches the full PatientBean and
 * starts PatientCenterActivity. mContext must be an Activity, because the success paths cast it
 * for ToastUtil. deleteSingleData touches only the local database and sends nothing.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.greendao.PushDataDao;
import com.fenmefen.tumourhelper.bean.NewPatientEMRBean;
import com.fenmefen.tumourhelper.bean.NewPatientPostBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkNewPersonBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.PushData;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WorkNewPersonModel {
    private Context mContext;

    private ACache mCache;
    private IInternetDataListener mListener;
    private DaoSession mDaoSession;
    private WorkNewPersonBean mBody;
    private WorkResultBean mData;

    public WorkNewPersonModel(Context context, WorkResultBean data, WorkNewPersonBean body) {
        mContext = context;
        mBody = body;
        mData = data;
        mCache = ACache.get(context);
        // The session is fetched once here and reused by each deleteSingleData call.
        mDaoSession = SettingApplication.getInstance().getDaoSession();
    }

    /**
     * 实现合并EMR的功能
     */
    public void combineEMR() {
        // Only the token and pushId are set; the cancer and stage fields stay unset, which is what
        // separates this request from createEMR's.
        NewPatientPostBean newPatientPostBean = new NewPatientPostBean();
        newPatientPostBean.setToken(mCache.getAsString("user"));
        newPatientPostBean.setPushId(mData.getPushId());
        String json = new Gson().toJson(newPatientPostBean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        //生成请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //发送请求
        iPostRetrofit.createPatientEMR("relateEMR", requestBody).enqueue(new Callback<NewPatientEMRBean>() {
            @Override
            public void onResponse(Call<NewPatientEMRBean> call, Response<NewPatientEMRBean> response) {
                // The success flag is logged whenever a body exists, before the token check, so
                // rejected replies show up in the log too.
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body().getSuccess());
                }
                // On a verified reply, the patient fetch is enqueued and the
                // "WorkNewPersonActivity" entry is removed straight away, before the patient reply
                // arrives; getPatientData removes the same name again when its own reply passes.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    //获取返回结果
                    ToastUtil.showToast((Activity) mContext, "合并成功");
                    getPatientData(response.body().getPatient());
                    ActivityTaskManager.getInstance().removeActivity("WorkNewPersonActivity");
                }
            }

            //回调失败
            @Override
            public void onFailure(Call<NewPatientEMRBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Sends the caller's cancer, stage, stage category and stageKeys along with the token and
     * pushId; Gson writes stageKeys as a JSON array. Unlike combineEMR, this callback removes no
     * activity itself, so the screen is closed only when the patient fetch in getPatientData
     * passes its checks.
     */
    public void createEMR(String cancer, String stage, String stageCategory, List<String> stageKeys) {
        NewPatientPostBean newPatientPostBean = new NewPatientPostBean();
        newPatientPostBean.setToken(mCache.getAsString("user"));
        newPatientPostBean.setPushId(mData.getPushId());
        newPatientPostBean.setStageCategory(stageCategory);
        newPatientPostBean.setCancer(cancer);
        newPatientPostBean.setStage(stage);
        newPatientPostBean.setStageKeys(stageKeys);
        String json = new Gson().toJson(newPatientPostBean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        //生成请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //发送请求
        iPostRetrofit.createPatientEMR("createEMR", requestBody).enqueue(new Callback<NewPatientEMRBean>() {
            @Override
            public void onResponse(Call<NewPatientEMRBean> call, Response<NewPatientEMRBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body().getSuccess());
                }
                if (RetrofitUtil.bodyIsNotNull(response) &&
                        RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    //获取返回结果
                    ToastUtil.showToast((Activity) mContext, "创建成功");
                    // The patient id comes from the EMR reply, so the detail screen always shows
                    // the record the server just created.
                    getPatientData(response.body().getPatient());
                }
            }

            //回调失败
            @Override
            public void onFailure(Call<NewPatientEMRBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * 获取病人的信息
     * @param patientId 病人的ID
     */
    private void getPatientData(String patientId) {
        // The patient id from the EMR reply is set on the same TokenBean shape the other requests
        // use, and posted to "getPatient".
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(patientId);
        String json = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        iPostRetrofit.getPatientMessage("getPatient", requestBody).enqueue(new Callback<PatientBean>() {
            /**
             * 请求成功
             */
            @Override
            public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    Intent intent = new Intent(mContext, PatientCenterActivity.class);
                    // The whole PatientBean travels in the Intent under "patient_data"; putExtra
                    // accepts it only because it is Serializable or Parcelable.
                    intent.putExtra("patient_data", response.body());
                    mContext.startActivity(intent);
                    // Removal happens only on a verified reply; after a network failure or a
                    // failed check, the new-person screen stays open and the error is only logged.
                    ActivityTaskManager.getInstance().removeActivity("WorkNewPersonActivity");
                }
            }

            /**
             * 请求失败
             */
            @Override
            public void onFailure(Call<PatientBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * 删除数据库的单项数据
     * @param resultBean 要删除的推送
     */
    public void deleteSingleData(WorkResultBean resultBean) {
        String pushId = resultBean.getPushId();
        PushDataDao pushDataDao = mDaoSession.getPushDataDao();
        // greenDAO's unique() returns null when no row has this pushId and throws DaoException
        // when more than one does.
        PushData pushData = pushDataDao.queryBuilder()
                .where(PushDataDao.Properties.PushId.eq(pushId)).build().unique();
        if (pushData != null) {
            // The delete goes by the row's primary key, not by pushId, so exactly the matched row
            // is removed; it runs synchronously on the caller's thread.
            pushDataDao.deleteByKey(pushData.getId());
        }
    }
}
