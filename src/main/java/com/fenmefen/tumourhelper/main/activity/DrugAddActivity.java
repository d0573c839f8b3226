/*
 * Lets the user pick a drug by name and hands the chosen entry to PrescriptionEditActivity. The
 * drug list comes from the ACache key "drug_list" or, if that is missing, from the getDrugList
 * endpoint through Retrofit. It is copied into a greenDAO table in drug.db so search text can be
 * matched with an SQL LIKE query. mDataList and mNameList are shared state: handler message 1
 * shows the full list, message 2 shows the latest query's results, and row taps index mDataList,
 * so it must match what is on screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.fenmefen.greendao.DaoMaster;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.greendao.DrugDao;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DrugBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.Drug;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 添加药物页面
 */
public class DrugAddActivity extends BaseActivity {

    private SearchView mSearchView;
    private ListView mDrugLv;
    private ACache mCache;
    private List<DrugBean.DrugListBean> mDataList;
    private NormalAdapter mAdapter;
    private List<String> mNameList;
    /**
     * Kept so onDestroy can cancel the request if it is still pending.
     */
    private Call<DrugBean> mCall;

    @Override
    protected void onDestroy() {
        if (mCall != null) {
            // Cancelling stops the callback from writing to the cache and database or rebuilding
            // the list after the activity is gone.
            mCall.cancel();
        }
        if (mHelper != null) {
            mHelper.close();
        }
        // super runs last, after the network call and the database helper have been released.
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_drug;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCache = ACache.get(this);
        initView();
        // The database must be opened before setData, which reads mDaoSession on the cache path
        // and writes it through addData on the network path.
        initDatabase();
        setSearchView();
        setClick();
        setData();
    }

