/*
 * Connects the radiotherapy-record form layout to typed fields: a toolbar, four text inputs, three
 * row containers, two text labels and a submit button. Both inflate overloads funnel into bind,
 * and bind can also be given a view tree that was already inflated. bind looks up every child by
 * id in a fixed order and stops at the first one absent. The constructor is private and only bind
 * calls it, so every instance holds eleven non-null child views plus the root that getRoot
 * returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityEmrRadiotherapyCreateBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it receives to LinearLayout, so a layout
     * with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final EditText radiotherapyAmountEdt;

    @NonNull
    public final EditText radiotherapyAreaEdt;

    @NonNull
    public final EditText radiotherapyDosageEdt;

    @NonNull
    public final EditText radiotherapyOtherEdt;

    @NonNull
    public final RelativeLayout radiotherapyOtherRel;

    @NonNull
    public final Button radiotherapyPostBtn;

    @NonNull
    public final RelativeLayout radiotherapyTechnologyRel;

    @NonNull
    public final TextView radiotherapyTechnologyTv;

    @NonNull
    public final RelativeLayout radiotherapyTimeRel;

    @NonNull
    public final TextView radiotherapyTimeTv;

    /**
     * Private, so an instance comes only out of bind after each argument has passed its null
     * check. It stores references and does no further work.
     */
    private ActivityEmrRadiotherapyCreateBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar mainToolBar, @NonNull EditText radiotherapyAmountEdt,
            @NonNull EditText radiotherapyAreaEdt, @NonNull EditText radiotherapyDosageEdt,
            @NonNull EditText radiotherapyOtherEdt, @NonNull RelativeLayout radiotherapyOtherRel,
            @NonNull Button radiotherapyPostBtn, @NonNull RelativeLayout radiotherapyTechnologyRel,
            @NonNull TextView radiotherapyTechnologyTv, @NonNull RelativeLayout radiotherapyTimeRel,
            @NonNull TextView radiotherapyTimeTv) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.radiotherapyAmountEdt = radiotherapyAmountEdt;
        this.radiotherapyAreaEdt = radiotherapyAreaEdt;
        this.radiotherapyDosageEdt = radiotherapyDosageEdt;
        this.radiotherapyOtherEdt = radiotherapyOtherEdt;
        this.radiotherapyOtherRel = radiotherapyOtherRel;
        this.radiotherapyPostBtn = radiotherapyPostBtn;
        this.radiotherapyTechnologyRel = radiotherapyTechnologyRel;
        this.radiotherapyTechnologyTv = radiotherapyTechnologyTv;
        this.radiotherapyTimeRel = radiotherapyTimeRel;
        this.radiotherapyTimeTv = radiotherapyTimeTv;
    }

    /**
     * Returns the same LinearLayout that bind received, so placing it in a window or parent brings
     * every field's view along with it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a stand-alone screen: with no parent, the inflater gives the root no container
     * layout parameters, and nothing is attached.
     */
    @NonNull
    public static ActivityEmrRadiotherapyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrRadiotherapyCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still supplies layout
        // parameters for the root, while the addView below does the attaching, so bind gets the
        // layout's own root rather than the parent that inflate would return on attach.
        View root = inflater.inflate(R.layout.activity_emr_radiotherapy_create, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmrRadiotherapyCreateBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was absent.
        int id;
        // A break from this labeled block skips the constructor and falls through to the error
        // path. Lookups run in the listed order, so only the first gap is reported: with both the
        // area and dosage inputs missing, the message names radiotherapy_area_edt.
        missingId: {
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.radiotherapy_amount_edt;
            EditText radiotherapyAmountEdt = rootView.findViewById(R.id.radiotherapy_amount_edt);
            if (radiotherapyAmountEdt == null) {
                break missingId;
            }

            id = R.id.radiotherapy_area_edt;
            EditText radiotherapyAreaEdt = rootView.findViewById(R.id.radiotherapy_area_edt);
            if (radiotherapyAreaEdt == null) {
                break missingId;
            }

            id = R.id.radiotherapy_dosage_edt;
            EditText radiotherapyDosageEdt = rootView.findViewById(R.id.radiotherapy_dosage_edt);
            if (radiotherapyDosageEdt == null) {
                break missingId;
            }

            id = R.id.radiotherapy_other_edt;
            EditText radiotherapyOtherEdt = rootView.findViewById(R.id.radiotherapy_other_edt);
            if (radiotherapyOtherEdt == null) {
                break missingId;
            }

            id = R.id.radiotherapy_other_rel;
            RelativeLayout radiotherapyOtherRel = rootView.findViewById(R.id.radiotherapy_other_rel);
            if (radiotherapyOtherRel == null) {
                break missingId;
            }

            id = R.id.radiotherapy_post_btn;
            Button radiotherapyPostBtn = rootView.findViewById(R.id.radiotherapy_post_btn);
            if (radiotherapyPostBtn == null) {
                break missingId;
            }

            id = R.id.radiotherapy_technology_rel;
            RelativeLayout radiotherapyTechnologyRel = rootView.findViewById(R.id.radiotherapy_technology_rel);
            if (radiotherapyTechnologyRel == null) {
                break missingId;
            }

            id = R.id.radiotherapy_technology_tv;
            TextView radiotherapyTechnologyTv = rootView.findViewById(R.id.radiotherapy_technology_tv);
            if (radiotherapyTechnologyTv == null) {
                break missingId;
            }

            id = R.id.radiotherapy_time_rel;
            RelativeLayout radiotherapyTimeRel = rootView.findViewById(R.id.radiotherapy_time_rel);
            if (radiotherapyTimeRel == null) {
                break missingId;
            }

            id = R.id.radiotherapy_time_tv;
            TextView radiotherapyTimeTv = rootView.findViewById(R.id.radiotherapy_time_tv);
            if (radiotherapyTimeTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view somewhere in the tree under
            // rootView.
            return new ActivityEmrRadiotherapyCreateBinding((LinearLayout) rootView, mainToolBar,
                    radiotherapyAmountEdt, radiotherapyAreaEdt, radiotherapyDosageEdt,
                    radiotherapyOtherEdt, radiotherapyOtherRel, radiotherapyPostBtn,
                    radiotherapyTechnologyRel, radiotherapyTechnologyTv, radiotherapyTimeRel,
                    radiotherapyTimeTv);
        }
        // getResourceName turns the numeric id into its package:id/entry form, so a missing
        // toolbar is reported by its id entry main_toolBar rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
