/*
 * Shows a patient record passed in as a PatientBean under the "patient_data" extra, lets the user
 * edit its fields, and saves it through EMRMessageModel. onCreate wires the views, date picker,
 * toolbar and click handlers, reads the bean into mData, and then renders it. Seven rows open
 * EMRItemChangeActivity with an item code and the bean. Sex, marital status and birthday are
 * edited here by mutating mData directly. A PatientMessageEvent on EventBus replaces mData and
 * redraws the screen. Saving from the button or the toolbar calls model.saveData(mData); result
 * code 1 broadcasts a PatientEvent and closes the screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.eventbus.PatientEvent;
import com.fenmefen.tumourhelper.eventbus.PatientMessageEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.EMRMessageModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.TimeUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EMRMessageActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {
    /**
     * Each value is sent as the "item_code" extra by one row in onClick. Sex, birthday and marital
     * status have no code because they are edited on this screen.
     */
    private final int ITEM_HEIGHT = 1;
    private final int ITEM_WEIGHT = 2;
    private final int ITEM_CR = 3;
    private final int ITEM_WORK = 4;
    private final int ITEM_PHONE = 5;
    private final int ITEM_EMERGENCY = 6;
    private final int ITEM_NAME = 7;

    private TextView mNameChangeTv;
    private Toolbar mToolbar;
    private TextView mSexTv;
    private TextView mHeightTv;
    private TextView mWeightTv;
    private TextView mCrTv;
    private TextView mBirthdayTv;
    private TextView mWorkTv;
    private TextView mPhoneTv;
    private TextView mEmergencyTv;
    private TextView mMarryTv;
    private Button btnSave;
    private RelativeLayout mNameRel;
    private RelativeLayout mSexRel;
    private RelativeLayout mHeightRel;
    private RelativeLayout mWeightRel;
    private RelativeLayout mCrRel;
    private RelativeLayout mBirthdayRel;
    private RelativeLayout mWorkRel;
    private RelativeLayout mPhoneRel;
    private RelativeLayout mEmergencyRel;
    private RelativeLayout mMarryRel;
    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private ACache mCache;

    /**
     * The bean being edited. In-place edits mutate it, both save paths send it, and onMessageEvent
     * swaps in a new instance.
     */
    private PatientBean mData;
    private CustomDatePicker mDatePicker;

    private EMRMessageModel model;

    /**
     * Index last tapped in the sex dialog (sexChoice) and the marital dialog (MarryChoice). Each
     * is reset to 0 when its dialog opens.
     */
    int sexChoice;
    int MarryChoice;


    @Override
    protected int getContentView() {
        return R.layout.activity_emr_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        initDatePicker();
        setToolbar();
        setClick();
        setData();
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, EventBus keeps delivering
        // PatientMessageEvent to this finished instance.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // Registered on creation so a PatientMessageEvent posted while EMRItemChangeActivity is in
        // front still reaches this screen.
        EventBus.getDefault().register(this);
        model = new EMRMessageModel(this);
        // Makes this activity the receiver of the model's onDataSuccess callbacks.
        model.setInternetDataListener(this);
        mCache = ACache.get(this);

        // Stores this instance in the shared ActivityTaskManager under the key "EMRActivity", so
        // other code can look it up by that key.
        ActivityTaskManager.getInstance().putActivity("EMRActivity", this);

    }

    private void initView() {
        btnSave = findViewById(R.id.btn_save);

        mNameChangeTv = findViewById(R.id.emr_name_change_tv);
        mSexTv = findViewById(R.id.emr_sex_tv);
        mHeightTv = findViewById(R.id.emr_height_tv);
        mWeightTv = findViewById(R.id.emr_weight_tv);
        mCrTv = findViewById(R.id.emr_cr_tv);
        mBirthdayTv = findViewById(R.id.emr_birthday_tv);
        mWorkTv = findViewById(R.id.emr_work_tv);
        mPhoneTv = findViewById(R.id.emr_phone_tv);
        mEmergencyTv = findViewById(R.id.emr_emergency_phone_tv);
        mMarryTv = findViewById(R.id.emr_marry_tv);

        mNameRel = findViewById(R.id.emr_name_rel);
        mSexRel = findViewById(R.id.emr_sex_rel);
        mHeightRel = findViewById(R.id.emr_height_rel);
        mWeightRel = findViewById(R.id.emr_weight_rel);
        mCrRel = findViewById(R.id.emr_cr_rel);
        mBirthdayRel = findViewById(R.id.emr_birthday_rel);
        mWorkRel = findViewById(R.id.emr_work_rel);
        mPhoneRel = findViewById(R.id.emr_phone_rel);
        mEmergencyRel = findViewById(R.id.emr_emergency_phone_rel);
        mMarryRel = findViewById(R.id.emr_marry_rel);

        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);

        mToolbar = findViewById(R.id.main_toolBar);
    }

    private void setToolbar() {
        // The toolbar's action_save item is handled by onMenuItemClick; onOptionsItemSelected only
        // defers to super.
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setData() {
        // The caller must supply a PatientBean under "patient_data"; setView dereferences mData
        // without a null check.
        mData = (PatientBean) getIntent().getSerializableExtra("patient_data");
    }

    private void setView() {
        // Runs from onCreate and again after every PatientMessageEvent, so it must fully redraw
        // from mData alone. Both the header name and the editable name row show getName().
        Log.v("hz", mData.getSex());
        mNameChangeTv.setText(mData.getName());
        mSexTv.setText(mData.getSex());
        // Units are added only for display; the bean holds the bare values.
        mHeightTv.setText(mData.getHeight()+" cm");
        mWeightTv.setText(mData.getWeight()+" kg");
        mCrTv.setText(mData.getCr()+"μmol/L");
        mBirthdayTv.setText(mData.getBirthday());
        mWorkTv.setText(mData.getOccupation());
        mMarryTv.setText(mData.getMarital());
        mEmergencyTv.setText(mData.getEmergencyPhone());
        mPhoneTv.setText(mData.getMobilePhone());
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());
        // Picasso is called only for a non-empty avatar string. getAvatar must not return null, or
        // equals throws.
        if (!mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }
        // Any value other than "女", including an empty string, shows the male icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }
    }

    private void setClick() {
        mNameRel.setOnClickListener(this);
        mSexRel.setOnClickListener(this);
        mHeightRel.setOnClickListener(this);
        mWeightRel.setOnClickListener(this);
        mCrRel.setOnClickListener(this);
        mBirthdayRel.setOnClickListener(this);
        mWorkRel.setOnClickListener(this);
        mPhoneRel.setOnClickListener(this);
        mEmergencyRel.setOnClickListener(this);
        mMarryRel.setOnClickListener(this);

        // Does the same as the toolbar action_save item: it sends the current mData to the model.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.saveData(mData);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that supplies the action_save item handled by onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_user_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // This screen does not wait for a result from the rows that open EMRItemChangeActivity.
        // Changes made there arrive only through onMessageEvent.
        switch (v.getId()) {
            case R.id.emr_cr_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_CR);
                // Sent as a Serializable extra, so the started activity gets its own deserialized
                // copy, not this mData object.
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_height_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_HEIGHT);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_weight_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_WEIGHT);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_work_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_WORK);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_phone_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_PHONE);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_emergency_phone_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_EMERGENCY);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_name_rel:
                intent = new Intent(EMRMessageActivity.this,EMRItemChangeActivity.class);
                intent.putExtra("item_code",ITEM_NAME);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            case R.id.emr_birthday_rel:
                // The picker always opens at 1960-01-01, whatever birthday is currently shown.
                mDatePicker.show("1960-01-01");
                break;
            case R.id.emr_sex_rel:
                // Sex and marital status change only mData and the label. Nothing reaches the
                // server until one of the save actions runs.
                showSexDialog("修改性别");
                break;
            case R.id.emr_marry_rel:
                showMarryDialog("修改婚姻状态");
                break;
            default:
                break;
        }
    }

    //日期选择器
    private void initDatePicker() {
        // Current time in the picker's "yyyy-MM-dd HH:mm" form. It is the upper bound, so
        // birthdays can range from 1900-01-01 up to now.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the part before the first space, so "1985-03-12 00:00" becomes
                // "1985-03-12".
                mBirthdayTv.setText(time.split(" ")[0]);
                String dateTime = time.split(" ")[0];
                mData.setBirthday(dateTime);
                try {
                    // If dateToStamp throws ParseException, the trace is printed. The birthday
                    // string is already updated, but the timestamp keeps its previous value.
                    mData.setBirthdayTimestamp(TimeUtil.dateToStamp(dateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, "1900-01-01 00:00", now);
        mDatePicker.showSpecificTime(false);
        mDatePicker.setIsLoop(true);
    }

    private void showSexDialog(String title) {
        sexChoice = 0;
        String[] items = new String[]{"男",
                "女"};
        int chosen;

        // Any label other than "男", including an empty one, preselects index 1 ("女").
        if (!mSexTv.getText().toString().equals("男")) {
            chosen = 1;
        } else {
            chosen = 0;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setSingleChoiceItems(items, chosen, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which follows the order of items: 0 maps to "男", 1 to "女".
                sexChoice = which;
                if (sexChoice == 0) {
                    mData.setSex("男");
                    mSexTv.setText("男");
                } else {
                    mData.setSex("女");
                    mSexTv.setText("女");
                }
                // The dialog closes on the first tap; there is no confirm step.
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void showMarryDialog(String title) {
        MarryChoice = 0;
        String[] items = new String[]{"未婚",
                "已婚"};

        int chosen;
        // Any label other than "未婚" preselects index 1 ("已婚").
        if (!mMarryTv.getText().toString().equals("未婚")) {
            chosen = 1;
        } else {
            chosen = 0;
        }

        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(items, chosen, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MarryChoice = which;
                        if (MarryChoice == 0) {
                            mData.setMarital("未婚");
                            mMarryTv.setText("未婚");
                        } else {
                            mData.setMarital("已婚");
                            mMarryTv.setText("已婚");
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        mDialog.show();
        mDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor("#4192de"));
    }

    @Subscribe
    public void onMessageEvent(PatientMessageEvent event) {
        // Replaces mData with the event's bean. Edits made here on the old object survive only if
        // that bean carries them. With the default @Subscribe mode the handler runs on the posting
        // thread, and setView touches views, so the event must be posted on the main thread.
        mData = event.bean;

        setView();
    }

    @Override
    public void onDataSuccess(Object object, int code) {
        // Only code 1 counts as a successful save; other codes leave the screen open. PatientEvent
        // carries mData to other subscribers before finish.
        if (code == 1) {
            EventBus.getDefault().post(PatientEvent.Companion.newInstance(mData));
            finish();
        }
    }

    /**
     * Initialized with the instance, so it already exists when onCreate calls setToolbar. It
     * returns true for every item, consuming the click even when it is not action_save.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.action_save) {
                model.saveData(mData);
            }
            return true;
        }
    };
}
