/*
 * Lists clinical trials for one cancer type, filtered by an area and an institution chosen from
 * wheel pickers. The cancer comes from the "cancer" intent extra, and the area defaults to the
 * cached "province" value or to "全国". Both filter texts are read straight from their TextViews
 * whenever a request is built. getMessageData posts the filters as JSON through Retrofit and, on a
 * verified reply, hands the list to a Handler that rebuilds the RecyclerView adapter. A separate
 * button asks GeneEventModel for a service doctor, then for chat details, and opens a RongIM
 * private chat from the second reply.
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

/**
 * 临床试验列表页面
 */
public class PatientClinicActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private TextView mAreaTv;
    private TextView mMechanismTv;
    private RecyclerView mLv;
    // 选择地区
    private RelativeLayout mAreaRel;
    // 选择机构
    private RelativeLayout mMechanismRel;
    // 地区
    private String[] mProvince;
    // 机构
    private String[] mMechanism;
    /**
     * Overwritten in setData with the "cancer" extra, which is null when the extra is absent; that
     * value is passed to the server unchanged.
     */
    private String mCancerName = "";
    private List<ClinicItemBean> mDataList;
    private GeneEventModel model;
    private ACache mCache;
    private ProgressDialog mProgressDlg;
    private ServiceBean mServiceBean;
    /**
     * Request codes matched in onDataSuccess; the service reply has to come first, because it
     * supplies the doctor used by the message request.
     */
    private final int GET_SERVICE_UID = 2;
    private final int SEND_MESSAGE = 3;
    private Button car;

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_clinic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: setData needs mCache from init and the TextViews from initView, and
        // getMessageData shows the dialog built by initProgress and reads the filter texts set in
        // setData.
        init();
        initView();
        initProgress();
        setData();
        setClick();
        // 发起网络请求
        getMessageData(mCancerName);
    }

    /**
     * 设置获取的数据
     */
    private void setData() {
        mCancerName = getIntent().getStringExtra("cancer");
        // 获取省市
        mProvince = getResources().getStringArray(R.array.clinic_area);
        // 获取研究机构
        mMechanism = getResources().getStringArray(R.array.clinic_mechanism);
        // An absent or empty cached province falls back to the nationwide label.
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
        //dialog参数设置
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("获取数据中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(true);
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
                View view = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView wheelView = view.findViewById(R.id.wheel_view_wv);
                // Works the same way as the institution picker below: items come from the string
                // array, and the initial selection matches the current label.
                wheelView.setOffset(1);
                List<String> list = Arrays.asList(mProvince);
                wheelView.setItems(list);
                // Selects the entry equal to the current label: each non-matching index sets 0,
                // and a match sets its own index and stops the loop. For example, a match at index
                // 3 calls setSeletion(0) three times and then setSeletion(3); with no match the
                // wheel ends on 0.
                for (int i = 0; i < list.size(); i++) {
                    if (mAreaTv.getText().toString().equals(list.get(i))) {
                        wheelView.setSeletion(i);
                        break;
                    } else wheelView.setSeletion(0);
                }
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // The label changes as soon as the wheel settles on an item, before the
                        // dialog is confirmed.
                        mAreaTv.setText(item);
                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("请选择省份")
                        .setView(view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the OK button refetches, using whatever label the wheel has
                                // left.
                                getMessageData(mCancerName);
                            }
                        })
                        .show();
                break;
            case R.id.clinic_mechanism_rel:
                View view1 = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView wheelView1 = view1.findViewById(R.id.wheel_view_wv);
                wheelView1.setOffset(1);
                List<String> list1 = Arrays.asList(mMechanism);
                wheelView1.setItems(list1);
                for (int i = 0; i < list1.size(); i++) {
                    if (mMechanismTv.getText().toString().equals(list1.get(i))) {
                        wheelView1.setSeletion(i);
                        break;
                    } else wheelView1.setSeletion(0);
                }
                wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mMechanismTv.setText(item);
                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("请选择机构")
                        .setView(view1)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getMessageData(mCancerName);
                            }
                        })
                        .show();
                break;
            case R.id.prescription_clinic_car_btn:
                // Starts the two-step chat flow, which is completed in onDataSuccess.
                model.getService();
                break;
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message code 1 is ever sent, right after mDataList is replaced. Returning false
            // lets the Handler's own handleMessage run as well, which has no override here.
            if (msg.what == 1) {
                setAdapter();
            }
            return false;
        }
    });

    /**
     * 设置适配器
     */

    private void setAdapter() {
        // A new adapter is built for each reply, so the list shows only the latest result.
        PatientClinicAdapter adapter = new PatientClinicAdapter(this, mDataList);
        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setAdapter(adapter);
    }

    /**
     * 根据癌种获取临床试验列表
     *
     * @param cancer 癌种
     */
    public void getMessageData(String cancer) {
        // Shown for every request and dismissed in both callbacks. It is cancelable, so the user
        // can close it early without stopping the call.
        mProgressDlg.show();
        // 将数据发送给服务器
        MessageBean data = new MessageBean();
        // The login token cached under "user" travels inside the JSON body rather than as a
        // header.
        data.setToken(mCache.getAsString("user"));
        data.setLocation(mAreaTv.getText().toString());
        data.setSource(mMechanismTv.getText().toString());
        data.setCancer(cancer);
        Gson gson = new Gson();
        String post = gson.toJson(data);
        RetrofitUtil.createRetrofit(Constant.MESSAGE_URL)
                .create(IPostRetrofit.class)
                .getMessageData("clinicalTrialList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), post))
                .enqueue(new Callback<MessageResultBean>() {
                    @Override
                    public void onResponse(Call<MessageResultBean> call, Response<MessageResultBean> response) {
                        mProgressDlg.dismiss();
                        // If the reply has no body or the token check returns false, the old list
                        // stays and nothing is shown; only network or parsing failures reach
                        // onFailure and its toast.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(PatientClinicActivity.this, response.body().getSuccess())) {
                                mDataList = response.body().getList();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageResultBean> call, Throwable t) {
                        mProgressDlg.dismiss();
                        ToastUtil.showToast("请求失败");
                    }
                });
    }

    @Override
    public void onDataSuccess(Object object, int requestCode) {
        switch (requestCode) {
            case GET_SERVICE_UID:
                ServiceBean bean = (ServiceBean) object;
                // A null bean ends the flow, and no message is sent.
                mServiceBean = bean;
                if (mServiceBean != null)
                    model.sendImMessage(bean.getDoctor());
                break;
            case SEND_MESSAGE:
                ImMessageBean bean1 = (ImMessageBean) object;
                // Opens a private chat using the uid and display name from the message reply.
                RongIM.getInstance().startPrivateChat(PatientClinicActivity.this, bean1.getUid(), bean1.getName());
                break;
        }
    }
}
