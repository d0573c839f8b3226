/*
 * Shows the chosen side-effect grade and, when its button is pressed, sends the result back and
 * clears the side-effect screens. setData reads the "title", "detail", "system" and "level" extras
 * into fields and wraps them in a SideEffectLevelBean. setView renders them with the system prefix
 * in a smaller font. setClick posts the bean as a DiseaseResultEvent on the default EventBus, then
 * removes from ActivityTaskManager the five screens of this flow that registered themselves by
 * name.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.eventbus.DiseaseResultEvent;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Descriptions: 医务管理_副作用_结果显示
 *
 */

public class DiseaseEventResultActivity extends BaseActivity {

    /**
     * Built only in setData and then sent unchanged in the posted event, so any subscriber
     * receives the level, name, system and detail that this screen was opened with.
     */
    private ChemotherapyDetailBean.ListBean.SideEffectLevelBean mData;
    private String mDetail;
    private String mTitle;
    private String mSystem;

    private TextView mTitleTv;
    private TextView mDetailTv;
    private TextView mLevelTv;
    private Button mBtn;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_event_result;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TraceBean traceBean = new TraceBean();
        traceBean.setDetail(mData.getDetail());
        traceBean.setLevel(mData.getLevel());
        traceBean.setName(mData.getName());
        traceBean.setSystem(mData.getSystem());
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("DiseaseEventResultActivity", this);
    }

    private void initView() {
        mTitleTv = findViewById(R.id.disease_event_result_title);
        mDetailTv = findViewById(R.id.disease_event_result_detail);
        mLevelTv = findViewById(R.id.disease_event_result_level);
        mBtn = findViewById(R.id.disease_result_out_btn);
    }

    /**
     * This must run before setView, which reads mSystem and mTitle. A missing "system" extra would
     * leave mSystem null, and the span length in setView would then throw.
     */
    private void setData() {
        mTitle = getIntent().getStringExtra("title");
        mDetail = getIntent().getStringExtra("detail");
        mSystem = getIntent().getStringExtra("system");
        mData = new ChemotherapyDetailBean.ListBean.SideEffectLevelBean();
        mData.setLevel(getIntent().getStringExtra("level"));
        mData.setName(mTitle);
        mData.setSystem(mSystem);
        mData.setDetail(mDetail);
    }

    private void setView() {
        mLevelTv.setText(getIntent().getStringExtra("level"));
        // The text is the system followed by the title, e.g. "CTCAE" and "A-B" give "CTCAEA-B".
        SpannableStringBuilder textSpan = new SpannableStringBuilder(mSystem + mTitle);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);    // 第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
        // The span covers only the characters [0, mSystem.length()). With "CTCAE", the first five
        // characters are drawn at 10dip and the title keeps the TextView's own size. Because of
        // INCLUSIVE_EXCLUSIVE, text inserted at the start would also take the small size.
        textSpan.setSpan(sizeSpan, 0, mSystem.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTitleTv.setText(textSpan);


        mDetailTv.setText(mDetail);
    }

    private void setClick() {
        mBtn.setOnClickListener((View view) -> {
            try {
                // The event is posted before any screen is removed, so subscribers get it even if
                // a later removal throws. Any exception is logged and reported with a short toast.
                EventBus.getDefault().post(new DiseaseResultEvent(mData));
                // Each key matches the string that activity passes to putActivity in its init,
                // including this activity's own key.
                ActivityTaskManager.getInstance().removeActivity("DiseaseEventActivity");
                ActivityTaskManager.getInstance().removeActivity("DiseaseActivity");
                ActivityTaskManager.getInstance().removeActivity("DiseaseListActivity");
                ActivityTaskManager.getInstance().removeActivity("DiseaseDetailActivity");
                ActivityTaskManager.getInstance().removeActivity("DiseaseEventResultActivity");
            } catch (Exception e) {
                Log.e("DiseaseEventResult", "closing side-effect flow failed", e);
                Toast.makeText(DiseaseEventResultActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
