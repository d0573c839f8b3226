/*
 * Loads a staging list for the cancer named in the host activity's "cancer" extra, shows it in a
 * ListView and opens a follow-up screen when a row is tapped. onViewCreated builds the request
 * from the cached "user" value and posts it with Retrofit. The response callback stores the body
 * in mData and signals the Handler, which fills one of two typed lists and sets the adapter. The
 * response's type field is read again by setData, setAdapter and the click listener to pick the
 * list and adapter. Type 4 means sub-cancers that open DiseaseStageListActivity; any other type
 * means staging tables that open DiseaseStageDetailActivity with a map built by objToBean.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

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
import com.fenmefen.tumourhelper.main.activity.DiseaseStageDetailActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageListActivity;
import com.fenmefen.tumourhelper.main.adapter.DiseaseStageListAdapter;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.io.Serializable;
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
import retrofit2.Retrofit;

public class DiseaseStageFragment extends Fragment {
    private ListView mStageLv;
    /**
     * Filled only when the response type is not 4; its entries are the tables a tap opens in
     * detail.
     */
    private List<DiseaseStageListBean> mDataList;
    /**
     * Filled only when the response type is 4; each entry's cancer text is both the row label and
     * the extra passed on tap.
     */
    private List<DiseaseStageBean.ListBean> mSonList;
    private ACache mCache;
    /**
     * Stays null until a response with a body arrives; its type picks the branch in setData,
     * setAdapter and onItemClick.
     */
    private DiseaseStageBean mData;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disease_stage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cache must exist before getData, which reads the "user" entry from it, and before
        // any click, which writes stage values into it.
        mCache = ACache.get(getActivity());
        initView(view);
        getData();
        // The listener can be attached before data arrives because the list has no adapter, and so
        // no rows to tap, until setAdapter runs.
        setClick();
    }

    private void initView(View view) {
        mStageLv = view.findViewById(R.id.disease_stage_list_lv);
    }

    private void getData() {
        // The request JSON is the token bean built from the cached "user" string plus the cancer
        // name passed to the host activity.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setCancer(getActivity().getIntent().getStringExtra("cancer"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // Posts to the "getStageList" action under BASE_URL_4; the call is asynchronous, so the
        // list stays empty until the callback fires.
        Call<DiseaseStageBean> call = iPostRetrofit.getDiseaseStage("getStageList", body);
        call.enqueue(new Callback<DiseaseStageBean>() {
            @Override
            public void onResponse(Call<DiseaseStageBean> call, Response<DiseaseStageBean> response) {
                // A response without a body is dropped and nothing is shown.
                if (response.body() != null){
                    Log.v("hz", "访问病种分期成功" + response.code());
                    mData = response.body();
                    // The UI work is handed to the Handler, so setData and setAdapter run on the
                    // looper the Handler was bound to when this fragment was constructed.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<DiseaseStageBean> call, Throwable t) {
                // Failures are only logged; the list stays empty and no retry is made.
                Log.v("tv", "失败：" + t);
            }
        });
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 1 is the only code sent, by onResponse.
            if (msg.what == 1){
                setData();
            }
        }
    };

    private void setData(){
        // getList is read without its element type, so it is written back to JSON with fastjson
        // and re-read by Gson as the element type the type flag calls for.
        if (mData.getType() == 4){
            String listJson = JSON.toJSONString(mData.getList());
            Gson gson = new Gson();
            mSonList = gson.fromJson(listJson, new TypeToken<List<DiseaseStageBean.ListBean>>(){}.getType());
            setAdapter();
        }else{
            String listJson = JSON.toJSONString(mData.getList());
            Gson gson = new Gson();
            mDataList = gson.fromJson(listJson, new TypeToken<List<DiseaseStageListBean>>(){}.getType());
            setAdapter();
        }
    }

    private void setAdapter(){
        // Type 4 rows show only each sub-cancer's cancer text through NormalAdapter; other types
        // hand the full beans to DiseaseStageListAdapter.
        if (mData.getType() == 4){
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < mSonList.size(); i++) {
                list.add(mSonList.get(i).getCancer());
            }
            NormalAdapter adapter = new NormalAdapter(getActivity(), list);
            mStageLv.setAdapter(adapter);
        }else{
            DiseaseStageListAdapter adapter = new DiseaseStageListAdapter(getActivity(), mDataList);
            mStageLv.setAdapter(adapter);
        }
    }

    private void setClick(){
        mStageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Row positions match list indices because each adapter is built from the same
                    // list read here.
                    if (mData.getType() == 4){
                        Intent intent = new Intent(getActivity(), DiseaseStageListActivity.class);
                        intent.putExtra("cancer_stage", mSonList.get(position).getCancer());
                        // This entry only adds a toast; DiseaseStageListActivity is still started
                        // with it as the cancer_stage extra.
                        if (mSonList.get(position).getCancer().equals("(无分期表)")){
                            ToastUtil.showToast(getActivity(), "无病种分期表");
                        }
                        startActivity(intent);
                    }else {
                        // Types 1, 2 and 3 run the same steps and differ only in the
                        // cancer_stage_type value cached; a row of any other type does nothing.
                        if (mDataList.get(position).getType() == 1){
                            String bodyJson = JSON.toJSONString(mDataList.get(position).getBody());
                            String name = mDataList.get(position).getName();
                            // objToBean reads the body's field named after the row's name, so a
                            // body without that field throws JSONException and the catch below
                            // skips the launch.
                            Map map = objToBean(bodyJson, name);
                            List<String> list = mDataList.get(position).getItems();
                            Intent intent = new Intent(getActivity(), DiseaseStageDetailActivity.class);
                            intent.putExtra("cancer_stage_item", (Serializable) list);
                            intent.putExtra("cancer_stage_map", (Serializable) map);
                            // The detail screen gets category, name, cancer and stage type through
                            // the cache rather than the intent, so these puts come before
                            // startActivity.
                            mCache.put("cancer_category", mDataList.get(position).getCategory());
                            mCache.put("cancer_stage_type", 1);
                            mCache.put("cancer_name", mDataList.get(position).getName());
                            mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                            startActivity(intent);
                        }else if (mDataList.get(position).getType() == 2){
                            String bodyJson = JSON.toJSONString(mDataList.get(position).getBody());
                            String name = mDataList.get(position).getName();
                            Map map = objToBean(bodyJson, name);
                            List<String> list = mDataList.get(position).getItems();
                            Intent intent = new Intent(getActivity(), DiseaseStageDetailActivity.class);
                            intent.putExtra("cancer_stage_item", (Serializable) list);
                            intent.putExtra("cancer_stage_map", (Serializable) map);
                            mCache.put("cancer_category", mDataList.get(position).getCategory());
                            mCache.put("cancer_name", mDataList.get(position).getName());
                            mCache.put("cancer_stage_type", 2);
                            mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                            startActivity(intent);
                        }else if (mDataList.get(position).getType() == 3){
                            String bodyJson = JSON.toJSONString(mDataList.get(position).getBody());
                            String name = mDataList.get(position).getName();
                            Map map = objToBean(bodyJson, name);
                            Log.v("hz", "MAP集合：" + map.get("stage"));
                            List<String> list = mDataList.get(position).getItems();
                            Intent intent = new Intent(getActivity(), DiseaseStageDetailActivity.class);
                            intent.putExtra("cancer_stage_item", (Serializable) list);
                            intent.putExtra("cancer_stage_map", (Serializable) map);
                            mCache.put("cancer_category", mDataList.get(position).getCategory());
                            mCache.put("cancer_name", mDataList.get(position).getName());
                            mCache.put("cancer_stage_type", 3);
                            mCache.put("cancer_cancer", mDataList.get(position).getCancer());
                            startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * json转bean
     */
    private Map objToBean(String json, String name) throws JSONException {
        // Turns a body like {"TNM":{"items":[...],"T":[...],"N":[...]}} with name "TNM" into {T:
        // [...], N: [...]}: the named field is read as a nested object, and each of its keys
        // except items and version maps to a Gson-parsed list of DiseaseStageDetailBean.
        Map map = new HashMap();
        JSONObject object = new JSONObject(json);
        // Concatenating with an empty string turns the nested value into its JSON text so it can
        // be parsed again as an object; a value that is not an object makes the next line throw.
        String nestedJson = "" + object.get(name);
        JSONObject nested = new JSONObject(nestedJson);
        Iterator iterator = nested.keys();
        while (iterator.hasNext()) {
            String key = "" + iterator.next();
            Log.v("hz", "迭代器位置：" + key);
            // items and version never reach the map; the items list travels separately as the
            // cancer_stage_item extra.
            if (key.equals("items") || key.equals("version")) {
                continue;
            } else {
                String jsonstr = "" + nested.get(key);
                Gson gson = new Gson();
                // Each kept key must hold a JSON array, since Gson is asked for a list here.
                List<DiseaseStageDetailBean> list = gson.fromJson(jsonstr, new TypeToken<List<DiseaseStageDetailBean>>(){}.getType());
                map.put(key, list);
            }
        }
        return map;
    }
}
