/*
 * Connects the surgery-record form layout to typed fields: a toolbar, two image views, four row
 * containers, two labels, one text input, a progress bar and a submit button. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then hand
 * it to bind. bind resolves all twelve children in declaration order. It either returns a fully
 * populated instance or throws on the first missing id, so callers never see a partly filled
 * binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityEmrSurgeryCreateBinding implements ViewBinding {
    /**
     * Root of the surgery layout. It must really be a LinearLayout, because bind casts to that
     * type before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final RelativeLayout surgeryCategoryRel;

    @NonNull
    public final TextView surgeryCategoryTv;

    @NonNull
    public final ImageView surgeryImageIv;

    @NonNull
    public final RelativeLayout surgeryImageRel;

    @NonNull
    public final EditText surgeryOtherEdt;

    @NonNull
    public final RelativeLayout surgeryOtherRel;

    @NonNull
    public final ProgressBar surgeryPostBar;

    @NonNull
    public final Button surgeryPostBtn;

    @NonNull
    public final RelativeLayout surgeryTimeRel;

    @NonNull
    public final TextView surgeryTimeTv;

    /**
     * Only reachable from bind, which has already rejected null for each view passed here.
     */
    private ActivityEmrSurgeryCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull Toolbar mainToolBar, @NonNull RelativeLayout surgeryCategoryRel,
            @NonNull TextView surgeryCategoryTv, @NonNull ImageView surgeryImageIv,
            @NonNull RelativeLayout surgeryImageRel, @NonNull EditText surgeryOtherEdt,
            @NonNull RelativeLayout surgeryOtherRel, @NonNull ProgressBar surgeryPostBar,
            @NonNull Button surgeryPostBtn, @NonNull RelativeLayout surgeryTimeRel,
            @NonNull TextView surgeryTimeTv) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.mainToolBar = mainToolBar;
        this.surgeryCategoryRel = surgeryCategoryRel;
        this.surgeryCategoryTv = surgeryCategoryTv;
        this.surgeryImageIv = surgeryImageIv;
        this.surgeryImageRel = surgeryImageRel;
        this.surgeryOtherEdt = surgeryOtherEdt;
        this.surgeryOtherRel = surgeryOtherRel;
        this.surgeryPostBar = surgeryPostBar;
        this.surgeryPostBtn = surgeryPostBtn;
        this.surgeryTimeRel = surgeryTimeRel;
        this.surgeryTimeTv = surgeryTimeTv;
    }

    /**
     * Gives back the root stored at construction. The child fields are descendants of this view,
     * so detaching it takes them all.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand that passes a null parent with no attaching, which is the usual case when the root
     * becomes a whole screen.
     */
    @NonNull
    public static ActivityEmrSurgeryCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrSurgeryCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value equal to the layout root, which
        // bind needs for its cast. When attaching is wanted, it is done separately just below.
        View root = inflater.inflate(R.layout.activity_emr_surgery_create, parent, false);
        // Attaching needs a real parent; a null parent with attachToParent true ends in
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmrSurgeryCreateBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the error path can name the id that failed.
        int id;
        // Breaking out of this block is the single failure route for all twelve checks. The order
        // matters for the message: if surgery_image_iv and surgery_post_bar are both absent, only
        // surgery_image_iv is reported.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(R.id.iv1);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.surgery_category_rel;
            RelativeLayout surgeryCategoryRel = rootView.findViewById(R.id.surgery_category_rel);
            if (surgeryCategoryRel == null) {
                break missingId;
            }

            id = R.id.surgery_category_tv;
            TextView surgeryCategoryTv = rootView.findViewById(R.id.surgery_category_tv);
            if (surgeryCategoryTv == null) {
                break missingId;
            }

            id = R.id.surgery_image_iv;
            ImageView surgeryImageIv = rootView.findViewById(R.id.surgery_image_iv);
            if (surgeryImageIv == null) {
                break missingId;
            }

            id = R.id.surgery_image_rel;
            RelativeLayout surgeryImageRel = rootView.findViewById(R.id.surgery_image_rel);
            if (surgeryImageRel == null) {
                break missingId;
            }

            id = R.id.surgery_other_edt;
            EditText surgeryOtherEdt = rootView.findViewById(R.id.surgery_other_edt);
            if (surgeryOtherEdt == null) {
                break missingId;
            }

            id = R.id.surgery_other_rel;
            RelativeLayout surgeryOtherRel = rootView.findViewById(R.id.surgery_other_rel);
            if (surgeryOtherRel == null) {
                break missingId;
            }

            id = R.id.surgery_post_bar;
            // findViewById returns whatever type the layout declares under this id. A view that is
            // not a ProgressBar fails with ClassCastException on this assignment, not through the
            // null check.
            ProgressBar surgeryPostBar = rootView.findViewById(R.id.surgery_post_bar);
            if (surgeryPostBar == null) {
                break missingId;
            }

            id = R.id.surgery_post_btn;
            Button surgeryPostBtn = rootView.findViewById(R.id.surgery_post_btn);
            if (surgeryPostBtn == null) {
                break missingId;
            }

            id = R.id.surgery_time_rel;
            RelativeLayout surgeryTimeRel = rootView.findViewById(R.id.surgery_time_rel);
            if (surgeryTimeRel == null) {
                break missingId;
            }

            id = R.id.surgery_time_tv;
            TextView surgeryTimeTv = rootView.findViewById(R.id.surgery_time_tv);
            if (surgeryTimeTv == null) {
                break missingId;
            }

            // Every lookup succeeded, so all twelve references are non-null when the constructor
            // stores them.
            return new ActivityEmrSurgeryCreateBinding((LinearLayout) rootView, iv1, mainToolBar,
                    surgeryCategoryRel, surgeryCategoryTv, surgeryImageIv, surgeryImageRel,
                    surgeryOtherEdt, surgeryOtherRel, surgeryPostBar, surgeryPostBtn,
                    surgeryTimeRel, surgeryTimeTv);
        }
        // The message carries the full resource name of the id, for example one ending in
        // :id/surgery_time_tv, which points straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
