/*
 * Keeps a visit row's content text, result image and time text, each found once in the passed row
 * view so callers can update them directly.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class WorkVisitHolder {

    public TextView contentTv;
    public ImageView contentIv;
    public TextView timeTv;

    public WorkVisitHolder(View convertView){
        contentTv = convertView.findViewById(R.id.work_visit_content_tv);
        contentIv = convertView.findViewById(R.id.work_visit_result_iv);
        timeTv = convertView.findViewById(R.id.work_visit_time_tv);
    }

}
