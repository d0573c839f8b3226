/*
 * Binds the activity_side_effect_method layout: inflate turns the resource into a view tree, bind
 * resolves nineteen views in it by id, and the private constructor stores them beside the
 * LinearLayout root. Most views come in sets sharing a prefix. The indication, prevention, test
 * and time sets each have a Rel and a Switch RelativeLayout plus a TextView. The management set
 * has a Switch and a ScrollListView from this app's widget package. An EditText, a Button, a title
 * TextView and the toolbar pair complete the list, and bind fails on the first missing view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivitySideEffectMethodBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the alphabetical order of
   * the field names.
   */
  @NonNull
  public final EditText effectMethodEdt;

  /**
   * Rel and Switch in each set are both RelativeLayouts. If their ids were swapped in the layout,
   * bind would still succeed and each field would hold the other view, because only the ids keep
   * them apart.
   */
  @NonNull
  public final RelativeLayout effectMethodIndicationRel;

  @NonNull
  public final RelativeLayout effectMethodIndicationSwitch;

  @NonNull
  public final TextView effectMethodIndicationTv;

  /**
   * Typed as the app's ScrollListView, so the view under effect_method_management_lv must be that
   * class or a subclass.
   */
  @NonNull
  public final ScrollListView effectMethodManagementLv;

  /**
   * The management set has a Switch but, unlike the other four sets, no Rel or Tv of its own.
   */
  @NonNull
  public final RelativeLayout effectMethodManagementSwitch;

  /**
   * effectMethodPostBtn and effectMethodEdt are the only Button and EditText in this binding.
   */
  @NonNull
  public final Button effectMethodPostBtn;

  @NonNull
  public final RelativeLayout effectMethodPreventionRel;

  @NonNull
  public final RelativeLayout effectMethodPreventionSwitch;

  @NonNull
  public final TextView effectMethodPreventionTv;

  @NonNull
  public final RelativeLayout effectMethodTestRel;

  @NonNull
  public final RelativeLayout effectMethodTestSwitch;

  @NonNull
  public final TextView effectMethodTestTv;

  @NonNull
  public final RelativeLayout effectMethodTimeRel;

  @NonNull
  public final RelativeLayout effectMethodTimeSwitch;

  @NonNull
  public final TextView effectMethodTimeTv;

  @NonNull
  public final TextView effectMethodTitleTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Twenty parameters are taken by position, and many share a type. An argument swapped in the
   * call from bind would still compile and silently mix up fields, so that call must match this
   * order exactly.
   */
  private ActivitySideEffectMethodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText effectMethodEdt, @NonNull RelativeLayout effectMethodIndicationRel,
      @NonNull RelativeLayout effectMethodIndicationSwitch, @NonNull TextView effectMethodIndicationTv,
      @NonNull ScrollListView effectMethodManagementLv,
      @NonNull RelativeLayout effectMethodManagementSwitch, @NonNull Button effectMethodPostBtn,
      @NonNull RelativeLayout effectMethodPreventionRel,
      @NonNull RelativeLayout effectMethodPreventionSwitch, @NonNull TextView effectMethodPreventionTv,
      @NonNull RelativeLayout effectMethodTestRel, @NonNull RelativeLayout effectMethodTestSwitch,
      @NonNull TextView effectMethodTestTv, @NonNull RelativeLayout effectMethodTimeRel,
      @NonNull RelativeLayout effectMethodTimeSwitch, @NonNull TextView effectMethodTimeTv,
      @NonNull TextView effectMethodTitleTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.effectMethodEdt = effectMethodEdt;
    this.effectMethodIndicationRel = effectMethodIndicationRel;
    this.effectMethodIndicationSwitch = effectMethodIndicationSwitch;
    this.effectMethodIndicationTv = effectMethodIndicationTv;
    this.effectMethodManagementLv = effectMethodManagementLv;
    this.effectMethodManagementSwitch = effectMethodManagementSwitch;
    this.effectMethodPostBtn = effectMethodPostBtn;
    this.effectMethodPreventionRel = effectMethodPreventionRel;
    this.effectMethodPreventionSwitch = effectMethodPreventionSwitch;
    this.effectMethodPreventionTv = effectMethodPreventionTv;
    this.effectMethodTestRel = effectMethodTestRel;
    this.effectMethodTestSwitch = effectMethodTestSwitch;
    this.effectMethodTestTv = effectMethodTestTv;
    this.effectMethodTimeRel = effectMethodTimeRel;
    this.effectMethodTimeSwitch = effectMethodTimeSwitch;
    this.effectMethodTimeTv = effectMethodTimeTv;
    this.effectMethodTitleTv = effectMethodTitleTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivitySideEffectMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideEffectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back for bind; the parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_side_effect_method, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideEffectMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nineteen lookups run in field order, and a break leaves id at the view that failed. For
    // example, if effect_method_post_btn is missing, the first six checks pass and the seventh
    // breaks, so the message names effect_method_post_btn.
    missingId: {
      id = R.id.effect_method_edt;
      EditText effectMethodEdt = rootView.findViewById(id);
      if (effectMethodEdt == null) {
        break missingId;
      }

      id = R.id.effect_method_indication_rel;
      RelativeLayout effectMethodIndicationRel = rootView.findViewById(id);
      if (effectMethodIndicationRel == null) {
        break missingId;
      }

      id = R.id.effect_method_indication_switch;
      RelativeLayout effectMethodIndicationSwitch = rootView.findViewById(id);
      if (effectMethodIndicationSwitch == null) {
        break missingId;
      }

      id = R.id.effect_method_indication_tv;
      TextView effectMethodIndicationTv = rootView.findViewById(id);
      if (effectMethodIndicationTv == null) {
        break missingId;
      }

      id = R.id.effect_method_management_lv;
      // If the view under this id is not a ScrollListView, this assignment throws
      // ClassCastException rather than reaching the missing-view message.
      ScrollListView effectMethodManagementLv = rootView.findViewById(id);
      if (effectMethodManagementLv == null) {
        break missingId;
      }

      id = R.id.effect_method_management_switch;
      RelativeLayout effectMethodManagementSwitch = rootView.findViewById(id);
      if (effectMethodManagementSwitch == null) {
        break missingId;
      }

      id = R.id.effect_method_post_btn;
      Button effectMethodPostBtn = rootView.findViewById(id);
      if (effectMethodPostBtn == null) {
        break missingId;
      }

      id = R.id.effect_method_prevention_rel;
      RelativeLayout effectMethodPreventionRel = rootView.findViewById(id);
      if (effectMethodPreventionRel == null) {
        break missingId;
      }

      id = R.id.effect_method_prevention_switch;
      RelativeLayout effectMethodPreventionSwitch = rootView.findViewById(id);
      if (effectMethodPreventionSwitch == null) {
        break missingId;
      }

      id = R.id.effect_method_prevention_tv;
      TextView effectMethodPreventionTv = rootView.findViewById(id);
      if (effectMethodPreventionTv == null) {
        break missingId;
      }

      id = R.id.effect_method_test_rel;
      RelativeLayout effectMethodTestRel = rootView.findViewById(id);
      if (effectMethodTestRel == null) {
        break missingId;
      }

      id = R.id.effect_method_test_switch;
      RelativeLayout effectMethodTestSwitch = rootView.findViewById(id);
      if (effectMethodTestSwitch == null) {
        break missingId;
      }

      id = R.id.effect_method_test_tv;
      TextView effectMethodTestTv = rootView.findViewById(id);
      if (effectMethodTestTv == null) {
        break missingId;
      }

      id = R.id.effect_method_time_rel;
      RelativeLayout effectMethodTimeRel = rootView.findViewById(id);
      if (effectMethodTimeRel == null) {
        break missingId;
      }

      id = R.id.effect_method_time_switch;
      RelativeLayout effectMethodTimeSwitch = rootView.findViewById(id);
      if (effectMethodTimeSwitch == null) {
        break missingId;
      }

      id = R.id.effect_method_time_tv;
      TextView effectMethodTimeTv = rootView.findViewById(id);
      if (effectMethodTimeTv == null) {
        break missingId;
      }

      id = R.id.effect_method_title_tv;
      TextView effectMethodTitleTv = rootView.findViewById(id);
      if (effectMethodTitleTv == null) {
        break missingId;
      }

      // The toolbar pair is checked last, so a layout missing both a toolbar view and an earlier
      // view reports only the earlier one.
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

      // The arguments follow the constructor's parameter order one for one, and the cast requires
      // a LinearLayout root.
      return new ActivitySideEffectMethodBinding((LinearLayout) rootView, effectMethodEdt,
          effectMethodIndicationRel, effectMethodIndicationSwitch, effectMethodIndicationTv,
          effectMethodManagementLv, effectMethodManagementSwitch, effectMethodPostBtn,
          effectMethodPreventionRel, effectMethodPreventionSwitch, effectMethodPreventionTv,
          effectMethodTestRel, effectMethodTestSwitch, effectMethodTestTv, effectMethodTimeRel,
          effectMethodTimeSwitch, effectMethodTimeTv, effectMethodTitleTv, mainToolBar,
          mainToolBarTitle);
    }
    // getResourceName gives the full package:type/entry name for id, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
