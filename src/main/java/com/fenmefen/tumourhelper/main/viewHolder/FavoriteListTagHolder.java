/*
 * Keeps the single text view of a tag row, found once in the passed row view.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class FavoriteListTagHolder {

    public TextView tv;

    public FavoriteListTagHolder(View convertView) {
        tv = convertView.findViewById(R.id.home_favorite_item_tv);
    }
}
