/*
 * Shows one person passed in through the intent and lets the user either send a friend request or
 * open a private chat. onCreate runs a fixed order: cache lookup, view lookup, reading the extra,
 * filling the views, then wiring clicks. setView reads mData, so setData must come before it. The
 * person's status decides which of the two buttons is hidden. The add button starts two
 * independent network calls: one loads patient details and opens PatientAddActivity on success,
 * and the other posts the friend request and shows a toast with the outcome.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientUserAck;
import com.fenmefen.tumourhelper.bean.PatientUserReq;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PatientScanActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private Button mAddBtn;
    private Button mChatBtn;
    private TextView mCancerTv;
    private ACache mCache;

    /**
     * Set once from the "person_data" extra; every later step reads the id, name, avatar, sex and
     * status from it.
     */
    private PersonSearchBean mData;


    @Override
    protected int getContentView() {
        return R.layout.activity_patient_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
        setClick();
    }

    private void init(){
        mCache = ACache.get(this);
    }

    private void initView(){
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mAddBtn = findViewById(R.id.patient_add_btn);
        mChatBtn = findViewById(R.id.patient_send_btn);
    }

    private void setData(){
        mData = (PersonSearchBean) getIntent().getSerializableExtra("person_data");
    }

    private void setView(){
        mNameTv.setText(mData.getName());
        // An empty avatar string skips the Picasso load, so the avatar view keeps whatever image
        // the layout gives it.
        if(!mData.getAvatar().equals("")){
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }
        // Any sex value other than the female literal falls through to the male icon, including
        // unexpected strings.
        if(mData.getSex().equals("女"))
            mSexIv.setImageResource(R.drawable.xk_female);
        else
            mSexIv.setImageResource(R.drawable.xk_male);
        // Status 2 hides the add button and leaves chat; any other status hides chat and leaves
        // add.
        if(mData.getStatus() == 2){
            mAddBtn.setVisibility(View.GONE);
        }else {
            mChatBtn.setVisibility(View.GONE);
        }
        mCancerTv.setVisibility(View.GONE);
    }

    private void setClick(){
        mAddBtn.setOnClickListener(this);
        mChatBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.patient_add_btn:
                // Both calls are only started here and run asynchronously, and finish() runs at
                // once, so their results arrive through the callbacks afterwards.
                getPatientData();
                addPost();
                finish();
                break;
            case R.id.patient_send_btn:
                // Opens a one-to-one RongIM conversation keyed by the person's id, with the name
                // as the title.
                RongIM.getInstance().startPrivateChat(this, mData.getId(), mData.getName());
                break;
        }
    }

    private void addPatient(String patientId){
        Intent intent = new Intent(this, PatientAddActivity2.class);
    }

    private void getPatientData(){
        String patientId = mData.getId();
        // The request body is just the patient id, wrapped in PatientUserReq and serialized to
        // JSON by Gson.
        PatientUserReq req = new PatientUserReq(patientId);
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The request runs on a new thread and the result is observed on the main thread, where
        // starting an activity and showing toasts are allowed.
        LeanCloudService6.INSTANCE.getService().getPatientData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientUserAck>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(PatientUserAck patientUserAck) {
                        // Only success code 1 opens PatientAddActivity, with the whole reply as
                        // the "patient_user" extra; any other code is ignored without a message.
                        if(patientUserAck.getSuccess() == 1){
                            Intent intent = new Intent(PatientScanActivity.this,PatientAddActivity.class);
                            intent.putExtra("patient_user",patientUserAck);
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.i("hz", String.valueOf(e.getLocalizedMessage()), e);
                        ToastUtil.showToast(PatientScanActivity.this,"获取患者信息失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void addPost(){
        // The cached "user" string is sent as the token, and the friend id added to it is this
        // person's id.
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setFriendId(mData.getId());
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        LeanCloudService.INSTANCE.getLeancloudService().addFriend(requestBody)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new SuccessBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successBean -> {
                    if(successBean.getSuccess() == 1)
                        ToastUtil.showToast(this,"发送好友邀请成功");
                    else
                        ToastUtil.showToast(this,"发送好友邀请失败");
                });
    }
}
