/*
 * Shows a prescription plan passed in through the intent together with its patient, lets the user
 * pick a start date and a next date, and posts the plan as JSON to the server's prescriptionUse
 * endpoint. onCreate runs a fixed sequence: init creates the model that setData needs for the
 * patient-id lookup, setView and setPatientView fill the header, and setAdapter fills the drug
 * lists. The date pickers, the share checkbox and the model callback write shared fields
 * (mThisTime, mNextTime, isCheck and the patient id), which onViewClicked checks and postData
 * reads. When the request completes, the callback opens a share dialog, opens the patient centre,
 * or opens the patient centre and closes the screens tracked by ActivityTaskManager.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.SavePostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSave2Adapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter2;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;
import com.fenmefen.tumourhelper.model.PrescriptionEventModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 医嘱方案保存
 */
public class PrescriptionSaveActivity2 extends BaseActivity implements IInternetDataListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.prescription_view_special_rv)
    RecyclerView prescriptionViewSpecialRv;
    @BindView(R.id.save_info_avatar_iv)
    ImageView saveInfoAvatarIv;
    @BindView(R.id.save_info_name_tv)
    TextView saveInfoNameTv;
    @BindView(R.id.save_info_sex_tv)
    TextView saveInfoSexTv;
    @BindView(R.id.save_info_age_rl)
    RelativeLayout saveInfoAgeRl;
    @BindView(R.id.save_info_age_tv)
    TextView saveInfoAgeTv;
    @BindView(R.id.save_info_tall_rl)
    RelativeLayout saveInfoTallRl;
    @BindView(R.id.save_info_tall_tv)
    TextView saveInfoTallTv;
    @BindView(R.id.save_info_weight_rl)
    RelativeLayout saveInfoWeightRl;
    @BindView(R.id.save_info_weight_tv)
    TextView saveInfoWeightTv;
    @BindView(R.id.save_info_creatine_rl)
    RelativeLayout saveInfoCreatineRl;
    @BindView(R.id.save_info_creatine_tv)
    TextView saveInfoCreatineTv;
    @BindView(R.id.save_info_cancer_tv)
    TextView saveInfoCancerTv;
    @BindView(R.id.save_info_stage_tv)
    TextView saveInfoStageTv;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;
    @BindView(R.id.this_calendar)
    ImageView thisCalendar;
    @BindView(R.id.this_time)
    TextView thisTime;
    @BindView(R.id.next_calendar)
    ImageView nextCalendar;
    @BindView(R.id.next_time)
    TextView nextTime;
    @BindView(R.id.prescription_save_btn)
    Button prescriptionSaveBtn;
    @BindView(R.id.prescription_save_send_cb)
    CheckBox prescriptionSaveShareCb;
    @BindView(R.id.prescription_save_send_ll)
    RelativeLayout prescriptionSaveSendLl;


    /**
     * Patient from the "patient_data" extra; its patient id may be empty at first and is then
     * filled in later by onDataSuccess.
     */
    private PatientBean mPatientData;
    private PrescriptionEventBean mData;
    /**
     * Taken from mData.getList() in setData; saveEditData writes dosages into it, while postData
     * reads mData.getList() again.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    private PrescriptionSave2Adapter mAdapter;
    /**
     * Start and next dates, first copied from mData in setView and then replaced by the pickers; a
     * save needs both to be non-empty.
     */
    private String mThisTime = "";
    private String mNextTime = "";
    private String lastEnd;
    /**
     * 1 while the share checkbox is checked, otherwise 0; it is sent as the "sent" flag and
     * decides what happens after a successful save.
     */
    private int isCheck;
    /**
     * Set by setToPatient from the patient status: 1 for status 0 or 1, 2 for status 2, and left
     * at 0 for any other status.
     */
    private int isSend;
    private PrescriptionEventModel model;
    /**
     * 2 when any drug has formula 2, otherwise 1; passed to the model in setView.
     */
    private Integer isArea = 1;
    private CustomDatePicker mThisDatePicker;
    private CustomDatePicker mNextDatePicker;
    private ACache mCache;
    private int isClick;
    /**
     * Only set from a non-zero "re_code" extra; otherwise it stays 0.
     */
    private int isRe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters: init must create the model before setData asks it for
        // a patient id, and setData must load mData and mPatientData before setView, setToPatient,
        // setPatientView and setAdapter read them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        initDatePicker();
        setData();
        setView();
        setToPatient();
        setPatientView(mPatientData);
        setAdapter();
    }

    /**
     * Registers this screen with ActivityTaskManager under the key that closeActivity later
     * removes, and makes this activity the model's listener so that the patient id comes back
     * through onDataSuccess.
     */
    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionSaveActivity", this);
        model = new PrescriptionEventModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
        mCache.put("prescription_save", "save");
        prescriptionSaveShareCb.setOnCheckedChangeListener(this);
    }

    /**
     * Both "prescription_data" and "patient_data" extras are required, since the following lines
     * call methods on them without null checks.
     */
    private void setData() {

        mData = (PrescriptionEventBean) getIntent().getSerializableExtra("prescription_data");

        mDataList = mData.getList();


        mPatientData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        if (mPatientData.getPatient() == null || mPatientData.getPatient().equals("")) {

            // Starts the patient-id lookup; the result arrives later in onDataSuccess with type 3,
            // and until then a save is refused.
            model.getPatientId(mPatientData);
        }

        // isRe keeps its default of 0 when the extra is absent or zero.
        if (getIntent().getIntExtra("re_code", 0) != 0) {
            isRe = getIntent().getIntExtra("re_code", 0);
        }
    }

    /**
     * When every drug has the same interval, the interval is shown once and the adapter is told so
     * with true; otherwise the interval text is hidden and the adapter gets false. An empty list
     * leaves both lists and the interval text untouched.
     */
    private void setAdapter() {

        if (mDataList.isEmpty()) {
            return;
        }
        if (isInterval()) {
            prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
            if (mDataList != null) {
                // The adapter and its divider are created only on the first call; later calls just
                // refresh the existing adapter.
                if (mAdapter == null) {
                    mAdapter = new PrescriptionSave2Adapter(mDataList, true, this);
                    prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                    prescriptionViewRv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

                // The special items, if any, go into the second list together with the plan's
                // cycle, and their adapter reports back to this activity as its listener.
                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                    PrescriptionSpecialAdapter2 adapter = new PrescriptionSpecialAdapter2(this, mData.getSubList(), mData.getCycle());
                    adapter.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(adapter);
                }
            }


            Log.v("hz", "所有周期相同");
        } else {
            prescriptionIntervalTv.setVisibility(View.GONE);
            if (mDataList != null) {
                if (mAdapter == null) {
                    mAdapter = new PrescriptionSave2Adapter(mDataList, false, this);
                    prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                    prescriptionViewRv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                    PrescriptionSpecialAdapter2 adapter = new PrescriptionSpecialAdapter2(this, mData.getSubList(), mData.getCycle());
                    adapter.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(adapter);
                }


            }
            Log.v("hz", "有不同周期");
        }
    }

    private void initDatePicker() {
        // Both pickers allow dates from now up to the year 2100 and return "yyyy-MM-dd HH:mm";
        // only the part before the space, the date, is kept.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String beginTime = sdf.format(new Date());
        mThisDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                thisTime.setText(time.split(" ")[0]);
                mThisTime = time.split(" ")[0];
            }
        }, beginTime, "2100-01-01 00:00");
        mThisDatePicker.showSpecificTime(false);
        mThisDatePicker.setIsLoop(false);


        // Writes the chosen date both to the next-time view and to mNextTime, which the save check
        // reads.
        mNextDatePicker = new CustomDatePicker(this, time -> {
            nextTime.setText(time.split(" ")[0]);
            mNextTime = time.split(" ")[0];
        }, beginTime, "2100-01-01 00:00");
        mNextDatePicker.showSpecificTime(false);
        mNextDatePicker.setIsLoop(false);
    }

    private void setView() {
        // Shows the plan's own dates at first, so saving works without opening a picker as long as
        // the plan already carries both dates.
        mThisTime = mData.getBeginTime();
        mNextTime = mData.getNextTime();
        thisTime.setText(mData.getBeginTime());
        nextTime.setText(mData.getNextTime());

        //有 formula 为 2 的药物时 isArea 为 2，并显示肌酐
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getFormula() == 2) {
                isArea = 2;
                break;
            }
        }
        if (isArea == 2) {
            saveInfoCreatineRl.setVisibility(View.VISIBLE);
        }

        // The model gets the patient, the plan and the isArea flag, which is final at this point.
        model.setData(mPatientData, mData, isArea);


    }

    /**
     * Each optional row (age, height, weight, creatinine) is shown only for a non-zero value.
     * getHeight, getWeight and getCr are unboxed in the comparisons below, so they must not return
     * null.
     */
    private void setPatientView(PatientBean patientData) {

        String name = patientData.getName();
        String avatar = patientData.getAvatar();
        String sex = patientData.getSex();
        Double height = patientData.getHeight();
        Double weight = patientData.getWeight();
        Double cr = patientData.getCr();
        int age = patientData.getAge();
        if (avatar != null && !avatar.equals("")) {

            Picasso.with(this).load(avatar).into(saveInfoAvatarIv);
        }
        saveInfoSexTv.setText(sex);
        saveInfoNameTv.setText(name);
        if (age != 0) {
            saveInfoAgeRl.setVisibility(View.VISIBLE);
            saveInfoAgeTv.setText(String.valueOf(age));
        }
        if (age != 0) {
            saveInfoAgeRl.setVisibility(View.VISIBLE);
            saveInfoAgeTv.setText(String.valueOf(age));
        }
        if (height != 0.0) {
            saveInfoTallRl.setVisibility(View.VISIBLE);
            // Height and weight are shown truncated to whole numbers, e.g. 172.8 is shown as 172.
            int h = Double.valueOf(height).intValue();
            saveInfoTallTv.setText(String.valueOf(h));
        }
        if (weight != 0.0) {
            int w = Double.valueOf(weight).intValue();
            saveInfoWeightRl.setVisibility(View.VISIBLE);
            saveInfoWeightTv.setText(String.valueOf(w));
        }
        if (cr != 0.0) {
            saveInfoCreatineRl.setVisibility(View.VISIBLE);
            saveInfoCreatineTv.setText(String.valueOf(cr));
        }
        saveInfoCancerTv.setText(patientData.getCancer());
        saveInfoStageTv.setText(patientData.getStage());
    }

    /**
     * Status 0 falls through to case 1, so both hide the send row and set isSend to 1; status 2
     * shows it and sets isSend to 2.
     */
    private void setToPatient() {
        int status = mPatientData.getStatus();

        switch (status) {
            case 0:

            case 1:
                prescriptionSaveSendLl.setVisibility(View.GONE);
                isSend = 1;
                break;
            case 2:
                prescriptionSaveSendLl.setVisibility(View.VISIBLE);
                isSend = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Returns true for an empty list or when every interval equals the first one; for "7", "7",
     * "14" it returns false at the third item. A null interval throws in equals.
     */
    private boolean isInterval() {
        if (!mDataList.isEmpty()) {
            String interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).getInterval().equals(interval)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Stores an edited dosage for the row at position, which must be a valid index; postData sends
     * it as trueDosage in place of the computed result.
     */
    public void saveEditData(int position, String data) {
        mDataList.get(position).setTrueDosage(data);

    }

    @Override
    public void onDataSuccess(Object data, int type) {

        switch (type) {
            case 3:
                mPatientData.setPatient((String) data);
                break;
            default:
                break;
        }
    }



    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_save;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isCheck = 1;
            prescriptionSaveBtn.setText("分享");
        } else {
            isCheck = 0;
            prescriptionSaveBtn.setText("保存");
        }
    }

    @OnClick({R.id.this_time_rel, R.id.next_time_rel, R.id.prescription_save_btn})
    public void onViewClicked(View view) {
        // The pickers open at today's date, formatted with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        switch (view.getId()) {
            case R.id.this_time_rel:
                mThisDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.next_time_rel:
                mNextDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.prescription_save_btn:
                // A save needs both dates and a known patient id; each missing piece shows a toast
                // instead.
                if (!mThisTime.equals("") && !mNextTime.equals("")) {
                    if (mPatientData.getPatient() == null || mPatientData.getPatient().equals("")) {
                        ToastUtil.showToast("请稍候，正在更新服务器资料.");
                        break;
                    }
                    // isClick is set to 1 before the request and is reset only when the request
                    // fails. While it is 1, a tap opens the patient centre instead.
                    if (isClick == 0) {
                        isClick = 1;
                        SavePostBean data = postData();
                        // The label is reset to save before the request, since a successful
                        // response may change it to return.
                        prescriptionSaveBtn.setText("保存");
                        post(data);
                    } else {
                        ToastUtil.showToast("请稍候，正在更新服务器资料.");


                        Intent intent = new Intent(this, PatientCenterActivity.class);
                        intent.putExtra("patient_data", mPatientData);
                        startActivity(intent);
                    }


                } else {
                    ToastUtil.showToast(this, "请输入完整的医嘱时间");
                }
                break;
        }
    }


    private SavePostBean postData() {
        // The token is read from the cache under "user".
        SavePostBean postBean = new SavePostBean();
        postBean.setToken(mCache.getAsString("user"));

        List<SavePostBean.ListBean> postList = new ArrayList<>();
        List<PrescriptionEventBean.ListBean> list = mData.getList();
        for (int i = 0; i < list.size(); i++) {
            SavePostBean.ListBean bean = new SavePostBean.ListBean();
            bean.setName(list.get(i).getName());
            bean.setDosage(list.get(i).getDosage());
            // If no dosage was edited the computed result is sent instead, e.g. trueDosage null
            // and result "80" sends "80".
            bean.setTrueDosage(list.get(i).getTrueDosage() != null ? list.get(i).getTrueDosage() : list.get(i).getResult());
            bean.setRemark1(list.get(i).getRemark1());
            bean.setRemark2(list.get(i).getRemark2());
            bean.setTime(list.get(i).getTime());
            bean.setUnit(list.get(i).getUnit());
            bean.setUnit2(list.get(i).getUnit2());
            bean.setFormula(list.get(i).getFormula());
            bean.setRoute(list.get(i).getRoute());
            bean.setInterval(list.get(i).getInterval());
            postList.add(bean);
        }
        postBean.setList(postList);
        // The patient id may have been filled in by onDataSuccess after the lookup started in
        // setData. onViewClicked does not save until the id is present.
        postBean.setPatient(mPatientData.getPatient());
        String prescriptionName = mData.getName();
        // A plan without a name falls back to the name cached under "prescription_name".
        if (prescriptionName == null || prescriptionName.isEmpty()) {
            prescriptionName = mCache.getAsString("prescription_name");
        }
        postBean.setName(prescriptionName);
        // The dates are read from the views, which setView and both pickers write together with
        // mThisTime and mNextTime.
        postBean.setBeginTime(thisTime.getText().toString());
        postBean.setNextTime(nextTime.getText().toString());
        // Height and weight are taken from mPatientData rather than from the truncated text
        // shown by setPatientView.
        postBean.setHeight(mPatientData.getHeight());
        postBean.setWeight(mPatientData.getWeight());
        // Creatinine is taken from the plan, not from the patient value shown in the header.
        postBean.setCr(mData.getCr());
        postBean.setPrescriptionId(mData.getPrescriptionId());
        postBean.setSent(isCheck);
        return postBean;
    }


    private void post(SavePostBean data) {
        // The request is enqueued, so the screen stays usable while it runs; Retrofit delivers
        // both callbacks on the Android main thread, which is why they can change views directly.
        String json = new Gson().toJson(data);
        IPostRetrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);

        Call<SuccessBean> call = retrofit.postToken("prescriptionUse", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {

                Log.v("hz", "请求code:" + response.code());
                // A response without a body, such as an HTTP error, is reported as a connection
                // failure.
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body().getSuccess() + " " + response.body().getError());

                    // Only success == 1 counts as saved; any other value shows the server's error
                    // text.
                    if (response.body().getSuccess() == 1) {
                        ToastUtil.showToast(PrescriptionSaveActivity2.this, "保存成功");
                        prescriptionSaveBtn.setText("返回");

                        if (isCheck == 1) {

                            // With sharing on, isSend 1 opens the share dialog with the share URL
                            // from the response, and isSend 2 opens the patient centre and reports
                            // the plan as sent; with isSend 0 nothing more happens.
                            if (isSend == 1) {

                                FragmentManager fm = getSupportFragmentManager();
                                ShareFragment shareFragment = new ShareFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("share_title", "小刘医生");
                                String url = JUtils.replaceLeanappServer(response.body().getShareUrl());
                                bundle.putString("share_url", url);
                                bundle.putString("share_message", "医生为您创建了治疗方案，请点击查看");
                                shareFragment.setArguments(bundle);
                                bundle.putString("number", mPatientData.getMobilePhone());
                                shareFragment.show(fm, "share");
                            } else if (isSend == 2) {
                                ActivityUtil.startActivityOneBundle(PrescriptionSaveActivity2.this, PatientCenterActivity.class, "patient_data", mPatientData);

                                ToastUtil.showToast(PrescriptionSaveActivity2.this, "发送成功");
                            }
                        } else {
                            // Without sharing, the patient centre is opened and then closeActivity
                            // ends this screen and the tracked screens before it.
                            ToastUtil.showToast("请稍候，正在更新服务器资料.");

                            Intent intent = new Intent(PrescriptionSaveActivity2.this, PatientCenterActivity.class);
                            intent.putExtra("patient_data", mPatientData);
                            startActivity(intent);
                            closeActivity();
                        }
                    } else {
                        Log.i("PrescriptionSave", response.body().getError() + response.body().getMsg());
                        ToastUtil.showToast(PrescriptionSaveActivity2.this, response.body().getError());
                    }

                } else {
                    ToastUtil.showToast(PrescriptionSaveActivity2.this, "网络连接失败");
                }

            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {

                Log.v("hz", "失败" + t);
                // Resetting isClick lets the next tap send the request again instead of opening
                // the patient centre.
                isClick = 0;
                ToastUtil.showToast(PrescriptionSaveActivity2.this, "网络连接失败");
            }
        });
    }

    /**
     * Finishes this screen, then calls removeActivity for this screen's key, registered in init,
     * and for each of the other screen keys listed.
     */
    private void closeActivity() {

        finish();
        ActivityTaskManager.getInstance().removeActivity("PrescriptionSaveActivity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionView2Activity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionMyViewActivity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionListActivity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionChangeActivity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionPatientActivity");
        ActivityTaskManager.getInstance().removeActivity("PatientSelectActivity");
        ActivityTaskManager.getInstance().removeActivity("WorkChemotherapyActivity");
        ActivityTaskManager.getInstance().removeActivity("PrescriptionDetailActivity");
        ActivityTaskManager.getInstance().removeActivity("CancerActivity");
    }
}
