/*
 * Combines a local body-size and kidney-function calculation with three patient network calls.
 * initData stores height, weight, creatinine, age and sex in fields, then calculateData derives
 * body surface area and creatinine clearance from them. getRepeatData and getPatientData fetch
 * data for a patient id, and postPatientData posts changes to modifyPatient, each on BASE_URL.
 * Network results reach the single listener under CANCER_TAG, PATIENT_TAG or POST_TAG, so
 * setInternetDataListener must be called before any response arrives.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionPatientModel {

    /**
     * Codes sent with each onDataSuccess call.
     */
    private final int CANCER_TAG = 1;

    private final int PATIENT_TAG = 2;

    private final int POST_TAG = 3;

    private Context mContext;

    private ACache mCache;

    private IInternetDataListener mListener;

    /**
     * The literal "男" is only a default. Any value other than "女" takes the unadjusted branch in
     * calculateData.
     */
    private String mSex = "男";

    private Double mArea;

    /**
     * Holds the last result in the form {area, creatinine clearance}. It is the same array that
     * calculateData returns.
     */
    private Double[] mResult;

    // 体重
    private Double mWeight;
    // 身高
    private Double mHeight;
    // 肌酐
    private Double mCreatinine;
    private Integer mAge;
    private Double mCreatinineDelete;

    /**
     * Holds the most recent body returned by getRepeatData.
     */
    private PrescriptionEventBean mData;

    public PrescriptionPatientModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * All five arguments must be non-null, because calculateData unboxes them and calls equals on
     * sex. The fields are overwritten before the calculation runs, so they always reflect the
     * latest call.
     */
    public Double[] initData(Double height, Double weight, Double creatinine, Integer age, String sex) {
        mHeight = height;
        mWeight = weight;
        mCreatinine = creatinine;
        mAge = age;
        mSex = sex;
        return calculateData();
    }

    /**
     * Creatinine clearance is computed as weight × (140 − age) / (creatinine × 0.81), multiplied
     * by 0.85 when sex is "女". For example, weight 60, age 40 and creatinine 80 give 6000 / 64.8 ≈
     * 92.59, or about 78.70 after the 0.85 factor. A creatinine of 0 yields Infinity instead of
     * throwing, because these are double operations.
     */
    private Double[] calculateData() {
        if (mSex.equals("女")) {
            double scale = 140 - mAge;
            mCreatinineDelete = ((mWeight * scale) / (mCreatinine * 0.81)) * 0.85;
        } else {
            double scale = 140 - mAge;
            mCreatinineDelete = ((mWeight * scale) / (mCreatinine * 0.81));
        }
        // Area is the square root of height × weight / 3600. For example, height 170 and weight 60
        // give √(10200 / 3600) ≈ 1.683.
        mArea = Math.pow(((mHeight * mWeight) / 3600), (1.0 / 2.0));
        mResult = new Double[]{mArea, mCreatinineDelete};
        return mResult;
    }

    /**
     * Sends the patient id as pid to getPrescriptionUse. The accepted body is stored in mData
     * before it is passed on under CANCER_TAG.
     */
    public void getRepeatData(String patient) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPid(patient);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PrescriptionEventBean> call = request.getRepeatData("getPrescriptionUse", body);
        call.enqueue(new Callback<PrescriptionEventBean>() {
            @Override
            public void onResponse(Call<PrescriptionEventBean> call, Response<PrescriptionEventBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mData = response.body();
                        mListener.onDataSuccess(mData, CANCER_TAG);
                    }
                }
            }

            @Override
            public void onFailure(Call<PrescriptionEventBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Sends the id in the patient field, not pid, to getPatient, and delivers the PatientBean
     * under PATIENT_TAG.
     */
    public void getPatientData(String patient) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPatient(patient);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PatientBean> call = request.getPatientMessage("getPatient", body);
        call.enqueue(new Callback<PatientBean>() {
            @Override
            public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body(), PATIENT_TAG);
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Writes the cached token into the caller's own bean before serialising it, so the caller's
     * object is modified.
     */
    public void postPatientData(PatientBean bean) {
        bean.setToken(mCache.getAsString("user"));
        GsonBuilder builder = new GsonBuilder();
        // Without this option, Gson throws when a double field holds NaN or Infinity. With it,
        // those values are written into the JSON instead.
        builder.serializeSpecialFloatingPointValues();
        Gson mGson = builder.create();
        String json = mGson.toJson(bean);
        Log.i("hz", "udpatePatientInfo>" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = request.postPatientData("modifyPatient", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body(), POST_TAG);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }


    /**
     * Replaces any earlier listener, including for requests already in flight.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
