/*
 * Binds the item_work_visit_remind layout, a LinearLayout root with two TextViews found by id. The
 * root is also exposed a second time as mineInfo. inflate builds the tree and bind resolves both
 * children in order. bind returns a binding, or throws an exception naming the first missing id.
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

public final class ItemWorkVisitRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final TextView workVisitContentTv;

  @NonNull
  public final TextView workVisitTimeTv;

  private ItemWorkVisitRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineInfo, @NonNull TextView workVisitContentTv,
      @NonNull TextView workVisitTimeTv) {
    this.rootView = rootView;
    this.mineInfo = mineInfo;
    this.workVisitContentTv = workVisitContentTv;
    this.workVisitTimeTv = workVisitTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkVisitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkVisitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is the separate step below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_visit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkVisitRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails with ClassCastException before any lookup is
      // tried.
      LinearLayout mineInfo = (LinearLayout) rootView;

      id = R.id.work_visit_content_tv;
      TextView workVisitContentTv = rootView.findViewById(id);
      if (workVisitContentTv == null) {
        break missingId;
      }

      // If work_visit_content_tv is found but this view is not, id is left equal to
      // R.id.work_visit_time_tv, and the exception names that resource.
      id = R.id.work_visit_time_tv;
      TextView workVisitTimeTv = rootView.findViewById(id);
      if (workVisitTimeTv == null) {
        break missingId;
      }

      return new ItemWorkVisitRemindBinding((LinearLayout) rootView, mineInfo, workVisitContentTv,
          workVisitTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
