/*
 * Binds the item_work_drug layout, a LinearLayout root holding four TextViews and one
 * RelativeLayout, all found by id. inflate produces the view tree and bind resolves the children
 * in a fixed order. bind returns a binding with every field set, or throws an exception that names
 * the first id it could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemWorkDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugDosageTv;

  @NonNull
  public final TextView drugDrugTv;

  @NonNull
  public final RelativeLayout drugRemarkRel;

  @NonNull
  public final TextView drugRemarkTv;

  @NonNull
  public final TextView drugRouteTv;

  private ItemWorkDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView drugDosageTv,
      @NonNull TextView drugDrugTv, @NonNull RelativeLayout drugRemarkRel,
      @NonNull TextView drugRemarkTv, @NonNull TextView drugRouteTv) {
    this.rootView = rootView;
    this.drugDosageTv = drugDosageTv;
    this.drugDrugTv = drugDrugTv;
    this.drugRemarkRel = drugRemarkRel;
    this.drugRemarkTv = drugRemarkTv;
    this.drugRouteTv = drugRouteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives correct layout params without attaching the view.
    // The addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_work_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drug_dosage_tv;
      TextView drugDosageTv = rootView.findViewById(id);
      if (drugDosageTv == null) {
        break missingId;
      }

      id = R.id.drug_drug_tv;
      TextView drugDrugTv = rootView.findViewById(id);
      if (drugDrugTv == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type. A view with this id but of another
      // type therefore fails with ClassCastException rather than returning null.
      id = R.id.drug_remark_rel;
      RelativeLayout drugRemarkRel = rootView.findViewById(id);
      if (drugRemarkRel == null) {
        break missingId;
      }

      id = R.id.drug_remark_tv;
      TextView drugRemarkTv = rootView.findViewById(id);
      if (drugRemarkTv == null) {
        break missingId;
      }

      id = R.id.drug_route_tv;
      TextView drugRouteTv = rootView.findViewById(id);
      if (drugRouteTv == null) {
        break missingId;
      }

      return new ItemWorkDrugBinding((LinearLayout) rootView, drugDosageTv, drugDrugTv,
          drugRemarkRel, drugRemarkTv, drugRouteTv);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName converts
    // that value into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
