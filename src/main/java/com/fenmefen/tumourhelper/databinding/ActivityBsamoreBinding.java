/*
 * Gives typed access to the activity_bsamore layout, a LinearLayout root, through nineteen public
 * fields. These are thirteen ImageViews, two EditTexts, three TextViews and a Toolbar. Each
 * inflate overload creates the tree from R.layout.activity_bsamore and passes it to bind, which
 * can also be used on a tree built elsewhere. bind fetches every view in turn, aborts at the first
 * absent id with a NullPointerException naming it, and otherwise builds the instance in one
 * constructor call. After that the fields are fixed.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Holds references only; it reads no input and registers no listeners, so any behaviour for these
 * views is set up by whoever obtains the binding.
 */
public final class ActivityBsamoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bsaBodyMainIv stands alone, while the other ImageView fields come as bsaL and bsaR pairs with
   * matching suffixes. Each one is a separate required lookup, so a layout that defines only one
   * side of a pair makes bind fail.
   */
  @NonNull
  public final ImageView bsaBodyMainIv;

  @NonNull
  public final TextView bsaCmTv;

  @NonNull
  public final EditText bsaHeightEt;

  @NonNull
  public final TextView bsaKgTv;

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
   * The only TextView apart from the two unit labels beside the inputs; like every other field it
   * must exist in the layout for bind to succeed.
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

  @NonNull
  public final EditText bsaWeightEt;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Takes twenty arguments, the root plus nineteen views, and thirteen of them are ImageViews in a
   * long run. A transposed pair compiles fine but binds the wrong image to a field, so the call in
   * bind must keep exactly this order.
   */
  private ActivityBsamoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsaBodyMainIv,
      @NonNull TextView bsaCmTv, @NonNull EditText bsaHeightEt, @NonNull TextView bsaKgTv,
      @NonNull ImageView bsaLBLegIv, @NonNull ImageView bsaLFootIv, @NonNull ImageView bsaLHandIv,
      @NonNull ImageView bsaLIHandIv, @NonNull ImageView bsaLSLegIv, @NonNull ImageView bsaLUpHandIv,
      @NonNull TextView bsaMoreSurplusTv, @NonNull ImageView bsaRBLegIv,
      @NonNull ImageView bsaRFootIv, @NonNull ImageView bsaRHandIv, @NonNull ImageView bsaRIHandIv,
      @NonNull ImageView bsaRSLegIv, @NonNull ImageView bsaRUpHandIv,
      @NonNull EditText bsaWeightEt, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.bsaBodyMainIv = bsaBodyMainIv;
    this.bsaCmTv = bsaCmTv;
    this.bsaHeightEt = bsaHeightEt;
    this.bsaKgTv = bsaKgTv;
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
    this.bsaWeightEt = bsaWeightEt;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsamoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsamoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and calling addView afterwards means attachToParent alone decides
    // attachment. The parent is still used for layout params when one is given.
    View root = inflater.inflate(R.layout.activity_bsamore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains every id listed below; a different root type throws
   * ClassCastException at the return and a missing id throws the NullPointerException at the end.
   */
  @NonNull
  public static ActivityBsamoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical order of id name, not the order of views on screen, so the
    // reported id is the alphabetically first missing one. If only bsa_r_foot_iv is absent, the
    // twelve earlier lookups succeed, id holds R.id.bsa_r_foot_iv, and the message names that id.
    missingId: {
      id = R.id.bsa_body_main_iv;
      ImageView bsaBodyMainIv = rootView.findViewById(id);
      if (bsaBodyMainIv == null) {
        break missingId;
      }

      id = R.id.bsa_cm_tv;
      TextView bsaCmTv = rootView.findViewById(id);
      if (bsaCmTv == null) {
        break missingId;
      }

      id = R.id.bsa_height_et;
      EditText bsaHeightEt = rootView.findViewById(id);
      if (bsaHeightEt == null) {
        break missingId;
      }

      id = R.id.bsa_kg_tv;
      TextView bsaKgTv = rootView.findViewById(id);
      if (bsaKgTv == null) {
        break missingId;
      }

      // This lookup and the following left-side ones run before any right-side lookup, so a layout
      // missing both sides of a pair reports the left one.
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

      id = R.id.bsa_weight_et;
      EditText bsaWeightEt = rootView.findViewById(id);
      if (bsaWeightEt == null) {
        break missingId;
      }

      // The toolbar is looked up last because its id name sorts after every bsa_ id; findViewById
      // only searches inside rootView, so a toolbar outside this tree does not count.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityBsamoreBinding((LinearLayout) rootView, bsaBodyMainIv, bsaCmTv,
          bsaHeightEt, bsaKgTv, bsaLBLegIv, bsaLFootIv, bsaLHandIv, bsaLIHandIv, bsaLSLegIv,
          bsaLUpHandIv, bsaMoreSurplusTv, bsaRBLegIv, bsaRFootIv, bsaRHandIv, bsaRIHandIv,
          bsaRSLegIv, bsaRUpHandIv, bsaWeightEt, mainToolBar);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
