package com.fenmefen.tumourhelper.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.databinding.FragmentAsco1Binding;
import com.fenmefen.tumourhelper.main.activity.ASCOActivity;

/**
 * First ASCO-VF page: which endpoint the clinical benefit is measured by (OS, PFS or response
 * rate). A click stores it in ASCOActivity.clinicalRes, highlights the row and moves the pager to
 * the benefit page.
 */
public class ASCO1Fragment extends Fragment {

    private FragmentAsco1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAsco1Binding.inflate(inflater, container, false);
        binding.radioAscoOsRl.setOnClickListener(v -> onRowClicked("OS", 1));
        binding.radioAscoPfsRl.setOnClickListener(v -> onRowClicked("PFS", 2));
        binding.radioAscoRrRl.setOnClickListener(v -> onRowClicked("RR", 3));
        return binding.getRoot();
    }

    private void onRowClicked(String clinicalRes, int row) {
        // The host must be ASCOActivity, as for the other ASCO pages.
        ASCOActivity activity = (ASCOActivity) getActivity();
        activity.clinicalRes = clinicalRes;
        setTextColor(row);
        activity.setCurItem(1);
    }

    /**
     * Row i (1..3) turns white and the others #333333.
     */
    private void setTextColor(int i) {
        binding.radioAscoOsTv.setTextColor(Color.parseColor(i == 1 ? "#ffffff" : "#333333"));
        binding.radioAscoPfsTv.setTextColor(Color.parseColor(i == 2 ? "#ffffff" : "#333333"));
        binding.radioAscoRrTv.setTextColor(Color.parseColor(i == 3 ? "#ffffff" : "#333333"));
    }
}
