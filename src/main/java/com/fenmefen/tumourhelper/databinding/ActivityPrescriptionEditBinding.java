/*
 * Wraps the activity_prescription_edit layout and exposes eighteen required views as final fields:
 * edit fields, rows, labels, a button, a toolbar and its title. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves ids in the order the locals are
 * declared and refuses to build a partial object: the first absent id ends the lookup with a
 * NullPointerException that carries its resource name. The root must be a LinearLayout, because
 * both getRoot and the constructor are typed that way.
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

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionEditBinding implements ViewBinding {

    /**
     * Private root reference, returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    public final EditText customDosageEditEdt;

    public final Button customEditBtn;

    public final EditText customIntervalAllEdt;

    public final RelativeLayout customIntervalEditRel;

    public final TextView customIntervalEditTv;

    public final RelativeLayout customRouteEditRel;

    public final TextView customRouteEditTv;

    public final LinearLayout customTimeEditLin;

    public final TextView customTimeEditTv;

    public final TextView customTitleEditTv;

    public final RelativeLayout customUnitEditRel;

    public final TextView customUnitEditTv;

    public final Toolbar mainToolBar;

    public final TextView prescriptionToolBarTitle;

    /**
     * This and tv4, tv6 and tv9 are required TextViews like the others; their ids match their
     * field names.
     */
    public final TextView textView3;

    public final TextView tv4;

    public final TextView tv6;

    public final TextView tv9;

    /**
     * Nineteen parameters whose order must stay in step with the return statement in bind. Eleven
     * of them are TextViews, so a misordered argument would not be caught at compile time.
     */
    private ActivityPrescriptionEditBinding(LinearLayout rootView, EditText customDosageEditEdt,
            Button customEditBtn, EditText customIntervalAllEdt,
            RelativeLayout customIntervalEditRel, TextView customIntervalEditTv,
            RelativeLayout customRouteEditRel, TextView customRouteEditTv,
            LinearLayout customTimeEditLin, TextView customTimeEditTv, TextView customTitleEditTv,
            RelativeLayout customUnitEditRel, TextView customUnitEditTv, Toolbar mainToolBar,
            TextView prescriptionToolBarTitle, TextView textView3, TextView tv4, TextView tv6,
            TextView tv9) {
        this.rootView = rootView;
        this.customDosageEditEdt = customDosageEditEdt;
        this.customEditBtn = customEditBtn;
        this.customIntervalAllEdt = customIntervalAllEdt;
        this.customIntervalEditRel = customIntervalEditRel;
        this.customIntervalEditTv = customIntervalEditTv;
        this.customRouteEditRel = customRouteEditRel;
        this.customRouteEditTv = customRouteEditTv;
        this.customTimeEditLin = customTimeEditLin;
        this.customTimeEditTv = customTimeEditTv;
        this.customTitleEditTv = customTitleEditTv;
        this.customUnitEditRel = customUnitEditRel;
        this.customUnitEditTv = customUnitEditTv;
        this.mainToolBar = mainToolBar;
        this.prescriptionToolBarTitle = prescriptionToolBarTitle;
        this.textView3 = textView3;
        this.tv4 = tv4;
        this.tv6 = tv6;
        this.tv9 = tv9;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching the root to the caller.
     */
    public static ActivityPrescriptionEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrescriptionEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. It then returns the layout root, which bind casts
        // to LinearLayout, and any supplied parent still determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_prescription_edit, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the root to be a LinearLayout and all eighteen ids to be present in its subtree. An
     * absent id produces NullPointerException, and a present view of the wrong class produces
     * ClassCastException.
     */
    public static ActivityPrescriptionEditBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.custom_dosage_edit_edt;
            // The lookup is limited to rootView's subtree, so identical ids used by other screens,
            // such as main_toolBar, resolve to this layout's own views.
            EditText customDosageEditEdt = rootView.findViewById(id);
            if (customDosageEditEdt == null) {
                break missingId;
            }

            id = R.id.custom_edit_btn;
            Button customEditBtn = rootView.findViewById(id);
            if (customEditBtn == null) {
                break missingId;
            }

            id = R.id.custom_interval_all_edt;
            EditText customIntervalAllEdt = rootView.findViewById(id);
            if (customIntervalAllEdt == null) {
                break missingId;
            }

            id = R.id.custom_interval_edit_rel;
            RelativeLayout customIntervalEditRel = rootView.findViewById(id);
            if (customIntervalEditRel == null) {
                break missingId;
            }

            id = R.id.custom_interval_edit_tv;
            TextView customIntervalEditTv = rootView.findViewById(id);
            if (customIntervalEditTv == null) {
                break missingId;
            }

            id = R.id.custom_route_edit_rel;
            RelativeLayout customRouteEditRel = rootView.findViewById(id);
            if (customRouteEditRel == null) {
                break missingId;
            }

            id = R.id.custom_route_edit_tv;
            TextView customRouteEditTv = rootView.findViewById(id);
            if (customRouteEditTv == null) {
                break missingId;
            }

            id = R.id.custom_time_edit_lin;
            LinearLayout customTimeEditLin = rootView.findViewById(id);
            if (customTimeEditLin == null) {
                break missingId;
            }

            id = R.id.custom_time_edit_tv;
            TextView customTimeEditTv = rootView.findViewById(id);
            if (customTimeEditTv == null) {
                break missingId;
            }

            id = R.id.custom_title_edit_tv;
            TextView customTitleEditTv = rootView.findViewById(id);
            if (customTitleEditTv == null) {
                break missingId;
            }

            id = R.id.custom_unit_edit_rel;
            RelativeLayout customUnitEditRel = rootView.findViewById(id);
            if (customUnitEditRel == null) {
                break missingId;
            }

            id = R.id.custom_unit_edit_tv;
            TextView customUnitEditTv = rootView.findViewById(id);
            if (customUnitEditTv == null) {
                break missingId;
            }

            // The toolbar is checked only after the twelve custom views. If both custom_edit_btn
            // and main_toolBar are absent, the message names custom_edit_btn.
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.prescription_toolBar_title;
            TextView prescriptionToolBarTitle = rootView.findViewById(id);
            if (prescriptionToolBarTitle == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            // Last lookup; passing it means every local above holds a non-null view.
            id = R.id.tv9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            // Built only when the labeled block runs to its end; any break jumps past this return
            // to the exception below.
            return new ActivityPrescriptionEditBinding((LinearLayout) rootView, customDosageEditEdt,
                    customEditBtn, customIntervalAllEdt, customIntervalEditRel,
                    customIntervalEditTv, customRouteEditRel, customRouteEditTv, customTimeEditLin,
                    customTimeEditTv, customTitleEditTv, customUnitEditRel, customUnitEditTv,
                    mainToolBar, prescriptionToolBarTitle, textView3, tv4, tv6, tv9);
        }
        // Turns the integer id saved before the failed lookup into its full resource name, so the
        // message points at the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
