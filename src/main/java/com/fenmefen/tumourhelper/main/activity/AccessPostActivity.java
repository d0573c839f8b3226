/*
 * Shows the chosen patient and the selected follow-up items grouped by year and month, then saves
 * the plan to the server. setData reads the plan bean and display items from the intent and the
 * patient from the "patient_data" cache. It writes the token and patient id into the bean and
 * builds the year/month groups. If no patient is cached, the screen finishes and onCreate stops
 * before listeners, header or list are set up. Saving empties each entry's saveList, copies the
 * advice text and posts to "followUpUse". A reply with a share url opens a share dialog and turns
 * the button into a back button through isClick; an empty url goes straight back to the patient
 * center.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessListTime;
import com.fenmefen.tumourhelper.entity.AccessMonth;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.AccessPostAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 随访方案保存
 */
public class AccessPostActivity extends BaseActivity {

    private ScrollListView mLv;
    private Button mPostBtn;

    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private EditText mAdviceEdt;
    private ImageView mVipIv;



    private ACache mCache;
    /**
     * Only years and months that hold at least one selected item, as built by dataToView; this is
     * what the adapter shows.
     */
    private List<AccessYear> mYearList;//随访方案Month
    /**
     * The same list object as mPostData's list; setData sets it back on mPostData, so the saved
     * bean carries these entries.
     */
    private List<AccessBean.ListBean> mDataList;//所有随访内容，用于保存数据库

    private AccessBean mPostData;//提交数据
    private PatientBean mPatientData;//患者数据

