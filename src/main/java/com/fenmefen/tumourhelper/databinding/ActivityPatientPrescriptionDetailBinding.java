/*
 * Turns the activity_patient_prescription_detail layout into one object whose public final fields
 * hold its toolbar, containers, five lists, send button and text views, so callers can use them
 * without looking each one up. Both inflate overloads build the view tree and pass its root to
 * bind, the single place where views are found by id. bind checks each required view in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it to one and getRoot returns it as
 * that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Every field is set once in the private constructor, and only bind calls that constructor after
 * all lookups succeed, so no binding holds a null view.
 */
public final class ActivityPatientPrescriptionDetailBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final LinearLayout newMedicineContainer;

    @NonNull
    public final LinearLayout oldMedicineContainer;

    @NonNull
    public final RelativeLayout otherPreContainer;

    /**
     * Despite its name, this field holds a RelativeLayout, matching the cast bind applies to that
     * id.
     */
    @NonNull
    public final RelativeLayout prescriptionMineAddTv;

    @NonNull
    public final RecyclerView prescriptionMineRv;

    @NonNull
    public final RecyclerView prescriptionNewResearchRv;

    @NonNull
    public final RecyclerView prescriptionOldRv;

    @NonNull
    public final RecyclerView prescriptionOthersRv;

    @NonNull
    public final Button prescriptionSendBtn;

    @NonNull
    public final RecyclerView prescriptionStandardRv;

    @NonNull
    public final TextView prescriptionToolBarTitle;

    @NonNull
    public final TextView standardTitle;

    @NonNull
    public final TextView syncWaitingPromote;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPatientPrescriptionDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar mainToolBar, @NonNull LinearLayout newMedicineContainer,
            @NonNull LinearLayout oldMedicineContainer, @NonNull RelativeLayout otherPreContainer,
            @NonNull RelativeLayout prescriptionMineAddTv, @NonNull RecyclerView prescriptionMineRv,
            @NonNull RecyclerView prescriptionNewResearchRv, @NonNull RecyclerView prescriptionOldRv,
            @NonNull RecyclerView prescriptionOthersRv, @NonNull Button prescriptionSendBtn,
            @NonNull RecyclerView prescriptionStandardRv, @NonNull TextView prescriptionToolBarTitle,
            @NonNull TextView standardTitle, @NonNull TextView syncWaitingPromote) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.newMedicineContainer = newMedicineContainer;
        this.oldMedicineContainer = oldMedicineContainer;
        this.otherPreContainer = otherPreContainer;
        this.prescriptionMineAddTv = prescriptionMineAddTv;
        this.prescriptionMineRv = prescriptionMineRv;
        this.prescriptionNewResearchRv = prescriptionNewResearchRv;
        this.prescriptionOldRv = prescriptionOldRv;
        this.prescriptionOthersRv = prescriptionOthersRv;
        this.prescriptionSendBtn = prescriptionSendBtn;
        this.prescriptionStandardRv = prescriptionStandardRv;
        this.prescriptionToolBarTitle = prescriptionToolBarTitle;
        this.standardTitle = standardTitle;
        this.syncWaitingPromote = syncWaitingPromote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root
        // rather than the parent, which bind needs. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_patient_prescription_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientPrescriptionDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup uses break to jump straight past the return to the error path. Reaching
        // the return at the end of the block means all fourteen views were found.
        missingId: {
            id = R.id.main_toolBar;
            // A view that has this id but a different class fails the cast with a
            // ClassCastException, not with the missing-view error below.
            Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // Example: if main_toolBar is found but new_medicine_container is not, id still holds
            // new_medicine_container's value at the break, so the message names that view.
            id = R.id.new_medicine_container;
            LinearLayout newMedicineContainer = (LinearLayout) rootView.findViewById(id);
            if (newMedicineContainer == null) {
                break missingId;
            }

            id = R.id.old_medicine_container;
            LinearLayout oldMedicineContainer = (LinearLayout) rootView.findViewById(id);
            if (oldMedicineContainer == null) {
                break missingId;
            }

            id = R.id.other_pre_container;
            RelativeLayout otherPreContainer = (RelativeLayout) rootView.findViewById(id);
            if (otherPreContainer == null) {
                break missingId;
            }

            id = R.id.prescription_mine_add_tv;
            RelativeLayout prescriptionMineAddTv = (RelativeLayout) rootView.findViewById(id);
            if (prescriptionMineAddTv == null) {
                break missingId;
            }

            id = R.id.prescription_mine_rv;
            RecyclerView prescriptionMineRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionMineRv == null) {
                break missingId;
            }

            id = R.id.prescription_new_research_rv;
            RecyclerView prescriptionNewResearchRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionNewResearchRv == null) {
                break missingId;
            }

            id = R.id.prescription_old_rv;
            RecyclerView prescriptionOldRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionOldRv == null) {
                break missingId;
            }

            id = R.id.prescription_others_rv;
            RecyclerView prescriptionOthersRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionOthersRv == null) {
                break missingId;
            }

            id = R.id.prescription_send_btn;
            Button prescriptionSendBtn = (Button) rootView.findViewById(id);
            if (prescriptionSendBtn == null) {
                break missingId;
            }

            id = R.id.prescription_standard_rv;
            RecyclerView prescriptionStandardRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionStandardRv == null) {
                break missingId;
            }

            id = R.id.prescription_toolBar_title;
            TextView prescriptionToolBarTitle = (TextView) rootView.findViewById(id);
            if (prescriptionToolBarTitle == null) {
                break missingId;
            }

            id = R.id.standard_title;
            TextView standardTitle = (TextView) rootView.findViewById(id);
            if (standardTitle == null) {
                break missingId;
            }

            // This is the last lookup. Because the checks run in declaration order, only the first
            // missing view is ever reported, even when several are absent.
            id = R.id.sync_waiting_promote;
            TextView syncWaitingPromote = (TextView) rootView.findViewById(id);
            if (syncWaitingPromote == null) {
                break missingId;
            }

            // This cast assumes the layout's top element is a LinearLayout; any other root type
            // throws a ClassCastException here.
            return new ActivityPatientPrescriptionDetailBinding((LinearLayout) rootView, mainToolBar,
                    newMedicineContainer, oldMedicineContainer, otherPreContainer,
                    prescriptionMineAddTv, prescriptionMineRv, prescriptionNewResearchRv,
                    prescriptionOldRv, prescriptionOthersRv, prescriptionSendBtn,
                    prescriptionStandardRv, prescriptionToolBarTitle, standardTitle,
                    syncWaitingPromote);
        }
        // getResourceName turns the numeric id into its full package:type/name form. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding succeeds or fails as a whole: no partial object is returned, so callers never
        // receive a binding with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
