/*
 * Caches the child views of a custom prescription row: an image, text views for name, route, time,
 * dosage, interval and two remarks, two relative layouts, and two text views named as delete and
 * edit buttons.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class PrescriptionCustomHolder {
    public ImageView literatureIv;
    public TextView nameTv;
    public TextView routeTv;
    public TextView timeTv;
    public TextView remark1Tv;
    public RelativeLayout remark1Rel;
    public TextView dosageTv;
    public TextView intervalTv;
    public RelativeLayout intervalRel;
    public TextView remark2Tv;
    public TextView delBtn;
    public TextView editBtn;

    /**
     * Lookups run against convertView only. The generic findViewById casts to each field's type,
     * so a layout whose id points at a different widget class throws ClassCastException.
     */
    public PrescriptionCustomHolder(View convertView){
        literatureIv = convertView.findViewById(R.id.custom_literature_iv);
        nameTv = convertView.findViewById(R.id.custom_name_tv);
        routeTv = convertView.findViewById(R.id.custom_route_tv);
        timeTv = convertView.findViewById(R.id.custom_time_tv);
        remark1Tv = convertView.findViewById(R.id.custom_remark_tv);
        remark1Rel = convertView.findViewById(R.id.custom_remark_rel);
        dosageTv = convertView.findViewById(R.id.custom_dosage_tv);
        intervalTv = convertView.findViewById(R.id.custom_interval_tv);
        intervalRel = convertView.findViewById(R.id.custom_interval_rel);
        remark2Tv = convertView.findViewById(R.id.custom_remark2_tv);
        delBtn = convertView.findViewById(R.id.custom_delte_btn);
        editBtn = convertView.findViewById(R.id.custom_edit_btn);
    }
}
