/*
 * Caches a group row's name and introduction text views, each looked up once in the row view
 * passed to the constructor.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class GeneCompanyGroupHolder {
    public TextView nameTv;
    public TextView introductionTv;

    public GeneCompanyGroupHolder(View convertView){
        nameTv = convertView.findViewById(R.id.item_company_name);
        introductionTv = convertView.findViewById(R.id.item_company_introduction);
    }
}
