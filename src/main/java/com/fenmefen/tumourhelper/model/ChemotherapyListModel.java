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

public class ChemotherapyListModel {
    private Context mContext;
    private ACache mCache;
    private DaoSession mDaoSession;

    /**
     * The only result code this class sends, and its payload is always a List of WorkResultBean,
     * possibly empty.
     */
    private final int GET_TO_DO = 2;

    private IInternetDataListener mListener;

    public ChemotherapyListModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * Sends pushId and status together with the cached user value. The callback reads status again
     * to decide whether to reload.
     */
    public void changeStatus(String pushId, int status) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPushId(pushId);
        tokenBean.setStatus(status);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.postToken("toDoStatus", RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // reload the to-do list after status 2
                        if (status == 2) {
                            // The response body is not inspected, so any HTTP response, even one
                            // without a body, triggers the reload for status 2. A network failure
                            // is only logged.
                            getPushData();
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    public void getPushData() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getWorkLResultList("getToDoList",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new Callback<WorkResultListBean>() {
                    @Override
                    public void onResponse(Call<WorkResultListBean> call, Response<WorkResultListBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) &&
                                RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            List<WorkResultBean> list = response.body().getList();
                            List<WorkResultBean> chemotherapyList = new ArrayList<>();
                            // A null list still produces a callback, carrying an empty filtered
                            // list, so the listener is told there are no matching items.
                            if (list != null)
                                for (int i = 0; i < list.size(); i++) {
                                    // setBody receives fastjson's JSON text of the item's current
                                    // body, so items passed on hold their body in serialized form.
                                    list.get(i).setBody(JSON.toJSONString
                                            (list.get(i).getBody()));
                                    // Items are kept in server order when their category equals
                                    // the chemotherapy literal or the medication-reminder literal,
                                    // and all others are dropped. For three items categorized
                                    // chemotherapy, something else, then medication reminder, the
                                    // first and third pass in that order.
                                    if (list.get(i).getCategory().equals("化疗"))
                                        chemotherapyList.add(list.get(i));
                                    else if (list.get(i).getCategory().equals("用药提醒"))
                                        chemotherapyList.add(list.get(i));
                                }
                            mListener.onDataSuccess(chemotherapyList, GET_TO_DO);
                        }
                    }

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
