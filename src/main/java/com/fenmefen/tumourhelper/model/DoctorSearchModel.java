/*
 * Requests one doctor's profile from the server and passes the verified result to a registered
 * listener. getDoctorData posts the cached "user" token with the doctor id to getUserInfo. The
 * asynchronous callback calls onDataSuccess only after RetrofitUtil.bodyIsNotNull and verifyToken
 * both pass, and otherwise stays silent.
 */
package com.fenmefen.tumourhelper.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.greendao.DaoMaster;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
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

public class DoctorSearchModel {
    private List<AddressBookBean.ListBean> mDataList;

    private IInternetDataListener mListener;
    /**
     * Here code 1 tags profile results, while DoctorListModel uses 2 for the same request and 1
     * for its list.
     */
    private final int DOCTOR_DETAIL=1;

    private Context mContext;
    private ContentResolver cr;
    private ACache mCache;

    private DaoMaster.DevOpenHelper mHelper;//创建数据库的辅助类
    private SQLiteDatabase db;              //SQLite的调用类
    private DaoMaster mDaoMaster;           //数据库的管理类
    private DaoSession mDaoSession;         //session的管理类

    /**
     * Only the context and cache are set up; no database is opened and no request starts until
     * getDoctorData is called.
     */
    public DoctorSearchModel(Context context){
        mContext=context;
        mCache = ACache.get(context);
    }

    /**
     * 获取医生的详细信息
     */
    public void getDoctorData(String id) {
        // The id is sent as friendId. setInternetDataListener must be called first, because
        // onResponse calls mListener directly.
        TokenBean mTokenBean = new TokenBean(mCache.getAsString("user"));
        mTokenBean.setFriendId(id);
        Gson gson = new Gson();
        String postData = gson.toJson(mTokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getFriendMessage("getUserInfo", body)
                .enqueue(new Callback<PersonSearchBean>() {
                    @Override
                    public void onResponse(Call<PersonSearchBean> call, Response<PersonSearchBean> response) {
                        Log.v("hz", "访问网络成功");
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                                mListener.onDataSuccess(response.body(), DOCTOR_DETAIL);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PersonSearchBean> call, Throwable t) {
                        // Failures are only logged, so the listener receives nothing.
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }

}
