/*
 * Lets the user write feedback on a plan and posts it through PrescriptionFeedbackModel, then
 * closes once the model reports success. The plan id comes from the prescription_id extra read in
 * init. Binding in onCreate fills the text field and wires the post button before any click can
 * reach onClick.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionFeedbackModel;
import com.fenmefen.tumourhelper.utils.ToastUtil;

//方案反馈编写页面
public class PrescriptionFeedbackActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.prescription_feedback_content_et)
    EditText prescriptionFeedbackContentEt;
    private PrescriptionFeedbackModel mModel;
    private String prescriptionId;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills prescriptionFeedbackContentEt and routes the post button's clicks to onClick.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mModel = new PrescriptionFeedbackModel(this);
        mModel.setInternetDataListener(this);
        prescriptionId = getIntent().getStringExtra("prescription_id");
    }

    @OnClick(R.id.prescription_feedback_post_btn)//提交按钮
    public void onClick() {
        String content = prescriptionFeedbackContentEt.getText().toString();
        String category = getIntent().getStringExtra("category");
        // Empty text only shows a prompt, and no request is sent.
        if (content.isEmpty()) {
            ToastUtil.showToast(this, "请输入反馈内容");
        } else {
            mModel.feedBack(content, prescriptionId);
        }
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        // Type 1 is the post result: its message string is shown and the page closes.
        if (type == 1) {
            ToastUtil.showToast(this, (String) data);
            finish();
        }
    }
}
