/*
 * Wraps the activity_prescription_custom_save layout, whose root is a LinearLayout, and exposes
 * six required views as final fields. inflate creates the view tree from the layout resource and
 * hands its root to bind. bind looks up each id in turn and stops at the first one that is absent.
 * A complete set yields a new instance, and a gap yields a NullPointerException that carries the
 * absent view's full resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionCustomSaveBinding implements ViewBinding {

    /**
     * Returned by getRoot as a LinearLayout; bind casts the supplied root to this type, so a root
     * of any other class fails there.
     */
    private final LinearLayout rootView;

    public final Toolbar mainToolBar;

    public final ScrollListView prescriptionCustomLv;

    public final EditText prescriptionCustomNameEdt;

    public final Button prescriptionCustomPostBtn;

    public final EditText prescriptionCustomRemarkEdt;

    public final CheckBox prescriptionCustomShareCb;

    /**
     * Only stores the references it receives; it creates no views and changes none of them.
     */
    private ActivityPrescriptionCustomSaveBinding(LinearLayout rootView, Toolbar mainToolBar,
            ScrollListView prescriptionCustomLv, EditText prescriptionCustomNameEdt,
            Button prescriptionCustomPostBtn, EditText prescriptionCustomRemarkEdt,
            CheckBox prescriptionCustomShareCb) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.prescriptionCustomLv = prescriptionCustomLv;
        this.prescriptionCustomNameEdt = prescriptionCustomNameEdt;
        this.prescriptionCustomPostBtn = prescriptionCustomPostBtn;
        this.prescriptionCustomRemarkEdt = prescriptionCustomRemarkEdt;
        this.prescriptionCustomShareCb = prescriptionCustomShareCb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment.
     */
    public static ActivityPrescriptionCustomSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrescriptionCustomSaveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent;
        // attachment, when asked for, is done by addView just below.
        View root = inflater.inflate(R.layout.activity_prescription_custom_save, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order toolbar, list, name field, post button, remark field, share
     * checkbox. If several views are missing, only the earliest in that order is reported.
     */
    public static ActivityPrescriptionCustomSaveBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.prescription_custom_lv;
            // findViewById is generic over the assigned type. If the view under this id is not a
            // ScrollListView, the assignment throws ClassCastException instead of yielding null.
            ScrollListView prescriptionCustomLv = rootView.findViewById(id);
            if (prescriptionCustomLv == null) {
                break missingId;
            }

            id = R.id.prescription_custom_name_edt;
            EditText prescriptionCustomNameEdt = rootView.findViewById(id);
            if (prescriptionCustomNameEdt == null) {
                break missingId;
            }

            id = R.id.prescription_custom_post_btn;
            Button prescriptionCustomPostBtn = rootView.findViewById(id);
            if (prescriptionCustomPostBtn == null) {
                break missingId;
            }

            id = R.id.prescription_custom_remark_edt;
            EditText prescriptionCustomRemarkEdt = rootView.findViewById(id);
            if (prescriptionCustomRemarkEdt == null) {
                break missingId;
            }

            id = R.id.prescription_custom_share_cb;
            CheckBox prescriptionCustomShareCb = rootView.findViewById(id);
            if (prescriptionCustomShareCb == null) {
                break missingId;
            }

            // Every local here was checked for null above, so each public field of the new
            // instance is non-null.
            return new ActivityPrescriptionCustomSaveBinding((LinearLayout) rootView, mainToolBar,
                    prescriptionCustomLv, prescriptionCustomNameEdt, prescriptionCustomPostBtn,
                    prescriptionCustomRemarkEdt, prescriptionCustomShareCb);
        }
        // Uses the id saved before the failed lookup to build a readable name such as
        // package:id/entry, so the failure points at the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
