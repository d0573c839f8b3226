/*
 * Binds the item_work_visit layout, a LinearLayout root holding two TextViews and one ImageView
 * found by id. The root is also exposed a second time as mineInfo. inflate builds the tree and
 * bind checks the children in a fixed order. bind returns a filled binding, or throws an exception
 * that names the first missing id.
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

public final class ItemWorkVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root here instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final TextView workVisitContentTv;

  @NonNull
  public final ImageView workVisitResultIv;

  @NonNull
  public final TextView workVisitTimeTv;

  private ItemWorkVisitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mineInfo,
      @NonNull TextView workVisitContentTv, @NonNull ImageView workVisitResultIv,
      @NonNull TextView workVisitTimeTv) {
    this.rootView = rootView;
    this.mineInfo = mineInfo;
    this.workVisitContentTv = workVisitContentTv;
    this.workVisitResultIv = workVisitResultIv;
    this.workVisitTimeTv = workVisitTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. The addView below attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkVisitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mineInfo = (LinearLayout) rootView;

      id = R.id.work_visit_content_tv;
      TextView workVisitContentTv = rootView.findViewById(id);
      if (workVisitContentTv == null) {
        break missingId;
      }

      id = R.id.work_visit_result_iv;
      ImageView workVisitResultIv = rootView.findViewById(id);
      if (workVisitResultIv == null) {
        break missingId;
      }

      // If the content and result views exist but this one does not, the exception names
      // R.id.work_visit_time_tv.
      id = R.id.work_visit_time_tv;
      TextView workVisitTimeTv = rootView.findViewById(id);
      if (workVisitTimeTv == null) {
        break missingId;
      }

      return new ItemWorkVisitBinding((LinearLayout) rootView, mineInfo, workVisitContentTv,
          workVisitResultIv, workVisitTimeTv);
    }
    // Reached only after a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
