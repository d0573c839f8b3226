/*
 * Lists the drugs for one cancer type fetched from the server and opens a detail screen for the
 * tapped drug. onViewCreated finds the list view, starts an asynchronous Retrofit request keyed by
 * the host activity's "cancer" extra, and attaches the item click listener. A successful response
 * stores the list in mDataList and posts message 1 to the handler, which builds the adapter from
 * each item's drug name. The click listener reads the same mDataList by position, so list rows and
 * data items share one index.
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

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectListBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.activity.SideEffectActivity;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 化疗副反应处理
 */

public class SideEffectFragment extends Fragment {


    private ListView mEffectLv;
    private String mCancer;
    /**
     * Set only by a successful response; row positions match its indices because setAdapter copies
     * it in order.
     */
    private List<SideEffectListBean.ListBean> mDataList;

    /**
     * handleMessage acts only on what == 1, which onResponse sends after storing the data.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_side_effect, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setData();
        setClick();
    }

    private void initView(View contentView) {
        mEffectLv = contentView.findViewById(R.id.side_effect_list_lv);
    }

    private void setData() {
        // The extra becomes a path segment; for example, cancer "lung" requests
        // "getSideEffectProcessList/lung".
        mCancer = getActivity().getIntent().getStringExtra("cancer");

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IGetRetrofit sendRetrofit = retrofit.create(IGetRetrofit.class);

        Call<SideEffectListBean> call = sendRetrofit.getSideEffectList("getSideEffectProcessList/" + mCancer);
        call.enqueue(new Callback<SideEffectListBean>() {
            @Override
            public void onResponse(Call<SideEffectListBean> call, Response<SideEffectListBean> response) {
                // A non-success status or an empty body logs the HTTP code and returns, so no
                // adapter is set and the list stays empty.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.v("tv", "失败：" + response.code());
                    return;
                }
                Log.v("tv", "访问网络成功");
                mDataList = response.body().getList();
                // 发送消息
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(Call<SideEffectListBean> call, Throwable t) {
                Log.v("tv", "失败：" + t);
            }
        });
    }

    /**
     * Maps each item to its drug name in order. Example: items [A, B] give rows "A" and "B", and
     * tapping row 1 sends B's id.
     */
    private void setAdapter() {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            dataList.add(mDataList.get(i).getDrug());
        }
        NormalAdapter adapter = new NormalAdapter(getActivity(), dataList);
        mEffectLv.setAdapter(adapter);
    }


    /**
     * Rows exist only after setAdapter has run, so mDataList is filled by the time a click can
     * happen.
     */
    private void setClick() {
        mEffectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SideEffectActivity.class);
                intent.putExtra("side_effect_id", mDataList.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
