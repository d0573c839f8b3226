package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

/**
 * Caches the views of one custom prescription row. The delete and edit controls are TextViews, not
 * Buttons, so they are cast as TextView.
 */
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
     * remark1Rel and intervalRel are the RelativeLayout containers around the remark1 and interval
     * text; changing their type in the layout breaks these casts.
     */
    public PrescriptionCustomHolder(View convertView){
        literatureIv = (ImageView)convertView.findViewById(R.id.custom_literature_iv);
        nameTv = (TextView)convertView.findViewById(R.id.custom_name_tv);
        routeTv = (TextView)convertView.findViewById(R.id.custom_route_tv);
        timeTv = (TextView)convertView.findViewById(R.id.custom_time_tv);
        remark1Tv = (TextView)convertView.findViewById(R.id.custom_remark_tv);
        remark1Rel = (RelativeLayout)convertView.findViewById(R.id.custom_remark_rel);
        dosageTv = (TextView)convertView.findViewById(R.id.custom_dosage_tv);
        intervalTv = (TextView)convertView.findViewById(R.id.custom_interval_tv);
        intervalRel = (RelativeLayout)convertView.findViewById(R.id.custom_interval_rel);
        remark2Tv = (TextView)convertView.findViewById(R.id.custom_remark2_tv);
        delBtn = (TextView)convertView.findViewById(R.id.custom_delte_btn);
        editBtn = (TextView)convertView.findViewById(R.id.custom_edit_btn);
    }
}
