/*
 * Wraps the activity_prescription_detail layout and exposes fifteen required views: a toolbar and
 * its title, three containers, six RecyclerViews, a send button, two RelativeLayouts and two more
 * TextViews. An activity obtains an instance through inflate, which creates the views from the
 * layout resource, or through bind, when the views already exist. bind checks each id under the
 * LinearLayout root one at a time. It returns a fully populated instance only when every view is
 * present; otherwise it throws a NullPointerException that names the first absent id. No field is
 * ever null or reassigned once the constructor returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionDetailBinding implements ViewBinding {

    /**
     * Private root reference, exposed only through getRoot with the narrower LinearLayout type.
     */
    private final LinearLayout rootView;

    public final Toolbar mainToolBar;

    public final LinearLayout newMedicineContainer;

    public final LinearLayout oldMedicineContainer;

    public final RelativeLayout otherPreContainer;

    /**
     * Declared as a RelativeLayout despite its name; bind assigns whatever view carries
     * prescription_mine_add_tv to this type, so the layout must declare a RelativeLayout there.
     */
    public final RelativeLayout prescriptionMineAddTv;

    /**
     * This and the four other RecyclerView fields share one type, so the compiler cannot tell them
     * apart. Each must be tied to its own id in bind and passed in matching constructor order.
     */
    public final RecyclerView prescriptionMineRv;

    public final RecyclerView prescriptionNewResearchRv;

    public final RecyclerView prescriptionOldRv;

    public final RecyclerView prescriptionOthersRv;

    public final Button prescriptionSendBtn;

    public final RecyclerView prescriptionStandardRv;

    public final TextView prescriptionToolBarTitle;

    public final RelativeLayout rlNonStandardTitle;

    public final TextView standardTitle;

    public final TextView syncWaitingPromote;

    /**
     * Takes all sixteen references in one fixed order and stores them unchanged. Because it is
     * private, no caller can build an instance with null fields.
     */
    private ActivityPrescriptionDetailBinding(LinearLayout rootView, Toolbar mainToolBar,
            LinearLayout newMedicineContainer, LinearLayout oldMedicineContainer,
            RelativeLayout otherPreContainer, RelativeLayout prescriptionMineAddTv,
            RecyclerView prescriptionMineRv, RecyclerView prescriptionNewResearchRv,
            RecyclerView prescriptionOldRv, RecyclerView prescriptionOthersRv,
            Button prescriptionSendBtn, RecyclerView prescriptionStandardRv,
            TextView prescriptionToolBarTitle, RelativeLayout rlNonStandardTitle,
            TextView standardTitle, TextView syncWaitingPromote) {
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
        this.rlNonStandardTitle = rlNonStandardTitle;
        this.standardTitle = standardTitle;
        this.syncWaitingPromote = syncWaitingPromote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, no attachment. The caller is responsible for putting the
     * returned root on screen.
     */
    public static ActivityPrescriptionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrescriptionDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here. That way the inflater returns the layout root,
        // which bind casts to LinearLayout; with attachment it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_prescription_detail, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation. A null parent combined with
            // attachToParent true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, provided its root is a LinearLayout and all
     * fifteen ids exist somewhere beneath it.
     */
    public static ActivityPrescriptionDetailBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.main_toolBar;
            // findViewById also matches the root itself and any nested descendant. Its generic
            // return is cast to the declared local type, so a view of another class under this id
            // throws ClassCastException.
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // The three containers are looked up before the RecyclerViews. If
            // new_medicine_container and prescription_mine_rv are both absent, the message names
            // new_medicine_container.
            id = R.id.new_medicine_container;
            LinearLayout newMedicineContainer = rootView.findViewById(id);
            if (newMedicineContainer == null) {
                break missingId;
            }

            id = R.id.old_medicine_container;
            LinearLayout oldMedicineContainer = rootView.findViewById(id);
            if (oldMedicineContainer == null) {
                break missingId;
            }

            id = R.id.other_pre_container;
            RelativeLayout otherPreContainer = rootView.findViewById(id);
            if (otherPreContainer == null) {
                break missingId;
            }

            id = R.id.prescription_mine_add_tv;
            RelativeLayout prescriptionMineAddTv = rootView.findViewById(id);
            if (prescriptionMineAddTv == null) {
                break missingId;
            }

            id = R.id.prescription_mine_rv;
            RecyclerView prescriptionMineRv = rootView.findViewById(id);
            if (prescriptionMineRv == null) {
                break missingId;
            }

            id = R.id.prescription_new_research_rv;
            RecyclerView prescriptionNewResearchRv = rootView.findViewById(id);
            if (prescriptionNewResearchRv == null) {
                break missingId;
            }

            id = R.id.prescription_old_rv;
            RecyclerView prescriptionOldRv = rootView.findViewById(id);
            if (prescriptionOldRv == null) {
                break missingId;
            }

            id = R.id.prescription_others_rv;
            RecyclerView prescriptionOthersRv = rootView.findViewById(id);
            if (prescriptionOthersRv == null) {
                break missingId;
            }

            id = R.id.prescription_send_btn;
            Button prescriptionSendBtn = rootView.findViewById(id);
            if (prescriptionSendBtn == null) {
                break missingId;
            }

            id = R.id.prescription_standard_rv;
            RecyclerView prescriptionStandardRv = rootView.findViewById(id);
            if (prescriptionStandardRv == null) {
                break missingId;
            }

            id = R.id.prescription_toolBar_title;
            TextView prescriptionToolBarTitle = rootView.findViewById(id);
            if (prescriptionToolBarTitle == null) {
                break missingId;
            }

            // This id is camel-cased, unlike the others, so the local and field keep the same
            // spelling as the resource entry.
            id = R.id.rlNonStandardTitle;
            RelativeLayout rlNonStandardTitle = rootView.findViewById(id);
            if (rlNonStandardTitle == null) {
                break missingId;
            }

            id = R.id.standard_title;
            TextView standardTitle = rootView.findViewById(id);
            if (standardTitle == null) {
                break missingId;
            }

            id = R.id.sync_waiting_promote;
            TextView syncWaitingPromote = rootView.findViewById(id);
            if (syncWaitingPromote == null) {
                break missingId;
            }

            // Reached only after all fifteen checks pass. Since several arguments share
            // RecyclerView or TextView types, swapping two of them here would still compile but
            // bind each field to the wrong view.
            return new ActivityPrescriptionDetailBinding((LinearLayout) rootView, mainToolBar,
                    newMedicineContainer, oldMedicineContainer, otherPreContainer,
                    prescriptionMineAddTv, prescriptionMineRv, prescriptionNewResearchRv,
                    prescriptionOldRv, prescriptionOthersRv, prescriptionSendBtn,
                    prescriptionStandardRv, prescriptionToolBarTitle, rlNonStandardTitle,
                    standardTitle, syncWaitingPromote);
        }
        // id holds the last value assigned before the break, so getResourceName returns the name
        // of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
