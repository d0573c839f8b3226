/*
 * Gives typed access to the activity_bsa layout, a LinearLayout root, through twelve public
 * fields: two EditTexts, seven TextViews, an ImageView, a RelativeLayout and a Toolbar. Both
 * inflate overloads create the tree from R.layout.activity_bsa and pass it to bind. bind looks up
 * each child by id and stops at the first one that is absent. Once built, the object only hands
 * out these references and never reassigns them.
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

public final class ActivityBsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bsaAreaResTv;

  @NonNull
  public final TextView bsaAreaTv;

  @NonNull
  public final TextView bsaCmTv;

  @NonNull
  public final EditText bsaHeightEt;

  @NonNull
  public final TextView bsaKgTv;

  @NonNull
  public final TextView bsaMmTv;

  @NonNull
  public final ImageView bsaMoreIv;

  @NonNull
  public final RelativeLayout bsaResRl;

  @NonNull
  public final TextView bsaResTv;

  @NonNull
  public final TextView bsaSourceTv;

  @NonNull
  public final EditText bsaWeightEt;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Most parameters share the TextView type, so swapping two arguments here or in bind still
   * compiles but puts the wrong view in a field. Keep field, parameter and call order matched when
   * editing.
   */
  private ActivityBsaBinding(@NonNull LinearLayout rootView, @NonNull TextView bsaAreaResTv,
      @NonNull TextView bsaAreaTv, @NonNull TextView bsaCmTv, @NonNull EditText bsaHeightEt,
      @NonNull TextView bsaKgTv, @NonNull TextView bsaMmTv, @NonNull ImageView bsaMoreIv,
      @NonNull RelativeLayout bsaResRl, @NonNull TextView bsaResTv, @NonNull TextView bsaSourceTv,
      @NonNull EditText bsaWeightEt, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.bsaAreaResTv = bsaAreaResTv;
    this.bsaAreaTv = bsaAreaTv;
    this.bsaCmTv = bsaCmTv;
    this.bsaHeightEt = bsaHeightEt;
    this.bsaKgTv = bsaKgTv;
    this.bsaMmTv = bsaMmTv;
    this.bsaMoreIv = bsaMoreIv;
    this.bsaResRl = bsaResRl;
    this.bsaResTv = bsaResTv;
    this.bsaSourceTv = bsaSourceTv;
    this.bsaWeightEt = bsaWeightEt;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens before bind runs; bind only reads the tree, so it finds
    // the same views whether or not the root was added.
    View root = inflater.inflate(R.layout.activity_bsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the return casts it to LinearLayout, so only a tree whose root is a
   * LinearLayout binds successfully.
   */
  @NonNull
  public static ActivityBsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups are in alphabetical order of id name, and id is updated before each one. If
    // bsa_height_et is missing, the lookups for bsa_area_res_tv, bsa_area_tv and bsa_cm_tv
    // succeed, the fourth returns null, and the exception names bsa_height_et.
    missingId: {
      id = R.id.bsa_area_res_tv;
      TextView bsaAreaResTv = rootView.findViewById(id);
      if (bsaAreaResTv == null) {
        break missingId;
      }

      id = R.id.bsa_area_tv;
      TextView bsaAreaTv = rootView.findViewById(id);
      if (bsaAreaTv == null) {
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

      id = R.id.bsa_mm_tv;
      TextView bsaMmTv = rootView.findViewById(id);
      if (bsaMmTv == null) {
        break missingId;
      }

      id = R.id.bsa_more_iv;
      ImageView bsaMoreIv = rootView.findViewById(id);
      if (bsaMoreIv == null) {
        break missingId;
      }

      id = R.id.bsa_res_rl;
      RelativeLayout bsaResRl = rootView.findViewById(id);
      if (bsaResRl == null) {
        break missingId;
      }

      id = R.id.bsa_res_tv;
      TextView bsaResTv = rootView.findViewById(id);
      if (bsaResTv == null) {
        break missingId;
      }

      id = R.id.bsa_source_tv;
      TextView bsaSourceTv = rootView.findViewById(id);
      if (bsaSourceTv == null) {
        break missingId;
      }

      id = R.id.bsa_weight_et;
      EditText bsaWeightEt = rootView.findViewById(id);
      if (bsaWeightEt == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view with this id elsewhere
      // in the activity does not satisfy the lookup.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new ActivityBsaBinding((LinearLayout) rootView, bsaAreaResTv, bsaAreaTv, bsaCmTv,
          bsaHeightEt, bsaKgTv, bsaMmTv, bsaMoreIv, bsaResRl, bsaResTv, bsaSourceTv, bsaWeightEt,
          mainToolBar);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the message,
    // so a crash report names the exact view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
