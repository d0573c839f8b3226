/*
 * Shows one gene-test item and lets the user pick a sample type and loci before passing it on to a
 * patient. onCreate sets up GeneEventModel, finds the views and requests the item by the "gene_id"
 * extra, or else by the "gene_url" extra. Each model response comes back through onDataSuccess
 * with a request code. The GENE_EVENT response fills the text views, builds the sample and locus
 * controls and only then attaches click listeners, so click handlers can rely on mData being set.
 * Selections live in mGeneName and mLocusList until the pass button checks them and sends a
 * GeneDirectionBean to PatientSelectActivity. The service button chains two requests: the
 * GET_SERVICE_UID result calls sendImMessage, and the SEND_MESSAGE result opens a RongIM private
 * chat.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneDirectionBean;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.ImMessageBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneEventModel;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.ShareFragmentUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneEventActivity extends BaseActivity implements IInternetDataListener, View.OnClickListener {

    private ImageView mBacIv;
    private GeneEventModel model;

    private TextView mGeneDescriptionTv, mGeneConditionTv, mGeneAmountTv, mGeneTimeTv, mGeneSampleTv, mGeneClauseTv, mGenePhoneTv;

    private RelativeLayout mGeneListRel, mGenePdfRel, mSampleRel, mLocsusRel, mGeneServiceRel;

    private RadioGroup mSampleGroup;

    private ImageView mCallIv;

    /**
     * Name of the checked sample radio button. Empty means nothing is chosen yet, and the pass
     * button refuses to continue while it is empty.
     */
    private String mGeneName = "";

    /**
     * Holds the "gene_url" extra. When it is non-empty, the item was loaded by url and the pass
     * button is hidden once data arrives.
     */
    private String url;

    private Button mGenePassBtn;

    private LinearLayout mLocusGroupRel;

    private TextView mGeneEventLocusTv;

    /**
     * Text of each checked locus checkbox, added on check and removed on uncheck. Its size is
     * compared with the locus amount before passing.
     */
    private ArrayList<String> mLocusList;

    private GeneEventBean mData;

    private ServiceBean mServiceBean;

    /**
     * Request codes are matched against the requestCode in onDataSuccess, so each must stay
     * distinct from the others and from the codes GeneEventModel reports.
     */
    private final static int PATIENT_DATA = 5;

    private final int GENE_EVENT = 1;
    private final int GET_SERVICE_UID = 2;
    private final int SEND_MESSAGE = 3;
    private final int GENE_DATA = 4;

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);

            init();
            initView();
            setData();
        }

        private void init () {
            model = new GeneEventModel(this);
            model.setInternetDataListener(this);
            ActivityTaskManager.getInstance().putActivity("GeneEventActivity", this);
            mLocusList = new ArrayList<>();
        }

        private void initView () {
            mBacIv = findViewById(R.id.gene_event_iv);
            mGeneDescriptionTv = findViewById(R.id.gene_event_description);
            mGeneConditionTv = findViewById(R.id.gene_event_condition);
            mGeneAmountTv = findViewById(R.id.gene_event_genesAmount);
            mGeneTimeTv = findViewById(R.id.gene_event_spendTime);
            mGeneSampleTv = findViewById(R.id.gene_event_sample);
            mGeneClauseTv = findViewById(R.id.gene_event_clause);
            mGenePhoneTv = findViewById(R.id.gene_event_phone);
            mGeneListRel = findViewById(R.id.gene_event_list_rel);
            mGenePdfRel = findViewById(R.id.gene_event_pdf);
            mSampleRel = findViewById(R.id.gene_event_sample_rel);
            mCallIv = findViewById(R.id.gene_event_call);
            mGenePassBtn = findViewById(R.id.gene_pass_btn);
            mLocusGroupRel = findViewById(R.id.gene_event_locus_rel);
            mLocsusRel = findViewById(R.id.gene_locus_rel);
            mSampleGroup = findViewById(R.id.gene_sample_group);
            mGeneEventLocusTv = findViewById(R.id.gene_event_locus_tv);
            mGeneServiceRel = findViewById(R.id.gene_event_service_rel);
        }

        /**
         * Requires mData to be set: only the image load is guarded against null, and every later
         * line dereferences mData. The image is loaded with Picasso only when its string is
         * non-empty. The amount and time get fixed unit suffixes appended to the numbers.
         */
        private void setView () {
            if (mData != null && !mData.getImage().equals("")) {
                Log.v("hz", mData.getImage());
                Picasso.with(this).load(mData.getImage()).into(mBacIv);
            }
            mGeneDescriptionTv.setText(mData.getDescription());
            mGeneConditionTv.setText(mData.getCondition());
            mGeneAmountTv.setText(mData.getGenesAmount() + "个");
            mGeneTimeTv.setText(mData.getSpendTime() + "个工作日");
            mGeneConditionTv.setText(mData.getCondition());
            mGeneSampleTv.setText(mData.getSample());
            mGeneClauseTv.setText(mData.getClause());
            mGenePhoneTv.setText(mData.getPhone());

        }

        /**
         * gene_id takes precedence over gene_url. If both are missing or empty, no request is sent
         * and the screen keeps the layout's defaults.
         */
        private void setData () {
            mLocusList = new ArrayList<>();
            String geneId = getIntent().getStringExtra("gene_id");
            url = getIntent().getStringExtra("gene_url");
            if (geneId != null && !geneId.equals("")) {
                model.getGeneEventDataById(geneId);
            } else if (url != null && !url.equals("")) {
                model.getGeneEventDataByUrl(url);
            }
        }

        /**
         * The RadioGroup is detached from its parent, filled, then re-attached. Each sample type
         * adds three children: a RadioButton with the name, then TextViews for the amount and the
         * explanation. The TextViews are indented by a 90-pixel left margin, so two sample types
         * give six children.
         */
        private void setSampleGroup () {
            mSampleRel.removeView(mSampleGroup);
            Log.v("hz", mData.getSampleTypeList().size() + "");
            for (int i = 0; i < mData.getSampleTypeList().size(); i++) {

                //创建一个单选按钮
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(mData.getSampleTypeList().get(i).getName());
                //设置单选按钮文字颜色，大小
                radioButton.setTextColor(getResources().getColor(R.color.text2));
                radioButton.setTextSize(16);
                //将单选按钮加入到控件中
                mSampleGroup.addView(radioButton);
                TextView amountTv = new TextView(this);
                amountTv.setText(mData.getSampleTypeList().get(i).getAmount());
                amountTv.setTextColor(getResources().getColor(R.color.text2));
                amountTv.setTextSize(16);
                RadioGroup.LayoutParams amountParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                amountParams.setMargins(90, 10, 0, 10);
                mSampleGroup.addView(amountTv, amountParams);
                TextView explainTv = new TextView(this);
                explainTv.setText(mData.getSampleTypeList().get(i).getExplain());
                explainTv.setTextColor(getResources().getColor(R.color.xk_text_color_2));
                RadioGroup.LayoutParams explainParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                explainParams.setMargins(90, 10, 0, 10);
                mSampleGroup.addView(explainTv, explainParams);
            }
            mSampleRel.addView(mSampleGroup);
            // The checked button's text becomes mGeneName, which the pass button later matches
            // against sample type names.
            mSampleGroup.setOnCheckedChangeListener((group, checkedId) -> {
                mGeneName = ((RadioButton) findViewById(checkedId)).getText().toString();
            });
        }

        /**
         * The title is guarded for a null locus bean, but the loop is not, so callers check that
         * getGeneLocus().getList() is non-null first, as onDataSuccess does.
         */
        private void setLocusGroup () {
            if (mData.getGeneLocus() != null) {
                mGeneEventLocusTv.setText(mData.getGeneLocus().getTitle());
            }
            for (int i = 0; i < mData.getGeneLocus().getList().size(); i++) {

                //创建一个复选框
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(mData.getGeneLocus().getList().get(i));
                //设置复选框文字颜色，大小
                checkBox.setTextColor(getResources().getColor(R.color.xk_text_color_2));
                checkBox.setTextSize(16);
                //将复选框加入到控件中
                mLocusGroupRel.addView(checkBox);

                // Removal matches by text and deletes only the first equal entry, so two loci with
                // the same text share bookkeeping.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        mLocusList.add(buttonView.getText().toString());
                    } else {
                        mLocusList.remove(buttonView.getText().toString());
                    }
                });

            }
        }

        /**
         * Called only after the GENE_EVENT response, so none of these views react to taps before
         * mData exists.
         */
        private void setClick () {
            mGenePdfRel.setOnClickListener(this);
            mGeneListRel.setOnClickListener(this);
            mCallIv.setOnClickListener(this);
            mGenePassBtn.setOnClickListener(this);
            mGeneServiceRel.setOnClickListener(this);
        }

        @Override
        protected int getContentView () {
            return R.layout.activity_gene_event;
        }

        @Override
        public void onDataSuccess (Object beans,int requestCode){
            switch (requestCode) {
                case GENE_EVENT:
                    mData = (GeneEventBean) beans;
                    setView();
                    setSampleGroup();
                    setClick();
                    // Items opened by url cannot be passed on, so the pass button is removed from
                    // the layout.
                    if (url != null && !url.equals("")) {
                        mGenePassBtn.setVisibility(View.GONE);
                    }
                    // The locus section is built and shown only when the item has a locus list.
                    // Otherwise both locus containers are hidden.
                    if (mData.getGeneLocus().getList() != null) {
                        setLocusGroup();
                        mLocsusRel.setVisibility(View.VISIBLE);
                        mLocusGroupRel.setVisibility(View.VISIBLE);
                    } else {
                        mLocsusRel.setVisibility(View.GONE);
                        mLocusGroupRel.setVisibility(View.GONE);
                    }
                    break;
                case GET_SERVICE_UID:
                    mServiceBean = (ServiceBean) beans;
                    // A null service result stops the chain, so no IM message is sent and no chat
                    // opens.
                    if (mServiceBean != null) {
                        model.sendImMessage(mServiceBean.getDoctor());
                    }
                    break;
                case SEND_MESSAGE:
                    ImMessageBean bean = (ImMessageBean) beans;
                    RongIM.getInstance().startPrivateChat(this, bean.getUid(), bean.getName());
                    break;
                case GENE_DATA:
                    sendToPatient((GeneEventBean) beans);
                    break;
                case PATIENT_DATA:
                    PatientBean data = (PatientBean) beans;

                    data.getStatus();
                    data.getPatientUid();
                    data.getMobilePhone();
                    data.getEmergencyPhone();
                    break;
            }
        }

        /**
         * Uses the mobile phone unless it is the empty string, in which case it falls back to the
         * emergency phone. The number, url and description go to ShareFragmentUtil.share together
         * with a fixed title.
         */
        private void sendToPatient (GeneEventBean bean){
            String num = "";
            if (!bean.getMobilePhone().equals("")) {
                num = bean.getMobilePhone();
            } else {
                num = bean.getEmergencyPhone();
            }
            ShareFragmentUtil.share(getSupportFragmentManager(), "示例助手", bean.getUrl(), bean.getDescription(), num);

        }

        /**
         * The friend request is sent through model.addPost only when the user confirms the dialog.
         */
        private void showAddDialog (String patientId){
            AlertDialogUtils.getInstance().showDialog(this, "", "患者还不是您的好友，是否发送好友申请", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent () {
                    model.addPost(patientId);
                }
            });
        }

        @Override
        public void onClick (View v){
            switch (v.getId()) {
                case R.id.gene_event_call:
                    call(mData.getPhone());
                    break;
                case R.id.gene_event_list_rel:
                    Intent genesIntent = new Intent(this, GeneItemActivity.class);
                    // GeneItemActivity reads this extra with getStringArrayListExtra, so getGenes
                    // must hold an ArrayList of strings.
                    genesIntent.putExtra("gene_list", (Serializable) mData.getGenes());
                    startActivity(genesIntent);
                    break;
                case R.id.gene_event_pdf:
                    ActivityUtil.openUrlActivity(this, mData.getUrl(), "");
                    break;
                // Checks run in order: a sample type must be chosen; then, if the item has loci,
                // the number of checked loci must equal the locus amount. The count is compared as
                // text: 2 checked boxes give "2", which matches an amount of "2" but not "02".
                // Failing either check shows a toast and starts nothing.
                case R.id.gene_pass_btn:
                    Intent intent = new Intent(this, PatientSelectActivity.class);
                    intent.putExtra("type", "gene");

                    GeneDirectionBean detail = new GeneDirectionBean();
                    detail.setId(getIntent().getStringExtra("gene_id"));
                    List<GeneEventBean.SampleTypeListBean> list = new ArrayList<>();
                    if (mGeneName.equals("")) {
                        ToastUtil.showToast(this, "请选择样本类型");
                    } else {
                        if (mData.getGeneLocus().getList() != null) {
                            // Keeps the first sample type whose name equals the chosen one, so the
                            // list sent on has at most one entry.
                            for (int i = 0; i < mData.getSampleTypeList().size(); i++) {
                                if (mData.getSampleTypeList().get(i).getName().equals(mGeneName)) {
                                    list.add(mData.getSampleTypeList().get(i));
                                    break;
                                }
                            }
                            GeneEventBean.GeneLocusBean locusBean = mData.getGeneLocus();
                            Log.v("hz", mLocusList.toString());
                            if ((mLocusList.size() + "").equals(mData.getGeneLocus().getAmount())) {
                                // This locus bean is the one held by mData, so after passing,
                                // mData's locus list holds only the checked loci.
                                locusBean.setList(mLocusList);
                                detail.setGeneLocus(locusBean);
                                detail.setSampleTypeList(list);
                                intent.putExtra("detail", detail);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(this, "请选择正确的位点");
                            }
                        } else {
                            for (int i = 0; i < mData.getSampleTypeList().size(); i++) {
                                if (mData.getSampleTypeList().get(i).getName().equals(mGeneName)) {
                                    list.add(mData.getSampleTypeList().get(i));
                                    break;
                                }
                            }
                            // Without loci, the detail carries only the id and the chosen sample
                            // type.
                            detail.setSampleTypeList(list);
                            intent.putExtra("detail", detail);
                            startActivity(intent);

                        }
                    }

                    break;
                case R.id.gene_event_service_rel:
                    //咨询 客服
                    model.getService();
                    break;
            }
        }

        private void call (String phone){
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself. NEW_TASK lets the dialer start in its own task.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
