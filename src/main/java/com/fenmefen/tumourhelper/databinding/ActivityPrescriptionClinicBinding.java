/*
 * Wraps the activity_prescription_clinic layout and exposes its eight required child views, plus
 * the RelativeLayout root, as final fields, so an activity can use them without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every id under the given root in a fixed
 * order. It then either builds the object, once all the views are found, or throws a
 * NullPointerException naming the first id it could not find. After construction the fields never
 * change and hold direct references to views in the inflated tree.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionClinicBinding implements ViewBinding {

    /**
     * Root of the hierarchy, kept private and returned by getRoot, which narrows the interface's
     * View return type to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final Toolbar mainToolBar;

    public final Button prescriptionClinicCarBtn;

    public final RecyclerView prescriptionClinicListRv;

    public final TextView prescriptionClinicMoreTv;

    public final RelativeLayout prescriptionClinicRl;

    public final View prescriptionTag2;

    public final TextView prescriptionToolBarTitle;

    public final ScrollListView trialLv;

    /**
     * Private, so instances come only from bind, which passes every argument only after checking
     * it is non-null.
     */
    private ActivityPrescriptionClinicBinding(RelativeLayout rootView, Toolbar mainToolBar,
            Button prescriptionClinicCarBtn, RecyclerView prescriptionClinicListRv,
            TextView prescriptionClinicMoreTv, RelativeLayout prescriptionClinicRl,
            View prescriptionTag2, TextView prescriptionToolBarTitle, ScrollListView trialLv) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.prescriptionClinicCarBtn = prescriptionClinicCarBtn;
        this.prescriptionClinicListRv = prescriptionClinicListRv;
        this.prescriptionClinicMoreTv = prescriptionClinicMoreTv;
        this.prescriptionClinicRl = prescriptionClinicRl;
        this.prescriptionTag2 = prescriptionTag2;
        this.prescriptionToolBarTitle = prescriptionToolBarTitle;
        this.trialLv = trialLv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and the caller must place it in a
     * window or container.
     */
    public static ActivityPrescriptionClinicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrescriptionClinicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. It then
        // returns the layout's own root rather than the parent, which is the view bind needs. When
        // a parent is given, it is still used to size the root's layout params.
        View root = inflater.inflate(R.layout.activity_prescription_clinic, parent, false);
        if (attachToParent) {
            // This step needs a non-null parent whenever attachToParent is true; with a null
            // parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all eight ids. The root itself must be a
     * RelativeLayout, or the cast in the return throws ClassCastException.
     */
    public static ActivityPrescriptionClinicBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.main_toolBar;
            // findViewById searches rootView and all its descendants. Because the search is
            // confined to this root, the shared main_toolBar id does not clash with the same id in
            // other layouts.
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.prescription_clinic_car_btn;
            Button prescriptionClinicCarBtn = rootView.findViewById(id);
            if (prescriptionClinicCarBtn == null) {
                break missingId;
            }

            id = R.id.prescription_clinic_list_rv;
            RecyclerView prescriptionClinicListRv = rootView.findViewById(id);
            if (prescriptionClinicListRv == null) {
                break missingId;
            }

            id = R.id.prescription_clinic_more_tv;
            TextView prescriptionClinicMoreTv = rootView.findViewById(id);
            if (prescriptionClinicMoreTv == null) {
                break missingId;
            }

            id = R.id.prescription_clinic_rl;
            RelativeLayout prescriptionClinicRl = rootView.findViewById(id);
            if (prescriptionClinicRl == null) {
                break missingId;
            }

            id = R.id.prescription_tag_2;
            View prescriptionTag2 = rootView.findViewById(id);
            if (prescriptionTag2 == null) {
                break missingId;
            }

            id = R.id.prescription_toolBar_title;
            TextView prescriptionToolBarTitle = rootView.findViewById(id);
            if (prescriptionToolBarTitle == null) {
                break missingId;
            }

            id = R.id.trial_lv;
            ScrollListView trialLv = rootView.findViewById(id);
            if (trialLv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed, because a miss breaks out of the
            // labeled block and skips this return.
            return new ActivityPrescriptionClinicBinding((RelativeLayout) rootView, mainToolBar,
                    prescriptionClinicCarBtn, prescriptionClinicListRv, prescriptionClinicMoreTv,
                    prescriptionClinicRl, prescriptionTag2, prescriptionToolBarTitle, trialLv);
        }
        // id still holds the value assigned just before the failing lookup. For example, if both
        // the toolbar and trial_lv are absent, the first check breaks and the message names
        // main_toolBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
