/*
 * Binds the LinearLayout root of R.layout.activity_commodity to an ImageView and a RecyclerView.
 * It uses the same id names, btnClose and rvDrugs, as ActivityCommoditesSelectBinding but a
 * different layout. inflate builds the tree and passes its root to bind, which throws unless both
 * views are found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvDrugs;

  private ActivityCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvDrugs) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvDrugs = rvDrugs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvDrugs;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException rather than reach the missing-view message.
      RecyclerView rvDrugs = rootView.findViewById(id);
      if (rvDrugs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityCommodityBinding((LinearLayout) rootView, btnClose, rvDrugs);
    }
    // For example "com.fenmefen.tumourhelper:id/rvDrugs" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
