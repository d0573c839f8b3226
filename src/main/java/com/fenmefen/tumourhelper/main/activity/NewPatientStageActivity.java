/*
 * Shows the staging options for the cancer named in the "cancer" extra and opens the next staging
 * screen for the row the user taps. getData posts the cached user token to the server, and the
 * callback stores the reply in mData and posts message 1. The handler then runs setData on the
 * activity's thread. setData turns the untyped list into one of two typed lists, picked by mData's
 * type, and setAdapter shows it. The click listener reads the same mData, mSonList and mDataList.
 * For type 4 it opens a child list; otherwise it checks credit points and either opens the detail
 * screen or explains the shortfall.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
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
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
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

/**
 * 分期
 */
public class NewPatientStageActivity extends BaseActivity {
    private ListView mStageLv;
    private ACache mCache;
    /**
     * Server reply kept for the life of the screen; getType() == 4 selects mSonList, and any other
     * value selects mDataList, both here and in the click listener.
     */
    private DiseaseStageBean mData;
    /**
     * Filled only when the reply type is 4; each entry contributes just its cancer name to the
     * list rows.
     */
    private List<DiseaseStageBean.ListBean> mSonList;
    /**
     * Filled for every other reply type; each entry carries a credit score, a type of 1 to 3, a
     * name, items and a body that selectDiseaseStage unpacks.
     */
    private List<DiseaseStageListBean> mDataList;

