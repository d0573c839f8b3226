package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

/**
 * Display-only counterpart of PrescriptionEventHolder: resultTv is a TextView rather than an
 * EditText, and the remarks sit in LinearLayouts instead of RelativeLayouts.
 */
public class PrescriptionSaveHolder {

    public TextView nameTv;
    public TextView routeTv;
    public TextView timeTv;
    public TextView remark1Tv;
    public TextView remark2Tv;
    public LinearLayout remark1Lin;
    public LinearLayout remark2Lin;
    public TextView resultTv;
    public TextView intervalTv;
    public RelativeLayout intervalRel;

    /**
     * Every id here carries a save prefix or suffix, so these lookups stay apart from the event
     * row's remark1_tv and interval_tv.
     */
    public PrescriptionSaveHolder(View convertView){

        nameTv = (TextView)convertView.findViewById(R.id.save_name_tv);
        routeTv = (TextView)convertView.findViewById(R.id.save_route_tv);
        timeTv = (TextView)convertView.findViewById(R.id.save_time_tv);
        remark1Tv = (TextView)convertView.findViewById(R.id.remark1_save_tv);
        remark2Tv = (TextView)convertView.findViewById(R.id.remark2_save_tv);
        remark1Lin = (LinearLayout)convertView.findViewById(R.id.remark1_save_lin);
        remark2Lin = (LinearLayout)convertView.findViewById(R.id.remark2_save_lin);
        resultTv = (TextView)convertView.findViewById(R.id.save_result_tv);
        intervalTv = (TextView)convertView.findViewById(R.id.interval_save_tv);
        intervalRel = (RelativeLayout)convertView.findViewById(R.id.interval_save_rel);
    }
}
