/*
 * Backs the work screen: it loads the to-do list and the patient list, changes a to-do's status,
 * and deletes a patient. Each request builds a TokenBean from the cached "user" string and posts
 * it as JSON. A reply that passes RetrofitUtil's body and token checks is reported to an
 * IInternetDoubleDataListener with a code: 4 for to-dos, 1 for patients, 8 for deletions. The
 * latest lists are kept in mWorkList and mPatientList, and each successful load overwrites them.
 * The listener must be set before any reply, since the callbacks use it without a null check.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.bean.WorkResultListBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDoubleDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WorkFragmentModel {
    /**
     * Listener codes.
     */
    private final int PATIENT_LIST = 1;
    private final int VERIFY = 2;
    private final int GENE_DATA = 3;
    private final int GET_PUSH_DATA=4;
    private final int DEL_PATIENT=8;
    /**
     * Last patient list received; each load replaces it rather than merging.
     */
    private List<PatientBean> mPatientList;
    private List<WorkResultBean> mDataList;
    private Context mContext;
    private IInternetDoubleDataListener mListener;
    private DaoSession mDaoSession;
    /**
     * Last to-do list received; null when the server sent no list.
     */
    private List<WorkResultBean> mWorkList;
    private ACache mCache;

    public WorkFragmentModel(Context context) {
        super();
        this.mContext = context;
        mCache=ACache.get(mContext);
    }

    private void initDatabase() {
        mDaoSession = SettingApplication.getInstance().getDaoSession();
    }

    /**
     * Same status request as the follow-up list model, but a code of 2 here reloads the unfiltered
     * to-do list through getPushData.
     */
    public void changeStatus(String pushId, int code) {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        bean.setPushId(pushId);
        bean.setStatus(code);
        String json =new Gson().toJson(bean);
        Retrofit retrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit=retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call=postRetrofit.postToken("toDoStatus",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Reached for any HTTP reply, whatever its body or success value.
                if (code==2){
                    getPushData();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }

    public void getPushData() {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        String bodyJson = new Gson().toJson(bean);
        // This list comes from BASE_URL_1, while the other requests in this class use BASE_URL.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_1);
        final IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        final Call<WorkResultListBean> call = postRetrofit.getWorkLResultList("getToDoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        call.enqueue(new Callback<WorkResultListBean>() {
            @Override
            public void onResponse(Call<WorkResultListBean> call, Response<WorkResultListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) &&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())) {
                    List<WorkResultBean> resultBeans = response.body().getList();
                    if (resultBeans!=null) {
                        for (int i = 0; i < resultBeans.size(); i++) {
                            resultBeans.get(i).setBody(JSON.toJSONString(resultBeans.get(i).getBody()));
                        }
                    }
                    // When the server sends no list, mWorkList and the listener get null;
                    // otherwise every body is already a fastjson string.
                    mWorkList = resultBeans;
                    mListener.onDataSuccess(mWorkList, GET_PUSH_DATA);
                }
            }

            @Override
            public void onFailure(Call<WorkResultListBean> call, Throwable t) {
                Log.v("hz", "推送失败" + t);
            }
        });

    }


    public void getPatientList() {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        String bodyJson = new Gson().toJson(bean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        final IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        final Call<PatientListBean> call = postRetrofit.getPatientPost("getPatientList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        call.enqueue(new Callback<PatientListBean>() {
            @Override
            public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) &&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())) {
                    // Stored, then passed on with code 1; a null list from the server is passed on
                    // as null.
                    mPatientList = response.body().getList();
                    mListener.onDataSuccess(mPatientList, PATIENT_LIST);
                }
            }

            @Override
            public void onFailure(Call<PatientListBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Sends the same body by two routes, the LeanCloud service through RxJava and a Retrofit
     * postToken call to BASE_URL. Each route reports DEL_PATIENT on its own success, so the
     * listener can get code 8 twice, in either order.
     */
    public void deletePatient(final String patient) {
        final TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(patient);
        String bodyJson = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        LeanCloudService.INSTANCE.getLeancloudService().delPatient(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new SuccessBean(0))
                .subscribe(new Consumer<SuccessBean>() {
                    @Override
                    public void accept(SuccessBean successBean) throws Exception {
                        // Only a success value of exactly 1 counts. The listener then gets a new
                        // placeholder Object, and the patient list is reloaded, which later
                        // reports code 1.
                        if (successBean.getSuccess() == 1) {
                            mListener.onDataSuccess(new Object(),DEL_PATIENT);
                            getPatientList();
                        }
                    }
                });
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = postRetrofit.postToken("delPatient", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) &&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())) {
                    // The context is cast to Activity, so the model needs an Activity context
                    // here. This route reports DEL_PATIENT with null data and does not reload the
                    // patient list.
                    ToastUtil.showToast((Activity) mContext,"删除成功");
                    mListener.onDataSuccess(null,DEL_PATIENT);
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Must be called before any request is made, since every success path calls the listener.
     */
    public void setInternetDoubleDataListener(IInternetDoubleDataListener listener) {
        this.mListener = listener;
    }
}
