package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean;
import com.fenmefen.tumourhelper.databinding.ActivityMainBinding;
import com.fenmefen.tumourhelper.databinding.TabItemViewBinding;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.main.fragment.CommunicationFragment;
import com.fenmefen.tumourhelper.main.fragment.HomeFragment;
import com.fenmefen.tumourhelper.main.fragment.MineFragment;
import com.fenmefen.tumourhelper.main.fragment.WorkFragment;
import com.fenmefen.tumourhelper.model.MainModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

/**
 * The main screen after login: four tabs (home, work, communication, mine) in a FragmentTabHost,
 * with the first-run guide laid over them. It is the root of the task; other screens close down to
 * it by its ActivityTaskManager name "MainActivity".
 */
public class MainActivity extends AppCompatActivity implements IInternetDataListener {

    /**
     * Codes MainModel passes back with its results.
     */
    private static final int CREATE = 1;
    private static final int VERIFY = 1;

    private final Class<?>[] mFragments = {HomeFragment.class, WorkFragment.class,
            CommunicationFragment.class, MineFragment.class};
    private final String[] mTabNames = {"首页", "工作", "交流", "我的"};
    private final int[] mTabIcons = {R.drawable.tab_home, R.drawable.tab_work,
            R.drawable.tab_communication, R.drawable.tab_mine};

    private ActivityMainBinding binding;
    private MainModel mModel;
    private ACache mCache;
    /**
     * The guide steps, shown one at a time in this order; a tap moves to the next.
     */
    private View[] mGuideSteps;
    private int mGuideStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityTaskManager.getInstance().putActivity("MainActivity", this);
        mCache = ACache.get(this);
        // A fresh start is not 方案指南: its regimen pages alone hide the patient form.
        mCache.put("isFromHome", false);
        initTabs();
        showGuide();

        mModel = new MainModel(this);
        mModel.setInternetDataListener(this);
        mModel.getVerify(CREATE);
        try {
            // The one-shot fix caches city, province and coordinates for the tabs that read them.
            mModel.request();
        } catch (Exception e) {
            Log.v("hz", "定位失败" + e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("MainActivity");
    }

    private void initTabs() {
        binding.tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        for (int i = 0; i < mFragments.length; i++) {
            binding.tabhost.addTab(binding.tabhost.newTabSpec(mTabNames[i]).setIndicator(getTabView(i)),
                    mFragments[i], null);
        }
        binding.tabhost.getTabWidget().setDividerDrawable(null);
    }

    private View getTabView(int index) {
        TabItemViewBinding tab = TabItemViewBinding.inflate(getLayoutInflater(), binding.tabs, false);
        tab.imgTab.setImageResource(mTabIcons[index]);
        tab.tvTab.setText(mTabNames[index]);
        tab.imgTabCount.setVisibility(View.GONE);
        return tab.getRoot();
    }

    /**
     * Shows the guide until it has been tapped through once; the preference then keeps it hidden.
     */
    private void showGuide() {
        mGuideSteps = new View[]{binding.rlPatientListGuide, binding.rlPatientListGuide2,
                binding.rlPatientMangerGuide, binding.ivChat, binding.rlMineGuide};
        for (View step : mGuideSteps) {
            step.setVisibility(View.GONE);
        }
        if (!SettingApplication.mPreferences.getBoolean("show_main_guide", true)) {
            binding.rlGuide.setVisibility(View.GONE);
            return;
        }
        mGuideStep = 0;
        binding.rlGuide.setVisibility(View.VISIBLE);
        mGuideSteps[0].setVisibility(View.VISIBLE);
        binding.rlGuide.setOnClickListener(v -> nextGuideStep());
    }

    private void nextGuideStep() {
        mGuideSteps[mGuideStep].setVisibility(View.GONE);
        mGuideStep++;
        if (mGuideStep < mGuideSteps.length) {
            mGuideSteps[mGuideStep].setVisibility(View.VISIBLE);
        } else {
            binding.rlGuide.setVisibility(View.GONE);
            SettingApplication.mPreferences.edit().putBoolean("show_main_guide", false).apply();
        }
    }

    @Override
    public void onDataSuccess(Object object, int code) {
        if (code == VERIFY && object instanceof LoginPhoneResultBean) {
            String result = ((LoginPhoneResultBean) object).getVerify().getResult();
            // Right after a login by SMS code a certified doctor is taken once to the paid
            // follow-up service settings, which can only be left by saving them.
            if (mCache.getAsBoolean("showAlert", false) && UserVerifyUtil.isVerifyByResult(result)) {
                mCache.put("showAlert", false);
                Intent intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("activity_in", "MainActivity");
                startActivity(intent);
            }
        }
    }
}
