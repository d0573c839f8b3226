/*
 * Wraps the inflated radiotherapy row, keeping its LinearLayout root and five TextViews so callers
 * read fields instead of repeating view lookups. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and builds the holder only when all five are found. If a
 * child is absent, the lookup stops at the first missing id and throws a NullPointerException
 * naming that resource, so the layout's ids and root type must match what bind expects.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemEmrRadiotherapyBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the view it receives to LinearLayout, so a layout whose
   * root element is another type fails with ClassCastException before any holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radiotherapyAmountTv;

  @NonNull
  public final TextView radiotherapyAreaTv;

  @NonNull
  public final TextView radiotherapyDosageTv;

  @NonNull
  public final TextView radiotherapyTechnologyTv;

  @NonNull
  public final TextView radiotherapyTimeTv;

  private ItemEmrRadiotherapyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView radiotherapyAmountTv, @NonNull TextView radiotherapyAreaTv,
      @NonNull TextView radiotherapyDosageTv, @NonNull TextView radiotherapyTechnologyTv,
      @NonNull TextView radiotherapyTimeTv) {
    this.rootView = rootView;
    this.radiotherapyAmountTv = radiotherapyAmountTv;
    this.radiotherapyAreaTv = radiotherapyAreaTv;
    this.radiotherapyDosageTv = radiotherapyDosageTv;
    this.radiotherapyTechnologyTv = radiotherapyTechnologyTv;
    this.radiotherapyTimeTv = radiotherapyTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmrRadiotherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmrRadiotherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's
    // attributes; attaching is done separately, so the inflated row root, not the parent, reaches
    // bind. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emr_radiotherapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmrRadiotherapyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id being searched, and
    // the code after the block turns it into the error message. The return inside runs only when
    // every lookup succeeded.
    missingId: {
      id = R.id.radiotherapy_amount_tv;
      TextView radiotherapyAmountTv = rootView.findViewById(id);
      if (radiotherapyAmountTv == null) {
        break missingId;
      }

      id = R.id.radiotherapy_area_tv;
      TextView radiotherapyAreaTv = rootView.findViewById(id);
      if (radiotherapyAreaTv == null) {
        break missingId;
      }

      id = R.id.radiotherapy_dosage_tv;
      TextView radiotherapyDosageTv = rootView.findViewById(id);
      if (radiotherapyDosageTv == null) {
        break missingId;
      }

      id = R.id.radiotherapy_technology_tv;
      TextView radiotherapyTechnologyTv = rootView.findViewById(id);
      if (radiotherapyTechnologyTv == null) {
        break missingId;
      }

      id = R.id.radiotherapy_time_tv;
      TextView radiotherapyTimeTv = rootView.findViewById(id);
      if (radiotherapyTimeTv == null) {
        break missingId;
      }

      return new ItemEmrRadiotherapyBinding((LinearLayout) rootView, radiotherapyAmountTv,
          radiotherapyAreaTv, radiotherapyDosageTv, radiotherapyTechnologyTv, radiotherapyTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
