package com.fenmefen.tumourhelper.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.databinding.FragmentAsco2Binding;
import com.fenmefen.tumourhelper.main.activity.ASCOActivity;

/**
 * Second ASCO-VF page: how large the benefit is, on the scale of the endpoint chosen on the first
 * page. A click stores the row's index in ASCOActivity.clinicalBenefit, highlights the row and
 * moves the pager to the toxicity page.
 */
public class ASCO2Fragment extends Fragment {

    /**
     * The same scales, in the same order, as the summary page (ASCO5Fragment) reads back by index.
     */
    private String[] osArr = {"0～24 %", "25～49 %", "50～75 %", "76～100 %", "2倍，50%患者OS提高"};
    private String[] pfsArr = {"0～24 %", "25～49 %", "50～75 %", "76～100 %", "2倍，50%患者PFS提高"};
    private String[] rrArr = {"0～20 %", "21～40 %", "41～60 %", "61～80 %", "81～100 %"};

    private FragmentAsco2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAsco2Binding.inflate(inflater, container, false);
        binding.radioAsco1Rl.setOnClickListener(v -> onRowClicked(0));
        binding.radioAsco2Rl.setOnClickListener(v -> onRowClicked(1));
        binding.radioAsco3Rl.setOnClickListener(v -> onRowClicked(2));
        binding.radioAsco4Rl.setOnClickListener(v -> onRowClicked(3));
        binding.radioAsco5Rl.setOnClickListener(v -> onRowClicked(4));
        if (getUserVisibleHint()) {
            initView();
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The scale depends on the endpoint chosen on the first page, so it is redrawn each time
        // this page is shown.
        if (isVisibleToUser && binding != null) {
            initView();
        }
    }

    private void initView() {
        ASCOActivity activity = (ASCOActivity) getActivity();
        String clinicalRes = activity.clinicalRes;
        if (clinicalRes == null) {
            return;
        }
        binding.radioAscoTitleTv.setText("有" + clinicalRes + "结果—中位" + clinicalRes + "提高");
        String[] arr;
        if (clinicalRes.equals("OS")) {
            arr = osArr;
        } else if (clinicalRes.equals("PFS")) {
            arr = pfsArr;
        } else {
            arr = rrArr;
        }
        TextView[] rows = {binding.radioAsco1Tv, binding.radioAsco2Tv, binding.radioAsco3Tv,
                binding.radioAsco4Tv, binding.radioAsco5Tv};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setText(arr[i]);
        }
    }

    private void onRowClicked(int index) {
        ASCOActivity activity = (ASCOActivity) getActivity();
        activity.clinicalBenefit = index;
        setTextColor(index);
        activity.setCurItem(2);
    }

    /**
     * Row index (0..4) turns white and the others #333333.
     */
    private void setTextColor(int index) {
        TextView[] rows = {binding.radioAsco1Tv, binding.radioAsco2Tv, binding.radioAsco3Tv,
                binding.radioAsco4Tv, binding.radioAsco5Tv};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setTextColor(Color.parseColor(i == index ? "#ffffff" : "#333333"));
        }
    }
}
