/*
 * Filters a patient list that the intent hands over, matching by name as the user types or
 * submits, and shows the matches in a ListView whose items open PatientCenterActivity. Both query
 * callbacks compute the match list and then post message 1 to a Handler, which rebuilds the
 * adapter. mSearchList is shared between the filter, the adapter and the item click.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class PatientSearchActivity extends BaseActivity {

    private ListView mLv;
    private PatientListAdapter mAdapter;
    private List<PatientBean> mSearchList;
    private List<PatientBean> mDataList;
    private SearchView mSearchView;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_patient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCache = ACache.get(this);
        init();
        initView();
        setData();
        setSearchView();
    }

    private void setData(){
        // Unchecked cast: the "patient_list" extra must have been put in as a serializable List of
        // PatientBean.
        mDataList = (List<PatientBean>) getIntent().getSerializableExtra("patient_list");
    }

    private void init(){
        mCache = ACache.get(this);
    }

    private void initView(){
        mLv = findViewById(R.id.patient_search_lv);
        mSearchView = findViewById(R.id.search_view);
    }

    private void setSearchView(){
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setQueryHint("请输入患者姓名");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query leaves mSearchList as it was, so clearing the box redisplays the
                // last result list.
                if(!query.equals(""))
                    mSearchList = searchPatient(query);
                handler.sendEmptyMessage(1);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if(!newText.equals(""))
                    mSearchList = searchPatient(newText);
                handler.sendEmptyMessage(1);
                return true;
            }
        });
    }

    private List<PatientBean> searchPatient(String key){
        // Case-sensitive substring match on the name, in input order; e.g. key "an" matches
        // "Joanna" but not "Anna".
        List<PatientBean> list = new ArrayList<>();
        for(int i = 0 ; i < mDataList.size() ; i++){
            String name = mDataList.get(i).getName();
            if(name.contains(key))
                list.add(mDataList.get(i));
        }
        return list;
    }

    private void setAdapter(){
        // A new adapter is built for every message instead of updating the old one; the false flag
        // is passed straight to PatientListAdapter.
        mAdapter = new PatientListAdapter(this, mSearchList, false);
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(PatientSearchActivity.this,PatientCenterActivity.class);
            // The position indexes mSearchList, the same list the current adapter was built from.
            intent.putExtra("patient_data", mSearchList.get(position));
            startActivity(intent);
        });
    }

    /**
     * Message what 1 means redraw the results; any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    setAdapter();
                    break;
                default:
                    break;
            }
        }
    };

}
