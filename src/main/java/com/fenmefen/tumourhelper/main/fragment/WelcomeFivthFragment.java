/*
 * Shows a welcome page that uses the same fragment_welcome_third layout as WelcomeThirdFragment.
 * Its pass button stores the "welcome" cache entry and opens SplashActivity. The cache is fetched
 * in onCreateView, and the button is found and wired in onViewCreated, in that order.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.SplashActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

public class WelcomeFivthFragment extends Fragment{

    private Button mPassBtn;
    private ACache mCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mCache = ACache.get(getActivity());
        return inflater.inflate(R.layout.fragment_welcome_third, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because setClick attaches its listener to mPassBtn.
        initView(view);
        setClick();
    }

    private void initView(View view) {
        mPassBtn = view.findViewById(R.id.welcome_pass_btn);
    }

    private void setClick() {
        mPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the same "welcome" value as the third and fourth pages.
                mCache.put("welcome", "801");
                ActivityUtil.startActivity(getActivity(), SplashActivity.class, true);
            }
        });
    }
}
