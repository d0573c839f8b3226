/*
 * Collects the child views of an editable prescription row: text views for name, route, time,
 * dosage, unit, interval and two remarks, an EditText for a result, and three relative layouts.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class PrescriptionEventHolder {

    public TextView nameTv;
    public TextView routeTv;
    public TextView timeTv;
    public TextView dosageTv;
    public TextView unitTv;
    public TextView intervalTv;
    /**
     * The only EditText here, so it is the one view in the row whose text the user can change
     * directly.
     */
    public EditText resultEdt;
    public TextView remark1Tv;
    public TextView remark2Tv;
    public RelativeLayout remark1Rel;
    public RelativeLayout remark2Rel;
    public RelativeLayout intervalRel;

    /**
     * The ids are generic, such as name_tv, which WalletDetailHolder also uses. This works because
     * each lookup is limited to convertView's own view tree.
     */
    public PrescriptionEventHolder(View convertView){
        nameTv = convertView.findViewById(R.id.name_tv);
        routeTv = convertView.findViewById(R.id.route_tv);
        timeTv = convertView.findViewById(R.id.time_tv);
        dosageTv = convertView.findViewById(R.id.dosage_tv);
        unitTv = convertView.findViewById(R.id.unit_tv);
        intervalTv = convertView.findViewById(R.id.interval_tv);
        resultEdt = convertView.findViewById(R.id.prescription_result_edt);
        remark1Tv = convertView.findViewById(R.id.remark1_tv);
        remark2Tv = convertView.findViewById(R.id.remark2_tv);
        remark1Rel = convertView.findViewById(R.id.remark1_rel);
        remark2Rel = convertView.findViewById(R.id.remark2_rel);
        intervalRel = convertView.findViewById(R.id.interval_rel);
    }
}
