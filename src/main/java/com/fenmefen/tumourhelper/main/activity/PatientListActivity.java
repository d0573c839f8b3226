/*
 * Shows the doctor's patients in a ListView, loaded through PatientListModel, with this activity
 * as the model's data listener. onCreate creates the model, finds the views, wires the clicks and
 * then requests the list. The adapter is attached only when onDataSuccess delivers a non-empty
 * PATIENT_LIST result. Tapping a row opens PatientCenterActivity for that patient, the search bar
 * hands the whole list to PatientSearchActivity, and the toolbar add item opens PatientAddActivity
 * or CertificationResultActivity depending on the cached verification result.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PatientListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.io.Serializable;
import java.util.List;

public class PatientListActivity extends BaseActivity implements IInternetDataListener {

    private ListView mPatientLv;

    /**
     * Stays null until the first PATIENT_LIST callback arrives, yet the row and search click
     * handlers read it.
     */
    private List<PatientBean> mDataList;

    private Toolbar mToolbar;

    private RelativeLayout mSearchRel;

    private ACache mCache;

    private PatientListModel model;

    /**
     * Type codes compared against the type argument that the model passes to onDataSuccess.
     */
    private final int PATIENT_LIST = 1;

    private final int GENE_DATA = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        // The request is sent last, so the listener and views are ready before any callback can
        // use them.
        setData();
    }

    private void init() {
        mCache = ACache.get(this);
        model = new PatientListModel(this);
        model.setInternetDataListener(this);
    }

    private void initView() {
        mPatientLv = findViewById(R.id.patient_list_lv);
        mToolbar = findViewById(R.id.main_toolBar);
        mSearchRel = findViewById(R.id.patient_search_rel);
    }

    private void setData() {
        model.getPatientList();
    }

    private void setAdapter(){
        PatientListAdapter adapter = new PatientListAdapter(this, mDataList, true);
        mPatientLv.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_patient, menu);
        return true;
    }

    private void setClick(){
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mPatientLv.setOnItemClickListener((parent, itemView, position, id) -> {
            Intent intent = new Intent(this, PatientCenterActivity.class);
            // The position indexes mDataList directly, which matches because the adapter was built
            // from this same list.
            intent.putExtra("patient_data",mDataList.get(position));
            startActivity(intent);
        });

        mSearchRel.setOnClickListener(v -> {
            Intent intent = new Intent(this,PatientSearchActivity.class);
            // putExtra needs a Serializable, so the List is cast, and the cast succeeds only if
            // the runtime list class implements Serializable.
            intent.putExtra("patient_list",(Serializable)mDataList);
            startActivity(intent);
        });
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if(item.getItemId() == R.id.patient_add){
                // Verification is judged from the string cached under "doctor_verify", and an
                // unverified doctor is sent to the certification result screen instead of the add
                // form.
                if(UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                    ActivityUtil.startActivity(PatientListActivity.this, PatientAddActivity.class, false);
                }else{
                    ActivityUtil.startActivity(PatientListActivity.this, CertificationResultActivity.class, false);
                }
            }
            // Returns true for every item, including ones other than patient_add, so each menu
            // click counts as handled.
            return true;
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_list;
    }

    @Override
    public void onDataSuccess(Object object, int type) {
        switch (type){
            case PATIENT_LIST:
                mDataList = (List<PatientBean>) object;
                // An empty result attaches no adapter, so the list stays blank.
                if(!mDataList.isEmpty()){
                    setAdapter();
                }
                break;

            case GENE_DATA:
                GeneEventBean bean = (GeneEventBean) object;
                break;

            default:
                break;
        }
    }
}
