/*
 * Gives typed access to the views of the activity_drug_history layout: a LinearLayout root holding
 * two TextView buttons, an ImageView back button, a RecyclerView, a no-data LinearLayout with its
 * TextView, and two date TextViews. Both inflate overloads end in bind, which looks up every child
 * by ID under the root and builds the object only when all eight are found. A missing child stops
 * bind at once with an exception naming that ID, so a constructed instance always has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDrugHistoryBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnALlHis;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPurchased;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvDrugHistory;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked
   * against null.
   */
  private ActivityDrugHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnALlHis,
      @NonNull ImageView btnBack, @NonNull TextView btnPurchased, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvDrugHistory, @NonNull TextView tvEndDate,
      @NonNull TextView tvNoData, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnALlHis = btnALlHis;
    this.btnBack = btnBack;
    this.btnPurchased = btnPurchased;
    this.llNoData = llNoData;
    this.rvDrugHistory = rvDrugHistory;
    this.tvEndDate = tvEndDate;
    this.tvNoData = tvNoData;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityDrugHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can build layout
    // params suited to it, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_drug_history, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the first missing ID; if
    // btnBack is absent, for example, the lookups for btnPurchased through tvStartDate never run.
    missingId: {
      id = R.id.btnALlHis;
      TextView btnALlHis = rootView.findViewById(id);
      if (btnALlHis == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPurchased;
      TextView btnPurchased = rootView.findViewById(id);
      if (btnPurchased == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvDrugHistory;
      RecyclerView rvDrugHistory = rootView.findViewById(id);
      if (rvDrugHistory == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when every
      // child was found.
      return new ActivityDrugHistoryBinding((LinearLayout) rootView, btnALlHis, btnBack,
          btnPurchased, llNoData, rvDrugHistory, tvEndDate, tvNoData, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
