/*
 * Shows one patient's profile screen and routes to related screens. On create and on every restart
 * it reads a patient key from the "patient_data" or "person_data" intent extra and asks
 * PatientCenterModel for the patient record and timeline. All replies come back through
 * onDataSuccess, keyed by the request-code constants. The patient reply replaces mData, fills the
 * header views and only then attaches click listeners, so taps cannot reach the handlers before
 * mData is set. Click handlers either open another activity using fields of mData, or send a
 * further model request whose reply opens the next screen from onDataSuccess.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientDiaryActivity;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.bean.TimeLineBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.constant.GlobalVariable;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.TimeLineAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.TelephoneFragment;
import com.fenmefen.tumourhelper.model.PatientCenterModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.util.List;

public class PatientCenterActivity_bak extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private ImageView mAvatarIv;
    private TextView mNameTv;
    private ImageView mVipIv;
    private ImageView mSexIv;
    private TextView mCancerTv;
    private RelativeLayout mDrugRel;
    private RelativeLayout mResearchRel;
    private RelativeLayout mAccessRel;
    private RelativeLayout mInfoRel;
    private Button mSendBtn;
    private RelativeLayout mGeneRel;
    private ImageView mCallIv;
    private ACache mCache;
    private TextView mGeneTv;
    private PatientCenterModel model;
    private WorkResultBean mChemotherapyData;
    private WorkResultBean mGeneData;
    private PatientBean mData;
    private RecyclerView mPatientDiaryRv;
    private RelativeLayout mPatientDiaryRl;
    private List<TimeLineBean.ListBean> mTimeLineData;
    /**
     * Request codes matched against the requestCode argument of onDataSuccess; each one decides
     * how the returned object is cast and used.
     */
    private final int PATIENT_DATA = 1;
    private final int CHEMOTHERAPY_DATA = 2;
    private final int FOLLOW_DATA = 3;
    private final int GENE_DATA = 4;
    private final int GET_TIME_LINE = 5;

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before setData, because setData calls the model created there; initView
        // also runs first so the views exist when replies arrive.
        init();
        initView();
        setData();
        setToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so Baidu Mobile Stat can
        // record the time spent on this page.
        StatService.onPageStart(this, "患者的个人中心页");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches the record and timeline when the user returns from another screen, so changes
        // made there are shown. It then clears the shared PATIENT_ID that the drug entry sets
        // before opening PrescriptionChangeActivity.
        setData();
        GlobalVariable.PATIENT_ID = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "患者的个人中心页");
    }

    private void init() {
        // Registers this instance in the shared task manager under the key
        // "PatientCenterActivity", not the class name, so other code can look it up by that key.
        ActivityTaskManager.getInstance().putActivity("PatientCenterActivity", this);
        mCache = ACache.get(this);
        model = new PatientCenterModel(this);
        // The model reports every result back to onDataSuccess on this activity.
        model.setInternetDataListener(this);
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mVipIv = findViewById(R.id.vip_iv);
        mDrugRel = findViewById(R.id.drug_rel);
        mResearchRel = findViewById(R.id.research_rel);
        mAccessRel = findViewById(R.id.access_rel);
        mInfoRel = findViewById(R.id.mine_info);
        mSendBtn = findViewById(R.id.send_message_btn);
        mGeneRel = findViewById(R.id.gene_rel);
        mPatientDiaryRv = findViewById(R.id.xk_patient_diary_rcv);
        mPatientDiaryRl = findViewById(R.id.xk_patient_diary_rl);
        mCallIv = findViewById(R.id.patient_call_iv);
    }

    private void setView() {
        // Does nothing until mData has been set, either by the "patient_data" extra or by a
        // patient reply.
        if (mData != null) {
            mNameTv.setText(mData.getName());
            mCancerTv.setText(mData.getCancer());
            // An empty avatar string skips the image load and leaves the layout's default picture.
            if (!mData.getAvatar().equals(""))
                Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
            // Only the exact strings "女" and "男" pick an icon; any other value, including an empty
            // one, hides the sex icon.
            if (mData.getSex().equals("女")) {
                mSexIv.setImageResource(R.drawable.xk_female);
            } else if (mData.getSex().equals("男")) {
                mSexIv.setImageResource(R.drawable.xk_male);
            } else
                mSexIv.setVisibility(View.GONE);
            // The VIP badge is only ever shown here, never hidden, so its default visibility comes
            // from the layout.
            if (mData.getVip() == 1)
                mVipIv.setVisibility(View.VISIBLE);
            if (mData.getHasGene() == 1 && mGeneTv != null)
                mGeneTv.setText("基因检测报告");
        }
    }

    private void setTimeLineAdapter() {
        // Builds a fresh adapter on each timeline reply, so a refetch after restart replaces the
        // list rather than appending to it.
        TimeLineAdapter adapter = new TimeLineAdapter(mTimeLineData, this);
        mPatientDiaryRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPatientDiaryRv.setAdapter(adapter);
    }

    /**
     * 设置获取的数据
     */
    private void setData() {
        // Both extras are checked independently, so if both are present two record requests and
        // two timeline requests are sent. The "patient_data" path also sets mData right away,
        // while the "person_data" path leaves mData unset until the reply arrives.
        if (getIntent().getSerializableExtra("patient_data") != null) {
            mData = (PatientBean) getIntent().getSerializableExtra("patient_data");
            model.getPatientData(mData.getPatient(), false);
            model.getTimeLine(mData.getPatient());
        }
        if (getIntent().getSerializableExtra("person_data") != null) {
            PersonSearchBean data = (PersonSearchBean) getIntent().getSerializableExtra("person_data");
            model.getPatientData(data.getPatient(), false);
            model.getTimeLine(data.getPatient());
        }
    }

    private void setClick() {
        // Called from the patient reply rather than from onCreate, because every click handler
        // reads mData. On a refetch it runs again and simply reassigns the same listeners.
        mDrugRel.setOnClickListener(this);
        mAccessRel.setOnClickListener(this);
        mResearchRel.setOnClickListener(this);
        mInfoRel.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        mGeneRel.setOnClickListener(this);
        mCallIv.setOnClickListener(this);
        mPatientDiaryRl.setOnClickListener(this);
    }

    private void setToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drug_rel:
                // An empty push id sends the user to change the prescription; otherwise the
                // chemotherapy result stored from the CHEMOTHERAPY_DATA reply is shown.
                if (mData.getPushId().equals("")) {
                    // Set just before starting the screen and cleared in onRestart when this
                    // screen comes back to the front.
                    GlobalVariable.PATIENT_ID = mData.getPatient();
                    Intent intent = new Intent(this, PrescriptionChangeActivity.class);
                    intent.putExtra("cancer", mData.getCancer());
                    intent.putExtra("patient_id", mData.getPatient());
                    startActivity(intent);
                } else {
                    ActivityUtil.startActivityOneBundle(this, WorkChemotherapyActivity.class, "data", mChemotherapyData);
                }
                break;
            case R.id.access_rel:
                // Passing true marks this request apart from the plain record loads, which pass
                // false; its reply is handled in onDataSuccess, which picks the follow-up screen.
                model.getPatientData(mData.getPatient(), true);
                break;
            case R.id.research_rel:
                //跳转到处方临床试验界面
                Intent intent = new Intent(PatientCenterActivity_bak.this, PrescriptionClinicActivity.class);
                intent.putExtra("patient_id", mData.getId());
                intent.putExtra("cancer", mData.getCancer());
                startActivity(intent);
                break;
            case R.id.send_message_btn:
                RongIM.getInstance().startPrivateChat(PatientCenterActivity_bak.this, mData.getPatientUid(), mData.getName());
                break;
            case R.id.gene_rel:
                // When a report is on file, the gene data is fetched and shown from the GENE_DATA
                // reply; otherwise the gene list for the patient's cancer opens at once.
                if (mData.getHasGene() == 1)
                    //有检测报告的患者
                    model.getGeneData(mData.getPatient());
                else
                    //没有基因检测报告的患者
                    ActivityUtil.startActivityWithData(this, GeneListActivity.class, "cancer", mData.getCancer(), false);
                break;
            case R.id.mine_info:
                Intent intent1 = new Intent(this, EMRActivity.class);
                intent1.putExtra("patient_id", mData.getPatient());
                startActivity(intent1);
                break;
            case R.id.patient_call_iv:
                // The phone dialog receives both numbers and the patient key as arguments and is
                // shown under the tag "call".
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("patient_phone", mData.getMobilePhone());
                bundle.putString("family_phone", mData.getEmergencyPhone());
                bundle.putString("patient", mData.getPatient());
                TelephoneFragment dialogFragment = new TelephoneFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(fm, "call");
                break;
            case R.id.xk_patient_diary_rl:
                startActivity(new Intent(this, PatientDiaryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataSuccess(Object object, int requestCode) {
        // Logs each reply code at verbose level under the tag "hz".
        Log.v("hz", "收到" + requestCode);
        switch (requestCode) {
            case PATIENT_DATA:
                mData = (PatientBean) object;
                // A non-empty push id triggers a chemotherapy fetch, and its reply fills
                // mChemotherapyData for the drug entry.
                if (!mData.getPushId().equals(""))
                    model.getChemotherapyData(mData.getPushId());
                // Status 2 reveals the chat button; any other status leaves the layout's default
                // visibility.
                if (mData.getStatus() == 2)
                    mSendBtn.setVisibility(View.VISIBLE);
                setView();
                setClick();
                break;
            case CHEMOTHERAPY_DATA:
                mChemotherapyData = (WorkResultBean) object;
                break;
            case FOLLOW_DATA:
                // Unboxes an Integer reply: 1 opens the existing follow-up screen, and any other
                // value opens the screen for adding one.
                int follow = (int) object;
                if (follow == 1) {
                    Intent intent2 = new Intent(PatientCenterActivity_bak.this, PatientAccessActivity.class);
                    // The record is both cached under "patient_data" and passed as an extra, so
                    // the next screen can read it either way.
                    mCache.put("patient_data",mData);
                    intent2.putExtra("patient_data", mData);
                    startActivity(intent2);

                } else {
                    Intent intent2 = new Intent(PatientCenterActivity_bak.this, PatientAccessAddActivity.class);
                    mCache.put("patient_data",mData);
                    intent2.putExtra("patient_data", mData);
                    startActivity(intent2);
                }
                break;
            case GENE_DATA:
                mGeneData = (WorkResultBean) object;
                ActivityUtil.startActivityOneBundle(this, WorkGeneResultActivity.class, "data", mGeneData);
                break;
            case GET_TIME_LINE:
                mTimeLineData = (List<TimeLineBean.ListBean>) object;
                // A null list leaves the previous adapter, if any, in place.
                if (null != mTimeLineData) {
                    setTimeLineAdapter();
                }
                break;
        }
    }
}