    /**
     * 0 means the button saves. It becomes 1 only after a save reply with a share url, and then
     * the button returns to PatientCenterActivity instead of saving again.
     */
    private int isClick = 0;//是否被点击过


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*初始化*/
        mCache = ACache.get(this);
        //初始化控件
        initView();
        //加载数据
        setData();
        // setData has already called finish when no patient is cached; returning here keeps
        // setClick and setView from using the null patient.
        if (mPatientData == null) {
            return;
        }
        //添加监听
        setClick();
        //初始化头部
        setView();
        //初始化列表
        setAdapter();
    }


    @Override
    protected void onResume() {
        // Paired with the page-end call in onPause under the same page name, so the statistics
        // cover the time this screen is in front.
        super.onResume();
        //百度统计
        StatService.onPageStart(this, "随访保存页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //百度统计
        StatService.onPageEnd(this, "随访保存页");
    }

    //初始化控件
    private void initView() {
        mLv = findViewById(R.id.access_post_lv);
        mPostBtn = findViewById(R.id.access_post_btn);

        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mAdviceEdt = findViewById(R.id.remark_edt);
        mVipIv = findViewById(R.id.vip_iv);
    }

    //添加监听
    private void setClick() {
        //保存
        mPostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick == 0) {
                    //置空不需要保存的数据
                    for (int i = 0; i < mPostData.getList().size(); i++) {
                        // Every entry gets a new empty saveList before posting, so those lists are
                        // sent empty; the loop walks mPostData's list, which is the same object as
                        // mDataList.
                        List<AccessListTime> saveList = new ArrayList<>();
                        mPostData.getList().get(i).setSaveList(saveList);
                    }
                    //添加医生建议
                    if (!mAdviceEdt.getText().toString().equals("")) {
                        mPostData.setAdvice(mAdviceEdt.getText().toString());
                    } else {
                        mPostData.setAdvice("");
                    }
                    post(mPostData);
                }
                //返回
                else {
                    ActivityUtil.startActivity(AccessPostActivity.this, PatientCenterActivity.class, true);
                }

            }
        });
    }

    //初始化头部
    private void setView() {
        mNameTv.setText(mPatientData.getName());
        mCancerTv.setText(mPatientData.getCancer());
        //初始化头像
        if (!mPatientData.getAvatar().equals("")) {
            Picasso.with(this).load(mPatientData.getAvatar()).into(mAvatarIv);
        }
        //初始化性别
        if (mPatientData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }
        // Advice that arrived in the access_post bean pre-fills the field; null or empty leaves it
        // blank.
        if (mPostData.getAdvice() != null && !mPostData.getAdvice().equals("")) {
            mAdviceEdt.setText(mPostData.getAdvice());
        }
        //初始化是否VIP
        if (mPatientData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        } else {
            mVipIv.setVisibility(View.GONE);
        }
    }

    //加载数据
    private void setData() {
        // The bean to be sent; its list still holds the "saveList" data until a save click empties
        // it.
        mPostData = (AccessBean) getIntent().getSerializableExtra("access_post");//发送给服务器存储的数据

        mDataList = mPostData.getList();//包含返回值"saveList"
        if (mCache.getAsObject("patient_data") != null) {
            mPatientData = (PatientBean) mCache.getAsObject("patient_data");
            Log.v("hz", "patientId:" + mPatientData.getPatient() + "   " + mPatientData.getName() + "   " + mPatientData.getCancer());
        } else {
            // No patient to save the plan for: the screen closes.
            finish();
            return;
        }
        // Unchecked cast of the "access_view" extra; these items drive only the display grouping
        // and are not sent.
        List<AccessItemTime> viewList = (List<AccessItemTime>) getIntent().getSerializableExtra("access_view");//显示使用的数据
        //加载列表
        mYearList = dataToView(viewList);


        // Token and patient id go into the bean here, so they are in place before any save click.
        mPostData.setToken(mCache.getAsString("user"));//添加用户参数
        mPostData.setPatient(mPatientData.getPatient());//添加Patient参数
        mPostData.setList(mDataList);
    }

    //将生成的数据转换成可视化数据，按年、月分组，只保留已选择的项目
    private List<AccessYear> dataToView(List<AccessItemTime> list) {
        // 当前日历
        Calendar c = Calendar.getInstance();
        //获取当前年
        int nowYear = c.get(Calendar.YEAR);

        List<AccessYear> yearList = new ArrayList<>();
        // Covers the current year and the next five, with months 1 to 12 in each. With current
        // year Y, an item selected for year Y+2, month 3 is grouped under the third year. Items
        // dated before Y or at Y+6 or later appear nowhere.
        for (int y = nowYear; y < nowYear + 6; y++) {
            AccessYear ay = new AccessYear();
            ay.year = y;

            List<AccessMonth> monthList = new ArrayList<>();
            for (int m = 1; m < 13; m++) {
                AccessMonth am = new AccessMonth();
                am.month = m;

                List<AccessItemTime> itemList = new ArrayList<>();
                for (int t = 0; t < list.size(); t++) {
                    // Every month scans the whole input list, making 72 passes in all; only items
                    // with isSelect equal to 1 are kept.
                    if (list.get(t).getYear() == y && list.get(t).getMonth() == m && list.get(t) != null && list.get(t).getIsSelect() == 1) {
                        itemList.add(list.get(t));

                        am.isView = 1;
                    }
                }
                am.itemList = itemList;

                // Months with no matching item are dropped, so monthList keeps only months that
                // have content.
                if (am.isView == 1) {
                    monthList.add(am);
                }
            }

            //月份中是否含有显示内容，有就显示没有，就不显示
            for (int n = 0; n < monthList.size(); n++) {
                if (monthList.get(n).isView == 1) {
                    ay.isView = 1;

                    ay.monthList = monthList;

                    break;
                }
            }

            if (ay.isView == 1) {
                yearList.add(ay);
            }
        }
        return yearList;
    }

    //初始化列表
    private void setAdapter() {
        AccessPostAdapter accessPostAdapter = new AccessPostAdapter(this, mYearList);
        mLv.setAdapter(accessPostAdapter);
    }

    //保存数据
    private void post(AccessBean data) {
        //规范传参格式
        String json = new Gson().toJson(data);
        Log.v("hz", json);

        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        // Posts the bean to the "followUpUse" action; the url in the reply decides between the
        // share dialog and going back.
        Call<SuccessBean> call = iPostRetrofit.postToken("followUpUse", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<SuccessBean>() {

            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "成功" + response.body().getSuccess() + " " + response.body().getError());
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(AccessPostActivity.this, response.body().getSuccess())) {
                        ToastUtil.showToast(AccessPostActivity.this, "随访表保存成功");
                        //分享
                        if (response.body().getUrl().equals("")) {
                            //返回主界面
                            ActivityUtil.startActivity(AccessPostActivity.this, PatientCenterActivity.class, true);
                        } else {
                            // The share link is the reply url passed through
                            // JUtils.replaceLeanappServer, and the patient's mobile number goes to
                            // the dialog as "number".
                            FragmentManager fm = getSupportFragmentManager();
                            ShareFragment shareFragment = new ShareFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("share_title", "小刘医生");
                            bundle.putString("share_message", "医生为您创建了随访方案，请点击查看");
                            String userId = mCache.getAsString("user_id");
                            String shareUrl = Constant.SERVER + "/web/share_doctor_client" + "#/patientCode/" + userId + "/" + mPatientData.getPatient();
                            Log.i("share", response.body().getUrl() + ";" + shareUrl);
                            bundle.putString("share_url", JUtils.replaceLeanappServer(response.body().getUrl()));
                            bundle.putString("number", mPatientData.getMobilePhone());

                            shareFragment.setArguments(bundle);
                            shareFragment.show(fm, "share");

                            // From now on the button no longer saves; its next press returns to
                            // PatientCenterActivity.
                            isClick = 1;
                            mPostBtn.setText("返回");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                // isClick stays 0, so pressing the button again resends the same bean.
                ToastUtil.showToast(AccessPostActivity.this, "随访表保存失败");
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_post;
    }

}
