/*
 * Caches a prescription row's views: name and remark text, a favourite image, a TagFlowLayout,
 * price and overall response text, and a CheckBox.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrescriptionListHolder {
    public TextView tv;
    public TextView remark;
    public ImageView favoriteSwitch;
    public TagFlowLayout literatureTfl;
    public TextView price;
    public TextView overallResponseTv;
    public CheckBox cb;

    /**
     * Shares the item_prescription_tv, item_prescription_remark_tv and favorite_switch_iv ids with
     * other holders. Each is resolved only within convertView, so different layouts may reuse
     * them.
     */
    public PrescriptionListHolder(View convertView){
        tv = convertView.findViewById(R.id.item_prescription_tv);
        remark = convertView.findViewById(R.id.item_prescription_remark_tv);
        favoriteSwitch = convertView.findViewById(R.id.favorite_switch_iv);
        literatureTfl = convertView.findViewById(R.id.item_literature_tfl);
        price = convertView.findViewById(R.id.item_prescription_price_tv);
        overallResponseTv = convertView.findViewById(R.id.item_prescription_overall_response_tv);
        cb = convertView.findViewById(R.id.item_prescription_cb);
    }
}
