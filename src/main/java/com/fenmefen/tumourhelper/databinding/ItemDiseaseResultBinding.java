/*
 * Gives typed access to the title and detail text views of the item_disease_result layout under a
 * RelativeLayout root. Either inflate overload builds the tree and ends in bind, which also
 * accepts a view inflated elsewhere and returns a binding only when both views are found.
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
 * 结果页item
 */
public final class ItemDiseaseResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resultDetailTv;

  @NonNull
  public final TextView resultTitleTv;

  /**
   * Private; instances come only from bind once both text views are non-null.
   */
  private ItemDiseaseResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView resultDetailTv, @NonNull TextView resultTitleTv) {
    this.rootView = rootView;
    this.resultDetailTv = resultDetailTv;
    this.resultTitleTv = resultTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the item root that bind expects, and the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_disease_result, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.result_detail_tv;
      TextView resultDetailTv = rootView.findViewById(id);
      if (resultDetailTv == null) {
        break missingId;
      }

      id = R.id.result_title_tv;
      TextView resultTitleTv = rootView.findViewById(id);
      if (resultTitleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemDiseaseResultBinding((RelativeLayout) rootView, resultDetailTv, resultTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
