/*
 * Binds the activity_work_visit_remind layout to final fields: a toolbar, its title, a
 * ScrollListView and a Button. Both inflate overloads feed the inflated root into bind. bind finds
 * each required view by id in a fixed order and builds the binding only when all four are present.
 * Otherwise it throws NullPointerException naming the first id not found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkVisitRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ScrollListView workVisitLv;

  @NonNull
  public final Button workVisitRemindBtn;

  private ActivityWorkVisitRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ScrollListView workVisitLv, @NonNull Button workVisitRemindBtn) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.workVisitLv = workVisitLv;
    this.workVisitRemindBtn = workVisitRemindBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVisitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkVisitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the root for that
    // parent. addView then attaches it only when asked, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_visit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkVisitRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order toolbar, title, list, button, and each one sets id first, so a
    // break carries the id that failed. For example, a layout lacking only work_visit_remind_btn
    // passes three checks and the message names that button.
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

      id = R.id.work_visit_lv;
      ScrollListView workVisitLv = rootView.findViewById(id);
      if (workVisitLv == null) {
        break missingId;
      }

      id = R.id.work_visit_remind_btn;
      Button workVisitRemindBtn = rootView.findViewById(id);
      if (workVisitRemindBtn == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout. A different root type fails here
      // with ClassCastException, even after all four lookups succeed.
      return new ActivityWorkVisitRemindBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, workVisitLv, workVisitRemindBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the recorded id into its resource name, so the message shows a
    // readable id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
