/*
 * Filters a doctor list handed in through the "doctor_list" extra by name as the user types, and
 * opens DoctorCenterActivity for a tapped result. Every query change or submit posts message 1 to
 * the handler, which rebuilds the list from mSearchList. Nothing goes to the network until a row
 * is tapped; DoctorSearchModel then fetches that doctor and its reply arrives in onDataSuccess.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.AddressBookAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.DoctorSearchModel;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生搜索页面
 */
public class DoctorSearchActivity extends BaseActivity implements IInternetDataListener {

    private SearchView mSearchView;
    private ACache mCache;
    private ListView mLv;
    private AddressBookAdapter mAdapter;
    private List<AddressBookBean.ListBean> mDataList;
    private List<AddressBookBean.ListBean> mSearchList;
    private DoctorSearchModel model;

    @Override
    protected int getContentView() {
        return R.layout.activity_doctor_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setSearchView();
    }

    private void setData() {
        // The caller must supply this extra, because searchDoctor and setAdapter dereference
        // mDataList without a null check.
        mDataList = (List<AddressBookBean.ListBean>) getIntent().getSerializableExtra("doctor_list");
    }

    private void init() {
        mCache = ACache.get(this);
        model = new DoctorSearchModel(this);
        model.setInternetDataListener(this);
    }

    private void initView() {
        mLv = findViewById(R.id.doctor_search_lv);
        mSearchView = findViewById(R.id.search_view);
    }

    private void setSearchView() {
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setQueryHint("请输入医生姓名");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query leaves mSearchList unchanged: typing "Li", then deleting back to
                // "" shows the matches for "L" computed on the way down, not the full list.
                if (!query.equals("")) {
                    mSearchList = searchDoctor(query);
                }
                // The rebuild message is posted even for an empty query, so the adapter is
                // recreated from the previous mSearchList, or from null before any search.
                handler.sendEmptyMessage(1);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!newText.equals("")) {
                    mSearchList = searchDoctor(newText);
                }
                handler.sendEmptyMessage(1);
                return true;
            }
        });
        // search_src_text is the AppCompat SearchView's inner EditText, restyled here with the
        // app's hint and text colours.
        EditText searchEditText = mSearchView.findViewById(androidx.appcompat.R.id.search_src_text);

        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.ltgray));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.titleBlack));

        ImageView magImage = mSearchView.findViewById(R.id.search_button);
        // Replaces the collapsed magnifier icon with the app's drawable, stretched to fill the
        // view.
        magImage.setImageResource(R.drawable.xk_search);
        magImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private List<AddressBookBean.ListBean> searchDoctor(String name) {
        List<AddressBookBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // Case-sensitive substring match on the name: "an" matches "Jordan" but not "Andy";
            // each getName() must be non-null.
            if (mDataList.get(i).getName().contains(name)) {
                list.add(mDataList.get(i));
            }
        }
        return list;
    }

    private Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    setAdapter();
                    break;
            }
        }
    };

    private void setAdapter() {
        Log.v("hz", mDataList.toString());
        // The adapter shows only the filtered list, never the full mDataList.
        mAdapter = new AddressBookAdapter(this, mSearchList);
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mSearchList as it is at tap time, which matches the rows
                // because each change to it is followed by an adapter rebuild.
                model.getDoctorData(mSearchList.get(position).getId());
            }
        });
    }

    @Override
    public void onDataSuccess(Object data, int responseType) {
        // Every reply is cast to PersonSearchBean whatever its responseType, so the model must
        // report nothing else to this listener.
        PersonSearchBean searchCenterBean = (PersonSearchBean) data;
        Intent intent = new Intent(this, DoctorCenterActivity.class);
        intent.putExtra("person_data", searchCenterBean);
        DoctorSearchActivity.this.startActivity(intent);
    }
}
