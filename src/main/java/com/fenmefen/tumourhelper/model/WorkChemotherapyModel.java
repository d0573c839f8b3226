/*
 * Keeps chemotherapy to-do items in step with the server and the local greenDAO store.
 * updateWorkList fetches one item by push id and hands it to the listener with code 1.
 * updateSingleData writes a WorkResultBean over the matching PushData row. saveCure and
 * saveSideEffect post the overall response and the side-effect level for a push id. Every request
 * builds a TokenBean from the cached "user" string, serializes it with Gson, and enqueues a
 * Retrofit call whose reply must pass RetrofitUtil's body and token checks before anything
 * follows.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.greendao.PushDataDao;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.PushData;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WorkChemotherapyModel {
    /**
     * Code passed to the listener when updateWorkList returns an item.
     */
    private final int UPDATE_DATA=1;
    private DaoSession mDaoSession;
    private Context mContext;
    private IInternetDataListener mListener;
    private ACache mCache;

    /**
     * Takes the DaoSession from the application singleton during construction, so
     * SettingApplication must be set up before this model is created.
     */
    public WorkChemotherapyModel(Context context) {
        super();
        this.mContext=context;
        mCache=ACache.get(mContext);
        initDatabase();
    }

    private void initDatabase() {
        mDaoSession= SettingApplication.getInstance().getDaoSession();
    }

    public void updateSingleData(WorkResultBean resultBean) {
        String pushId=resultBean.getPushId();
        PushDataDao dao=mDaoSession.getPushDataDao();
        // greenDAO's unique() gives null when no row has this push id and throws when more than
        // one matches, so push ids must be unique in the table.
        PushData pushData=dao.queryBuilder().where(PushDataDao.Properties.PushId.eq(pushId)).build().unique();
        // Only an existing row is updated; an unknown push id is ignored, not inserted.
        if (pushData!=null){
            pushData.setCategory(resultBean.getCategory());
            pushData.setCancer(resultBean.getCancer());
            pushData.setPushId(resultBean.getPushId());
            pushData.setAlert(resultBean.getAlert());
            pushData.setAvatar(resultBean.getAvatar());
            // The row stores the body as the fastjson serialization of whatever getBody() returns.
            pushData.setBody(JSON.toJSONString(resultBean.getBody()));
            pushData.setCreatedAt(resultBean.getCreatedAt());
            pushData.setName(resultBean.getName());
            pushData.setPatient(resultBean.getPatient());
            pushData.setPhone(resultBean.getPhone());
            pushData.setSex(resultBean.getSex());
            pushData.setStage(resultBean.getStage());
            pushData.setTitle(resultBean.getTitle());
            pushData.setType(resultBean.getType());
            pushData.setTimesTamp((float) resultBean.getTimestamp());
            pushData.setStatus(resultBean.getStatus());
            // Writes the changed row back by its primary key.
            dao.update(pushData);
        }

    }
    public void updateWorkList(String pushId){
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        bean.setPushId(pushId);
        String  bodyJson = new Gson().toJson(bean);
        // Each request builds a fresh Retrofit instance for BASE_URL.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit =retrofit.create(IPostRetrofit.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        // Sends the getToDo action with the push id carried in the body.
        Call<WorkResultBean> call=postRetrofit.getWorkLResult("getToDo",body);
        call.enqueue(new Callback<WorkResultBean>() {
            @Override
            public void onResponse(Call<WorkResultBean> call, Response<WorkResultBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    WorkResultBean resultBean=response.body();
                    // Replaces the body with its fastjson string before the listener sees it, so
                    // consumers receive the body as JSON text.
                    resultBean.setBody(JSON.toJSONString(resultBean.getBody()));
                    // The listener must already be set, since it is called without a null check.
                    mListener.onDataSuccess(resultBean, UPDATE_DATA);
                }
            }

            @Override
            public void onFailure(Call<WorkResultBean> call, Throwable t) {
                // Transport failures are only logged; the listener is not told.
                Log.v("hz","推送失败"+t);
            }
        });

    }

    /**
     * Posts the overall response object, nested in the token body, for the given push id under the
     * saveOverallResponse action.
     */
    public void saveCure(ChemotherapyDetailBean.ListBean.OverallResponseBean response, String id) {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        bean.setPushId(id);
        bean.setOverallResponse(response);
        String bodyJson=new Gson().toJson(bean);
        Retrofit retrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit=retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call=postRetrofit.postToken("saveOverallResponse",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){

                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }

    /**
     * Posts the side-effect level, nested in the token body, for the given push id under the
     * addSideEffectLevel action.
     */
    public void saveSideEffect(ChemotherapyDetailBean.ListBean.SideEffectLevelBean sideEffectLevelBean, String id) {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        bean.setPushId(id);
        bean.setSideEffectLevel(sideEffectLevelBean);
        String bodyJson=new Gson().toJson(bean);
        Retrofit retrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit=retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call=postRetrofit.postToken("addSideEffectLevel",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    // The context is cast to Activity, so this model must be built with an
                    // Activity context or this line throws ClassCastException.
                    ToastUtil.showToast((Activity) mContext, "保存副作用成功");
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Transport failures are logged only; the toast appears solely after a verified
                // success.
                Log.v("hz","失败"+t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener=listener;
    }
}
