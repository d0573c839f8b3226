/*
 * Shows a prescription and its patient before saving, lets the doctor set this and next treatment
 * dates and pick a commercial product per drug, then posts everything as JSON to the server.
 * onCreate reads the intent into mData, mDataList and mPatientData, and the steps after it read
 * those fields, so their call order matters. mDataList is shared by the drug adapter, the product
 * picker result, typed doses from saveEditData and postData, which copies it into the request. The
 * save button is hidden unless every drug has products, and isClick blocks a second save. After a
 * successful post, isCheck decides whether a purchase prompt, a share dialog or the patient centre
 * follows.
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
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.CommercialDrugSaveAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter2;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;
import com.fenmefen.tumourhelper.model.PrescriptionEventModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;
import com.makeramen.roundedimageview.RoundedImageView;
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
import retrofit2.Retrofit;

/**
 * Registers itself as the model's data listener, the send checkbox's listener and the drug
 * adapter's callback (set in setAdapter), so results from all three come back into this one
 * instance.
 */
public class PrescriptionSaveActivity extends BaseActivity implements IInternetDataListener, CompoundButton.OnCheckedChangeListener, CommercialDrugSaveAdapter.OnDrugClickListener {
    @BindView(R.id.this_time)
    TextView thisTime;
    @BindView(R.id.next_time)
    TextView nextTime;
    @BindView(R.id.this_calendar)
    ImageView thisCalendar;
    @BindView(R.id.next_calendar)
    ImageView nextCalendar;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;
    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.prescription_view_special_rv)
    RecyclerView prescriptionViewSpecialRv;
    @BindView(R.id.save_info_avatar_iv)
    RoundedImageView saveInfoAvatarIv;
    @BindView(R.id.save_info_sex_tv)
    TextView saveInfoSexTv;
    @BindView(R.id.save_info_name_tv)
    TextView saveInfoNameTv;
    @BindView(R.id.save_info_age_tv)
    TextView saveInfoAgeTv;
    @BindView(R.id.save_info_age_rl)
    RelativeLayout saveInfoAgeRl;
    @BindView(R.id.save_info_tall_tv)
    TextView saveInfoTallTv;
    @BindView(R.id.save_info_tall_rl)
    RelativeLayout saveInfoTallRl;
    @BindView(R.id.save_info_weight_tv)
    TextView saveInfoWeightTv;
    @BindView(R.id.save_info_weight_rl)
    RelativeLayout saveInfoWeightRl;
    @BindView(R.id.save_info_creatine_tv)
    TextView saveInfoCreatineTv;
    @BindView(R.id.save_info_creatine_rl)
    RelativeLayout saveInfoCreatineRl;
    @BindView(R.id.save_info_cancer_tv)
    TextView saveInfoCancerTv;
    @BindView(R.id.save_info_stage_tv)
    TextView saveInfoStageTv;
    @BindView(R.id.prescription_save_btn)
    Button prescriptionSaveBtn;
    @BindView(R.id.prescription_save_send_cb)
    CheckBox prescriptionSaveSendCb;
    @BindView(R.id.prescription_save_send_ll)
    RelativeLayout prescriptionSaveSendLl;
    private String commercial;

    /**
     * Gets this activity as its IInternetDataListener in init, so its results arrive in
     * onDataSuccess, told apart by flag.
     */
    private PrescriptionEventModel model;
    private PrescriptionEventBean mData;
    private PatientBean mPatientData;
    private CustomDatePicker mThisDatePicker;
    private CustomDatePicker mNextDatePicker;
    /**
     * Date-only strings that must both be non-empty before a save; setView fills them from mData
     * and the pickers replace them.
     */
    private String mThisTime = "";
    private String mNextTime = "";
    /**
     * 1 by default; setView sets 2 when any drug has formula 2, which also shows the creatinine
     * row, and passes it to model.setData.
     */
    private Integer isArea = 1;
    private boolean isSameInterval;
    private ACache mCache;
    /**
     * Holds a non-zero re_code from the intent; setAdapter reads the extra again into a local of
     * the same name rather than using this field.
     */
    private int isRe;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private CommercialDrugSaveAdapter mAdapter;
    /**
     * Set by setToPatient from the patient status: 1 for status 0 or 1, 2 for status 2, otherwise
     * left at 0. onDataSuccess shows the send row whenever it is not 1.
     */
    private int isSend;
    private int isClick = 0;//避免重复点击重复保存
    /**
     * 1 while the send checkbox is checked, 0 otherwise. It starts at 1 and only onCheckedChanged
     * changes it, so with the send row hidden it stays 1. It is sent as the sent flag and decides
     * what follows a successful save.
     */
    private int isCheck = 1;
    private ArrayList<Integer> drugSelection;
    private String lastEnd;
    /**
     * ANDed over every drug in each flag 5 callback and never set back to true, so once one drug
     * lacks products the save button stays hidden for the life of the screen.
     */
    private boolean isAllComercial = true;
    /**
     * Row whose product picker is open; kept here because the picker's result carries only the
     * chosen index.
     */
    private int drugIndex;
    /**
     * Server pid and request body of the last successful save, handed to PreRecipeActivity when
     * the purchase prompt returns OK.
     */
    private String pid;
    private SavePostBean bean;
    /**
     * Request code of the purchase prompt; the product picker uses 0.
     */
    private final static int REQ_ASK_FOR_PURCHASEABLE = 999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // init must come before setData, which reads mCache for a missing patient id; setData must
        // come before setView, setToPatient and setAdapter, which read mData, mDataList and
        // mPatientData.
        init();
        initDatePicker();
        setData();
        setView();
        // setToPatient sets isSend before setAdapter starts the drug update; the flag 5 result of
        // that update reads isSend.
        setToPatient();
        setPatientView(mPatientData);
        setAdapter();
    }

    //对信息的初始化,activity和model
    private void init() {
        // Registered under this name so closeActivity can remove it together with the rest of the
        // prescription flow.
        ActivityTaskManager.getInstance().putActivity("PrescriptionSaveActivity", this);
        model = new PrescriptionEventModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
        // Stores a marker under prescription_save; nothing in this class reads it back.
        mCache.put("prescription_save","save");
        prescriptionSaveSendCb.setOnCheckedChangeListener(this);
    }

    //获取intent传过来的数据
    private void setData() {
        // Both extras are required: a missing prescription leaves mData null and the getList call
        // below throws.
        mData = (PrescriptionEventBean) getIntent().getSerializableExtra("prescription_data");
        Log.i("hz","result:"+new Gson().toJson(mData));
        mDataList = mData.getList();
        // One slot per drug, in the same order as mDataList. -1 means no commodity has been picked
        // yet, and that value is passed to CommoditiesSelectActivity as "select". A dose carried in
        // (a repeat's last one) is dropped, since the doses are worked out again here.
        drugSelection = new ArrayList<>();
        for(int i=0;i<mDataList.size();i++){
            drugSelection.add(-1);
            mDataList.get(i).setTrueDosage(null);
        }
        mPatientData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        // When the intent's patient has no id, the id is taken from the patient object cached
        // under prescription_patient. Any failure there, such as no cached object, is ignored and
        // the id stays as it was.
        if(mPatientData.getPatient() == null || mPatientData.getPatient().equals("")){
            try{
                PatientBean cachedPatient = (PatientBean)mCache.getAsObject("prescription_patient");
                mPatientData.setPatient(cachedPatient.getPatient());
            }catch (Exception e){
            }
        }

        // Only a non-zero re_code is stored, so isRe stays 0 otherwise.
        if (getIntent().getIntExtra("re_code", 0) != 0) {
            isRe = getIntent().getIntExtra("re_code", 0);
        }
    }

    //设置药物列表的adapter
    private void setAdapter() {
        // With no drugs, no adapter is created and the method stops here.
        if(mDataList.isEmpty()) return;
        // Decides the flag passed to CommercialDrugSaveAdapter and whether one shared interval is
        // shown above the list. A null or empty shared interval hides that label.
        isSameInterval = isInterval();
        if (isSameInterval) {
            //所有药物医嘱时间一样
            if (mDataList.get(0).getInterval() == null || mDataList.get(0).getInterval().isEmpty()) {
                prescriptionIntervalTv.setVisibility(View.GONE);
            } else {
                prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
            }
            if (mDataList != null) {
                // The adapter is created once; a later call only refreshes it.
                if (mAdapter == null) {
                    mAdapter = new CommercialDrugSaveAdapter(this, mDataList,true);
                    prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    prescriptionViewRv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // Special sub-items get their own list together with the cycle. They also report
                // to this activity, so their results come into onDataSuccess too.
                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    PrescriptionSpecialAdapter2 specialAdapter = new PrescriptionSpecialAdapter2(this, mData.getSubList(), mData.getCycle());
                    specialAdapter.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(specialAdapter);
                }
            }
            Log.v("hz","所有周期相同");
        } else {
            prescriptionIntervalTv.setVisibility(View.GONE);
            if (mDataList != null) {
                if (mAdapter == null) {
                    mAdapter = new CommercialDrugSaveAdapter(this, mDataList,false);
                    prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    prescriptionViewRv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    PrescriptionSpecialAdapter2 specialAdapter2 = new PrescriptionSpecialAdapter2(this, mData.getSubList(), mData.getCycle());
                    specialAdapter2.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(specialAdapter2);
                }
            }
            Log.v("hz","有不同周期");
        }

        // Lets adapter row actions reach onChangeDrug.
        mAdapter.callback = this;
        // Read from the intent again as a local that hides the field.
        int isRe = getIntent().getIntExtra("re_code", 0);

        // True if at least one drug already carries a product list.
        boolean isCommercial = false;
        for(PrescriptionEventBean.ListBean bean : mDataList){
            if(bean.getCommodity() != null){
                isCommercial = true;
                break;
            }
        }

        // A repeat whose drugs already have products goes straight to the adapter. Otherwise the
        // whole prescription goes to the model, and flag 5 in onDataSuccess is where a
        // product-bearing drug list is taken in.
        if(isRe != 0 && isCommercial){
            mAdapter.updateDrugs(mDataList);
        }
        else{
            model.updateData(mData);
        }

    }

    //设置时间
    private void initDatePicker() {
        // Current time in the picker's format, passed as the start of each picker's range, with
        // the fixed end after it.
        String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        mThisDatePicker =
                new CustomDatePicker(
                        this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {

                        // The picker returns date and time separated by a space; only the date
                        // part before the space is shown and kept.
                        thisTime.setText(time.split(" ")[0]);
                        mThisTime = time.split(" ")[0];
                    }
                }, beginTime, "2100-01-01 00:00");

        mThisDatePicker.showSpecificTime(false);
        mThisDatePicker.setIsLoop(false);

        mNextDatePicker =
                new CustomDatePicker(
                        this, time -> {

                    nextTime.setText(time.split(" ")[0]);
                    mNextTime = time.split(" ")[0];
                }, beginTime, "2100-01-01 00:00");

        mNextDatePicker.showSpecificTime(false);
        mNextDatePicker.setIsLoop(false);
    }

    //设置本次时间，下次时间和公式
    private void setView() {
        // Both dates start from the prescription, so a save can go through without opening a
        // picker.
        mThisTime = mData.getBeginTime();
        mNextTime = mData.getNextTime();
        thisTime.setText(mData.getBeginTime());
        nextTime.setText(mData.getNextTime());

        // Any drug with formula 2 switches to mode 2; the loop stops at the first one.
        for (int i = 0; i < mDataList.size(); i++){
            if(mDataList.get(i).getFormula() == 2){
                isArea = 2;
                break;
            }
        }
        if (isArea == 2) {
            saveInfoCreatineRl.setVisibility(View.VISIBLE);
        }
        // Hands patient, prescription and mode to the model before setAdapter asks it to update.
        model.setData(mPatientData, mData, isArea);
    }

    //设置头像和病人基本数据
    private void setPatientView(PatientBean data) {
        final String name = data.getName();
        final String avatar = data.getAvatar();
        final String sex = data.getSex();
        final Double height = data.getHeight();
        final Double weight = data.getWeight();
        final Double cr = data.getCr();
        final int age = data.getAge();
        // Any sex other than exactly 男 gets the female default image. A non-empty avatar URL then
        // replaces the default through Picasso.
        if (sex.equals("男")) {
            saveInfoAvatarIv.setImageResource(R.drawable.xk_default_male);
        } else {
            saveInfoAvatarIv.setImageResource(R.drawable.xk_default_female);
        }
        if(avatar!=null&&!avatar.equals("")){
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
        // Height, weight and creatinine rows are shown only for non-zero values, and a zero leaves
        // the row as laid out. The creatinine row is also shown by setView when isArea is 2, even
        // with a zero value.
        if(height!=0){
            saveInfoTallRl.setVisibility(View.VISIBLE);
            saveInfoTallTv.setText(String.valueOf(height));
        }
        if(weight!=0){
            saveInfoWeightRl.setVisibility(View.VISIBLE);
            saveInfoWeightTv.setText(String.valueOf(weight));
        }
        if(cr!=0){
            saveInfoCreatineRl.setVisibility(View.VISIBLE);
            saveInfoCreatineTv.setText(String.valueOf(cr));
        }
        saveInfoCancerTv.setText(data.getCancer());
        saveInfoStageTv.setText(data.getStage());
    }

    //根据病人状态显示发送选项
    private void setToPatient() {
        // Status 0 or 1 hides the send option and status 2 shows it. Any other status changes
        // nothing here and leaves isSend at 0.
        int patientCode = mPatientData.getStatus();
        switch(patientCode){
            case 0:
            case 1:
                prescriptionSaveSendLl.setVisibility(View.GONE);
                isSend = 1;
                break;

            case 2:
                prescriptionSaveSendLl.setVisibility(View.VISIBLE);
                isSend = 2;
                break;
        }

    }

    //判断药物的医嘱时间是否一样
    private boolean isInterval() {
        // Compares each interval to the first, with two nulls counted as equal, and an empty list
        // counts as the same. Example: intervals A, A, null give false at the third item, since
        // the first is not null.
        String interval = "";
        if (!mDataList.isEmpty()) {
            interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getInterval() == null ? interval != null : !mDataList.get(i).getInterval().equals(interval)) {
                    return false;
                }
            }
        }
        return true;
    }

    //保存计算结果
    public void saveEditData(int position, String data) {
        // Stores a dose typed in the row at position; postData sends it in place of the computed
        // result.
        mDataList.get(position).setTrueDosage(data);
    }

    @Override
    public void onDataSuccess(Object obj, int flag) {
        switch (flag) {
            case 3:
                // Flag 3 carries only the patient id, which postData sends and the share link
                // uses.
                mPatientData.setPatient((String) obj);
                break;
            case 4://病人信息
                mPatientData = (PatientBean) obj;
                setPatientView(mPatientData);
                break;
            case 5://商品化药物信息
                // The model's list replaces mDataList, so the adapter, postData and the
                // position-based drugSelection and drugIndex now all refer to this list.
                mDataList = (List<PrescriptionEventBean.ListBean>) ((List) obj);
                for(PrescriptionEventBean.ListBean bean : mDataList){
                    isAllComercial &= ((bean.getCommodity() != null && !bean.getCommodity().isEmpty()));
                }
                // Saving needs a product for every drug: otherwise both the save button and the
                // send row are hidden. With products, the send row follows isSend.
                if(isAllComercial){
                    prescriptionSaveSendLl.setVisibility(isSend == 1 ? View.GONE : View.VISIBLE);
                    prescriptionSaveBtn.setVisibility(View.VISIBLE);
                }
                else {
                    prescriptionSaveSendLl.setVisibility(View.GONE);
                    prescriptionSaveBtn.setVisibility(View.GONE);
                }
                mAdapter.updateDrugs(mDataList);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button label follows the checkbox, while isCheck sets the sent flag and what follows
        // a successful save.
        if (isChecked) {
            prescriptionSaveBtn.setText("分享");
            isCheck = 1;
        } else {
            prescriptionSaveBtn.setText("保存");
            isCheck = 0;
        }
    }


    //设置获取的信息
    private SavePostBean postData() {
        // Builds the request from the current state: the token from the cache, one item per drug
        // in mDataList order, then the header fields.
        SavePostBean body = new SavePostBean();
        body.setToken(mCache.getAsString("user"));
        List<SavePostBean.ListBean> list = new ArrayList<>();
        List<PrescriptionEventBean.ListBean> mList = mDataList;
        for (int i = 0; i < mList.size(); i++) {
            SavePostBean.ListBean item = new SavePostBean.ListBean();
            item.setName(mList.get(i).getName());
            item.setDosage(mList.get(i).getDosage());
            // A dose typed in the row (saveEditData) goes out where there is one, else the computed one.
            item.setTrueDosage(mList.get(i).getTrueDosage() != null ? mList.get(i).getTrueDosage() : mList.get(i).getResult());
            item.setRemark1(mList.get(i).getRemark1());
            item.setRemark2(mList.get(i).getRemark2());
            item.setTime(mList.get(i).getTime());
            item.setUnit(mList.get(i).getUnit());
            item.setUnit2(mList.get(i).getUnit2());
            item.setFormula(mList.get(i).getFormula());
            item.setRoute(mList.get(i).getRoute());
            item.setInterval(mList.get(i).getInterval());
            // For drugs with products, the product at the row's selected index is sent, both as
            // its id and as the whole object. The product picker result sets that index.
            if(mList.get(i).getCommodity() != null && !mList.get(i).getCommodity().isEmpty()){
                item.setCommercial(mList.get(i).getCommodity().get(mList.get(i).getSelected()).getId());
                item.setRecipeDrug(mList.get(i).getCommodity().get(mList.get(i).getSelected()));
            }
            list.add(item);
        }
        body.setList(list);
        body.setCategory(mData.getCategory());
        body.setPatient(mPatientData.getPatient());
        // A prescription without a name takes the one cached under prescription_name, and the
        // cache entry is then removed, so a second call finds none.
        String title = mData.getName();
        if(title == null || title.isEmpty()){
            title = mCache.getAsString("prescription_name");
            mCache.remove("prescription_name");
        }
        body.setName(title);
        // Dates are read from the text views, which the pickers and setView keep equal to
        // mThisTime and mNextTime.
        body.setBeginTime(thisTime.getText().toString());
        body.setNextTime(nextTime.getText().toString());
        body.setHeight(mPatientData.getHeight());
        body.setWeight(mPatientData.getWeight());
        body.setCr(mPatientData.getCr());
        body.setPrescriptionId(mData.getPrescriptionId());
        body.setSent(isCheck);
        return body;
    }


    @OnClick({R.id.this_time_rel, R.id.next_time_rel, R.id.prescription_save_btn})
    public void onViewClicked(View view) {
        // Both pickers open on today's date in yyyy-MM-dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        switch (view.getId()) {
            case R.id.this_time_rel:
                mThisDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.next_time_rel:
                mNextDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.prescription_save_btn:
                // Both dates must be set. The check reads the fields, which only setView and the
                // pickers change.
                if (!mThisTime.equals("") && !mNextTime.equals("")) {
                    // isClick is set before the post and cleared only when the save fails. While it
                    // is set, taps only show a toast and open the patient centre.
                    if(isClick == 0) {
                        isClick = 1;
                        bean = postData();
                        // The label goes back to 保存 while the post runs; the success path changes
                        // it to 返回.
                        prescriptionSaveBtn.setText("保存");
                        post(bean);
                    }
                    else{
                        ToastUtil.showToast("请稍候，正在更新服务器资料.");
                        Intent intent = new Intent(PrescriptionSaveActivity.this, PatientCenterActivity.class);
                        intent.putExtra("patient_data", mPatientData);
                        this.startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast(this, "请输入完整的医嘱时间");
                }


                break;
        }
    }

    //使用post方法向服务器发送医嘱信息
    private void post(SavePostBean body) {
        // Disabled until a response or a failure arrives, so taps during the request do nothing.
        prescriptionSaveBtn.setEnabled(false);

        String jsonStr = new Gson().toJson(body);
        Log.v("hz","savePresUse");

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        // The Gson JSON of SavePostBean is posted to the prescriptionUse path.
        Call<SuccessBean> call = postRetrofit.postToken("prescriptionUse", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Re-enabled on every response, so after a success only isClick still blocks a
                // second save.
                prescriptionSaveBtn.setEnabled(true);
                Log.v("hz", "请求code:" + response.code());
                // A null body, as Retrofit gives for a non-2xx status, only shows a toast. isClick
                // stays 1, so later taps lead to the patient centre instead of posting again.
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body().getSuccess() + " " + response.body().getError());
                    // A success of 1 keeps the returned pid in both the body and the field, for
                    // PreRecipeActivity.
                    if (response.body().getSuccess() == 1) {
                        body.setPid(response.body().getPid());
                        pid = response.body().getPid();
                        ToastUtil.showToast(PrescriptionSaveActivity.this, "保存成功");
                        prescriptionSaveBtn.setText("返回");
                        // With sending on, the purchase prompt opens and onActivityResult handles
                        // its result. Otherwise the flow ends at the patient centre and the
                        // prescription screens are dropped.
                        if(isCheck == 1){
                            Intent intent = new Intent(PrescriptionSaveActivity.this, PurchasablePromotActivity.class);
                            PrescriptionSaveActivity.this.startActivityForResult(intent, REQ_ASK_FOR_PURCHASEABLE);
                        }
                        else{
                            ToastUtil.showToast("请稍候，正在更新服务器资料.");
                            Intent intent = new Intent(PrescriptionSaveActivity.this, PatientCenterActivity.class);
                            intent.putExtra("patient_data", mPatientData);
                            PrescriptionSaveActivity.this.startActivity(intent);
                            closeActivity();
                        }

                    } else {
                        Log.i("PrescriptionSave", response.body().getError() + response.body().getMsg());
                        // A server-side failure frees the button for another try.
                        isClick = 0;
                        ToastUtil.showToast(PrescriptionSaveActivity.this, response.body().getError());
                    }
                } else {
                    ToastUtil.showToast(PrescriptionSaveActivity.this, "网络连接失败");
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                prescriptionSaveBtn.setEnabled(true);
                // A network failure also allows another try.
                isClick = 0;
                ToastUtil.showToast(PrescriptionSaveActivity.this, "网络连接失败");
            }
        });
    }

    //关闭到首页的所有activity
    private void closeActivity() {
        // Finishes this screen, then removes each listed name from ActivityTaskManager, including
        // the one init registered.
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

    @Override
    public void onChangeDrug(int position, PrescriptionEventBean.ListBean item) {
        // The picker gets the drug and its earlier choice, which is -1 before any pick. The row is
        // kept in drugIndex for the result.
        Intent intent = new Intent(this, CommoditiesSelectActivity.class);
        drugIndex = position;
        intent.putExtra("drug", item);
        intent.putExtra("select", drugSelection.get(drugIndex));
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The chosen index, or 0 if absent, is written to three places that must
                    // agree: drugSelection for the next picker, the adapter row, and the bean that
                    // postData reads.
                    int selected = data.getIntExtra("selected", 0);
                    drugSelection.set(drugIndex,selected);
                    mAdapter.updateTradeDrug(drugIndex,selected);
                    mDataList.get(drugIndex).setSelected(selected);
                    break;
                // Purchase prompt accepted: the saved request and pid go to PreRecipeActivity in a
                // bundle, and this screen closes.
                case REQ_ASK_FOR_PURCHASEABLE:
                    Log.i("xk","OK from purchasable!");
                    Bundle extras = new Bundle();
                    extras.putSerializable("result",bean);
                    extras.putString("pid",pid);
                    Intent newIntent = new Intent(this, PreRecipeActivity.class);
                    newIntent.putExtra("bundle",extras);
                    startActivity(newIntent);
                    finish();
                    break;
            }
        }
        // A cancelled purchase prompt with sending on opens the share dialog; with sending off
        // nothing happens here.
        if (resultCode == RESULT_CANCELED) {
            if(requestCode == REQ_ASK_FOR_PURCHASEABLE)
                if(isCheck == 1){
                FragmentManager manager = getSupportFragmentManager();
                ShareFragment dialog = new ShareFragment();
                Bundle bundle = new Bundle();
                String shareTitle = "示例助手";
                String doctor = mCache.getAsString("user_id");
                String name = mCache.getAsString("user_name");
                // The 医生 suffix is added only to a non-empty name.
                if (name != null && !name.equals("")) {
                    name = name + "医生";
                }
                // The share link is built from the server base, the doctor id from the cache and
                // the patient id.
                String shareUrl = Constant.SERVER + "/web/share_doctor_client#/patientCode/" + doctor + "/" + mPatientData.getPatient();
                String shareMessage = name + "为您创建了治疗方案，请点击查看";
                bundle.putString("share_title", shareTitle);
                bundle.putString("share_url", shareUrl);
                bundle.putString("share_message", shareMessage);
                dialog.setArguments(bundle);
                bundle.putString("number", mPatientData.getMobilePhone());
                dialog.show(manager, "share");


            }
        }
    }

    @Override
    protected int getContentView() {
        // Layout that holds the views named in the @BindView fields, which ButterKnife.bind in
        // onCreate looks up.
        return R.layout.activity_prescription_save;
    }
}
