/*
 * Fetches the staging schemes for the cancer named in the "cancer_stage" extra and lists them,
 * gating each scheme by the user's points. getData posts the cached user token to the server. A
 * valid response is stored and passed through the handler to setData, which converts it into
 * DiseaseStageListBean rows. Tapping a row either explains the missing points or converts that
 * scheme's body into a key-to-options map. It then writes category, name, cancer and type into
 * ACache and opens DiseaseStageDetailActivity with the item list and map. The detail screen relies
 * on the cached "cancer_stage_type" to decide its flow.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseStageBean;
import com.fenmefen.tumourhelper.bean.DiseaseStageDetailBean;
import com.fenmefen.tumourhelper.bean.DiseaseStageListBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.DiseaseStageListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiseaseStageListActivity extends BaseActivity{

    private ListView mLv;
    private TextView mNullTv;
    private List<DiseaseStageListBean> mDataList;
    /**
     * Whole server response; besides the scheme list, it supplies the user's points (getMyJf) that
     * the click handler compares against each row.
     */
    private DiseaseStageBean mData;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_stage_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        getData();
        setClick();
    }

    private void init(){
        mCache = ACache.get(this);
        Log.i("hz", "onCreate: DiseaseStageListActivity");
        ActivityTaskManager.getInstance().putActivity("DiseaseStageListActivity", this);
    }

    private void initView(){
        mLv = findViewById(R.id.disease_stage_list_lv);
        mNullTv = findViewById(R.id.disease_stage_list_null_tv);
    }

    private void setData(){
        // The list is serialized with fastjson and parsed back with Gson into typed beans,
        // whatever element type getList returned.
        String listData = JSON.toJSONString(mData.getList());
        Gson listGson = new Gson();
        Type listType = new TypeToken<List<DiseaseStageListBean>>(){}.getType();
        mDataList = listGson.fromJson(listData, listType);
        // An empty or missing list hides the ListView and shows the empty-state text; no adapter
        // is set in that case.
        if(mDataList == null || mDataList.isEmpty() || mDataList.size() == 0){
            mLv.setVisibility(View.GONE);
            mNullTv.setVisibility(View.VISIBLE);
        }else{
            setAdapter();
        }
    }

    private void getData(){
        // The request body is the cached "user" value plus the cancer name from the intent,
        // serialized as JSON.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setCancer(getIntent().getStringExtra("cancer_stage"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class).getDiseaseStage("getStageList", body).enqueue(new Callback<DiseaseStageBean>() {
            @Override
            public void onResponse(Call<DiseaseStageBean> call, Response<DiseaseStageBean> response) {
                // Data is stored only when there is a body and RetrofitUtil.verifyToken accepts
                // its success code; otherwise the screen stays empty.
                if(RetrofitUtil.bodyIsNotNull(response)) {
                    if(RetrofitUtil.verifyToken(DiseaseStageListActivity.this, response.body().getSuccess())){
                        mData = response.body();
                        // Hands off to the handler, which calls setData where the views are
                        // touched.
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<DiseaseStageBean> call, Throwable t) {
                // A network failure is only logged, so the list stays unset.
                Log.v("tv", "失败：" + t);
            }
        });
    }

    private void setAdapter(){
        DiseaseStageListAdapter adapter = new DiseaseStageListAdapter(DiseaseStageListActivity.this, mDataList);
        mLv.setAdapter(adapter);
    }

    private void setClick(){
        mLv.setOnItemClickListener((adapterView, view, position, id) -> {
            // Example: a row needing 50 points with getMyJf() returning 30 shows the dialog
            // "你的积分未达到50", while 50 or more opens the scheme. This needs mData loaded, since rows
            // only exist after setData.
            if (mDataList.get(position).getCreditScore() <= mData.getMyJf()) {
                selectDiseaseStage(position);
            } else {
                showDialog(mDataList.get(position).getName(), mDataList.get(position).getCreditScore());
            }
        });
    }

    /**
     * showDialog：提示对话框
     *
     * @param message 提示文字
     * @param num 需要达到的积分
     */
    private void showDialog(String message, int num) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(message)
                .setMessage("你的积分未达到" + num + "，暂不能查看")
                .setPositiveButton("提高积分", (dialogInterface, which) -> ActivityUtil.openUrlActivity(DiseaseStageListActivity.this, Constant.STATISTICS_URL + mCache.getAsString("user"), "我的统计"))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Button colors are set after show(), because AlertDialog creates its buttons only when it
        // is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#4192de"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#4192de"));
    }

    /**
     * The three branches differ only in the type value cached; a row of any other type does
     * nothing on click.
     */
    private void selectDiseaseStage(int position){
        try {
            Map map;
            List<String> items;
            Intent intent;
            if(mDataList.get(position).getType() == 1){
                map = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                items = mDataList.get(position).getItems();
                intent = new Intent(DiseaseStageListActivity.this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) items);
                intent.putExtra("cancer_stage_map", (Serializable) map);
                // These cache writes happen before startActivity, so the detail screen finds the
                // matching type when it is clicked.
                mCache.put("cancer_category", mDataList.get(position).getCategory());
                mCache.put("cancer_name", mDataList.get(position).getName());
                mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                mCache.put("cancer_stage_type", 1);
                startActivity(intent);
            }else if(mDataList.get(position).getType() == 2){
                map = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                items = mDataList.get(position).getItems();
                intent = new Intent(DiseaseStageListActivity.this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) items);
                intent.putExtra("cancer_stage_map", (Serializable) map);
                mCache.put("cancer_category", mDataList.get(position).getCategory());
                mCache.put("cancer_name", mDataList.get(position).getName());
                mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                mCache.put("cancer_stage_type", 2);
                startActivity(intent);
            }else if(mDataList.get(position).getType() == 3){
                map = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                items = mDataList.get(position).getItems();
                intent = new Intent(DiseaseStageListActivity.this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) items);
                intent.putExtra("cancer_stage_map", (Serializable) map);
                mCache.put("cancer_category", mDataList.get(position).getCategory());
                mCache.put("cancer_name", mDataList.get(position).getName());
                mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                mCache.put("cancer_stage_type", 3);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps the object stored under the scheme name and returns a map from each option key to
     * its list of DiseaseStageDetailBean. Example: {"TNM":{"items":[...],"T":[{...}],"N":[{...}]}}
     * with key "TNM" gives {T:[...], N:[...]}.
     */
    private Map objToBean(String objString, String key) throws JSONException {
        Map map = new HashMap();
        // JSONObject.get throws JSONException if the scheme name is not a key, which ends the
        // conversion.
        objString = "" + new JSONObject(objString).get(key);
        JSONObject object = new JSONObject(objString);
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String keyC = "" + iterator.next();
            Log.v("hz", "迭代器位置：" + keyC);
            // These keys hold metadata about the scheme, not option lists, so they are left out of
            // the map.
            if (keyC.equals("items") || keyC.equals("version")||keyC.equals("type")) {
                continue;
            }
            String valueObjStr = "" + object.get(keyC);
            Gson listGson = new Gson();
            Type listType = new TypeToken<List<DiseaseStageDetailBean>>() {
            }.getType();
            map.put(keyC, listGson.fromJson(valueObjStr, listType));
        }
        return map;
    }

    /**
     * Created when the activity is constructed, so it dispatches on that thread's looper; message
     * 1 means mData has just been set.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                setData();
            }
        }
    };
}
