/*
 * Caches a row's letter text, content text and nested scroll list, then fills the two texts from a
 * ChemotherapyDetailBean.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class ChemotherapyListHolder {

    public TextView alphabetTv;
    public TextView contentTv;
    public ScrollListView ChemotherapyLv;

    public ChemotherapyListHolder(View convertView){
        alphabetTv = convertView.findViewById(R.id.item_chemotherapy_alphabet_tv);
        contentTv = convertView.findViewById(R.id.item_chemotherapy_content_tv);
        ChemotherapyLv = convertView.findViewById(R.id.item_chemotherapy_lv);
    }

    /**
     * Writes the bean's alphabet and name into the two text views and leaves ChemotherapyLv alone;
     * a null bean throws NullPointerException.
     */
    public void setPrescriptionUse(ChemotherapyDetailBean chemotherapyDetailBean){

        alphabetTv.setText(chemotherapyDetailBean.getAlphabet());
        contentTv.setText(chemotherapyDetailBean.getName());

    }
}
