/*
 * Loads the follow-up to-do list and changes a to-do's status on the server. getPushData posts the
 * cached "user" token to getToDoList and turns each entry's body into a fastjson string. It keeps
 * only entries whose category is 随访 and hands that list to the listener with code 2. changeStatus
 * posts the new status for a push id and, when that status is 2, reloads the list through
 * getPushData. The listener must be set before replies arrive.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.bean.WorkResultListBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WorkFollowUpListModel {
    private final int VERIFY = 1;
    /**
     * Code that tags the filtered list given to the listener.
     */
    private final int GET_TO_DO=2;
    private Context mContext;
    private DaoSession mDaoSession;
    private IInternetDataListener mListener;
    private ACache mCache;

    public WorkFollowUpListModel(Context context) {
        super();
        this.mContext=context;
        mCache=ACache.get(mContext);
    }

    /**
     * The code is sent as the new status value; the same value then decides whether the list
     * reloads.
     */
    public void changeStatus(String pushId, int code) {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        bean.setPushId(pushId);
        bean.setStatus(code);
        String json =new Gson().toJson(bean);
        Retrofit retrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit=retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call=postRetrofit.postToken("toDoStatus",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new retrofit2.Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Retrofit calls onResponse for any HTTP reply, including error codes and
                // unverified bodies. With code 2 the list is reloaded whatever the reply was; with
                // any other code nothing follows.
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

    /**
     * Can be called directly or from changeStatus; each call sends its own request and delivers
     * its own filtered list.
     */
    public void getPushData() {
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        String bodyJson = new Gson().toJson(bean);
        Retrofit retrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit=retrofit.create(IPostRetrofit.class);
        Call<WorkResultListBean> call=postRetrofit.getWorkLResultList("getToDoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson));
        call.enqueue(new Callback<WorkResultListBean>() {
            @Override
            public void onResponse(Call<WorkResultListBean> call, Response<WorkResultListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    List<WorkResultBean> resultBeans=response.body().getList();
                    List<WorkResultBean> subResultBeans=new ArrayList<>();
                    if (resultBeans!=null) {
                        for (int i = 0; i < resultBeans.size(); i++) {
                            // Converts the body of every entry, including those the filter drops,
                            // and changes the server's list in place.
                            resultBeans.get(i).setBody(JSON.toJSONString(resultBeans.get(i).getBody()));
                            // getCategory() must not be null, since equals is called on it. For
                            // example, categories [A, 随访, 随访] give a two-item list.
                            if (resultBeans.get(i).getCategory().equals("随访")){
                                subResultBeans.add(resultBeans.get(i));
                            }

                        }

                    }
                    // When the server sends no list, the listener still gets an empty list, never
                    // null.
                    mListener.onDataSuccess(subResultBeans, GET_TO_DO);
                }
            }

            @Override
            public void onFailure(Call<WorkResultListBean> call, Throwable t) {
                // Transport failures are only logged; the listener is not called.
                Log.v("hz","推送失败"+t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener=listener;
    }
}
