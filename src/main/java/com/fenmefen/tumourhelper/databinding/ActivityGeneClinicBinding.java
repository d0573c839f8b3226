/*
 * Gives typed access to the activity_gene_clinic layout: its root LinearLayout plus a
 * RelativeLayout, two text views, a ListView and an AndroidX Toolbar with its title text. inflate
 * builds the tree and passes it to bind, which looks up the five children in a fixed order, casts
 * the root, and constructs the binding only when every lookup succeeded. The first child not found
 * stops the lookups and is reported by its resource name in a NullPointerException.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clinicAreaRel;

  @NonNull
  public final TextView clinicAreaTv;

  @NonNull
  public final ListView clinicLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityGeneClinicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clinicAreaRel, @NonNull TextView clinicAreaTv,
      @NonNull ListView clinicLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.clinicAreaRel = clinicAreaRel;
    this.clinicAreaTv = clinicAreaTv;
    this.clinicLv = clinicLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_clinic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument overload passes null and false, so its root is left detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneClinicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clinic_area_rel;
      RelativeLayout clinicAreaRel = rootView.findViewById(id);
      if (clinicAreaRel == null) {
        break missingId;
      }

      id = R.id.clinic_area_tv;
      TextView clinicAreaTv = rootView.findViewById(id);
      if (clinicAreaTv == null) {
        break missingId;
      }

      id = R.id.clinic_lv;
      ListView clinicLv = rootView.findViewById(id);
      if (clinicLv == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, so
      // bind only fits trees whose root matches this layout.
      return new ActivityGeneClinicBinding((LinearLayout) rootView, clinicAreaRel, clinicAreaTv,
          clinicLv, mainToolBar, mainToolBarTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name; for example, a missing
    // clinic_lv is reported with clinic_lv as the entry part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
