/*
 * Caches a patient row's avatar image, its name, cancer and category text views and a frame
 * layout, all looked up in the constructor.
 */
package com.fenmefen.tumourhelper.main.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

public class PatientListHolder {
    public ImageView patient_vip;
    public ImageView patient_iv;
    public TextView patient_name;
    public TextView patient_cancer;
    public TextView patient_category;
    public FrameLayout patient_rel;
    /**
     * convertVIew must be the inflated patient row. Any id absent from it leaves that field null
     * rather than throwing.
     */
    public PatientListHolder(View convertVIew){
        patient_iv = convertVIew.findViewById(R.id.patient_user_iv);
        patient_name = convertVIew.findViewById(R.id.patient_name_tv);
        patient_cancer = convertVIew.findViewById(R.id.patient_cancer_tv);
        patient_category = convertVIew.findViewById(R.id.patient_list_category_tv);
        patient_rel = convertVIew.findViewById(R.id.patient_list_category_rel);
    }
}
