/*
 * Detail screen for a 付费 push item. It reads the WorkResultBean from the "data" extra and parses
 * its JSON body as WorkPayBean. It shows the sender's name, cancer, fee, avatar, sex and VIP mark,
 * and lists the content text of each body entry. onCreate finds the views first, then runs setData
 * before setView and setAdapter, because both read mData and mBody. Tapping the patient row opens
 * EMRActivity for the item's patient, and the send button opens an RongIM private chat with the
 * patient user.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkPayBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.adapter.WorkPayAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作-付费-详情
 */

public class WorkPayActivity extends BaseActivity {
    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private ScrollListView mPayLv;
    private TextView mFeeTv;
    private RelativeLayout mPatientRel;
    private Button mSendBtn;
    private WorkResultBean mData;
    private WorkPayBean mBody;
    private ImageView mVipIv;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setView();
        setClick();
        setAdapter();
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mPayLv = findViewById(R.id.work_pay_lv);
        mFeeTv = findViewById(R.id.work_pay_tv);
        mPatientRel = findViewById(R.id.mine_info);
        mSendBtn = findViewById(R.id.send_message_btn);
        mVipIv = findViewById(R.id.vip_iv);
    }

    private void setData() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
        // The body holds JSON text and is cast from its declared type to String before parsing.
        String body = (String) mData.getBody();
        mBody = new Gson().fromJson(body, new TypeToken<WorkPayBean>() {
        }.getType());
    }

    private void setView() {
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());
        mFeeTv.setText(mBody.getFee());

        // An empty avatar string skips loading, so the layout's default image stays.
        if (!mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }

        // Any sex value other than 女 shows the male icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }
        // The VIP mark is only ever shown here, never hidden.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        List<String> contentList = new ArrayList<>();
        // Each body entry is reduced to its content string, in order. For example, three entries
        // give three rows, and an empty list gives an empty list view.
        for (int i = 0; i < mBody.getList().size(); i++) {
            contentList.add(mBody.getList().get(i).getContent());
        }
        WorkPayAdapter payAdapter = new WorkPayAdapter(this, contentList);
        mPayLv.setAdapter(payAdapter);
    }

    private void setClick() {
        mPatientRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EMRActivity gets the item's linked patient id in the "patient_id" extra.
                Intent intent = new Intent(WorkPayActivity.this, EMRActivity.class);
                intent.putExtra("patient_id", mData.getPatient());
                startActivity(intent);
            }
        });
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RongIM's startPrivateChat takes the target user id and a title, so the chat
                // opens with the patient's uid and is titled with the item's name.
                RongIM.getInstance().startPrivateChat(WorkPayActivity.this, mData.getPatientUid(), mData.getName());
            }
        });
    }
}
