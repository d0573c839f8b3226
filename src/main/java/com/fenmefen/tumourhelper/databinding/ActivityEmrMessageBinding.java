/*
 * Binds the activity_emr_message layout into typed fields: a save button, a toolbar, and a set of
 * RelativeLayout rows, most of them paired with a TextView of the same prefix. Callers get an
 * instance through inflate, which inflates the layout and then calls bind, or through bind on a
 * tree they already hold. bind looks up all twenty-two views in alphabetical order of ID and
 * builds the object only when none is missing. Otherwise it throws with the resource name of the
 * first absent ID. Every field is final, set once by the private constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityEmrMessageBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the root to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    /**
     * The rows are typed RelativeLayout, so an element with this ID of another class makes the
     * assignment in bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RelativeLayout emrBirthdayRel;

    @NonNull
    public final TextView emrBirthdayTv;

    @NonNull
    public final RelativeLayout emrCrRel;

    @NonNull
    public final TextView emrCrTv;

    @NonNull
    public final RelativeLayout emrEmergencyPhoneRel;

    @NonNull
    public final TextView emrEmergencyPhoneTv;

    @NonNull
    public final RelativeLayout emrHeightRel;

    @NonNull
    public final TextView emrHeightTv;

    @NonNull
    public final RelativeLayout emrMarryRel;

    @NonNull
    public final TextView emrMarryTv;

    @NonNull
    public final TextView emrNameChangeTv;

    @NonNull
    public final RelativeLayout emrNameRel;

    @NonNull
    public final RelativeLayout emrPhoneRel;

    @NonNull
    public final TextView emrPhoneTv;

    @NonNull
    public final RelativeLayout emrSexRel;

    @NonNull
    public final TextView emrSexTv;

    @NonNull
    public final RelativeLayout emrWeightRel;

    @NonNull
    public final TextView emrWeightTv;

    @NonNull
    public final RelativeLayout emrWorkRel;

    @NonNull
    public final TextView emrWorkTv;

    @NonNull
    public final Toolbar mainToolBar;

    private ActivityEmrMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull RelativeLayout emrBirthdayRel, @NonNull TextView emrBirthdayTv,
            @NonNull RelativeLayout emrCrRel, @NonNull TextView emrCrTv,
            @NonNull RelativeLayout emrEmergencyPhoneRel, @NonNull TextView emrEmergencyPhoneTv,
            @NonNull RelativeLayout emrHeightRel, @NonNull TextView emrHeightTv,
            @NonNull RelativeLayout emrMarryRel, @NonNull TextView emrMarryTv,
            @NonNull TextView emrNameChangeTv, @NonNull RelativeLayout emrNameRel,
            @NonNull RelativeLayout emrPhoneRel, @NonNull TextView emrPhoneTv,
            @NonNull RelativeLayout emrSexRel, @NonNull TextView emrSexTv,
            @NonNull RelativeLayout emrWeightRel, @NonNull TextView emrWeightTv,
            @NonNull RelativeLayout emrWorkRel, @NonNull TextView emrWorkTv,
            @NonNull Toolbar mainToolBar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.emrBirthdayRel = emrBirthdayRel;
        this.emrBirthdayTv = emrBirthdayTv;
        this.emrCrRel = emrCrRel;
        this.emrCrTv = emrCrTv;
        this.emrEmergencyPhoneRel = emrEmergencyPhoneRel;
        this.emrEmergencyPhoneTv = emrEmergencyPhoneTv;
        this.emrHeightRel = emrHeightRel;
        this.emrHeightTv = emrHeightTv;
        this.emrMarryRel = emrMarryRel;
        this.emrMarryTv = emrMarryTv;
        this.emrNameChangeTv = emrNameChangeTv;
        this.emrNameRel = emrNameRel;
        this.emrPhoneRel = emrPhoneRel;
        this.emrPhoneTv = emrPhoneTv;
        this.emrSexRel = emrSexRel;
        this.emrSexTv = emrSexTv;
        this.emrWeightRel = emrWeightRel;
        this.emrWeightTv = emrWeightTv;
        this.emrWorkRel = emrWorkRel;
        this.emrWorkTv = emrWorkTv;
        this.mainToolBar = mainToolBar;
    }

    /**
     * Returns the root already typed as LinearLayout, sparing callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container layout params and is left detached for the caller
     * to place.
     */
    @NonNull
    public static ActivityEmrMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root from it, while false
        // defers attachment to the step below.
        View root = inflater.inflate(R.layout.activity_emr_message, parent, false);
        // Adding by hand means a non-null parent is required whenever attachToParent is true,
        // since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView and returns a binding only if all are present. It
     * accepts any tree containing these IDs, not only one built by inflate.
     */
    @NonNull
    public static ActivityEmrMessageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on a break it names exactly the view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block to the error path. Falling through to
        // the return means every view was found. The label and the later String local share a name
        // legally, since Java keeps labels and variables apart.
        missingId: {
            // Lookups stop at the first miss in alphabetical ID order. If both emr_sex_tv and
            // btn_save were absent, only btn_save would be reported, because it is checked first.
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.emr_birthday_rel;
            RelativeLayout emrBirthdayRel = rootView.findViewById(id);
            if (emrBirthdayRel == null) {
                break missingId;
            }

            id = R.id.emr_birthday_tv;
            TextView emrBirthdayTv = rootView.findViewById(id);
            if (emrBirthdayTv == null) {
                break missingId;
            }

            id = R.id.emr_cr_rel;
            RelativeLayout emrCrRel = rootView.findViewById(id);
            if (emrCrRel == null) {
                break missingId;
            }

            id = R.id.emr_cr_tv;
            TextView emrCrTv = rootView.findViewById(id);
            if (emrCrTv == null) {
                break missingId;
            }

            id = R.id.emr_emergency_phone_rel;
            RelativeLayout emrEmergencyPhoneRel = rootView.findViewById(id);
            if (emrEmergencyPhoneRel == null) {
                break missingId;
            }

            id = R.id.emr_emergency_phone_tv;
            TextView emrEmergencyPhoneTv = rootView.findViewById(id);
            if (emrEmergencyPhoneTv == null) {
                break missingId;
            }

            id = R.id.emr_height_rel;
            RelativeLayout emrHeightRel = rootView.findViewById(id);
            if (emrHeightRel == null) {
                break missingId;
            }

            id = R.id.emr_height_tv;
            TextView emrHeightTv = rootView.findViewById(id);
            if (emrHeightTv == null) {
                break missingId;
            }

            id = R.id.emr_marry_rel;
            RelativeLayout emrMarryRel = rootView.findViewById(id);
            if (emrMarryRel == null) {
                break missingId;
            }

            id = R.id.emr_marry_tv;
            TextView emrMarryTv = rootView.findViewById(id);
            if (emrMarryTv == null) {
                break missingId;
            }

            // emr_name_change_tv sorts before emr_name_rel, so it is looked up first, and a miss
            // here is reported even if emr_name_rel is also absent.
            id = R.id.emr_name_change_tv;
            TextView emrNameChangeTv = rootView.findViewById(id);
            if (emrNameChangeTv == null) {
                break missingId;
            }

            id = R.id.emr_name_rel;
            RelativeLayout emrNameRel = rootView.findViewById(id);
            if (emrNameRel == null) {
                break missingId;
            }

            id = R.id.emr_phone_rel;
            RelativeLayout emrPhoneRel = rootView.findViewById(id);
            if (emrPhoneRel == null) {
                break missingId;
            }

            id = R.id.emr_phone_tv;
            TextView emrPhoneTv = rootView.findViewById(id);
            if (emrPhoneTv == null) {
                break missingId;
            }

            id = R.id.emr_sex_rel;
            RelativeLayout emrSexRel = rootView.findViewById(id);
            if (emrSexRel == null) {
                break missingId;
            }

            id = R.id.emr_sex_tv;
            TextView emrSexTv = rootView.findViewById(id);
            if (emrSexTv == null) {
                break missingId;
            }

            id = R.id.emr_weight_rel;
            RelativeLayout emrWeightRel = rootView.findViewById(id);
            if (emrWeightRel == null) {
                break missingId;
            }

            id = R.id.emr_weight_tv;
            TextView emrWeightTv = rootView.findViewById(id);
            if (emrWeightTv == null) {
                break missingId;
            }

            id = R.id.emr_work_rel;
            RelativeLayout emrWorkRel = rootView.findViewById(id);
            if (emrWorkRel == null) {
                break missingId;
            }

            id = R.id.emr_work_tv;
            TextView emrWorkTv = rootView.findViewById(id);
            if (emrWorkTv == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout. Any other root throws
            // ClassCastException here even though all child lookups passed.
            return new ActivityEmrMessageBinding((LinearLayout) rootView, btnSave, emrBirthdayRel,
                    emrBirthdayTv, emrCrRel, emrCrTv, emrEmergencyPhoneRel, emrEmergencyPhoneTv,
                    emrHeightRel, emrHeightTv, emrMarryRel, emrMarryTv, emrNameChangeTv, emrNameRel,
                    emrPhoneRel, emrPhoneTv, emrSexRel, emrSexTv, emrWeightRel, emrWeightTv,
                    emrWorkRel, emrWorkTv, mainToolBar);
        }
        // Converts the leftover numeric ID to its package:type/entry resource name so the message
        // identifies the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time as a NullPointerException, not later on first use
        // of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
