/*
 * Gives typed access to the activity_bmi layout, whose root is a LinearLayout, through twelve
 * public view fields: two EditTexts, six TextViews, a RelativeLayout, an ImageView, a nested
 * LinearLayout and a Toolbar. Either inflate overload builds the tree from R.layout.activity_bmi
 * and hands its root to bind. Callers that already hold an inflated tree can call bind directly.
 * bind resolves every child once, so later code reads the fields instead of searching the tree
 * again.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Every field is final and the only constructor is private, so an instance exists only after bind
 * has found every required view.
 */
public final class ActivityBmiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bimHeightEt;

  @NonNull
  public final EditText bimWeightEt;

  @NonNull
  public final TextView bmiHeightTv;

  @NonNull
  public final RelativeLayout bmiResRl;

  @NonNull
  public final TextView bmiResTv;

  @NonNull
  public final ImageView bmiScopeIv;

  @NonNull
  public final LinearLayout bmiScopeLl;

  @NonNull
  public final TextView bmiScopeResTv;

  @NonNull
  public final TextView bmiTitleTv;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TextView bmiWeightTv;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Stores references without checking them, because the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded.
   */
  private ActivityBmiBinding(@NonNull LinearLayout rootView, @NonNull EditText bimHeightEt,
      @NonNull EditText bimWeightEt, @NonNull TextView bmiHeightTv,
      @NonNull RelativeLayout bmiResRl, @NonNull TextView bmiResTv, @NonNull ImageView bmiScopeIv,
      @NonNull LinearLayout bmiScopeLl, @NonNull TextView bmiScopeResTv,
      @NonNull TextView bmiTitleTv, @NonNull TextView bmiTv, @NonNull TextView bmiWeightTv,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.bimHeightEt = bimHeightEt;
    this.bimWeightEt = bimWeightEt;
    this.bmiHeightTv = bmiHeightTv;
    this.bmiResRl = bmiResRl;
    this.bmiResTv = bmiResTv;
    this.bmiScopeIv = bmiScopeIv;
    this.bmiScopeLl = bmiScopeLl;
    this.bmiScopeResTv = bmiScopeResTv;
    this.bmiTitleTv = bmiTitleTv;
    this.bmiTv = bmiTv;
    this.bmiWeightTv = bmiWeightTv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from parent's
    // layout params but defer the add, so the explicit addView below decides attachment and bind
    // sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds every id below in itself or its
   * descendants. Another root type fails with a ClassCastException at the cast in the return, and
   * a missing id fails with the NullPointerException at the end.
   */
  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in alphabetical order of their resource names, and each lookup stores its id
    // first, so a break leaves id naming the first missing view. For example, if bmi_res_tv is
    // absent, the four lookups before it succeed, id holds R.id.bmi_res_tv, and the message ends
    // with that id's name in package:id/bmi_res_tv form.
    missingId: {
      id = R.id.bim_height_et;
      EditText bimHeightEt = rootView.findViewById(id);
      if (bimHeightEt == null) {
        break missingId;
      }

      id = R.id.bim_weight_et;
      EditText bimWeightEt = rootView.findViewById(id);
      if (bimWeightEt == null) {
        break missingId;
      }

      id = R.id.bmi_height_tv;
      TextView bmiHeightTv = rootView.findViewById(id);
      if (bmiHeightTv == null) {
        break missingId;
      }

      id = R.id.bmi_res_rl;
      RelativeLayout bmiResRl = rootView.findViewById(id);
      if (bmiResRl == null) {
        break missingId;
      }

      id = R.id.bmi_res_tv;
      TextView bmiResTv = rootView.findViewById(id);
      if (bmiResTv == null) {
        break missingId;
      }

      id = R.id.bmi_scope_iv;
      ImageView bmiScopeIv = rootView.findViewById(id);
      if (bmiScopeIv == null) {
        break missingId;
      }

      id = R.id.bmi_scope_ll;
      LinearLayout bmiScopeLl = rootView.findViewById(id);
      if (bmiScopeLl == null) {
        break missingId;
      }

      id = R.id.bmi_scope_res_tv;
      TextView bmiScopeResTv = rootView.findViewById(id);
      if (bmiScopeResTv == null) {
        break missingId;
      }

      id = R.id.bmi_title_tv;
      TextView bmiTitleTv = rootView.findViewById(id);
      if (bmiTitleTv == null) {
        break missingId;
      }

      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.bmi_weight_tv;
      TextView bmiWeightTv = rootView.findViewById(id);
      if (bmiWeightTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityBmiBinding((LinearLayout) rootView, bimHeightEt, bimWeightEt, bmiHeightTv,
          bmiResRl, bmiResTv, bmiScopeIv, bmiScopeLl, bmiScopeResTv, bmiTitleTv, bmiTv, bmiWeightTv,
          mainToolBar);
    }
    // Reached only through a break; getResourceName turns the numeric id back into a readable name
    // so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
