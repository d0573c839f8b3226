/*
 * Lets the user pick a cancer type from a list fetched once from the "getDiseaseList" endpoint,
 * with a search box that narrows it. mAllDataList keeps every name from the reply while mNameList
 * holds what is shown; each query change recomputes mNameList, and a handler message with what 1
 * rebuilds the ListView adapter from it. A tap either returns the chosen name to the caller, when
 * the intent carries an "add_patient" extra, or broadcasts it through EventBus, and the screen
 * then closes.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerSelectBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.MessageEvent;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 添加患者页面选择癌症种类
 */
public class NewPatientCancerActivity extends BaseActivity {
    private ListView mCancerLv;
    private List<String> mNameList;
    private List<CancerSelectBean.ListBean> mDataList;
    private List<String> mAllDataList;
    private ACache mCache;
    private SearchView mSearchView;
    /**
     * Created on the main thread as a field initialiser, so it is bound to the main looper; each
     * list change sends message 1 here, and other what values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_new_patient_cancer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setSearchView();
        setClick();
    }


    private void init() {
        mNameList = new ArrayList<>();
        mAllDataList = new ArrayList<>();
        mCache = ACache.get(this);
    }

    private void initView() {
        mCancerLv = findViewById(R.id.cancer_list_lv);
        mSearchView = findViewById(R.id.select_cancer_sv);
    }

    private void setSearchView() {
        mSearchView.setIconifiedByDefault(false);
        //设置提示消息
        mSearchView.setQueryHint("请输入病种");
        // Looks up the SearchView's inner text field by resource name in this app's package; if no
        // such id exists the view is null and the styling below is skipped.
        final int searchTextId = mSearchView.getResources().getIdentifier("search_src_text",
                "id", getPackageName());
        AutoCompleteTextView textView = mSearchView.findViewById(searchTextId);
        if (textView != null) {
            textView.setThreshold(0);
            //设置提示信息字体颜色
            textView.setHintTextColor(Color.GRAY);
            //设置输入文字颜色
            textView.setTextColor(getColor(R.color.xk_text_color_1));
        }
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.equals("")) {
                    // A non-empty query replaces mNameList with a new filtered list, so the
                    // adapter must be rebuilt rather than notified, which message 1 does.
                    mNameList = getSearchList(query);
                } else {
                    // An empty query refills the current list with every name, undoing any filter.
                    mNameList.clear();
                    mNameList.addAll(mAllDataList);
                }
                handler.sendEmptyMessage(1);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Same handling as on submit, run on every keystroke so the list filters while
                // typing.
                if (!newText.equals("")) {
                    mNameList = getSearchList(newText);
                    Log.v("hz", mNameList.toString());
                } else {
                    mNameList.clear();
                    mNameList.addAll(mAllDataList);
                }
                handler.sendEmptyMessage(1);
                return true;
            }
        });
    }

    private void setData() {
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IGetRetrofit iGetRetrofit = retrofit.create(IGetRetrofit.class);
        iGetRetrofit.getCancerSelectList("getDiseaseList").enqueue(new Callback<CancerSelectBean>() {
            @Override
            public void onResponse(Call<CancerSelectBean> call, Response<CancerSelectBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(NewPatientCancerActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    // Names go into both lists in server order; duplicates in the reply are kept.
                    for (int i = 0; i < mDataList.size(); i++) {
                        mAllDataList.add(mDataList.get(i).getName());
                        mNameList.add(mDataList.get(i).getName());
                    }
                    // Nothing is listed until this message; after a failure or a failed check the
                    // list stays empty and no message is shown.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<CancerSelectBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });

    }

    /**
     * Case-sensitive substring match, kept in the order of mAllDataList; with names "ab", "bc" and
     * "cd" the key "b" gives "ab" and "bc", and a key matching nothing gives an empty list.
     */
    private List<String> getSearchList(String key) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mAllDataList.size(); i++) {
            String name = mAllDataList.get(i);
            if (name.contains(key)) {
                list.add(name);
            }
        }
        return list;
    }

    private void setAdapter() {
        // A new adapter over the current mNameList is made each time, since a search may have
        // swapped out the list object the old adapter held.
        mCancerLv.setAdapter(new NormalAdapter(this, mNameList));
    }

    private void setClick() {
        mCancerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the presence of the extra matters; its value is never read.
                if (getIntent().getStringExtra("add_patient") != null) {
                    Intent intent = new Intent();
                    // Position i indexes mNameList, the list the current adapter was built from.
                    intent.putExtra("cancer", mNameList.get(i));
                    setResult(RESULT_OK, intent);
                } else {
                    // Without the extra, the choice is posted as a MessageEvent to whatever
                    // EventBus subscribers are registered, and no result is set.
                    EventBus.getDefault().post(new MessageEvent(mNameList.get(i)));
                }
                finish();
            }
        });
    }
}
