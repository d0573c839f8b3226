/*
 * Shows the clinical trials for the cancer name passed in the host activity's intent, filtered by
 * a province and an institution that the user picks on wheel dialogs. onViewCreated runs a fixed
 * setup order and then makes the first request. getMessageData reads the filters from the two
 * TextViews and posts them, with the cached user token, as JSON through Retrofit. A successful
 * reply replaces mDataList and sends message 1 to the handler, which binds a new MessageAdapter.
 * Tapping a row opens ClinicActivity with that row's bean.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.bean.MessageBean;
import com.fenmefen.tumourhelper.bean.MessageResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.ClinicActivity;
import com.fenmefen.tumourhelper.main.adapter.MessageAdapter;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.WheelView;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 临床试验
 */

public class ClinicFragment extends Fragment implements View.OnClickListener {
    /**
     * Tapping either row opens the matching picker dialog.
     */
    private RelativeLayout mMechanismRel, mAreaRel;
    private ListView mLv;
    /**
     * Null until the first successful reply, then replaced whole by each later successful reply.
     */
    private List<ClinicItemBean> mDataList;
    /**
     * These labels hold the filter state: their current text is sent as the request's location and
     * source.
     */
    private TextView mMechanismTv, mAreaTv;
    private ACache mCache;
    private String mCancerName;
    /**
     * Picker choices, read from string-array resources in setData.
     */
    private String[] mProvince;
    private String[] mMechanism;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clinic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first because setData reads mCache, and setData must come before
        // getMessageData because the request uses mCancerName and the area label.
        init();
        initView(view);
        setData();
        setClick();
        getMessageData(mCancerName);
    }

    private void setData() {
        // Null when the intent has no "cancer" extra, and it is then sent as null.
        mCancerName = getActivity().getIntent().getStringExtra("cancer");
        mProvince = getActivity().getResources().getStringArray(R.array.clinic_area);
        mMechanism = getActivity().getResources().getStringArray(R.array.clinic_mechanism);

        // A cached non-empty "user_address" preselects the area; a missing or empty value falls
        // back to the literal 全国.
        if (mCache.getAsString("user_address") != null &&
                !mCache.getAsString("user_address").equals(""))
            mAreaTv.setText(mCache.getAsString("user_address"));
        else
            mAreaTv.setText("全国");
    }

    private void init() {
        mCache = ACache.get(getActivity());
    }

    private void initView(View view) {
        mMechanismRel = view.findViewById(R.id.clinic_mechanism_rel);
        mAreaRel = view.findViewById(R.id.clinic_area_rel);
        mLv = view.findViewById(R.id.clinic_lv);
        mAreaTv = view.findViewById(R.id.clinic_area_tv);
        mMechanismTv = view.findViewById(R.id.clinic_mechanism_tv);
    }

    private void setClick() {
        mMechanismRel.setOnClickListener(this);
        mAreaRel.setOnClickListener(this);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ClinicActivity.class);
                // position indexes mDataList, which is the list each new adapter is built from.
                intent.putExtra("clinic_data", mDataList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clinic_area_rel:
                View areaView = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_view, null);
                WheelView area =  areaView.findViewById(R.id.wheel_view_wv);
                area.setOffset(1);
                List<String> provinceList = Arrays.asList(mProvince);
                // The dialog's wheel always lists the full resource array, whatever was chosen
                // last time.
                area.setItems(provinceList);
                // Looks for the item equal to the current label. Each mismatch before a match sets
                // index 0, and a match then overrides it. If the label equals item 2, the calls
                // are 0, 0, 2. If nothing matches, the selection stays at 0.
                for (int i = 0; i < provinceList.size(); i++) {
                    if (mAreaTv.getText().toString().equals(provinceList.get(i))) {
                        area.setSeletion(i);
                        break;
                    } else {
                        area.setSeletion(0);
                    }
                }
                // The label changes as soon as the wheel moves. Closing the dialog without 确定
                // keeps the new text, and the next request sends it.
                area.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mAreaTv.setText(item);
                    }
                });
                new AlertDialog.Builder(getActivity()).
                        setTitle("请选择省份")
                        .setView(areaView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button starts a new query with the chosen
                                // text.
                                getMessageData(mCancerName);
                            }
                        }).show();
                break;
            // The same flow for institutions; the chosen text becomes the request's source field.
            case R.id.clinic_mechanism_rel:
                View mechanismView = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_view, null);
                WheelView mechanism =  mechanismView.findViewById(R.id.wheel_view_wv);
                mechanism.setOffset(1);
                List<String> mechanismList = Arrays.asList(mMechanism);
                mechanism.setItems(mechanismList);
                for (int i = 0; i < mechanismList.size(); i++) {
                    if (mMechanismTv.getText().toString().equals(mechanismList.get(i))) {
                        mechanism.setSeletion(i);
                        break;
                    } else {
                        mechanism.setSeletion(0);
                    }
                }
                mechanism.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mMechanismTv.setText(item);
                    }
                });
                new AlertDialog.Builder(getActivity()).
                        setTitle("请选择机构")
                        .setView(mechanismView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getMessageData(mCancerName);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Handles message 1 by rebinding the list and message 2 by showing msg.obj, which must be a
     * String, as a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    setAdapter();
                    break;
                case 2:
                    ToastUtil.showToast(getActivity(), (String)msg.obj);
                    break;
            }
        }
    };

    /**
     * Builds a new adapter from mDataList on each call instead of updating the old one.
     */
    private void setAdapter() {
        MessageAdapter adapter =  new MessageAdapter(getActivity(), mDataList);
        mLv.setAdapter(adapter);
    }

    /**
     * 获取临床试验信息
     * */
    public void getMessageData(String cancer) {
        MessageBean body = new MessageBean();
        // The session token comes from the cache key "user"; a missing key gives null here.
        body.setToken(mCache.getAsString("user"));
        body.setLocation(mAreaTv.getText().toString());
        body.setSource(mMechanismTv.getText().toString());
        body.setCancer(cancer);
        Gson gson = new Gson();
        String json = gson.toJson(body);
        Log.v("hz", json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.MESSAGE_URL);
        IPostRetrofit api = retrofit.create(IPostRetrofit.class);
        // The first argument picks the server operation; the body is the JSON built above.
        Call<MessageResultBean> call = api.getMessageData("clinicalTrialList",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<MessageResultBean>() {
            @Override
            public void onResponse(Call<MessageResultBean> call, Response<MessageResultBean> response) {
                Log.v("hz", "请求成功" + response.code());
                // A null body or a success value other than 1 sends no message, so the list keeps
                // showing the previous results.
                if (response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        // The list is assigned before the message is sent so that setAdapter reads
                        // the new data.
                        mDataList = response.body().getList();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResultBean> call, Throwable t) {
                // A failed call is only logged; the user sees no change.
                Log.v("hz", "失败" + t);
            }
        });
    }
}
