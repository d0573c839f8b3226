/*
 * Holds typed references to the views of the activity_emr_drug_detail layout, so callers reach
 * them through fields instead of their own lookups. Callers get an instance from one of the
 * inflate methods, which build the view tree from the layout and hand its root to bind, or they
 * call bind directly on a tree they already have. bind resolves twenty required views by ID and
 * constructs the object only once every one is found. The first missing view ends the lookup with
 * an exception naming its ID. All fields are final and are set once in the private constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityEmrDrugDetailBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot. bind casts the root it
     * receives to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beginTime;

    @NonNull
    public final Spinner chemotherapyEfficacySp;

    @NonNull
    public final LinearLayout currentPrescriptionCommandContainer;

    @NonNull
    public final TextView di;

    @NonNull
    public final ImageView efficacyIv;

    @NonNull
    public final TextView emrPrescriptionIntervalTv;

    /**
     * Typed as ScrollListView from the app's widget package, so the element under this ID must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ScrollListView emrPrescriptionLv;

    @NonNull
    public final RelativeLayout emrPrescriptionRemarkRel;

    @NonNull
    public final TextView emrPrescriptionRemarkTv;

    @NonNull
    public final TextView emrPrescriptionTimeTv;

    @NonNull
    public final ScrollListView emrSideEffectLv;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarTitle;

    @NonNull
    public final TextView nextTime;

    @NonNull
    public final TextView prescriptionName;

    @NonNull
    public final TextView prescriptionTimes;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final Button workChemotherapyChangeBtn;

    @NonNull
    public final Button workChemotherapyReBtn;

    @NonNull
    public final ImageView workSideEffectLevelIv;

    private ActivityEmrDrugDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView beginTime,
            @NonNull Spinner chemotherapyEfficacySp,
            @NonNull LinearLayout currentPrescriptionCommandContainer, @NonNull TextView di,
            @NonNull ImageView efficacyIv, @NonNull TextView emrPrescriptionIntervalTv,
            @NonNull ScrollListView emrPrescriptionLv, @NonNull RelativeLayout emrPrescriptionRemarkRel,
            @NonNull TextView emrPrescriptionRemarkTv, @NonNull TextView emrPrescriptionTimeTv,
            @NonNull ScrollListView emrSideEffectLv, @NonNull Toolbar mainToolBar,
            @NonNull TextView mainToolBarTitle, @NonNull TextView nextTime,
            @NonNull TextView prescriptionName, @NonNull TextView prescriptionTimes,
            @NonNull TextView textView4, @NonNull Button workChemotherapyChangeBtn,
            @NonNull Button workChemotherapyReBtn, @NonNull ImageView workSideEffectLevelIv) {
        this.rootView = rootView;
        this.beginTime = beginTime;
        this.chemotherapyEfficacySp = chemotherapyEfficacySp;
        this.currentPrescriptionCommandContainer = currentPrescriptionCommandContainer;
        this.di = di;
        this.efficacyIv = efficacyIv;
        this.emrPrescriptionIntervalTv = emrPrescriptionIntervalTv;
        this.emrPrescriptionLv = emrPrescriptionLv;
        this.emrPrescriptionRemarkRel = emrPrescriptionRemarkRel;
        this.emrPrescriptionRemarkTv = emrPrescriptionRemarkTv;
        this.emrPrescriptionTimeTv = emrPrescriptionTimeTv;
        this.emrSideEffectLv = emrSideEffectLv;
        this.mainToolBar = mainToolBar;
        this.mainToolBarTitle = mainToolBarTitle;
        this.nextTime = nextTime;
        this.prescriptionName = prescriptionName;
        this.prescriptionTimes = prescriptionTimes;
        this.textView4 = textView4;
        this.workChemotherapyChangeBtn = workChemotherapyChangeBtn;
        this.workChemotherapyReBtn = workChemotherapyReBtn;
        this.workSideEffectLevelIv = workSideEffectLevelIv;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached until the caller places it.
     */
    @NonNull
    public static ActivityEmrDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrDrugDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from that container,
        // while false keeps the inflater from attaching it. Attachment, when asked for, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_emr_drug_detail, parent, false);
        // The view is added by hand here. A caller that passes attachToParent true must also pass
        // a non-null parent, or addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and returns a binding only if all twenty are
     * present. It works on any tree with these IDs, not only one produced by inflate.
     */
    @NonNull
    public static ActivityEmrDrugDetailBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // Any failed lookup jumps straight to the error path after this labeled block, and
        // reaching the return means all lookups succeeded. The label shares its name with the
        // String local declared after the block, which Java allows because labels and variables
        // live in separate namespaces.
        missingId: {
            // Lookups run in alphabetical order of ID name and stop at the first miss. For
            // example, if begin_time and next_time were both absent, only begin_time would be
            // reported.
            id = R.id.begin_time;
            TextView beginTime = rootView.findViewById(id);
            if (beginTime == null) {
                break missingId;
            }

            id = R.id.chemotherapy_efficacy_sp;
            Spinner chemotherapyEfficacySp = rootView.findViewById(id);
            if (chemotherapyEfficacySp == null) {
                break missingId;
            }

            id = R.id.current_prescription_command_container;
            LinearLayout currentPrescriptionCommandContainer = rootView.findViewById(id);
            if (currentPrescriptionCommandContainer == null) {
                break missingId;
            }

            id = R.id.di;
            TextView di = rootView.findViewById(id);
            if (di == null) {
                break missingId;
            }

            id = R.id.efficacy_iv;
            ImageView efficacyIv = rootView.findViewById(id);
            if (efficacyIv == null) {
                break missingId;
            }

            id = R.id.emr_prescription_interval_tv;
            TextView emrPrescriptionIntervalTv = rootView.findViewById(id);
            if (emrPrescriptionIntervalTv == null) {
                break missingId;
            }

            id = R.id.emr_prescription_lv;
            // findViewById is generic, so the result is cast to ScrollListView on assignment. A
            // different view class under this ID raises ClassCastException rather than the
            // missing-view error.
            ScrollListView emrPrescriptionLv = rootView.findViewById(id);
            if (emrPrescriptionLv == null) {
                break missingId;
            }

            id = R.id.emr_prescription_remark_rel;
            RelativeLayout emrPrescriptionRemarkRel = rootView.findViewById(id);
            if (emrPrescriptionRemarkRel == null) {
                break missingId;
            }

            id = R.id.emr_prescription_remark_tv;
            TextView emrPrescriptionRemarkTv = rootView.findViewById(id);
            if (emrPrescriptionRemarkTv == null) {
                break missingId;
            }

            id = R.id.emr_prescription_time_tv;
            TextView emrPrescriptionTimeTv = rootView.findViewById(id);
            if (emrPrescriptionTimeTv == null) {
                break missingId;
            }

            id = R.id.emr_side_effect_lv;
            ScrollListView emrSideEffectLv = rootView.findViewById(id);
            if (emrSideEffectLv == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.main_toolBar_title;
            TextView mainToolBarTitle = rootView.findViewById(id);
            if (mainToolBarTitle == null) {
                break missingId;
            }

            id = R.id.next_time;
            TextView nextTime = rootView.findViewById(id);
            if (nextTime == null) {
                break missingId;
            }

            id = R.id.prescription_name;
            TextView prescriptionName = rootView.findViewById(id);
            if (prescriptionName == null) {
                break missingId;
            }

            id = R.id.prescription_times;
            TextView prescriptionTimes = rootView.findViewById(id);
            if (prescriptionTimes == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.work_chemotherapy_change_btn;
            Button workChemotherapyChangeBtn = rootView.findViewById(id);
            if (workChemotherapyChangeBtn == null) {
                break missingId;
            }

            id = R.id.work_chemotherapy_re_btn;
            Button workChemotherapyReBtn = rootView.findViewById(id);
            if (workChemotherapyReBtn == null) {
                break missingId;
            }

            id = R.id.work_side_effect_level_iv;
            ImageView workSideEffectLevelIv = rootView.findViewById(id);
            if (workSideEffectLevelIv == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout. Any other root type raises
            // ClassCastException here, even when every child view was found.
            return new ActivityEmrDrugDetailBinding((LinearLayout) rootView, beginTime,
                    chemotherapyEfficacySp, currentPrescriptionCommandContainer, di, efficacyIv,
                    emrPrescriptionIntervalTv, emrPrescriptionLv, emrPrescriptionRemarkRel,
                    emrPrescriptionRemarkTv, emrPrescriptionTimeTv, emrSideEffectLv, mainToolBar,
                    mainToolBarTitle, nextTime, prescriptionName, prescriptionTimes, textView4,
                    workChemotherapyChangeBtn, workChemotherapyReBtn, workSideEffectLevelIv);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows the ID as written in the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here, at bind time, as a NullPointerException carrying the
        // resource name, rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
