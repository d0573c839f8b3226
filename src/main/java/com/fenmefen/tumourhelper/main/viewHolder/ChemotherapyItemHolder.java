/*
 * Looks up eight child views of one chemotherapy row once, in the constructor, and exposes them as
 * public fields: text views for system, letter, result, time and side effect, a side-effect
 * ListView, and two further text views.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;

public class ChemotherapyItemHolder {

    public TextView systemTv;
    public TextView alphabetTv;
    public TextView resultTv;
    public TextView timeTv;
    public TextView sideEffectTv;
    public ListView sideEffectLv;
    public TextView resultNull;
    public TextView sideEffectNull;

    /**
     * Each lookup searches only inside convertView, so convertView must be inflated from a layout
     * holding these ids. An id missing from that layout leaves its field null.
     */
    public ChemotherapyItemHolder(View convertView){
        systemTv = convertView.findViewById(R.id.chemotherapy_efficacy_system_tv);
        alphabetTv = convertView.findViewById(R.id.chemotherapy_alphabet_tv);
        resultTv = convertView.findViewById(R.id.chemotherapy_efficacy_result_tv);
        timeTv = convertView.findViewById(R.id.chemotherapy_time_tv);
        sideEffectTv = convertView.findViewById(R.id.chemotherapy_sideeffect_tv);
        sideEffectLv = convertView.findViewById(R.id.chemotherapy_side_effect_lv);
        resultNull = convertView.findViewById(R.id.chemotherapy_efficacy_null);
        sideEffectNull = convertView.findViewById(R.id.chemotherapy_sideeffect_null_tv);
    }

    public void setData(Context context,ChemotherapyDetailBean.ListBean chemotherapyDetailBean){

    }
}
