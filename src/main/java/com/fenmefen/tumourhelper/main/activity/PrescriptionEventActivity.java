/*
 * Displays a plan's dose items and the chosen patient's details, lets the user pick this and next
 * order dates, and forwards the plan and patient to PrescriptionSaveActivity. Plan and patient
 * arrive as serializable intent extras, and setView, setPatientView and setAdapter all read the
 * fields that setData fills. When the patient has no id, the model fetches one, and onDataSuccess
 * attaches the click listeners only after it arrives. Dosages edited through saveEditData and
 * patient metrics copied by saveData travel with the plan on save.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionEventAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionEventModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.NumberUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//方案剂量计算页
public class PrescriptionEventActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private List<PrescriptionEventBean.ListBean> mDataList;
    private ScrollListView mLv;
    private Button mSaveBtn;
    private PrescriptionEventBean mData;
    private PrescriptionEventAdapter mAdapter;
    private RelativeLayout mThisTimeRel, mNextTimeRel, mLastRemarkRel, mAreaRel, mCrRel;
    private TextView mThisTimeTv, mNextTimeTv, mNameTv, mWeightTv, mHeightTv, mAgeTv, mCancerTv, mCrTv, mLastRemarkTv, mIntervalTv;
    /**
     * Chosen dates in yyyy-MM-dd form. setView seeds them from the plan, the pickers replace them,
     * and both must be non-empty for save to proceed.
     */
    private String mThisTime = "";
    private String mNextTime = "";
    private CustomDatePicker mThisDatePicker, mNextDatePicker;
    private PrescriptionEventModel model;
    private PatientBean mPatientData;
    private ImageView mAvatarIv, mSexIv;
    private ACache mCache;
    /**
     * Stays 1 unless setView finds an item with formula 2. It decides whether the Cr row is shown
     * and is passed to the model.
     */
    private Integer isArea = 1;
    private ScrollListView mSpecialLv;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates the model that setData may call, initView finds the views
        // that setClick uses, and every later step reads mData, mDataList or mPatientData as
        // filled by setData.
        init();
        initView();
        initDatePicker();
        setData();
        setView();
        setPatientView(mPatientData);
        setAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing started here is ended under the same page name in onPause.
        StatService.onPageStart(this, "方案剂量计算页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "方案剂量计算页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //初始化
    private void init() {
        // Registers this instance in the task manager under the key PrescriptionEventActivity.
        ActivityTaskManager.getInstance().putActivity("PrescriptionEventActivity", this);
        model = new PrescriptionEventModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
        // Writes the marker "save" under the cache key prescription_save each time this page is
        // created.
        mCache.put("prescription_save", "save");
    }

    //找id
    private void initView() {
        mLv = findViewById(R.id.prescription_event_lv);
        mSpecialLv = findViewById(R.id.prescription_special_lv);
        mThisTimeRel = findViewById(R.id.this_time_rel);
        mNextTimeRel = findViewById(R.id.next_time_rel);
        mLastRemarkRel = findViewById(R.id.prescription_event_remark_rel);
        mLastRemarkTv = findViewById(R.id.prescription_event_remark_tv);
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mAgeTv = findViewById(R.id.age_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mNameTv = findViewById(R.id.name_tv);
        mCrTv = findViewById(R.id.cr_tv);
        mHeightTv = findViewById(R.id.height_tv);
        mWeightTv = findViewById(R.id.weight_tv);
        mThisTimeTv = findViewById(R.id.this_time);
        mNextTimeTv = findViewById(R.id.next_time);
        mIntervalTv = findViewById(R.id.prescription_event_interval_tv);
        mSaveBtn = findViewById(R.id.prescription_save_btn);
        mAreaRel = findViewById(R.id.area_rel);
        mCrRel = findViewById(R.id.cr_rel);
    }

    //设置数据
    private void setData() {
        // The caller must supply both prescription_data and patient_data extras, since their
        // contents are read directly.
        mData = (PrescriptionEventBean) getIntent().getSerializableExtra("prescription_data");
        mDataList = mData.getList();
        mPatientData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        // A patient with no id triggers a lookup through the model, and the listeners are attached
        // in onDataSuccess instead. Saving and date picking stay inactive until the id arrives.
        if (mPatientData.getPatient() == null || mPatientData.getPatient().equals("")) {
            model.getPatientId(mPatientData);
        } else {
            setClick();
        }
    }

    //设置适配器
    private void setAdapter() {
        // An empty item list leaves both lists and the interval text untouched.
        if (mDataList.isEmpty()) {
            return;
        }
        // When every item shares one interval, it is shown once in mIntervalTv and the adapter
        // gets true. Otherwise the interval text is hidden and false is passed.
        if (isInterval()) {
            mIntervalTv.setText(mDataList.get(0).getInterval());
            if (mDataList != null) {
                // The adapter is created once, and later calls only refresh it from the same list.
                if (mAdapter == null) {
                    mAdapter = new PrescriptionEventAdapter(this, mDataList, true);
                    mLv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The special list is filled only when the plan has a non-empty sub list, and the
                // plan cycle is passed along with it.
                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    mSpecialLv.setAdapter(new PrescriptionSpecialAdapter(this, mData.getSubList(), mData.getCycle()));
                }
            }
            Log.v("hz", "所有周期相同");
        } else {
            mIntervalTv.setVisibility(View.GONE);
            if (mDataList != null) {
                if (mAdapter == null) {
                    mAdapter = new PrescriptionEventAdapter(this, mDataList, false);
                    mLv.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                if (mData.getSubList() != null && !mData.getSubList().isEmpty()) {
                    mSpecialLv.setAdapter(new PrescriptionSpecialAdapter(this, mData.getSubList(), mData.getCycle()));
                }
            }
            Log.v("hz", "有不同周期");
        }
    }

    //设置点击事件
    private void setClick() {
        mSaveBtn.setOnClickListener(this);
        mThisTimeRel.setOnClickListener(this);
        mNextTimeRel.setOnClickListener(this);
    }

    //把患者信息写入方案数据
    private void saveData() {
        // Age and Cr are copied only when non-zero, so a zero keeps the plan's existing value.
        // Height and weight always overwrite.
        if (mPatientData.getAge() != 0) {
            mData.setAge(mPatientData.getAge());
        }
        if (mPatientData.getCr() != 0) {
            mData.setCr(mPatientData.getCr());
        }
        mData.setHeight(mPatientData.getHeight());
        mData.setWeight(mPatientData.getWeight());
    }

    //点击事件
    @Override
    public void onClick(View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        switch (v.getId()) {
            case R.id.patient_rel:
                // Opens patient selection only when no patient_id extra was passed.
                if (getIntent().getStringExtra("patient_id") == null) {
                    startActivity(new Intent(this, PatientSelectActivity.class));
                }
                break;
            case R.id.this_time_rel:
                // Each picker opens preset to today's date in the yyyy-MM-dd form built above.
                mThisDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.next_time_rel:
                mNextDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.prescription_save_btn:
                if (mPatientData != null) {
                    Intent intent = new Intent(this, PrescriptionSaveActivity.class);
                    intent.putExtra("this_time", mThisTime);
                    intent.putExtra("next_time", mNextTime);
                    Bundle bundle = new Bundle();
                    // saveData runs before mData goes into the bundle, so the copied patient
                    // metrics are sent with it.
                    saveData();
                    bundle.putSerializable("prescription_data", mData);
                    bundle.putSerializable("patient_data", mPatientData);
                    intent.putExtras(bundle);
                    // A non-zero re_code on the incoming intent is forwarded as 1.
                    if (getIntent().getIntExtra("re_code", 0) != 0) {
                        intent.putExtra("re_code", 1);
                    }
                    // Both dates must be set, either seeded from the plan or picked. Otherwise a
                    // toast asks for complete order times and nothing starts.
                    if (!mThisTime.equals("") && !mNextTime.equals("")) {
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(this, "请输入完整的医嘱时间");
                    }
                } else {
                    ToastUtil.showToast(this, "请添加患者信息");
                }
                break;
            default:
                break;
        }
    }

    //设置时间选择器
    private void initDatePicker() {
        // Both pickers allow dates from the current minute up to 2100-01-01 00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        mThisDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns yyyy-MM-dd HH:mm, and splitting on the space keeps only the
                // date part for display and for mThisTime.
                mThisTimeTv.setText(time.split(" ")[0]);
                mThisTime = time.split(" ")[0];
            }
        }, now, "2100-01-01 00:00");

        mThisDatePicker.showSpecificTime(false);
        mThisDatePicker.setIsLoop(false);
        mNextDatePicker = new CustomDatePicker(this, time -> {
            // Same split as the first picker, keeping only the date part for mNextTime.
            mNextTimeTv.setText(time.split(" ")[0]);
            mNextTime = time.split(" ")[0];
        }, now, "2100-01-01 00:00");

        mNextDatePicker.showSpecificTime(false);
        mNextDatePicker.setIsLoop(false);
    }

    private void setView() {
        // Seeds the chosen dates from the plan, so save can proceed without reopening the pickers.
        mThisTime = mData.getBeginTime();
        mNextTime = mData.getNextTime();
        mThisTimeTv.setText(mData.getBeginTime());
        mNextTimeTv.setText(mData.getNextTime());
        // The last-remark row is shown only when the plan carries non-empty remark text.
        if (mData.getLastRemark() != null && !mData.getLastRemark().equals("")) {
            mLastRemarkTv.setText(mData.getLastRemark());
            mLastRemarkRel.setVisibility(View.VISIBLE);
        }
        // Stops at the first item with formula 2. For example, formulas 1, 2, 1 set isArea to 2 at
        // the second item.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getFormula() == 2) {
                isArea = 2;
                break;
            }
        }
        if (isArea == 2) {
            mCrRel.setVisibility(View.VISIBLE);
        }
        // The model receives the patient, the plan and the final isArea value.
        model.setData(mPatientData,mData, isArea);

    }

    //设置患者信息
    private void setPatientView(PatientBean data) {
        String name = data.getName();
        String avatar = data.getAvatar();
        String sex = data.getSex();
        Double height = data.getHeight();
        Double weight = data.getWeight();
        Double cr = data.getCr();
        int age = data.getAge();
        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps what it
        // had.
        if (avatar != null && !avatar.equals("")) {
            Picasso.with(this).load(avatar).into(mAvatarIv);
        }
        // Sex 男 selects the male icon, and any other value selects the female icon.
        if (sex.equals("男")) {
            Picasso.with(this).load(R.drawable.xk_male).into(mSexIv);

        } else {
            Picasso.with(this).load(R.drawable.xk_female).into(mSexIv);
        }
        mNameTv.setText(name);
        mAgeTv.setText(String.valueOf(age));
        // NumberUtil formats each number before the cm, kg and μmol/L suffixes are added.
        mHeightTv.setText(NumberUtil.getPrettyNumber(height) + "cm");
        mWeightTv.setText(NumberUtil.getPrettyNumber(weight) + "kg");
        mCrTv.setText(NumberUtil.getPrettyNumber(cr) + "μmol/L");
        mCancerTv.setText(data.getCancer() + " " + data.getStage());
    }

    //判断存不存在不同周期
    private boolean isInterval() {
        // Compares every interval to the first. Intervals A, A, B return false at the third item,
        // and an empty list returns true.
        String interval = "";
        if (!mDataList.isEmpty()) {
            interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).getInterval().equals(interval)) {
                    return false;
                }
            }
        }
        return true;
    }

    //存储新的数据
    public void saveEditData(int position, String dosage) {
        // Replaces the true dosage of the item at position in the list held by this page and given
        // to its adapter. position must be a valid index.
        mDataList.get(position).setTrueDosage(dosage);
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        // Type 3 carries the patient id requested in setData. Storing it and attaching the click
        // listeners completes setup.
        if (type == 3) {
            mPatientData.setPatient((String) data);
            setClick();
        }
    }
}
