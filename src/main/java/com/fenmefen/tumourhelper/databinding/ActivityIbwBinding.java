/*
 * Holds typed references to the nine child views of the activity_ibw layout and to its
 * LinearLayout root, which getRoot returns; the children are an EditText, a RelativeLayout, a
 * Toolbar and six TextViews. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which resolves every
 * id beneath the root and only then calls the private constructor. Every public field is final and
 * set once, so an instance keeps referring to the views of the one tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityIbwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ibwFemaleTv;

  @NonNull
  public final EditText ibwHeightEt;

  @NonNull
  public final TextView ibwHeightTv;

  @NonNull
  public final TextView ibwMaleTv;

  @NonNull
  public final RelativeLayout ibwResRl;

  @NonNull
  public final TextView ibwResTv;

  @NonNull
  public final TextView ibwTitleTv;

  @NonNull
  public final TextView ibwTv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityIbwBinding(@NonNull LinearLayout rootView, @NonNull TextView ibwFemaleTv,
      @NonNull EditText ibwHeightEt, @NonNull TextView ibwHeightTv, @NonNull TextView ibwMaleTv,
      @NonNull RelativeLayout ibwResRl, @NonNull TextView ibwResTv, @NonNull TextView ibwTitleTv,
      @NonNull TextView ibwTv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.ibwFemaleTv = ibwFemaleTv;
    this.ibwHeightEt = ibwHeightEt;
    this.ibwHeightTv = ibwHeightTv;
    this.ibwMaleTv = ibwMaleTv;
    this.ibwResRl = ibwResRl;
    this.ibwResTv = ibwResTv;
    this.ibwTitleTv = ibwTitleTv;
    this.ibwTv = ibwTv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbwBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches, so the caller must put getRoot()
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ibw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before calling findViewById, so when a lookup returns null
    // the break leaves id set to that missing id. Lookups run in the order listed: if both
    // ibw_res_rl and ibw_tv were absent, id would hold R.id.ibw_res_rl when the block exits, and
    // only that name would be reported.
    missingId: {
      id = R.id.ibw_female_tv;
      TextView ibwFemaleTv = rootView.findViewById(id);
      if (ibwFemaleTv == null) {
        break missingId;
      }

      id = R.id.ibw_height_et;
      EditText ibwHeightEt = rootView.findViewById(id);
      if (ibwHeightEt == null) {
        break missingId;
      }

      id = R.id.ibw_height_tv;
      TextView ibwHeightTv = rootView.findViewById(id);
      if (ibwHeightTv == null) {
        break missingId;
      }

      id = R.id.ibw_male_tv;
      TextView ibwMaleTv = rootView.findViewById(id);
      if (ibwMaleTv == null) {
        break missingId;
      }

      id = R.id.ibw_res_rl;
      RelativeLayout ibwResRl = rootView.findViewById(id);
      if (ibwResRl == null) {
        break missingId;
      }

      id = R.id.ibw_res_tv;
      TextView ibwResTv = rootView.findViewById(id);
      if (ibwResTv == null) {
        break missingId;
      }

      id = R.id.ibw_title_tv;
      TextView ibwTitleTv = rootView.findViewById(id);
      if (ibwTitleTv == null) {
        break missingId;
      }

      id = R.id.ibw_tv;
      TextView ibwTv = rootView.findViewById(id);
      if (ibwTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. A view of another type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityIbwBinding((LinearLayout) rootView, ibwFemaleTv, ibwHeightEt, ibwHeightTv,
          ibwMaleTv, ibwResRl, ibwResTv, ibwTitleTv, ibwTv, mainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