    /**
     * Created with the looper of the thread that builds the activity, so setData and the adapter
     * work run there rather than on the network callback thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg){
            // Only message 1 is handled, and only the successful branch of getData sends it.
            if(msg.what == 1){
                setData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init must run before getData because the request reads the token from mCache; initView
        // must run before setClick, which attaches the listener to mStageLv.
        init();
        initView();
        getData();
        setClick();
    }

    private void init() {
        mCache = ACache.get(this);
        Log.i("hz", "onCreate: NewPatientStageActivity");
        ActivityTaskManager.getInstance().putActivity("NewPatientStageActivity", this);
    }

    private void initView() {
        mStageLv = findViewById(R.id.disease_stage_list_lv);
    }

    /**
     * Sends the cached user token plus the "cancer" extra. On success mData is kept and setData is
     * queued. On failure it logs and shows a toast, and the list stays empty.
     */
    private void getData() {
        // The "user" cache entry is the token; showDialog also appends it to the statistics URL.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setCancer(getIntent().getStringExtra("cancer"));
        String json = new Gson().toJson(tokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit service = RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class);
        service.getDiseaseStage("getStageList", requestBody).enqueue(new Callback<DiseaseStageBean>() {
            @Override
            public void onResponse(@NonNull Call<DiseaseStageBean> call, @NonNull Response<DiseaseStageBean> response) {
                // Data is kept only when the body is present and verifyToken accepts its success
                // flag; any other reply is reported as this cancer having no staging.
                if(RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(NewPatientStageActivity.this,response.body().getSuccess())){
                    Log.v("hz", "访问病种分期成功" + response.code());
                    mData = response.body();
                    handler.sendEmptyMessage(1);
                }
                else{
                    ToastUtil.showToast("该病种暂无分期");
                }
            }

            @Override
            public void onFailure(@NonNull Call<DiseaseStageBean> call, @NonNull Throwable t) {
                Log.v("tv", "失败：" + t);
                ToastUtil.showToast("网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * The list arrives without a concrete element type, so it is written back to JSON text with
     * fastjson and read again with Gson into the bean type chosen by getType().
     */
    private void setData() {
        if(mData.getType() == 4){
            String json = JSON.toJSONString(mData.getList());
            Type listType = new TypeToken<List<DiseaseStageBean.ListBean>>() {}.getType();
            mSonList = new Gson().fromJson(json,listType);
            setAdapter();
        }
        else{
            String json = JSON.toJSONString(mData.getList());
            Type listType = new TypeToken<List<DiseaseStageListBean>>() {}.getType();
            mDataList = new Gson().fromJson(json,listType);
            setAdapter();
        }
    }

    /**
     * Builds the row adapter from whichever list setData filled.
     */
    private void setAdapter() {
        if(mData.getType() == 4){
            List<String> cancers = new ArrayList<>();
            // The null check sits in the loop condition, so a missing list gives an adapter with
            // no rows instead of failing.
            for (int i = 0; mSonList != null && i< mSonList.size(); i++){
                cancers.add(mSonList.get(i).getCancer());
            }
            mStageLv.setAdapter(new NormalAdapter(this,cancers));
        }
        else{
            // An empty or missing list leaves the ListView without any adapter, so the screen
            // stays blank.
            if(mDataList != null && !mDataList.isEmpty()){
                mStageLv.setAdapter(new DiseaseStageListAdapter(this, mDataList));
            }
        }

    }

    private void setClick() {
        mStageLv.setOnItemClickListener((parent, view, position, id) -> {
            if(mData.getType() == 4){
                Intent intent = new Intent(this, DiseaseStageListActivity.class);
                intent.putExtra("cancer_stage",mSonList.get(position).getCancer());
                startActivity(intent);
            }else{
                // A score equal to the user's points is enough. For example, with 60 points, an
                // item needing 50 or 60 opens, and one needing 70 shows the dialog.
                if(mDataList.get(position).getCreditScore() <= mData.getMyJf()){
                    selectDiseaseStage(position);
                }else{
                    showDialog(mDataList.get(position).getName(), mDataList.get(position).getCreditScore());
                }
            }
        });
    }

    /**
     * Explains which score is needed. The positive button opens the statistics page for the cached
     * user, and the negative button only closes the dialog.
     */
    private void showDialog(String name,int creditScore){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(name)
                .setMessage("你的积分未达到"+creditScore+"，暂不能查看")
                .setPositiveButton("提高积分", (dialog1, which) -> ActivityUtil.openUrlActivity(this ,Constant.STATISTICS_URL + mCache.getAsString("user"),"我的统计"))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // The button colours are set after show() because AlertDialog creates its buttons only
        // when the dialog is shown.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(Color.parseColor("#4192de"));
        negativeButton.setTextColor(Color.parseColor("#4192de"));

    }

    /**
     * Types 1, 2 and 3 follow the same steps and differ only in the number stored as
     * "cancer_stage_type". Any other type does nothing. The cache entries are written before
     * startActivity, together with the items list and the stage map passed as extras.
     */
    private void selectDiseaseStage(int position) {
        try {
            if(mDataList.get(position).getType() == 1){
                // The body is turned into JSON text and unpacked under the key equal to the item's
                // name.
                Map stageMap = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                List<String> stage = mDataList.get(position).getItems();
                Intent intent = new Intent(this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) stage);
                intent.putExtra("cancer_stage_map", (Serializable) stageMap);
                mCache.put("cancer_category",mDataList.get(position).getCategory());
                mCache.put("cancer_stage_type",1);
                mCache.put("cancer_name",mDataList.get(position).getName());
                mCache.put("cancer_cancer",mDataList.get(position).getCancer());
                startActivity(intent);
            }else if(mDataList.get(position).getType() == 2){
                Map stageMap = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                List<String> stage = mDataList.get(position).getItems();
                Intent intent = new Intent(this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) stage);
                intent.putExtra("cancer_stage_map", (Serializable) stageMap);
                mCache.put("cancer_category",mDataList.get(position).getCategory());
                mCache.put("cancer_name",mDataList.get(position).getName());
                mCache.put("cancer_stage_type",2);
                mCache.put("cancer_cancer",mDataList.get(position).getCancer());
                startActivity(intent);
            }else if(mDataList.get(position).getType() == 3){
                Map stageMap = objToBean(JSON.toJSONString(mDataList.get(position).getBody()), mDataList.get(position).getName());
                // Logs the "stage" entry of the map, which is null when the body has no such key.
                Log.v("hz", "MAP集合：" + stageMap.get("stage"));
                List<String> stage = mDataList.get(position).getItems();
                Intent intent = new Intent(this, DiseaseStageDetailActivity.class);
                intent.putExtra("cancer_stage_item", (Serializable) stage);
                intent.putExtra("cancer_stage_map", (Serializable) stageMap);
                mCache.put("cancer_category",mDataList.get(position).getCategory());
                mCache.put("cancer_name",mDataList.get(position).getName());
                mCache.put("cancer_stage_type",3);
                mCache.put("cancer_cancer",mDataList.get(position).getCancer());
                startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with strObj {"X":{"type":1,"T":[...],"N":[...]}} and diseaseName "X", it returns
     * {T:[...], N:[...]}. Each value is parsed as a list of DiseaseStageDetailBean.
     */
    private Map objToBean(String strObj, String diseaseName) throws JSONException {
        Map map = new HashMap();

        // Prefixing with "" turns the nested value into its JSON text, so it can be parsed again
        // as an object on the next line.
        String obj = ""+new JSONObject(strObj).get(diseaseName);

        JSONObject object = new JSONObject(obj);
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = ""+iterator.next();
            Log.v("hz", "迭代器位置：" + key);
            // These keys hold metadata, not detail lists, so they are left out of the map.
            if (key.equals("items") || key.equals("version") || key.equals("type")) {
                continue;
            }
            String value = ""+object.get(key);
            Type listType = new TypeToken<List<DiseaseStageDetailBean>>() {}.getType();
            List<DiseaseStageDetailBean> fromJson = new Gson().fromJson(value, listType);
            map.put(key, fromJson);
        }
        return map;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_patient_state;
    }

}
