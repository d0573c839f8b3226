/*
 * Holds only display views of a saved prescription row, with no input views: text views for name,
 * route, time, result, interval and two remarks, two linear layouts, and a relative layout.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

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
     * Unlike PrescriptionEventHolder, the result here is a TextView, not an EditText. Every id
     * carries a save marker, so convertView must come from a layout that defines these ids.
     */
    public PrescriptionSaveHolder(View convertView){

        nameTv = convertView.findViewById(R.id.save_name_tv);
        routeTv = convertView.findViewById(R.id.save_route_tv);
        timeTv = convertView.findViewById(R.id.save_time_tv);
        remark1Tv = convertView.findViewById(R.id.remark1_save_tv);
        remark2Tv = convertView.findViewById(R.id.remark2_save_tv);
        remark1Lin = convertView.findViewById(R.id.remark1_save_lin);
        remark2Lin = convertView.findViewById(R.id.remark2_save_lin);
        resultTv = convertView.findViewById(R.id.save_result_tv);
        intervalTv = convertView.findViewById(R.id.interval_save_tv);
        intervalRel = convertView.findViewById(R.id.interval_save_rel);
    }
}
