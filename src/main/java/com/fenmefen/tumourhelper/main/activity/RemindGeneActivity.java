/*
 * Shows a gene test reminder built from the WorkResultBean passed in the intent under "data". Its
 * body is parsed from JSON into a RemindGeneBean, and when that yields an object, the name, time
 * and link text are filled in. Without the extra, or when parsing yields null, the views keep
 * their layout defaults.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.RemindGeneBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

public class RemindGeneActivity extends BaseActivity {
    private WorkResultBean mData;
    private RemindGeneBean mBody;

    private TextView mGeneNameTv;
    private TextView mGeneTimeTv;
    private TextView mHrefTv;
    private RelativeLayout mAllResultRel;
    private ListView mLv;
    private Button mGeneClinicBtn;


    @Override
    protected int getContentView() {
        return R.layout.activity_remind_gene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        // setView dereferences mBody, so it runs only when parsing produced an object.
        if (mBody != null) {
            setView();
        }

    }

    private void init() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
    }


    private void setData() {
        if (mData == null) {
            getIntent().getStringExtra("push_id");
        } else {
            // The body must be a String; any other type throws ClassCastException on this cast.
            String message = (String) mData.getBody();
            mBody = new Gson().fromJson(message, new TypeToken<RemindGeneBean>() {
            }.getType());
        }
    }


    private void initView() {
        mGeneNameTv = findViewById(R.id.gene_result_name_tv);
        mGeneTimeTv = findViewById(R.id.gene_result_time_tv);
        mHrefTv = findViewById(R.id.gene_href_tv);
        mAllResultRel = findViewById(R.id.all_result_rel);
        mLv = findViewById(R.id.gene_result_lv);
        mGeneClinicBtn = findViewById(R.id.gene_clinic_btn);
    }

    private void setView() {
        mGeneNameTv.setText(mBody.getName());
        mGeneTimeTv.setText(mBody.getTime());
        // Example: a null or empty link text shows 查看更多> (see more), while a value such as 报告
        // shows 报告>.
        if(mBody.getHrefText()==null||mBody.getHrefText().equals("")){
            mHrefTv.setText("查看更多>");
        }else {
            mHrefTv.setText(mBody.getHrefText()+">");
        }
    }
}
