/*
 * Caches a child row's image and its three text views for category, name and introduction, found
 * in the given row view so callers can bind data without repeated lookups.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class GeneCompanyChildHolder {

    public ImageView eventIv;
    public TextView categoryTv;
    public TextView nameTv;
    public TextView introductionTv;

    public GeneCompanyChildHolder(View convertView){

        eventIv = convertView.findViewById(R.id.item_company_iv);
        categoryTv = convertView.findViewById(R.id.item_event_category);
        nameTv = convertView.findViewById(R.id.item_event_name);
        introductionTv = convertView.findViewById(R.id.item_event_introduction);

    }
}
