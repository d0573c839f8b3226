/*
 * Holds a favourite row's cancer text, name text and delete image, each found once in the row view
 * given to the constructor.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class FavoriteListHolder {
    public ImageView deleteIv;
    public TextView cancerTv;
    public TextView nameTv;

    public FavoriteListHolder(View convertView){
        cancerTv = convertView.findViewById(R.id.item_favorite_cancer);
        nameTv = convertView.findViewById(R.id.item_favorite_name);
        deleteIv = convertView.findViewById(R.id.item_favorite_delete_btn);
    }
}
