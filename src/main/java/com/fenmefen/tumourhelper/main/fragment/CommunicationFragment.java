/*
 * Holds the Rong IM conversation list as a child fragment, with a button that opens the doctor
 * list, a text button that opens a private chat with customer service, and a red dot for pending
 * friend requests. The conversation list fragment is built once with a conversationlist URI and
 * kept in a field. On each onStart, getRedPoint posts the cached token with category 医生 through
 * Retrofit. The reply then shows or hides the dot.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.FriendRequestBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.DoctorListActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 交流
 */

public class CommunicationFragment extends Fragment {
    private View fragmentView;
    /**
     * Set on the first initConversationList call and returned as-is on later calls.
     */
    private ConversationListFragment mConversationListFragment = null;
    private ACache mCache;
    private TextView jubaoTv;
    private ImageView mDoctorIv, mRedPointIv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_communication, container, false);
        setHasOptionsMenu(true);  // 告诉 FragmentManager Fragment 需要接收菜单事件。

        // The cache is made here so it exists before onStart calls getRedPoint.
        mCache = ACache.get(getActivity());

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * 初始化 View
         */
        initView(view);
        /**
         * 融云相关
         * 初始化会话列表 Fragment。
         */
        ConversationListFragment fragment = initConversationList();
        /**
         * 加载会话列表 ConversationListFragment
         */
        getChildFragmentManager().beginTransaction().replace(R.id.conversationlist, fragment).commit();
        /**
         * 设置多个按钮的点击事件
         */
        setClick();
    }

    @Override
    public void onStart() {
        // onStart runs each time the fragment becomes visible again, so the dot is refreshed after
        // returning from other screens.
        super.onStart();
        //  获取新的好友列表，判断是否显示红点；
        getRedPoint();
    }

    protected void initView(View view) {
        mDoctorIv = view.findViewById(R.id.doctor_list_iv);
        mRedPointIv = view.findViewById(R.id.doctor_red_point);
        jubaoTv = view.findViewById(R.id.jubao);
    }

    private void setClick() {
        mDoctorIv.setOnClickListener(view -> {
            // The false argument is passed unchanged to ActivityUtil.startActivity.
            ActivityUtil.startActivity(getActivity(), DoctorListActivity.class, false);
        });
        jubaoTv.setOnClickListener(view -> {
            // Opens a one-to-one chat with the id in Constant.KF_UID, using the given string as
            // the chat title.
            RongIM.getInstance().startPrivateChat(requireActivity(), Constant.KF_UID, "客服小昕");
        });
    }

    /**
     * Returns the cached instance when one exists. onViewCreated still replaces the container with
     * it each time the view is created.
     */
    private ConversationListFragment initConversationList() {
        if (mConversationListFragment == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置订阅号会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                    .build();
            listFragment.setUri(uri);
            mConversationListFragment = listFragment;
            return listFragment;
        } else {
            return mConversationListFragment;
        }
    }

    /**
     * Sends the token from the cache key "user" and the category 医生 as JSON to the
     * "getFriendRequest" operation at BASE_URL.
     */
    private void getRedPoint() {
        TokenBean info = new TokenBean(mCache.getAsString("user"));
        info.setCategory("医生");
        Gson gson = new Gson();
        String json = gson.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //获取新的好友列表，判断是否显示红点；
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit api = retrofit.create(IPostRetrofit.class);
        Call<FriendRequestBean> call = api.getNewFriendList("getFriendRequest", body);
        call.enqueue(new Callback<FriendRequestBean>() {
            @Override
            public void onResponse(Call<FriendRequestBean> call, Response<FriendRequestBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "访问网络成功");
                    // The dot changes only when RetrofitUtil.verifyToken accepts the success
                    // value; otherwise its visibility stays as it was.
                    if (RetrofitUtil.verifyToken(getActivity(), response.body().getSuccess())) {
                        // A non-empty request list shows the dot and an empty one hides it.
                        if (response.body() != null && !response.body().getList().isEmpty())
                            mRedPointIv.setVisibility(View.VISIBLE);
                        else
                            mRedPointIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendRequestBean> call, Throwable t) {
                // On failure the dot keeps its previous visibility.
                Log.v("hz", "失败" + t);
            }
        });
    }

}
