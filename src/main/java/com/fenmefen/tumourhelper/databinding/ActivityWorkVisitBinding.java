/*
 * Gives typed access to the seven child views of the activity_work_visit layout, among them a
 * RelativeLayout and a ScrollListView. Either inflate overload builds the layout and hands its
 * root to bind; bind can also be called on a hierarchy that already exists. bind resolves each
 * view by id and throws if one is missing, so a binding only exists once all its fields are
 * non-null. getRoot returns the top LinearLayout for the caller to attach or display.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout visitContentRel;

  @NonNull
  public final TextView visitContentTv;

  @NonNull
  public final TextView visitPrescriptionTv;

  @NonNull
  public final TextView visitTimeTv;

  @NonNull
  public final ScrollListView workVisitResultLv;

  /**
   * Private, so only bind creates instances, after confirming all seven views are present.
   */
  private ActivityWorkVisitBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout visitContentRel,
      @NonNull TextView visitContentTv, @NonNull TextView visitPrescriptionTv,
      @NonNull TextView visitTimeTv, @NonNull ScrollListView workVisitResultLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.visitContentRel = visitContentRel;
    this.visitContentTv = visitContentTv;
    this.visitPrescriptionTv = visitPrescriptionTv;
    this.visitTimeTv = visitTimeTv;
    this.workVisitResultLv = workVisitResultLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, rather
    // than parent; layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_work_visit, parent, false);
    // Attaching is done here instead of inside inflate, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup, so a break leaves id on the first missing view in
    // this order. If visit_content_tv and visit_time_tv were both missing, visit_content_tv would
    // be reported.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.visit_content_rel;
      RelativeLayout visitContentRel = rootView.findViewById(id);
      if (visitContentRel == null) {
        break missingId;
      }

      id = R.id.visit_content_tv;
      TextView visitContentTv = rootView.findViewById(id);
      if (visitContentTv == null) {
        break missingId;
      }

      id = R.id.visit_prescription_tv;
      TextView visitPrescriptionTv = rootView.findViewById(id);
      if (visitPrescriptionTv == null) {
        break missingId;
      }

      id = R.id.visit_time_tv;
      TextView visitTimeTv = rootView.findViewById(id);
      if (visitTimeTv == null) {
        break missingId;
      }

      id = R.id.work_visit_result_lv;
      // If a view with this id is not a ScrollListView, the implicit cast throws
      // ClassCastException rather than going to the missing-id path.
      ScrollListView workVisitResultLv = rootView.findViewById(id);
      if (workVisitResultLv == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityWorkVisitBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          visitContentRel, visitContentTv, visitPrescriptionTv, visitTimeTv, workVisitResultLv);
    }
    // Converts the int id into its package:type/entry name so the exception says which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
