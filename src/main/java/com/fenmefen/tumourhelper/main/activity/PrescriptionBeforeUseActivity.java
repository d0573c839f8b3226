/*
 * Shows the pre-use prescriptions passed in the intent and lets each row be filled in with a
 * response, a price, side effects and other notes. The filled-in rows are then sent to a patient
 * or handed to a share screen. onCreate reads the list and copies each row into mPostData in the
 * same order, then binds the adapter. The adapter reports edits through onCallBack with a row
 * position, and that position picks the matching mPostData row. The button posts the rows to the
 * server when a patient extra exists and opens ShareActivity otherwise. The server's reply decides
 * in sendToPatient whether to finish, message the patient through RongIMClient, or show a share
 * sheet.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PostBeforeUsePreBean;
import com.fenmefen.tumourhelper.bean.PrescriptionBeforeUseResultBean;
import com.fenmefen.tumourhelper.bean.SentBeforeUsePresBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IAdapterCallBackListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionBeforeUseAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ShareFragmentUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionBeforeUseActivity extends BaseActivity implements IAdapterCallBackListener {

    @BindView(R.id.prescription_before_use_rv)
    RecyclerView prescriptionBeforeUseRv;
    @BindView(R.id.send_to_patient_btn)
    Button sendToPatientBtn;

    private ACache mCache;
    /**
     * Rows that are posted to the server; index i always mirrors mData index i, which is what lets
     * onCallBack address a row by adapter position.
     */
    private List<SentBeforeUsePresBean.ListBean> mPostData;
    /**
     * Rows as received in the intent extra; the same list is given to the adapter for display.
     */
    private List<PostBeforeUsePreBean.ListBean> mData;
    private Bundle bundle;
    /**
     * Receiver id for the instant message, taken from the patient extra or from a request code 1
     * result; null or empty makes sendToPatient show the share sheet instead.
     */
    private String patientUid;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_before_use;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // init must run first because initData iterates mData and setAdapter displays it.
        init();
        initData();
        setAdapter();
    }

    private void init() {
        mCache = ACache.get(this);
        // Unchecked cast; the extra has to be a serializable list of
        // PostBeforeUsePreBean.ListBean.
        mData = (List<PostBeforeUsePreBean.ListBean>) getIntent().getSerializableExtra("prescription_before_use");
        ActivityTaskManager.getInstance().putActivity("BeforeUse", PrescriptionBeforeUseActivity.this);
    }

    private void initData() {
        bundle = getIntent().getBundleExtra("bundle");

        mPostData = new ArrayList<>();
        // Only name, prescription id, type and category are copied; the editable fields stay unset
        // until onCallBack writes them.
        for (int i = 0; i < mData.size(); i++) {
            SentBeforeUsePresBean.ListBean listBean = new SentBeforeUsePresBean.ListBean();
            listBean.setName(mData.get(i).getName());
            listBean.setPrescriptionId(mData.get(i).getPrescriptionId());
            listBean.setType(mData.get(i).getType());
            listBean.setCategory(mData.get(i).getCategory());
            mPostData.add(listBean);
        }
    }

    private void setAdapter() {
        prescriptionBeforeUseRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        prescriptionBeforeUseRv.setAdapter(new PrescriptionBeforeUseAdapter(this, mData, this));
    }

    @OnClick(R.id.send_to_patient_btn)
    public void onClick() {
        // The patient extra is read again on every click, so its absence always leads to the share
        // path.
        PatientBean patientBean = (PatientBean) getIntent().getSerializableExtra("patient");
        if (patientBean != null) {
            try {
                patientUid = patientBean.getPatientUid();
                // The patient id string goes into the request, while the uid is kept in the field
                // for messaging after the reply.
                sentBeforeUsePres(mPostData, patientBean.getPatient());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 没有患者时转到分享页
            SentBeforeUsePresBean postData = new SentBeforeUsePresBean();
            // The token comes from the cache entry "user"; this share payload has no patient set.
            postData.setToken(mCache.getAsString("user"));
            postData.setList(mPostData);
            Intent intent = new Intent(PrescriptionBeforeUseActivity.this, ShareActivity.class);
            intent.putExtra("cancer", getIntent().getStringExtra("cancer"));
            intent.putExtra("beforeUse", postData);
            startActivity(intent);
        }

    }

    @Override
    public void onCallBack(Object data, int textId, int position) {
        // textId selects the field: 1 overall response, 2 price, 3 side effect, 4 others; other
        // codes change nothing.
        switch (textId) {
            case 1:
                String response = (String) data;
                mPostData.get(position).setOverallResponse(response);
                break;
            case 2:
                String price = (String) data;
                try {
                    // For example "120" stores 120, while "12.5" or an empty string throws
                    // NumberFormatException and stores 0.
                    int i = Integer.valueOf(price);
                    mPostData.get(position).setPrice(i);
                } catch (Exception e) {
                    mPostData.get(position).setPrice(0);
                }
                break;
            case 3:
                String side = (String) data;
                mPostData.get(position).setSideEffect(side);
                break;
            case 4:
                String other = (String) data;
                mPostData.get(position).setOthers(other);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1 with RESULT_OK is handled; it expects the extras patient_uid and
            // patient_id and posts the rows to that patient.
            case 1:
                if (RESULT_OK == resultCode) {
                    patientUid = data.getStringExtra("patient_uid");
                    String patient = data.getStringExtra("patient_id");
                    sentBeforeUsePres(mPostData, patient);
                }
                break;
        }
    }

    private void sendToPatient(PrescriptionBeforeUseResultBean resultBean) {
        // share 0 closes this screen and the one registered as "SelectActivity"; share 1 messages
        // or shares; any other value leaves the screen open with no feedback.
        int share = resultBean.getShare();
        if (share == 0) {
            ToastUtil.showToast("发送成功");
            ActivityTaskManager.getInstance().removeActivity("SelectActivity");
            finish();
        } else if (share == 1) {
            // 有患者 uid 时用融云发送，否则弹出分享
            if (patientUid != null && !patientUid.equals("")) {
                String shareMsg = resultBean.getShareMsg();
                TextMessage message = new TextMessage(shareMsg);
                // Sends the server's share text as a PUSH_SERVICE message to patientUid; both
                // callbacks finish the activity, so the screen closes on success and on error.
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PUSH_SERVICE, patientUid, message, null, null, new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showToast("发送失败");
                        PrescriptionBeforeUseActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast("发送成功");
                        PrescriptionBeforeUseActivity.this.finish();
                    }
                });
            } else {
                // In this branch the activity stays open under the share sheet, which uses the
                // reply's message and URL.
                ShareFragmentUtil.share(getSupportFragmentManager(),
                        resultBean.getShareMsg(),
                        resultBean.getShareUrl(),
                        resultBean.getShareMsg(),
                        "");
            }
        }
    }

    /**
     * Serializes the token, patient id and rows with Gson and posts them as JSON to the
     * "sentBeforeUsePres" endpoint on BASE_URL_4, asynchronously.
     */
    public void sentBeforeUsePres(List<SentBeforeUsePresBean.ListBean> listBean, String patient) {
        SentBeforeUsePresBean postData = new SentBeforeUsePresBean();
        postData.setToken(mCache.getAsString("user"));
        postData.setPatient(patient);
        postData.setList(listBean);
        Gson g = new Gson();
        String data = g.toJson(postData);
        // Logs only the row count, not the contents.
        Log.i("SendPres", "sentBeforeUsePres: " + listBean.size() + " rows");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class);
        Call<PrescriptionBeforeUseResultBean> call = iPostRetrofit.sentBeforeUsePres("sentBeforeUsePres", requestBody);
        call.enqueue(new Callback<PrescriptionBeforeUseResultBean>() {
            @Override
            public void onResponse(Call<PrescriptionBeforeUseResultBean> call, Response<PrescriptionBeforeUseResultBean> response) {
                // Only a non-null body whose success code passes the token check reaches
                // sendToPatient; otherwise nothing is shown.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(PrescriptionBeforeUseActivity.this, response.body().getSuccess())) {
                        sendToPatient(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<PrescriptionBeforeUseResultBean> call, Throwable t) {
                // A network failure is only logged; the user gets no message and the screen stays
                // open.
                Log.v("hz", "失败" + t.toString());
            }
        });

    }
}
