/*
 * Shows the profile of a person passed in as the PersonSearchBean "person_data" extra and offers
 * actions based on that person's status. Status 2 shows a chat button that opens a RongIM private
 * chat. Any other status shows an add button that posts an "addFriend" request. A menu item posts
 * "removeFriend", and the options menu is hidden when status is 0. A complain button opens
 * ComplaintActivity with the person's id. Both requests send the cached "user" value with the
 * friend id as JSON to Constant.BASE_URL.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.v7.ComplaintActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorCenterActivity extends BaseActivity implements View
        .OnClickListener {

    private RoundedImageView mPhotoIv;
    private TextView mNameTv;
    private TextView mHospitalTv;
    private TextView mDepartmentTv;
    private TextView mTitleTv;
    private TextView mCancerTv;
    private TextView mAboutTv;
    private Button mAddBtn;
    private Button mChatBtn;
    private ProgressDialog mProgressDlg;
    /**
     * Id of the person shown, copied from mData in setData and used by chat, complaint and add.
     */
    private String uid;
    private PersonSearchBean mData;
    private ACache mCache;
    private Toolbar mToolbar;
    private Button btnComplain;
    private ImageView btnClose;

    @Override
    protected int getContentView() {
        return R.layout.activity_doctor_center;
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
        mPhotoIv = findViewById(R.id.doctor_avatar_iv);
        mNameTv = findViewById(R.id.doctor_name_tv);
        mHospitalTv = findViewById(R.id.doctor_hospital_tv);
        mDepartmentTv = findViewById(R.id.doctor_department_tv);
        mTitleTv = findViewById(R.id.doctor_title_tv);
        mCancerTv = findViewById(R.id.doctor_cancer_tv);
        mAboutTv = findViewById(R.id.doctor_about_tv);
        mAddBtn = findViewById(R.id.doctor_add_btn);
        mChatBtn = findViewById(R.id.doctor_send_message_btn);
        mToolbar = findViewById(R.id.main_toolBar);
        btnComplain = findViewById(R.id.btn_complain);
        btnClose = findViewById(R.id.btn_close);
    }

    /**
     * Requires the "person_data" extra, since uid and every view in setView are read from it.
     */
    private void setData(){
        mData = (PersonSearchBean) getIntent().getSerializableExtra("person_data");
        uid = mData.getId();
        Log.i("hz", new Gson().toJson(mData));
    }

    private void setView(){
        btnComplain.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        mNameTv.setText(mData.getName());
        mHospitalTv.setText(mData.getHospital());
        mDepartmentTv.setText(mData.getDepartment());
        mTitleTv.setText(mData.getTitle());
        mAboutTv.setText(mData.getAbout());
        if(mData.getAvatar() == null || !mData.getAvatar().equals("")){
            Picasso.with(this).load(mData.getAvatar()).into(mPhotoIv);
        }

        // Only status 2 shows the chat button; every other status shows the add button and a toast
        // suggesting adding the person.
        if(mData.getStatus() != 2){
            ToastUtil.showToast("你可以加对方为好友");
            mAddBtn.setVisibility(View.VISIBLE);
            mChatBtn.setVisibility(View.GONE);
        }else{
            mChatBtn.setVisibility(View.VISIBLE);
            mAddBtn.setVisibility(View.GONE);
        }
        // Joins the goodAt entries with commas; example ["lung","liver"] gives "lung,liver". The
        // text is set on each pass, so the last pass leaves the full string, and an empty list
        // leaves the view unchanged.
        String cancers = null;
        for (int i = 0; i < mData.getGoodAt().size(); i++) {
            if (i == 0) {
                cancers = mData.getGoodAt().get(i);
            } else {
                cancers += "," + mData.getGoodAt().get(i);
            }
            mCancerTv.setText(cancers);
        }
    }

    private void setClick(){
        mAddBtn.setOnClickListener(this);
        mChatBtn.setOnClickListener(this);
        // Removal is handled by the toolbar menu listener, not by onOptionsItemSelected, which
        // only defers to the superclass.
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.doctor_add_btn:
                // The request is enqueued before finish, so it runs on after the screen closes.
                addPost();
                finish();
                break;
            case R.id.doctor_send_message_btn:
                RongIM.getInstance().startPrivateChat(DoctorCenterActivity.this,
                        uid, mData.getName());
                break;
            case R.id.btn_complain:
                showComplaintDialog();
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    private void showComplaintDialog(){
        Intent complaintIntent = new Intent(DoctorCenterActivity.this,
                ComplaintActivity.class);
        // The complaint screen receives only the person's id under "uid".
        complaintIntent.putExtra("uid", uid);
        startActivity(complaintIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_doctor_center, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false for status 0 keeps the options menu, and so the remove item, from being
        // shown.
        if (mData.getStatus() == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar
            .OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            //noinspection SimplifiableIfStatement
            if (id == R.id.doctor_center_remove) {
                // Removes the person shown on this screen; other menu ids are ignored but still
                // reported as handled.
                deletePost(mData.getId());
            }
            return true;
        }
    };

    private void addPost() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // Falls back to the bean's id if uid was not set, so the request always names a friend id.
        if(uid == null){
            uid = mData.getId();
        }
        tokenBean.setFriendId(uid);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Log.i("hz", "添加好友:" + uid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.postToken("addFriend", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Success here means a body with success code 1; anything else, including a
                // missing body, shows the failure toast.
                if(response.body() != null && response.body().getSuccess() == 1){
                    ToastUtil.showToast(DoctorCenterActivity.this, "发送好友邀请成功");
                    finish();
                }else{
                    ToastUtil.showToast(DoctorCenterActivity.this, "添加好友失败");
                }
            }
            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * The uid parameter shadows the field; callers pass the id of the person shown.
     */
    private void deletePost(String uid) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setFriendId(uid);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Log.i("hz", "删除好友:" + uid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        // Uses the getFriendMessage call with the "removeFriend" action, typed as
        // PersonSearchBean, of which only the success code is read.
        Call<PersonSearchBean> call = iPostRetrofit.getFriendMessage("removeFriend", body);
        call.enqueue(new Callback<PersonSearchBean>() {
            @Override
            public void onResponse(Call<PersonSearchBean> call, Response<PersonSearchBean> response) {
                Log.v("hz", "访问网络成功");
                // The screen closes only when a body exists and RetrofitUtil.verifyToken accepts
                // its success code; failures are only logged.
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(DoctorCenterActivity.this, response.body().getSuccess())){
                        ToastUtil.showToast(DoctorCenterActivity.this, "删除成功");
                        finish();
                    }
                }
            }
            @Override
            public void onFailure(Call<PersonSearchBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }
}
