/*
 * Shows a grid of time items for one year, taken from the "year_data" and "year" arguments. Each
 * tap toggles an item's isSelect flag between 0 and 1. The list is shared with
 * TimeSelectGridAdapter, so taps change the items in place and mirror the state in the adapter.
 * Whenever the fragment stops, it posts the whole list with mYear - 1 as an AccessTimeItemEvent on
 * the default EventBus.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessListTime;
import com.fenmefen.tumourhelper.eventbus.AccessTimeItemEvent;
import com.fenmefen.tumourhelper.main.adapter.TimeSelectGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccessTimeFragment extends Fragment {

    private TextView mIntervalTv;
    private GridView mGv;
    /**
     * Shared with the adapter. Item clicks change isSelect on these same objects, and onStop posts
     * them.
     */
    private List<AccessItemTime> timeList;
    private int mYear;
    private String mCancer;
    private TimeSelectGridAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_time, container, false);
        Bundle bundle = getArguments();
        timeList = new ArrayList<>();
        if (bundle != null) {
            AccessListTime listTime = (AccessListTime) bundle.getSerializable("year_data");
            if (listTime != null)
                timeList = listTime.getTimeList();
            // Without arguments the list stays empty and mYear stays 0.
            mYear = bundle.getInt("year");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setAdapter();
        setClick();
    }

    @Override
    public void onStop() {
        // Posts mYear - 1 with the current list, so year 1 is sent as 0. This runs on every stop,
        // not only after a change.
        EventBus.getDefault().post(new AccessTimeItemEvent(new AccessListTime(timeList), mYear - 1));
        super.onStop();
    }

    private void initView(View view) {
        mIntervalTv = view.findViewById(R.id.access_time_interval_tv);
        mGv = view.findViewById(R.id.access_time_gv);
    }

    private void setAdapter() {
        mAdapter = new TimeSelectGridAdapter(getActivity(), timeList);
        mGv.setAdapter(mAdapter);
        // Only the first item's stored selection is copied into the adapter here.
        if (!timeList.isEmpty() && timeList.get(0).getIsSelect() == 1) {
            mAdapter.setItemSelect(0, true);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setClick() {
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v("hz", "" + timeList.get(position).getIsSelect());
                // Only 0 counts as unselected. Any other value is treated as selected and is reset
                // to 0 on tap.
                if (timeList.get(position).getIsSelect() == 0) {
                    timeList.get(position).setIsSelect(1);
                    mAdapter.setItemSelect(position, true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    timeList.get(position).setIsSelect(0);
                    mAdapter.setItemSelect(position, false);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
