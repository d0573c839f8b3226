/*
 * Binds the activity_remind_visit layout, holding its toolbar and list view in public final
 * fields. Inflation goes through bind, which looks up both views by ID and throws if either is
 * absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityRemindVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView visitLv;

  private ActivityRemindVisitBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull ListView visitLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.visitLv = visitLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attachToParent controls adding it; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_remind_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it naming the missing view; when the
    // toolbar is missing, visit_lv is never searched.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.visit_lv;
      ListView visitLv = rootView.findViewById(id);
      if (visitLv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new ActivityRemindVisitBinding((LinearLayout) rootView, mainToolBar, visitLv);
    }
    // getResourceName turns the numeric ID into a readable name such as one ending in id/visit_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
