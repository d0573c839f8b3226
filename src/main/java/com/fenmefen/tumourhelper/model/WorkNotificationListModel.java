/*
 * Loads the signed-in user's to-do pushes and passes only the "通知" ones to a listener; it also
 * reports status changes for single pushes. Every request posts a Gson-serialised TokenBean
 * holding the cached "user" token through IPostRetrofit and handles the reply in an asynchronous
 * Retrofit callback. getPushData is private and runs only after changeStatus is called with status
 * 2 and the server replies. The listener must be set first, since the success path calls it
 * directly.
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

public class WorkNotificationListModel {
    private Context mContext;

    private ACache mCache;
    private IInternetDataListener mListener;
    private DaoSession mDaoSession;

    /**
     * Here GET_TO_DO is 1 and serves only as the request code given to onDataSuccess; the reload
     * trigger in changeStatus is the literal 2, not this field.
     */
    private final int GET_TO_DO = 1;

    public WorkNotificationListModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * 改变推送的状态
     * @param pushId 相关的推送Id
     * @param status 目前的状态
     */
    public void changeStatus(String pushId, final int status) {
        // pushId and status are added to the cached token so one request both identifies the user
        // and names the push to update.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPushId(pushId);
        tokenBean.setStatus(status);
        String json = new Gson().toJson(tokenBean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        //生成请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //发送请求
        iPostRetrofit.postToken("toDoStatus", requestBody).enqueue(new Callback<SuccessBean>() {
            //回调成功
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // The reply body is ignored, so any HTTP response counts. Example:
                // changeStatus(id, 2) reloads the notices, while changeStatus(id, 1) does not.
                if (status == 2) {
                    getPushData();
                }
            }

            //回调失败
            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * 获取推送数据
     */
    private void getPushData() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        iPostRetrofit.getWorkLResultList("getToDoList", requestBody).enqueue(new Callback<WorkResultListBean>() {
            @Override
            public void onResponse(Call<WorkResultListBean> call, Response<WorkResultListBean> response) {
                // Both checks must pass before body() is used for the list; otherwise the listener
                // hears nothing.
                if (RetrofitUtil.bodyIsNotNull(response) &&
                        RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    //返回成功
                    List<WorkResultBean> list = response.body().getList();
                    List<WorkResultBean> resultList = new ArrayList<>();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // The body of every item is turned into fastjson JSON text in place,
                            // including items the filter then drops.
                            list.get(i).setBody(JSON.toJSONString(list.get(i).getBody()));
                            // Example: categories "通知", "新人", "通知" leave two items, in server
                            // order.
                            if (list.get(i).getCategory().equals("通知")) {
                                resultList.add(list.get(i));
                            }
                        }
                    }
                    // The listener gets code 1 with the list, and an empty list when the server
                    // sent none.
                    mListener.onDataSuccess(resultList, GET_TO_DO);
                }
            }
            //回调失败
            @Override
            public void onFailure(Call<WorkResultListBean> call, Throwable t) {
                Log.v("hz", "推送失败" + t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
