/*
 * Gives typed access to the key and value text views of the item_disease_stage_result layout,
 * whose root is a RelativeLayout. Inflation via either overload ends in bind, which also wraps
 * views inflated elsewhere and returns a binding only when both children are found by id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * 肿瘤分期结果
 */
public final class ItemDiseaseStageResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView diseaseStageKeyTv;

  @NonNull
  public final TextView diseaseStageValueTv;

  private ItemDiseaseStageResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView diseaseStageKeyTv, @NonNull TextView diseaseStageValueTv) {
    this.rootView = rootView;
    this.diseaseStageKeyTv = diseaseStageKeyTv;
    this.diseaseStageValueTv = diseaseStageValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller adds the root
   * to a container later if needed.
   */
  @NonNull
  public static ItemDiseaseStageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseStageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the RelativeLayout from the layout and not parent.
    View root = inflater.inflate(R.layout.item_disease_stage_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseStageResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disease_stage_key_tv;
      TextView diseaseStageKeyTv = rootView.findViewById(id);
      if (diseaseStageKeyTv == null) {
        break missingId;
      }

      id = R.id.disease_stage_value_tv;
      TextView diseaseStageValueTv = rootView.findViewById(id);
      if (diseaseStageValueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemDiseaseStageResultBinding((RelativeLayout) rootView, diseaseStageKeyTv,
          diseaseStageValueTv);
    }
    // A tree missing disease_stage_key_tv stops at the first check, so the message names that id
    // even if the value view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
