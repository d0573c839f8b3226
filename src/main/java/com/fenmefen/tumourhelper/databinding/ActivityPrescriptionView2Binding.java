/*
 * Holds typed references to the twelve child views of the activity_prescription_view2 layout and
 * to its LinearLayout root, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the layout and pass its root to bind; bind can also be called on a root that is
 * already inflated. bind looks up each id in a fixed order and stops at the first one that is
 * missing, throwing with that id's resource name. When every lookup succeeds, bind passes all the
 * views to the private constructor, and the result only points into the view tree without owning
 * it.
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

/**
 * 处方详细界面
 */
public final class ActivityPrescriptionView2Binding implements ViewBinding {
    /**
     * Same instance that getRoot returns, so callers reach the whole inflated tree through it;
     * bind cast it to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView creditTv;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarClose;

    @NonNull
    public final ImageView mainToolBarFeedbackIv;

    @NonNull
    public final TextView mainToolBarTitle;

    @NonNull
    public final Button prescriptionBtn;

    @NonNull
    public final TextView prescriptionIntervalTv;

    @NonNull
    public final TextView prescriptionLastRemarkTv;

    @NonNull
    public final RecyclerView prescriptionViewRv;

    @NonNull
    public final RelativeLayout prescriptionViewSideEffectRl;

    public final RecyclerView prescriptionViewSpecialRv;

    @NonNull
    public final LinearLayout sideEffectLl;

    /**
     * Private, so bind is the only way to create an instance, and every argument has passed its
     * null check by then.
     */
    private ActivityPrescriptionView2Binding(@NonNull LinearLayout rootView, @NonNull TextView creditTv,
            @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarClose, @NonNull ImageView mainToolBarFeedbackIv,
            @NonNull TextView mainToolBarTitle, @NonNull Button prescriptionBtn,
            @NonNull TextView prescriptionIntervalTv, @NonNull TextView prescriptionLastRemarkTv,
            @NonNull RecyclerView prescriptionViewRv, @NonNull RelativeLayout prescriptionViewSideEffectRl,
            RecyclerView prescriptionViewSpecialRv, @NonNull LinearLayout sideEffectLl) {
        this.rootView = rootView;
        this.creditTv = creditTv;
        this.mainToolBar = mainToolBar;
        this.mainToolBarClose = mainToolBarClose;
        this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
        this.mainToolBarTitle = mainToolBarTitle;
        this.prescriptionBtn = prescriptionBtn;
        this.prescriptionIntervalTv = prescriptionIntervalTv;
        this.prescriptionLastRemarkTv = prescriptionLastRemarkTv;
        this.prescriptionViewRv = prescriptionViewRv;
        this.prescriptionViewSideEffectRl = prescriptionViewSideEffectRl;
        this.prescriptionViewSpecialRv = prescriptionViewSpecialRv;
        this.sideEffectLl = sideEffectLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached;
     * the caller must place getRoot() on screen itself.
     */
    @NonNull
    public static ActivityPrescriptionView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrescriptionView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so LayoutInflater can build the root's layout params from it.
        // attachToRoot stays false so this call returns the layout's own root and not the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_prescription_view2, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrescriptionView2Binding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        // A break leaves this labeled block, skips the constructor and falls through to the throw
        // below; reaching the return means all twelve lookups found a view.
        missingId: {
            id = R.id.credit_tv;
            // findViewById searches rootView and its descendants, and its generic result is
            // checked against the local's declared type, so a view of another class under this id
            // throws ClassCastException here instead of returning null.
            TextView creditTv = rootView.findViewById(id);
            if (creditTv == null) {
                break missingId;
            }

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

            id = R.id.prescription_btn;
            Button prescriptionBtn = rootView.findViewById(id);
            if (prescriptionBtn == null) {
                break missingId;
            }

            id = R.id.prescription_interval_tv;
            TextView prescriptionIntervalTv = rootView.findViewById(id);
            if (prescriptionIntervalTv == null) {
                break missingId;
            }

            id = R.id.prescription_last_remark_tv;
            TextView prescriptionLastRemarkTv = rootView.findViewById(id);
            if (prescriptionLastRemarkTv == null) {
                break missingId;
            }

            id = R.id.prescription_view_rv;
            RecyclerView prescriptionViewRv = rootView.findViewById(id);
            if (prescriptionViewRv == null) {
                break missingId;
            }

            id = R.id.prescription_view_side_effect_rl;
            RelativeLayout prescriptionViewSideEffectRl = rootView.findViewById(id);
            if (prescriptionViewSideEffectRl == null) {
                break missingId;
            }

            id = R.id.prescription_view_special_rv;
            RecyclerView prescriptionViewSpecialRv = rootView.findViewById(id);
            if (prescriptionViewSpecialRv == null) {
                break missingId;
            }

            id = R.id.side_effect_ll;
            LinearLayout sideEffectLl = rootView.findViewById(id);
            if (sideEffectLl == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise a
            // ClassCastException is thrown even though every child was found.
            return new ActivityPrescriptionView2Binding((LinearLayout) rootView, creditTv, mainToolBar,
                    mainToolBarClose, mainToolBarFeedbackIv, mainToolBarTitle, prescriptionBtn, prescriptionIntervalTv,
                    prescriptionLastRemarkTv, prescriptionViewRv, prescriptionViewSideEffectRl, prescriptionViewSpecialRv, sideEffectLl);
        }
        // Turns the numeric id into its package:type/entry name; for example, if credit_tv is
        // absent it is reported first, as com.fenmefen.tumourhelper:id/credit_tv, whatever else is
        // also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
