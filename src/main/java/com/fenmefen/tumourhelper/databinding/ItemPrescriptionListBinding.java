/*
 * Binds the item_prescription_list layout in the same way: inflate, then bind, then the private
 * constructor. bind looks up twelve children: text views, two pairs of remark containers and their
 * text, an interval container and its text, and one EditText. The lookups run in declaration
 * order, and the first null stops binding. Holding a binding object therefore guarantees that all
 * twelve references are present. The root is cast to LinearLayout.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Any caller that needs the inflated row uses that method instead
   * of a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dosageTv;

  @NonNull
  public final RelativeLayout intervalRel;

  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The one editable field in this layout. Its type is checked against EditText at binding time,
   * so a layout that declares a plain TextView under this ID fails in bind, not later.
   */
  @NonNull
  public final EditText prescriptionResultEdt;

  @NonNull
  public final RelativeLayout remark1Rel;

  @NonNull
  public final TextView remark1Tv;

  @NonNull
  public final RelativeLayout remark2Rel;

  @NonNull
  public final TextView remark2Tv;

  @NonNull
  public final TextView routeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  /**
   * All twelve references are final and set only here, so a binding never points at a different
   * view after construction.
   */
  private ItemPrescriptionListBinding(@NonNull LinearLayout rootView, @NonNull TextView dosageTv,
      @NonNull RelativeLayout intervalRel, @NonNull TextView intervalTv, @NonNull TextView nameTv,
      @NonNull EditText prescriptionResultEdt, @NonNull RelativeLayout remark1Rel,
      @NonNull TextView remark1Tv, @NonNull RelativeLayout remark2Rel,
      @NonNull TextView remark2Tv, @NonNull TextView routeTv, @NonNull TextView timeTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.dosageTv = dosageTv;
    this.intervalRel = intervalRel;
    this.intervalTv = intervalTv;
    this.nameTv = nameTv;
    this.prescriptionResultEdt = prescriptionResultEdt;
    this.remark1Rel = remark1Rel;
    this.remark1Tv = remark1Tv;
    this.remark2Rel = remark2Rel;
    this.remark2Tv = remark2Tv;
    this.routeTv = routeTv;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attachment happens explicitly below,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // The order matters for reporting: if both interval_tv and unit_tv are missing, the loop
    // breaks at interval_tv first, so only that name appears in the message.
    missingId: {
      id = R.id.dosage_tv;
      TextView dosageTv = rootView.findViewById(id);
      if (dosageTv == null) {
        break missingId;
      }

      id = R.id.interval_rel;
      RelativeLayout intervalRel = rootView.findViewById(id);
      if (intervalRel == null) {
        break missingId;
      }

      id = R.id.interval_tv;
      TextView intervalTv = rootView.findViewById(id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.prescription_result_edt;
      EditText prescriptionResultEdt = rootView.findViewById(id);
      if (prescriptionResultEdt == null) {
        break missingId;
      }

      id = R.id.remark1_rel;
      RelativeLayout remark1Rel = rootView.findViewById(id);
      if (remark1Rel == null) {
        break missingId;
      }

      id = R.id.remark1_tv;
      TextView remark1Tv = rootView.findViewById(id);
      if (remark1Tv == null) {
        break missingId;
      }

      id = R.id.remark2_rel;
      RelativeLayout remark2Rel = rootView.findViewById(id);
      if (remark2Rel == null) {
        break missingId;
      }

      id = R.id.remark2_tv;
      TextView remark2Tv = rootView.findViewById(id);
      if (remark2Tv == null) {
        break missingId;
      }

      id = R.id.route_tv;
      TextView routeTv = rootView.findViewById(id);
      if (routeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Last of the twelve lookups. If only this view is absent, eleven succeed and the break
      // still carries R.id.unit_tv to the error.
      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      return new ItemPrescriptionListBinding((LinearLayout) rootView, dosageTv, intervalRel,
          intervalTv, nameTv, prescriptionResultEdt, remark1Rel, remark1Tv, remark2Rel, remark2Tv,
          routeTv, timeTv, unitTv);
    }
    // Converts the numeric ID into its resource name so the exception names the missing view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
