/*
 * Lists clinical trials for the cancer name passed under "cancer", filtered by an area and an
 * institution chosen on screen. getMessageData posts the token, the two filter texts and the
 * cancer name to "clinicalTrialList"; on a valid reply it stores the list and signals the
 * main-thread handler, which rebuilds the RecyclerView adapter. Each picker dialog writes its
 * choice into its text view, and confirming reruns the request, so those text views hold the
 * filter state. A separate button asks GeneEventModel for a service contact and, through the
 * onDataSuccess callbacks, opens a private chat with it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.bean.ImMessageBean;
import com.fenmefen.tumourhelper.bean.MessageBean;
import com.fenmefen.tumourhelper.bean.MessageResultBean;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PatientClinicAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneEventModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.WheelView;

import io.rong.imkit.RongIM;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 更多临床
 */

public class AllClinicActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private RecyclerView mLv;
    private RelativeLayout mMechanismRel;
    private RelativeLayout mAreaRel;
    /**
     * Picker items loaded from string arrays in setData, shown in array order.
     */
    private String[] mProvince;
    private String[] mMechanism;
    private TextView mAreaTv;
    private TextView mMechanismTv;
    private List<ClinicItemBean> mDataList;
    private ACache mCache;
    private Button car;
    /**
     * Reports its results back through onDataSuccess, since init sets this activity as its
     * listener.
     */
    private GeneEventModel model;
    /**
     * Cancer name sent with every request; setData replaces it with the intent extra.
     */
    private String mCancerName = "";
    private ServiceBean mServiceBean;
    private ProgressDialog mProgressDlg;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_clinic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before setData, which writes the area text, and initProgress before
        // the first getMessageData, which shows the dialog.
        super.onCreate(savedInstanceState);
        init();
        initView();
        initProgress();
        setData();
        setClick();
        getMessageData(mCancerName);
    }

    private void setData() {
        mCancerName = getIntent().getStringExtra("cancer");
        mProvince = getResources().getStringArray(R.array.clinic_area);
        mMechanism = getResources().getStringArray(R.array.clinic_mechanism);

        // The area filter starts from the cached "province" value when one is stored and
        // non-empty, otherwise from "全国".
        if (mCache.getAsString("province") != null && !mCache.getAsString("province").equals("")) {
            mAreaTv.setText(mCache.getAsString("province"));
        } else {
            mAreaTv.setText("全国");
        }

    }

    private void init() {
        mCache = ACache.get(this);
        model = new GeneEventModel(this);
        model.setInternetDataListener(this);
    }

    private void initView() {
        mMechanismRel = findViewById(R.id.clinic_mechanism_rel);
        mAreaRel = findViewById(R.id.clinic_area_rel);
        mLv = findViewById(R.id.clinic_lv);
        mAreaTv = findViewById(R.id.clinic_area_tv);
        mMechanismTv = findViewById(R.id.clinic_mechanism_tv);
        car = findViewById(R.id.prescription_clinic_car_btn);
    }

    private void initProgress() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("获取数据中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER); //设置进度条的样式
        mProgressDlg.setCancelable(true);//设置是否可以通过点击Back键取消
    }

    private void setClick() {
        mMechanismRel.setOnClickListener(this);
        mAreaRel.setOnClickListener(this);
        car.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clinic_area_rel:
                View provinceView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView provinceWv = provinceView.findViewById(R.id.wheel_view_wv);
                provinceWv.setOffset(1);
                List<String> provinceList = Arrays.asList(mProvince);
                provinceWv.setItems(provinceList);
                // Ends with the index of the item equal to the current text, or 0 when none
                // matches. Example: if the text equals item 3, items 0 to 2 each set 0, then item
                // 3 sets 3 and the loop stops.
                for (int i = 0; i < provinceList.size(); i++) {
                    if (mAreaTv.getText().toString().equals(provinceList.get(i))) {
                        provinceWv.setSeletion(i);
                        break;
                    } else {
                        provinceWv.setSeletion(0);
                    }
                }
                // The listener writes each chosen item into the area text view, which
                // getMessageData reads as the location filter.
                provinceWv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mAreaTv.setText(item);
                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("请选择省份")
                        .setView(provinceView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the positive button resends the request, using whatever
                                // text is now in the area view.
                                getMessageData(mCancerName);
                            }
                        })
                        .show();
                break;
            case R.id.clinic_mechanism_rel:
                View mechanismView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView mechanismWv = mechanismView.findViewById(R.id.wheel_view_wv);
                mechanismWv.setOffset(1);
                List<String> mechanismList = Arrays.asList(mMechanism);
                mechanismWv.setItems(mechanismList);
                for (int i = 0; i < mechanismList.size(); i++) {
                    if (mMechanismTv.getText().toString().equals(mechanismList.get(i))) {
                        mechanismWv.setSeletion(i);
                        break;
                    } else {
                        mechanismWv.setSeletion(0);
                    }
                }
                // Same flow as the area picker, but the mechanism text is sent as the source
                // filter.
                mechanismWv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mMechanismTv.setText(item);
                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("请选择机构")
                        .setView(mechanismView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getMessageData(mCancerName);
                            }
                        })
                        .show();
                break;
            case R.id.prescription_clinic_car_btn:
                // Starts the chat flow; the answer arrives in onDataSuccess under GET_SERVICE_UID.
                model.getService();
                break;
        }
    }

    private void setAdapter() {
        // A new adapter and layout manager replace the old ones each time a list arrives, so the
        // view shows the latest mDataList.
        PatientClinicAdapter adapter = new PatientClinicAdapter(this, mDataList);
        mLv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mLv.setAdapter(adapter);
    }


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there;
     * code 1 is the only message handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };

    public void getMessageData(String cancerName) {
        // The dialog is dismissed in both callbacks, so each request ends with it closed.
        mProgressDlg.show();

        MessageBean postBean = new MessageBean();
        postBean.setToken(mCache.getAsString("user"));
        // The filters are read from the text views at call time, so a picker change takes effect
        // on the next request.
        postBean.setLocation(mAreaTv.getText().toString());
        postBean.setSource(mMechanismTv.getText().toString());
        postBean.setCancer(cancerName);
        Gson gson = new Gson();
        String json = gson.toJson(postBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.MESSAGE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<MessageResultBean> call = postRetrofit.getMessageData("clinicalTrialList", body);
        call.enqueue(new Callback<MessageResultBean>() {

            @Override
            public void onResponse(Call<MessageResultBean> call, Response<MessageResultBean> response) {
                mProgressDlg.dismiss();

                // The list is replaced only when the body is non-null and verifyToken accepts its
                // success code; otherwise the old list stays on screen.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(AllClinicActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    // mDataList is set before the message is sent, so setAdapter sees the new
                    // list.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<MessageResultBean> call, Throwable t) {
                mProgressDlg.dismiss();
                // On a network failure the previous list stays and only a toast is shown.
                ToastUtil.showToast("请求失败");
            }
        });
    }

    @Override
    public void onDataSuccess(Object object, int code) {
        switch (code) {
            case GET_SERVICE_UID:
                mServiceBean = (ServiceBean) object;
                if (mServiceBean != null) {
                    // A null service bean ends the flow without sending a message or opening a
                    // chat.
                    model.sendImMessage(mServiceBean.getDoctor());
                }
                break;
            case SEND_MESSAGE:
                ImMessageBean bean = (ImMessageBean) object;
                // The uid and name come from the message result, not from the service bean.
                RongIM.getInstance().startPrivateChat(this, bean.getUid(), bean.getName());
                break;
        }
    }

    /**
     * These are final with constant initializers, which makes them constant variables and so
     * usable as case labels in onDataSuccess.
     */
    private final int GET_SERVICE_UID = 2;
    private final int SEND_MESSAGE = 3;
}
