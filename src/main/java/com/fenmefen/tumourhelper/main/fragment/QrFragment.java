/*
 * Shows the user's QR code in a dialog with no title bar. onCreateView fills the avatar, name and
 * phone from the ACache, then posts the cached "user" token to "getDoctorInfo" and loads the
 * returned image URL with Picasso. The pending call is kept in a field so onDestroyView can cancel
 * it, which stops a late reply from loading into a dialog that is gone.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.QrCodeBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.squareup.picasso.Picasso;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrFragment extends DialogFragment{

    private ImageView mPhotoIv, mQrCodeIv;
    private TextView mUserNameTv, mUserPhoneTv;

    private ACache mCache;

    private Call<QrCodeBean> mQrCodeCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_qr, container, false);
        mCache = ACache.get(getActivity());
        // Requires the fragment to be shown as a dialog, because getDialog() returns null when it
        // is embedded; the feature must be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(root);
        setView();
        // Started last, after the views it fills have been found.
        getQrCode();
        return root;
    }

    private void initView(View view) {
        mPhotoIv = view.findViewById(R.id.avatar_iv);
        mUserNameTv = view.findViewById(R.id.name_tv);
        mUserPhoneTv = view.findViewById(R.id.phone_tv);
        mQrCodeIv = view.findViewById(R.id.qr_iv);
    }

    private void setView() {
        if (mCache.getAsString("user_avatar") != null && !mCache.getAsString("user_avatar").equals("")) {
            Picasso.with(getActivity())
                    .load(mCache.getAsString("user_avatar"))
                    .into(mPhotoIv);
        }
        mUserNameTv.setText(mCache.getAsString("user_name"));
        mUserPhoneTv.setText(mCache.getAsString("user_phone"));

    }

    private void getQrCode() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        IPostRetrofit postRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_1).create(IPostRetrofit.class);

        Call<QrCodeBean> qrCodeBeanCall = postRetrofit.getQrCode("getDoctorInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        // Kept so that onDestroyView can cancel it.
        mQrCodeCall = qrCodeBeanCall;
        qrCodeBeanCall.enqueue(new Callback<QrCodeBean>() {
            @Override
            public void onResponse(Call<QrCodeBean> call, Response<QrCodeBean> response) {
                // error responses carry no body
                if (response.body() == null) {
                    return;
                }
                Log.v("hz", "请求成功"+response.body().getSuccess());
                // Only a success value of 1 loads the image; any other code leaves the QR view
                // empty.
                if (response.body().getSuccess() == 1) {

                    setQrCode(response.body().getQrcode());
                }
            }

            @Override
            public void onFailure(Call<QrCodeBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    private void setQrCode(String qrcode) {
        // Picasso rejects an empty path, so a null or empty URL leaves the view blank.
        if (qrcode != null && !qrcode.equals("")) {
            Picasso.with(getActivity())
                    .load(qrcode)
                    .into(mQrCodeIv);
        }
    }

    @Override
    public void onDestroyView() {
        if (mQrCodeCall != null) {
            // Retrofit reports a cancelled call to onFailure, which only logs, so setQrCode does
            // not run for a view being torn down.
            mQrCodeCall.cancel();
            // Cleared so that a later onDestroyView finds nothing to cancel.
            mQrCodeCall = null;
        }
        super.onDestroyView();
    }
}
