/*
 * Binds the activity_prescription_view layout: its LinearLayout root plus eleven child views,
 * among them a toolbar with close, feedback and title views, remark and interval text, a button, a
 * ScrollListView and a RecyclerView. inflate creates the view tree and hands the root to bind, and
 * bind can also bind a root that already exists. bind checks the ids one after another in a fixed
 * order and throws at the first one it cannot find. Only when all eleven are present does it call
 * the private constructor, which stores the references in final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarClose;

    @NonNull
    public final ImageView mainToolBarFeedbackIv;

    @NonNull
    public final TextView mainToolBarTitle;

    @NonNull
    public final RelativeLayout prescriptionEventRemarkRel;

    @NonNull
    public final TextView prescriptionEventRemarkTv;

    @NonNull
    public final TextView prescriptionReadSideEffectTv;

    @NonNull
    public final Button prescriptionViewBtn;

    @NonNull
    public final TextView prescriptionViewIntervalTv;

    /**
     * Typed as the project's ScrollListView, so the view under prescription_view_lv must be of
     * that class, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ScrollListView prescriptionViewLv;

    public final RecyclerView prescriptionViewSpecialLv;

    /**
     * Reachable only from bind, which guarantees that no argument is null.
     */
    private ActivityPrescriptionViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
            @NonNull TextView mainToolBarClose, @NonNull ImageView mainToolBarFeedbackIv,
            @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout prescriptionEventRemarkRel,
            @NonNull TextView prescriptionEventRemarkTv, @NonNull TextView prescriptionReadSideEffectTv,
            @NonNull Button prescriptionViewBtn, @NonNull TextView prescriptionViewIntervalTv,
            @NonNull ScrollListView prescriptionViewLv, RecyclerView prescriptionViewSpecialLv) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.mainToolBarClose = mainToolBarClose;
        this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
        this.mainToolBarTitle = mainToolBarTitle;
        this.prescriptionEventRemarkRel = prescriptionEventRemarkRel;
        this.prescriptionEventRemarkTv = prescriptionEventRemarkTv;
        this.prescriptionReadSideEffectTv = prescriptionReadSideEffectTv;
        this.prescriptionViewBtn = prescriptionViewBtn;
        this.prescriptionViewIntervalTv = prescriptionViewIntervalTv;
        this.prescriptionViewLv = prescriptionViewLv;
        this.prescriptionViewSpecialLv = prescriptionViewSpecialLv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root is neither attached nor given container
     * layout params.
     */
    @NonNull
    public static ActivityPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's root itself, and bind always
        // receives that root rather than the parent.
        View root = inflater.inflate(R.layout.activity_prescription_view, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrescriptionViewBinding bind(@NonNull View rootView) {
        // Each step writes the id being looked up into this variable first, so the error path
        // knows which one failed.
        int id;
        // Exiting by break skips the return, so the code after the block runs only when a lookup
        // returned null.
        missingId: {
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.main_toolBar_close;
            TextView mainToolBarClose = rootView.findViewById(id);
            if (mainToolBarClose == null) {
                break missingId;
            }

            id = R.id.main_toolBar_feedback_iv;
            ImageView mainToolBarFeedbackIv = rootView.findViewById(id);
            if (mainToolBarFeedbackIv == null) {
                break missingId;
            }

            id = R.id.main_toolBar_title;
            TextView mainToolBarTitle = rootView.findViewById(id);
            if (mainToolBarTitle == null) {
                break missingId;
            }

            id = R.id.prescription_event_remark_rel;
            RelativeLayout prescriptionEventRemarkRel = rootView.findViewById(id);
            if (prescriptionEventRemarkRel == null) {
                break missingId;
            }

            id = R.id.prescription_event_remark_tv;
            TextView prescriptionEventRemarkTv = rootView.findViewById(id);
            if (prescriptionEventRemarkTv == null) {
                break missingId;
            }

            id = R.id.prescription_read_side_effect_tv;
            TextView prescriptionReadSideEffectTv = rootView.findViewById(id);
            if (prescriptionReadSideEffectTv == null) {
                break missingId;
            }

            id = R.id.prescription_view_btn;
            Button prescriptionViewBtn = rootView.findViewById(id);
            if (prescriptionViewBtn == null) {
                break missingId;
            }

            id = R.id.prescription_view_interval_tv;
            TextView prescriptionViewIntervalTv = rootView.findViewById(id);
            if (prescriptionViewIntervalTv == null) {
                break missingId;
            }

            id = R.id.prescription_view_lv;
            ScrollListView prescriptionViewLv = rootView.findViewById(id);
            if (prescriptionViewLv == null) {
                break missingId;
            }

            id = R.id.prescription_view_special_lv;
            // The view under prescription_view_special_lv must be a RecyclerView; a view of any
            // other class throws ClassCastException at this assignment.
            RecyclerView prescriptionViewSpecialLv = rootView.findViewById(id);
            if (prescriptionViewSpecialLv == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout, or this cast throws even
            // after all eleven lookups succeeded.
            return new ActivityPrescriptionViewBinding((LinearLayout) rootView, mainToolBar, mainToolBarClose,
                    mainToolBarFeedbackIv, mainToolBarTitle, prescriptionEventRemarkRel, prescriptionEventRemarkTv,
                    prescriptionReadSideEffectTv, prescriptionViewBtn, prescriptionViewIntervalTv, prescriptionViewLv, prescriptionViewSpecialLv);
        }
        // Example: if only prescription_event_remark_tv is absent, the first five lookups pass, id
        // still holds R.id.prescription_event_remark_tv, and the message ends with
        // com.fenmefen.tumourhelper:id/prescription_event_remark_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
