/*
 * Caches a work list row's avatar image, six text views for name, alert, trade, cancer, flag and
 * time, and two more images, all looked up in the constructor.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class WorkListHolder {

    public ImageView avatarIv;
    public TextView nameTv;
    public TextView alertTv;
    public TextView tradeTv;
    public TextView cancerTv;
    public TextView flagTv;
    public TextView timeTv;
    public ImageView memberIv;
    public ImageView redIv;

    /**
     * convertView must be non-null, or the first lookup throws NullPointerException. Each field
     * refers to a view inside it, not a copy.
     */
    public WorkListHolder(View convertView){

        avatarIv = convertView.findViewById(R.id.work_avatar_iv);
        nameTv = convertView.findViewById(R.id.work_name_tv);
        alertTv = convertView.findViewById(R.id.work_alert_tv);
        tradeTv = convertView.findViewById(R.id.work_trade_tv);
        cancerTv = convertView.findViewById(R.id.work_cancer_tv);
        flagTv = convertView.findViewById(R.id.work_flag_tv);
        timeTv = convertView.findViewById(R.id.work_time_tv);
        memberIv = convertView.findViewById(R.id.work_member_tv);
        redIv = convertView.findViewById(R.id.work_point_iv);
    }
}
