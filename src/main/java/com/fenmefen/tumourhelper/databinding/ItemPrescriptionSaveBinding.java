/*
 * Holds typed references to the views of the item_prescription_save layout so callers can reach
 * each one without repeating lookups. Either inflate overload builds that layout and hands its
 * root to bind. bind finds all eleven child views by id in a fixed order and throws at the first
 * one absent, naming that id. bind casts the root to RelativeLayout, and getRoot returns that same
 * root. Every field is final, so an instance stays tied to the one view tree it was bound to.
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

public final class ItemPrescriptionSaveBinding implements ViewBinding {
  /**
   * The view bind received; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout intervalSaveRel;

  @NonNull
  public final TextView intervalSaveTv;

  @NonNull
  public final LinearLayout remark1SaveLin;

  @NonNull
  public final TextView remark1SaveTv;

  @NonNull
  public final LinearLayout remark2SaveLin;

  @NonNull
  public final TextView remark2SaveTv;

  @NonNull
  public final TextView saveNameTv;

  @NonNull
  public final TextView saveResultTv;

  @NonNull
  public final TextView saveRouteTv;

  @NonNull
  public final TextView saveTimeTv;

  @NonNull
  public final TextView tvTradeName;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemPrescriptionSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout intervalSaveRel, @NonNull TextView intervalSaveTv,
      @NonNull LinearLayout remark1SaveLin, @NonNull TextView remark1SaveTv,
      @NonNull LinearLayout remark2SaveLin, @NonNull TextView remark2SaveTv,
      @NonNull TextView saveNameTv, @NonNull TextView saveResultTv, @NonNull TextView saveRouteTv,
      @NonNull TextView saveTimeTv, @NonNull TextView tvTradeName) {
    this.rootView = rootView;
    this.intervalSaveRel = intervalSaveRel;
    this.intervalSaveTv = intervalSaveTv;
    this.remark1SaveLin = remark1SaveLin;
    this.remark1SaveTv = remark1SaveTv;
    this.remark2SaveLin = remark2SaveLin;
    this.remark2SaveTv = remark2SaveTv;
    this.saveNameTv = saveNameTv;
    this.saveResultTv = saveResultTv;
    this.saveRouteTv = saveRouteTv;
    this.saveTimeTv = saveTimeTv;
    this.tvTradeName = tvTradeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root without parent layout params, left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs as rootView.
    View root = inflater.inflate(R.layout.item_prescription_save, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id; a
    // full pass returns from inside and never reaches the throw below.
    missingId: {
      // Lookups run in this order, so if both interval_save_tv and save_time_tv are absent, only
      // interval_save_tv is reported.
      id = R.id.interval_save_rel;
      RelativeLayout intervalSaveRel = rootView.findViewById(id);
      if (intervalSaveRel == null) {
        break missingId;
      }

      id = R.id.interval_save_tv;
      TextView intervalSaveTv = rootView.findViewById(id);
      if (intervalSaveTv == null) {
        break missingId;
      }

      id = R.id.remark1_save_lin;
      LinearLayout remark1SaveLin = rootView.findViewById(id);
      if (remark1SaveLin == null) {
        break missingId;
      }

      id = R.id.remark1_save_tv;
      TextView remark1SaveTv = rootView.findViewById(id);
      if (remark1SaveTv == null) {
        break missingId;
      }

      id = R.id.remark2_save_lin;
      LinearLayout remark2SaveLin = rootView.findViewById(id);
      if (remark2SaveLin == null) {
        break missingId;
      }

      id = R.id.remark2_save_tv;
      TextView remark2SaveTv = rootView.findViewById(id);
      if (remark2SaveTv == null) {
        break missingId;
      }

      id = R.id.save_name_tv;
      TextView saveNameTv = rootView.findViewById(id);
      if (saveNameTv == null) {
        break missingId;
      }

      id = R.id.save_result_tv;
      TextView saveResultTv = rootView.findViewById(id);
      if (saveResultTv == null) {
        break missingId;
      }

      id = R.id.save_route_tv;
      TextView saveRouteTv = rootView.findViewById(id);
      if (saveRouteTv == null) {
        break missingId;
      }

      id = R.id.save_time_tv;
      TextView saveTimeTv = rootView.findViewById(id);
      if (saveTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; another type throws
      // ClassCastException here even though every lookup succeeded.
      return new ItemPrescriptionSaveBinding((RelativeLayout) rootView, intervalSaveRel,
          intervalSaveTv, remark1SaveLin, remark1SaveTv, remark2SaveLin, remark2SaveTv, saveNameTv,
          saveResultTv, saveRouteTv, saveTimeTv, tvTradeName);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tvTradeName absent the message ends in :id/tv_trade_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
