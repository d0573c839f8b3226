/*
 * Lists the sub-entries of a prescription bean from the launching intent by name. When one is
 * tapped, it requests the prescription for that entry and for the patient id from the intent. The
 * reply's type picks the next screen: type 4 opens GenePrescriptionActivity with the first tag,
 * type 5 opens GenePrescriptionListActivity with the whole reply, and any other type does nothing.
 * onCreate sets up the cache and the list view, reads the sub-list, then attaches the click
 * listener and the adapter, and the adapter needs the sub-list to be read already.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeneThreeLevelActivity extends BaseActivity {

    private ScrollListView mLv;
    private List<GenePrescriptionBean.SonListBean> mDataList;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_three_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
        setAdapter();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mLv = findViewById(R.id.gene_three_level_lv);
    }

    private void setData() {
        // This uses the same intent key as GenePrescriptionListActivity, but here the son list is
        // read instead of the tag list.
        mDataList = ((GenePrescriptionBean) getIntent().getSerializableExtra("gene_prescription_list")).getSonList();
    }

    private void setAdapter() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            names.add(mDataList.get(i).getName());
        }
        mLv.setAdapter(new NormalAdapter(this, names));
    }

    private void setClick() {
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's name is sent as the cancer value. Rows match mDataList because
                // setAdapter copies the names in list order.
                getPrescriptionData(getIntent().getStringExtra("gene_patient_id"),mDataList.get(position).getName());
            }
        });
    }

    /**
     * Builds the JSON from the cached user value, the patient id and the cancer name, and posts it
     * to BASE_URL, not the BASE_URL_2 used by the rank and related screens. Each tap starts a new
     * request. The result only leads to another screen and never updates this list.
     */
    public void getPrescriptionData(String patientId,String cancer) {

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(patientId);
        tokenBean.setCancer(cancer);

        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        Call<GenePrescriptionBean> call = iPostRetrofit.getGenePrescription("getGenePrescription",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<GenePrescriptionBean>() {
            @Override
            public void onResponse(Call<GenePrescriptionBean> call, Response<GenePrescriptionBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(GeneThreeLevelActivity.this,response.body().getSuccess())){
                    // type is read only after both checks pass, so the body is known to be
                    // present.
                    int type = response.body().getType();
                    Log.v("hz",""+type);
                    if (type == 4){

                        Intent intent = new Intent(GeneThreeLevelActivity.this,GenePrescriptionActivity.class);
                        // For type 4 only the first tag bean is forwarded, so the detail screen
                        // opens directly without the list step.
                        intent.putExtra("gene_prescription",response.body().getTagList().get(0));
                        intent.putExtra("gene_patient_id",getIntent().getStringExtra("gene_patient_id"));
                        startActivity(intent);

                    }else if (type == 5){

                        Intent intent = new Intent(GeneThreeLevelActivity.this,GenePrescriptionListActivity.class);
                        // For type 5 the whole bean goes under gene_prescription_list, where
                        // GenePrescriptionListActivity reads its tag list.
                        intent.putExtra("gene_prescription_list",response.body());
                        intent.putExtra("gene_patient_id",getIntent().getStringExtra("gene_patient_id"));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenePrescriptionBean> call, Throwable t) {
                Log.v("hz","失败"+t);
                // Besides logging, this failure handler also shows a short toast so the user knows
                // to tap again.
                Toast.makeText(GeneThreeLevelActivity.this, "请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
