/*
 * Loads the follow-up list for the cancer type named in the host activity's "cancer" intent extra
 * and shows each entry's sub-type name in a ListView. Tapping a row opens AccessListActivity with
 * the matching entry. The data arrives in a Retrofit callback that stores it in mDataList and
 * sends message 1 to the handler, which then builds and installs the adapter. The list, the
 * adapter rows and the click handler therefore share one list and one order.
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
import com.fenmefen.tumourhelper.bean.AccessListBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.activity.AccessListActivity;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccessFragment extends Fragment {

    private ListView mLv;
    /**
     * Set by the network callback. ListView row positions map one-to-one to its indexes, and the
     * click handler relies on that.
     */
    private List<AccessListBean.ListBean> mDataList;
    private String mCancer;
    private ACache mCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_access, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCache = ACache.get(getActivity());
        initView(view);
        setClick();
        setData();
    }

    private void initView(View view) {
        mLv = view.findViewById(R.id.access_lv);
    }

    private void setData() {
        // A missing "cancer" extra yields the path "getFollowUpList/null" through string
        // concatenation.
        mCancer = getActivity().getIntent().getStringExtra("cancer");
        RetrofitUtil.createRetrofit(Constant.BASE_URL)
                .create(IGetRetrofit.class)
                .getAccessList("getFollowUpList/" + mCancer)
                .enqueue(new Callback<AccessListBean>() {
                    @Override
                    public void onResponse(Call<AccessListBean> call, Response<AccessListBean> response) {
                        // Unsuccessful responses and empty bodies are only logged. No adapter is
                        // set and the list stays blank.
                        if (!response.isSuccessful() || response.body() == null) {
                            Log.v("tv", "code: " + response.code());
                            return;
                        }
                        Log.v("tv", "访问网络成功");
                        mDataList = response.body().getList();
                        // An empty sub-type name on the first entry is replaced by the cancer
                        // name, so that row still has a label.
                        if (!mDataList.isEmpty()) {
                            if (mDataList.get(0).getCancerSon().equals(""))
                                mDataList.get(0).setCancerSon(mCancer);
                        }
                        // The adapter is installed from handleMessage rather than inside the
                        // callback. Code 1 is the only message handled.
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onFailure(Call<AccessListBean> call, Throwable t) {
                        Log.v("tv", "失败：" + t);
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };

    private void setAdapter() {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            dataList.add(mDataList.get(i).getCancerSon());
        }
        NormalAdapter adapter = new NormalAdapter(getActivity(), dataList);
        mLv.setAdapter(adapter);
    }

    private void setClick() {
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AccessListActivity.class);
                Bundle bundle = new Bundle();
                // The whole entry is passed as a Serializable extra under "access_list".
                bundle.putSerializable("access_list", mDataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
