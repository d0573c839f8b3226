/*
 * Binds the widget_area_human layout: a LinearLayout root with thirteen ImageViews and one
 * TextView, each exposed as a final field. Callers inflate or bind once and then use the fields
 * directly. bind checks the fourteen IDs in a fixed order and stops at the first one not found. A
 * layout edit that drops or renames any of them therefore makes binding fail at once rather than
 * leaving a null field to surface later.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class WidgetAreaHumanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsaBodyMainIv;

  @NonNull
  public final ImageView bsaLBLegIv;

  @NonNull
  public final ImageView bsaLFootIv;

  @NonNull
  public final ImageView bsaLHandIv;

  @NonNull
  public final ImageView bsaLIHandIv;

  @NonNull
  public final ImageView bsaLSLegIv;

  @NonNull
  public final ImageView bsaLUpHandIv;

  /**
   * The only TextView among the bound children; its lookup is eighth in bind's order.
   */
  @NonNull
  public final TextView bsaMoreSurplusTv;

  @NonNull
  public final ImageView bsaRBLegIv;

  @NonNull
  public final ImageView bsaRFootIv;

  @NonNull
  public final ImageView bsaRHandIv;

  @NonNull
  public final ImageView bsaRIHandIv;

  @NonNull
  public final ImageView bsaRSLegIv;

  @NonNull
  public final ImageView bsaRUpHandIv;

  /**
   * Thirteen of the fourteen view parameters are ImageViews, so arguments passed in the wrong
   * order still compile and silently bind fields to the wrong views. The call in bind must follow
   * this exact parameter order.
   */
  private WidgetAreaHumanBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsaBodyMainIv,
      @NonNull ImageView bsaLBLegIv, @NonNull ImageView bsaLFootIv, @NonNull ImageView bsaLHandIv,
      @NonNull ImageView bsaLIHandIv, @NonNull ImageView bsaLSLegIv,
      @NonNull ImageView bsaLUpHandIv, @NonNull TextView bsaMoreSurplusTv,
      @NonNull ImageView bsaRBLegIv, @NonNull ImageView bsaRFootIv, @NonNull ImageView bsaRHandIv,
      @NonNull ImageView bsaRIHandIv, @NonNull ImageView bsaRSLegIv,
      @NonNull ImageView bsaRUpHandIv) {
    this.rootView = rootView;
    this.bsaBodyMainIv = bsaBodyMainIv;
    this.bsaLBLegIv = bsaLBLegIv;
    this.bsaLFootIv = bsaLFootIv;
    this.bsaLHandIv = bsaLHandIv;
    this.bsaLIHandIv = bsaLIHandIv;
    this.bsaLSLegIv = bsaLSLegIv;
    this.bsaLUpHandIv = bsaLUpHandIv;
    this.bsaMoreSurplusTv = bsaMoreSurplusTv;
    this.bsaRBLegIv = bsaRBLegIv;
    this.bsaRFootIv = bsaRFootIv;
    this.bsaRHandIv = bsaRHandIv;
    this.bsaRIHandIv = bsaRIHandIv;
    this.bsaRSLegIv = bsaRSLegIv;
    this.bsaRUpHandIv = bsaRUpHandIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAreaHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAreaHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only so the inflater can build layout params; with attachToRoot
    // false it returns the new LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.widget_area_human, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAreaHumanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block id names the view
    // that failed. For example, if the first seven are found but bsa_more_surplus_tv is not, the
    // exception names bsa_more_surplus_tv and the six remaining image lookups are skipped.
    missingId: {
      id = R.id.bsa_body_main_iv;
      // findViewById searches rootView and its descendants. A match of the wrong class throws
      // ClassCastException at this assignment rather than counting as missing.
      ImageView bsaBodyMainIv = rootView.findViewById(id);
      if (bsaBodyMainIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_b_leg_iv;
      ImageView bsaLBLegIv = rootView.findViewById(id);
      if (bsaLBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_foot_iv;
      ImageView bsaLFootIv = rootView.findViewById(id);
      if (bsaLFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_hand_iv;
      ImageView bsaLHandIv = rootView.findViewById(id);
      if (bsaLHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_i_hand_iv;
      ImageView bsaLIHandIv = rootView.findViewById(id);
      if (bsaLIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_s_leg_iv;
      ImageView bsaLSLegIv = rootView.findViewById(id);
      if (bsaLSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_up_hand_iv;
      ImageView bsaLUpHandIv = rootView.findViewById(id);
      if (bsaLUpHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_more_surplus_tv;
      TextView bsaMoreSurplusTv = rootView.findViewById(id);
      if (bsaMoreSurplusTv == null) {
        break missingId;
      }

      id = R.id.bsa_r_b_leg_iv;
      ImageView bsaRBLegIv = rootView.findViewById(id);
      if (bsaRBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_foot_iv;
      ImageView bsaRFootIv = rootView.findViewById(id);
      if (bsaRFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_hand_iv;
      ImageView bsaRHandIv = rootView.findViewById(id);
      if (bsaRHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_i_hand_iv;
      ImageView bsaRIHandIv = rootView.findViewById(id);
      if (bsaRIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_s_leg_iv;
      ImageView bsaRSLegIv = rootView.findViewById(id);
      if (bsaRSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_up_hand_iv;
      ImageView bsaRUpHandIv = rootView.findViewById(id);
      if (bsaRUpHandIv == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast to LinearLayout throws ClassCastException if the
      // layout's root type is changed.
      return new WidgetAreaHumanBinding((LinearLayout) rootView, bsaBodyMainIv, bsaLBLegIv,
          bsaLFootIv, bsaLHandIv, bsaLIHandIv, bsaLSLegIv, bsaLUpHandIv, bsaMoreSurplusTv,
          bsaRBLegIv, bsaRFootIv, bsaRHandIv, bsaRIHandIv, bsaRSLegIv, bsaRUpHandIv);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
