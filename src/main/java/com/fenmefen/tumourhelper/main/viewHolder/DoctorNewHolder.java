package com.fenmefen.tumourhelper.main.viewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

/**
 * Caches the name, accept button and avatar views of one new friend row for adapter reuse.
 */
public class DoctorNewHolder {
    public TextView nameTv;
    public Button acceptBtn;
    public ImageView avatarIv;
    // The accept button's own background, put back when the row shows a request not accepted.
    public Drawable acceptBackground;

    public DoctorNewHolder(View convertView){
        nameTv = convertView.findViewById(R.id.new_friend_tv);
        acceptBtn = convertView.findViewById(R.id.new_friend_btn);
        avatarIv = convertView.findViewById(R.id.new_friend_iv);
        acceptBackground = acceptBtn.getBackground();
    }
}
