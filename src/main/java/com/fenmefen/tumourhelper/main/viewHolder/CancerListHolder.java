/*
 * Caches a row's text view and favourite image, each looked up once from the row view passed in,
 * so callers can set them without searching again.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class CancerListHolder {

    public TextView chTextView;
    public ImageView favoriteSwitch;

    public CancerListHolder(View convertView){
        chTextView = convertView.findViewById(R.id.item_manager_ch_tv);
        favoriteSwitch = convertView.findViewById(R.id.favorite_switch_iv);
    }
}
