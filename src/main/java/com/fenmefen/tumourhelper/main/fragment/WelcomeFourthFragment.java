/*
 * Shows the welcome page that asks for privacy consent. The pass button stores the "welcome" cache
 * entry and opens SplashActivity only while the privacy check box is ticked, and the privacy text
 * opens ServiceActivity. onViewCreated finds the views in initView and then sets the listeners in
 * setClick, after onCreateView has fetched the cache.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.ServiceActivity;
import com.fenmefen.tumourhelper.main.activity.SplashActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

public class WelcomeFourthFragment extends Fragment {
    private Button mPassBtn;
    private CheckBox mPrivacyCb;
    private TextView mPrivacyTv;
    private ACache mCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mCache = ACache.get(getActivity());
        return inflater.inflate(R.layout.fragment_welcome_fourth, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setClick();
    }

    private void initView(View view) {
        mPassBtn = view.findViewById(R.id.welcome_pass_btn);
        mPrivacyTv = view.findViewById(R.id.privacy_tv);
        mPrivacyCb = view.findViewById(R.id.privacy_cb);
    }

    private void setClick() {
        mPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the box is unticked, nothing is stored and no activity starts; only a
                // toast says that agreement is needed.
                if (mPrivacyCb.isChecked()){
                    mCache.put("welcome", "801");
                    ActivityUtil.startActivity(getActivity(), SplashActivity.class, true);
                }else {
                    ToastUtil.showToast("需要同意《肿瘤化疗助手隐私政策和用户协议》才能为您提供服务.");
                }
            }
        });

        mPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false as the last argument, where the pass button passes true, and leaves
                // the check box as it is.
                ActivityUtil.startActivity(getActivity(), ServiceActivity.class, false);
            }
        });
    }
}