    private void setClick() {
        mDrugLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DrugAddActivity.this, PrescriptionEditActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires DrugListBean to be Serializable at runtime; mDataList must
                // hold the same rows in the same order as the adapter.
                bundle.putSerializable("add_drug", (Serializable) mDataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                // The picker closes itself, so going back from the editor skips it.
                finish();
            }
        });
    }

    private void setData() {
        // Cache first: with a cached list the network is skipped, and the database is refilled
        // from the cache only when its table is empty.
        if (mCache.getAsObject("drug_list") != null) {
            // The cached object must be a DrugBean, because the network path stores the whole
            // response body under this key.
            mDataList = ((DrugBean) mCache.getAsObject("drug_list")).getDrugList();
            if (mDaoSession.getDrugDao().count() == 0) {
                addData();
            }
            Log.v("hz", "访问缓存成功");
            handler.sendEmptyMessage(1);
        } else {
            Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
            IGetRetrofit iGetRetrofit = retrofit.create(IGetRetrofit.class);
            Call<DrugBean> call = iGetRetrofit.getDrugList("getDrugList");
            mCall = call;
            call.enqueue(new retrofit2.Callback<DrugBean>() {
                @Override
                public void onResponse(Call<DrugBean> call, Response<DrugBean> response) {
                    Log.v("hz", "访问网络成功");
                    if (RetrofitUtil.bodyIsNotNull(response)) {
                        // The list is used only when the body is present and the token check on
                        // the success flag passes; otherwise nothing is cached or shown.
                        if (RetrofitUtil.verifyToken(DrugAddActivity.this, response.body().getSuccess())) {
                            mDataList = response.body().getDrugList();
                            // Caching the whole response sends the next open of this screen down
                            // the cache branch instead.
                            mCache.put("drug_list", response.body());
                            addData();
                            // The handler has the main looper, so the list rebuild runs on the
                            // main thread whichever thread the callback uses.
                            handler.sendEmptyMessage(1);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DrugBean> call, Throwable t) {
                    Log.v("hz", "失败" + t);
                }
            });
        }
    }

    private void initView() {
        mSearchView = findViewById(R.id.search_view);
        mDrugLv = findViewById(R.id.add_drug_lv);
    }

    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private SQLiteDatabase db;

    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so the table is rebuilt from the cache or network data after an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(this, "drug.db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    private void addData() {
        DrugDao dao = mDaoSession.getDrugDao();
        // Clearing first makes each refill replace the table instead of appending duplicate drugs.
        dao.deleteAll();
        for (int i = 0; i < mDataList.size(); i++) {
            // A null id lets greenDAO assign the key; the remaining arguments must follow the Drug
            // constructor's field order.
            Drug drug = new Drug(null, mDataList.get(i).getDosage(), mDataList.get(i).getFormula(), mDataList.get(i).getInterval(), mDataList.get(i).getInterval1(), mDataList.get(i).getInterval2(), mDataList.get(i).getName(), mDataList.get(i).getRemark(), mDataList.get(i).getRoute(), mDataList.get(i).getTime(), mDataList.get(i).getUnit());
            Log.v("hz", i + "执行成功");
            dao.insert(drug);
        }
    }

    private void queryData(String query) {
        Log.v("hz", "更新查询");
        List<Drug> drugList;
        QueryBuilder<Drug> queryBuilder = mDaoSession.getDrugDao().queryBuilder();
        // The text is wrapped as "%text%", so "ab" becomes "%ab%" and matches any name containing
        // "ab"; an empty query gives "%%" and matches every non-null name, and a % or _ typed by
        // the user acts as a wildcard.
        drugList = queryBuilder.where(DrugDao.Properties.Name.like("%" + query + "%")).list();
        for (int i = 0; i < drugList.size(); i++) {
            Log.v("hz", drugList.get(i).getName());
        }
        List<DrugBean.DrugListBean> drugListBeans = DataToBean(drugList);
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < drugListBeans.size(); i++) {
            stringList.add(drugListBeans.get(i).getName());
        }
        // Replacing mDataList with the results keeps tap positions aligned with the filtered rows.
        mDataList = drugListBeans;
        mNameList = stringList;
        // Message 2 shows mNameList without rebuilding it from mDataList.
        handler.sendEmptyMessage(2);
    }

    private List<DrugBean.DrugListBean> DataToBean(List<Drug> drugList) {
        List<DrugBean.DrugListBean> drugListBeans = new ArrayList<>(8);
        DrugBean.DrugListBean drugListBean;
        Log.v("hz", drugList.size() + "");
        for (int i = 0; i < drugList.size(); i++) {
            drugListBean = new DrugBean.DrugListBean();
            drugListBean.setDosage(drugList.get(i).getDosage());
            drugListBean.setFormula(drugList.get(i).getFormula());
            drugListBean.setName(drugList.get(i).getName());
            drugListBean.setInterval(drugList.get(i).getInterval());
            drugListBean.setInterval1(drugList.get(i).getInterval1());
            drugListBean.setInterval2(drugList.get(i).getInterval2());
            drugListBean.setRemark(drugList.get(i).getRemark());
            drugListBean.setRoute(drugList.get(i).getRoute());
            drugListBean.setTime(drugList.get(i).getTime());
            drugListBean.setUnit(drugList.get(i).getUnit());
            drugListBeans.add(drugListBean);
        }
        return drugListBeans;
    }

    private void setSearchView() {
        // The search box starts expanded, so the user can type at once.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setQueryHint("请输入药物名称");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryData(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke runs a database query on the calling thread before the list is
                // refreshed.
                queryData(newText);
                return true;
            }
        });
    }

    private Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    setAdapter();
                    break;
                case 2:
                    updateAdapter();
                    break;
            }
        }
    };

    private void setAdapter() {
        // The name list is rebuilt from mDataList here, while updateAdapter reuses the names that
        // queryData already built.
        mNameList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            mNameList.add(mDataList.get(i).getName());
        }
        mAdapter = new NormalAdapter(DrugAddActivity.this, mNameList);
        mDrugLv.setAdapter(mAdapter);
    }

    private void updateAdapter() {
        mAdapter = new NormalAdapter(DrugAddActivity.this, mNameList);
        mDrugLv.setAdapter(mAdapter);
    }

}
