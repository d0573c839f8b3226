/*
 * Keeps a row's name and remark text views, whose ids PrescriptionListHolder also uses. Each
 * lookup stays inside its own row view.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class GenePrescriptionHolder {

    public TextView nameTv;
    public TextView remarkTv;
    public GenePrescriptionHolder(View convertView){
        nameTv = convertView.findViewById(R.id.item_prescription_tv);
        remarkTv = convertView.findViewById(R.id.item_prescription_remark_tv);
    }
}
