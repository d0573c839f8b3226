/*
 * Finds a row's title text, nested scroll list and delete image once in the given row view, and
 * keeps them in public fields for callers to fill.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class AccessListHolder {

    public TextView titleTv;
    public ScrollListView itemLv;
    public ImageView deleteBtn;

    public AccessListHolder(View convertView) {
        titleTv = convertView.findViewById(R.id.item_access_title_tv);
        itemLv = convertView.findViewById(R.id.item_access_lv);
        deleteBtn = convertView.findViewById(R.id.access_delete_btn);
    }
}
