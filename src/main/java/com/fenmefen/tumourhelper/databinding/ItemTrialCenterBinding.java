/*
 * Binds the item_trial_center layout, a LinearLayout root holding four TextViews that are found by
 * id. inflate builds the view tree and passes it to bind. bind looks up each child in a fixed
 * order, then either returns a binding holding all of them or throws an exception that names the
 * first one it could not find.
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

public final class ItemTrialCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView drugTv;

  @NonNull
  public final TextView phaseTv;

  @NonNull
  public final TextView titleTv;

  private ItemTrialCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView drugTv, @NonNull TextView phaseTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.drugTv = drugTv;
    this.phaseTv = phaseTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. Adding the view happens below, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_trial_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which view the error names. If dateTv exists but drugTv does not,
      // id still holds R.id.drugTv when the block is left, so the message names that resource.
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.drugTv;
      TextView drugTv = rootView.findViewById(id);
      if (drugTv == null) {
        break missingId;
      }

      id = R.id.phaseTv;
      TextView phaseTv = rootView.findViewById(id);
      if (phaseTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemTrialCenterBinding((LinearLayout) rootView, dateTv, drugTv, phaseTv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
