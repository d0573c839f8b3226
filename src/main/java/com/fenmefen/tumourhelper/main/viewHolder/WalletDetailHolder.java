/*
 * Caches a wallet detail row's avatar image and its text views for name, day, year, balance and
 * message, looked up once from the given row view.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class WalletDetailHolder {

    public ImageView avatarIv;
    public TextView nameTv;
    public TextView dayTv;
    public TextView yearTv;
    public TextView balanceTv;
    public TextView messageTv;

    /**
     * A missing id leaves that field null. The failure surfaces only when the field is used.
     */
    public WalletDetailHolder(View convertView){
        avatarIv = convertView.findViewById(R.id.avatar_iv);
        nameTv = convertView.findViewById(R.id.name_tv);
        dayTv = convertView.findViewById(R.id.day_tv);
        yearTv = convertView.findViewById(R.id.year_tv);
        balanceTv = convertView.findViewById(R.id.balance_tv);
        messageTv = convertView.findViewById(R.id.message_tv);
    }
}
