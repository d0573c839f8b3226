/*
 * Binds the item_remind_drug layout: a LinearLayout root and five views inside it found by id,
 * four TextViews and one RelativeLayout. inflate creates the tree and passes the root to bind.
 * bind checks the ids in field order and throws on the first one it cannot find; otherwise it
 * returns a binding holding all five views.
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

public final class ItemRemindDrugBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller and passes arguments already checked for null.
   */
  private ItemRemindDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView drugDosageTv,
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
  public static ItemRemindDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root; attaching is a separate
    // addView step.
    View root = inflater.inflate(R.layout.item_remind_drug, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindDrugBinding bind(@NonNull View rootView) {
    // After a break, id names the view whose lookup returned null.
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

      id = R.id.drug_remark_rel;
      // drugRemarkRel is the only lookup here typed RelativeLayout; if the view with this id has
      // another class, the assignment throws ClassCastException.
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

      // Casting to LinearLayout means a root of another class throws ClassCastException here.
      return new ItemRemindDrugBinding((LinearLayout) rootView, drugDosageTv, drugDrugTv,
          drugRemarkRel, drugRemarkTv, drugRouteTv);
    }
    // The resource name lets the message read e.g. "com.fenmefen.tumourhelper:id/drug_route_tv"
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, which callers see instead of a custom exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
