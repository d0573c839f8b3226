/*
 * Binds the two text views of the item_disease_stage_list layout, rooted in a LinearLayout, to
 * typed fields. The inflate overloads create the view tree and delegate to bind. bind looks up
 * item_disease_stage_category_tv, then item_disease_stage_son_tv, and throws for the first one
 * missing, so a returned binding always has both.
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

/**
 * 肿瘤分期
 */
public final class ItemDiseaseStageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDiseaseStageCategoryTv;

  @NonNull
  public final TextView itemDiseaseStageSonTv;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private ItemDiseaseStageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDiseaseStageCategoryTv, @NonNull TextView itemDiseaseStageSonTv) {
    this.rootView = rootView;
    this.itemDiseaseStageCategoryTv = itemDiseaseStageCategoryTv;
    this.itemDiseaseStageSonTv = itemDiseaseStageSonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout instead of parent; when a parent is
    // given, its layout parameters still apply to root.
    View root = inflater.inflate(R.layout.item_disease_stage_list, parent, false);
    // Here parent must not be null, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseStageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_disease_stage_category_tv;
      TextView itemDiseaseStageCategoryTv = rootView.findViewById(id);
      if (itemDiseaseStageCategoryTv == null) {
        break missingId;
      }

      id = R.id.item_disease_stage_son_tv;
      TextView itemDiseaseStageSonTv = rootView.findViewById(id);
      if (itemDiseaseStageSonTv == null) {
        break missingId;
      }

      return new ItemDiseaseStageListBinding((LinearLayout) rootView, itemDiseaseStageCategoryTv,
          itemDiseaseStageSonTv);
    }
    // If the category view exists but the other does not, id is R.id.item_disease_stage_son_tv and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
