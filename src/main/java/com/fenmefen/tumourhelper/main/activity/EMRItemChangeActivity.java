/*
 * Edits a single field of a patient record, picked by the "item_code" extra, and hands the change
 * back through EventBus instead of the network. setData reads the bean and the code and calls
 * initItem, which sets the toolbar title, current value, hint and keyboard type. The button's
 * listener calls changeItem with the same code; it checks the text, writes it into the bean and
 * posts a PatientMessageEvent before finishing. initView must run before setData because initItem
 * writes to the views it looks up, while setClick may come earlier because the listener reads
 * mCode only when pressed.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.eventbus.PatientMessageEvent;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.NumberUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EMRItemChangeActivity extends BaseActivity {
    private ACache mCache;

    private Toolbar mToolbarFirst;
    private TextView mToolbarTv;
    private EditText mEdt;
    private Button mBtn;
    private PatientBean mData;

    /**
     * These seven codes must match the "item_code" values that senders put in the intent; initItem
     * and changeItem switch on the same set.
     */
    private final int ITEM_HEIGHT = 1;
    private final int ITEM_WEIGHT = 2;
    private final int ITEM_CR = 3;
    private final int ITEM_WORK = 4;
    private final int ITEM_PHONE = 5;
    private final int ITEM_EMERGENCY = 6;
    private final int ITEM_NAME = 7;
    private int mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        setData();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mToolbarFirst = findViewById(R.id.main_toolBar);
        mToolbarTv = findViewById(R.id.main_toolBar_title);
        mEdt = findViewById(R.id.change_item_edt);
        mBtn = findViewById(R.id.change_item_btn);
        // The up arrow is enabled only when an action bar exists, since getSupportActionBar
        // returns null otherwise.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setClick() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeItem(mCode);
            }
        });
    }

    private void setData() {
        mData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        // A missing extra gives 0, which matches no case: the editor stays blank, the title keeps
        // its layout text and pressing the button does nothing.
        mCode = getIntent().getIntExtra("item_code", 0);
        initItem(mCode);
    }

    private void initItem(int Code) {
        switch (Code) {
            case ITEM_HEIGHT:
                mToolbarTv.setText("修改身高");
                // Numeric items show the stored value through NumberUtil.getPrettyNumber, while
                // text items take the bean's string getters directly.
                mEdt.setText(NumberUtil.getPrettyNumber(mData.getHeight()));
                mEdt.setHint("请输入身高（cm）");
                mEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_WEIGHT:
                mToolbarTv.setText("修改体重");
                mEdt.setText(NumberUtil.getPrettyNumber(mData.getWeight()));
                mEdt.setHint("请输入体重（kg）");
                mEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_CR:
                mToolbarTv.setText("修改血清肌酐");
                mEdt.setText(NumberUtil.getPrettyNumber(mData.getCr()));
                mEdt.setHint("请输入血清肌酐（μmol/L）");
                mEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_WORK:
                mToolbarTv.setText("修改职业");
                mEdt.setText(mData.getOccupation());
                mEdt.setHint("请输入职业");
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_PHONE:
                mToolbarTv.setText("修改电话");
                mEdt.setText(mData.getMobilePhone());
                mEdt.setHint("请输入电话");
                // The two phone items switch the keyboard to phone input, the three measures to
                // decimal input; the other items keep the input type from the layout.
                mEdt.setInputType(InputType.TYPE_CLASS_PHONE);
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_EMERGENCY:
                mToolbarTv.setText("修改紧急联系电话");
                mEdt.setText(mData.getEmergencyPhone());
                mEdt.setInputType(InputType.TYPE_CLASS_PHONE);
                mEdt.setHint("请输入紧急联系电话");
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
            case ITEM_NAME:
                mToolbarTv.setText("修改姓名");
                mEdt.setText(mData.getName());
                mEdt.setHint("请输入姓名");
                mEdt.setHintTextColor(Color.parseColor("#C3C3C3"));
                break;
        }
    }

    /**
     * Each case follows one pattern: refuse an empty editor with a toast, store the value in
     * mData, post the whole bean and finish. A break inside the checks leaves the switch before
     * the post, so invalid input keeps the screen open and leaves that field of the bean
     * unchanged.
     */
    private void changeItem(int Code) {
        switch (Code) {
            case ITEM_HEIGHT:
                // Only the exact empty string counts as empty; text made of spaces passes this
                // check.
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入身高");
                    break;
                } else {
                    try {
                        // Double.valueOf accepts forms such as "170" or "170.5" (stored as 170.5)
                        // and ignores surrounding spaces; text like "1.2.3" throws
                        // NumberFormatException, which shows the same prompt as empty input.
                        mData.setHeight(Double.valueOf(mEdt.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(this, "请输入身高");
                        break;
                    }
                }
                // The event carries the bean object itself, so subscribers get every field of the
                // record, not only the edited one; nothing is saved or sent to the server in this
                // activity.
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_WEIGHT:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入体重");
                    break;
                } else {
                    try {
                        mData.setWeight(Double.valueOf(mEdt.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(this, "请输入体重");
                        break;
                    }
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_CR:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入血清肌酐");
                    break;
                } else {
                    try {
                        mData.setCr(Double.valueOf(mEdt.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(this, "请输入血清肌酐");
                        break;
                    }
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_WORK:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入职业");
                    break;
                } else {
                    // Text items store the editor's content as typed, with no trimming or format
                    // check, so a phone number is kept exactly as entered.
                    mData.setOccupation(mEdt.getText().toString());
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_PHONE:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入电话");
                    break;
                } else {
                    mData.setMobilePhone(mEdt.getText().toString());
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_EMERGENCY:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入紧急电话");
                    break;
                } else {
                    mData.setEmergencyPhone(mEdt.getText().toString());
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;
            case ITEM_NAME:
                if (mEdt.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入姓名");
                    break;
                } else {
                    mData.setName(mEdt.getText().toString());
                }
                EventBus.getDefault().post(new PatientMessageEvent(mData));
                finish();
                break;

        }
    }

    @Override
    protected int getContentView() {
        // The views looked up in initView must exist in this layout.
        return R.layout.activity_emr_item_change;
    }
}
