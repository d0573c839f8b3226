/*
 * Manages a patient's follow-up records. stopAccess ends follow-up and closes the hosting Activity
 * on success. getAccessData downloads the records and reshapes them into a year-to-month tree for
 * display. The reshaping first flattens the nested server lists into AccessItemTime entries. It
 * then buckets them into the years from three before to five after the current year, keeping only
 * months and years that hold at least one item whose getIsSelect() is 1. The result reaches the
 * listener as ACCESS_DATA.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.EMRAccessBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessMonth;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PatientAccessModel {
    private final int ACCESS_DATA = 1;
    private Context mContext;
    private ACache mCache;
    private IInternetDataListener mListener;

    public PatientAccessModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    // 停止随访
    public void stopAccess(String patient) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The patient id travels in the patient field of the token body.
        tokenBean.setPatient(patient);
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.postToken("stopFollowUp", tokenBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // On verified success the toast is shown and the Activity is finished, so
                        // mContext must be an Activity. Any other reply leaves the screen open
                        // without a message.
                        ToastUtil.showToast((Activity) mContext, "停止随访成功");
                        ((Activity) mContext).finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 根据患者ID得到患者随访数据
    public void getAccessData(String Id) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(Id);
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.getEMRAccessData("getFollowUpUse", tokenBody).enqueue(new Callback<EMRAccessBean>() {
            @Override
            public void onResponse(Call<EMRAccessBean> call, Response<EMRAccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // The reshaping runs inside the Retrofit callback, before the listener is
                        // called.
                        List<AccessYear> data = getAccessViewData(response.body().getList());
                        mListener.onDataSuccess(data, ACCESS_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRAccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 获取EMR数据
    private List<AccessYear> getAccessViewData(List<EMRAccessBean.AccessListBean> beans) {
        // Flattens the two-level server list: every inner entry of every outer entry becomes one
        // AccessItemTime carrying its month, year, item and image, with 1 as the third constructor
        // argument. An empty outer list gives an empty result.
        List<AccessItemTime> timeList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            List<EMRAccessBean.AccessListBean.ListBean> list = beans.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                AccessItemTime accessItemTime = new AccessItemTime(list.get(j).getMonth(), list.get(j).getYear(), 1, list.get(j).getItem(), list.get(j).getImage());
                timeList.add(accessItemTime);
            }
        }
        // 整理数据
        return dataToView(timeList);
    }

    // 格式转换
    private List<AccessYear> dataToView(List<AccessItemTime> beans) {
        // The window spans nine years. With currentYear = Y the loop runs from Y-3 through Y+5,
        // and items dated outside it never appear.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<AccessYear> accessYearList = new ArrayList<>();
        for (int i = currentYear - 3; i < currentYear + 6; i++) {
            AccessYear accessYear = new AccessYear();
            accessYear.year = i;
            List<AccessMonth> accessMonthList = new ArrayList<>();
            // Runs months 1 to 12, and each month scans the whole item list, so the work is 9 × 12
            // × items.
            for (int m = 1; m < 13; m++) {
                AccessMonth accessMonth = new AccessMonth();
                accessMonth.month = m;
                accessMonth.itemList = new ArrayList<>();
                for (int j = 0; j < beans.size(); j++) {
                    // An item joins a month only when both its year and month match and
                    // getIsSelect() is 1, which also marks the month isView = 1. For example, a
                    // selected item dated month 4 of year Y ends up as the sole entry of month 4
                    // under year Y.
                    if (beans.get(j).getYear() == i && beans.get(j).getMonth() == m) {
                        if (beans.get(j) != null && beans.get(j).getIsSelect() == 1) {
                            accessMonth.itemList.add(beans.get(j));
                            accessMonth.isView = 1;
                        }
                    }
                }
                // Months without items are left out, so monthList holds only non-empty months in
                // ascending order.
                if (accessMonth.isView == 1) {
                    accessMonthList.add(accessMonth);
                }
            }
            // Only months with isView 1 were added, so this loop attaches monthList and marks the
            // year visible exactly when accessMonthList is non-empty. A year with no items is
            // therefore not added.
            for (int n = 0; n < accessMonthList.size(); n++) {
                if (accessMonthList.get(n).isView == 1) {
                    accessYear.monthList = accessMonthList;
                    accessYear.isView = 1;
                    break;
                }
            }
            if (accessYear.isView == 1) {
                accessYearList.add(accessYear);
            }
        }
        Log.v("hz", "格式转换成功");
        // Years come out in ascending order, and the list is empty when no selected item falls
        // inside the window.
        return accessYearList;
    }

    // 设置监听
    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }
}
