/*
 * Loads the prescription list for a keyword and routes the response by its type field. The body is
 * a TokenBean built from the cached "user" string, posted to getPrescription on BASE_URL_4. A type
 * 1 response yields the son list, and a type 2 response yields the prescription list, change tag
 * and version. The listener must be set before a response arrives.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.PrescriptionBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionFragmentModel {

    /**
     * Codes passed with each onDataSuccess call so the listener can tell the payloads apart.
     */
    private static final int UPDATE_SON_LIST = 1;

    private static final int UPDATE_PRESCRIPTION_LIST = 2;

    private static final int CHANGE_TAG = 3;

    private static final int SHOW_VERSION = 4;

    private Context mContext;

    private ACache mCache;

    private IInternetDataListener mListener;

    /**
     * Holds the son list from the latest type 1 response. It is replaced on each such response and
     * otherwise left as it was.
     */
    private List<PrescriptionBean.SonListBean> mSonList;

    /**
     * Holds the prescription list from the latest type 2 response.
     */
    private List<PrescriptionBean.PrescriptionListBean> mPrescriptionList;

    public PrescriptionFragmentModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    public void getPrescriptionList(String keyword) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setKeyword(keyword);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PrescriptionBean> call = request.getPrescriptionList("getPrescription", body);
        call.enqueue(new Callback<PrescriptionBean>() {
            @Override
            public void onResponse(Call<PrescriptionBean> call, Response<PrescriptionBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // Beyond passing verifyToken, the body must report success exactly 1. If
                        // it does not, the listener hears nothing.
                        if (response.body().getSuccess() == 1) {
                            if (response.body().getType() == 1) {
                                mSonList = response.body().getSonList();
                                mListener.onDataSuccess(mSonList, UPDATE_SON_LIST);
                            } else if (response.body().getType() == 2) {
                                mPrescriptionList = response.body().getPrescriptionList();
                                mListener.onDataSuccess(mPrescriptionList, UPDATE_PRESCRIPTION_LIST);
                                mListener.onDataSuccess(response.body().getChangeTag(), CHANGE_TAG);
                                mListener.onDataSuccess(response.body().getPrescriptionVersion(), SHOW_VERSION);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PrescriptionBean> call, Throwable t) {
                Log.v("hz", "失败：" + t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
