/*
 * Shows the third welcome page, whose pass button stores the "welcome" cache entry and opens
 * SplashActivity. onCreateView fetches the ACache for the host activity and inflates the layout,
 * and onViewCreated then finds the button and attaches its listener, so the cache is ready before
 * any click.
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

public class WelcomeThirdFragment extends Fragment{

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
        // setClick relies on initView having already set mPassBtn.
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
                // Writes the same "welcome" entry as the fourth and fifth pages before opening
                // SplashActivity.
                mCache.put("welcome", "801");
                // Passes true as the last argument, as the fourth and fifth pages do for their
                // pass buttons.
                ActivityUtil.startActivity(getActivity(), SplashActivity.class, true);
            }
        });
    }
}
