/*
 * Binds the bi utilities scan layout: a ConstraintLayout root holding a FrameLayout container, a
 * nested ConstraintLayout and two TextViews. inflate builds the tree and passes it to bind, which
 * collects all four children or throws naming the first absent one, and getRoot returns the outer
 * layout.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityBiUtilitiesScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; the binding holds only the reference and adds no views to
   * it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Has the same class as the root but is a separate view found by ID; getRoot returns the outer
   * layout, never this one.
   */
  @NonNull
  public final ConstraintLayout slideBar;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvScan;

  private ActivityBiUtilitiesScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout slideBar,
      @NonNull TextView tvQrCode, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.slideBar = slideBar;
    this.tvQrCode = tvQrCode;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiUtilitiesScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiUtilitiesScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View equal to the inflated ConstraintLayout,
    // which bind then casts; attachment, when requested, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bi_utilities_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiUtilitiesScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is fragmentContainer, slideBar, tvQrCode, tvScan, and id always holds the
      // latest ID tried, so on failure it is the one that came back null.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.slideBar;
      ConstraintLayout slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here even though
      // all four children were found.
      return new ActivityBiUtilitiesScanBinding((ConstraintLayout) rootView, fragmentContainer,
          slideBar, tvQrCode, tvScan);
    }
    // getResourceName gives the package:type/entry name of the missing ID, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
