/*
 * Gives typed access to the toolbar, its title, a RelativeLayout and a RecyclerView in the
 * activity_work_notification_list layout. inflate builds the layout and bind looks up all four by
 * id, throwing if any is absent, so every public field is guaranteed non-null. getRoot returns the
 * top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWorkNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout workNotificationDefaultRl;

  @NonNull
  public final RecyclerView workNotificationListRv;

  /**
   * Only bind reaches this, and only once all four views have been found.
   */
  private ActivityWorkNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull RelativeLayout workNotificationDefaultRl,
      @NonNull RecyclerView workNotificationListRv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.workNotificationDefaultRl = workNotificationDefaultRl;
    this.workNotificationListRv = workNotificationListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, not parent, so bind searches the
    // right hierarchy. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting: with both work_notification_default_rl and
    // work_notification_list_rv missing, id still holds work_notification_default_rl when the
    // break happens.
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

      id = R.id.work_notification_default_rl;
      RelativeLayout workNotificationDefaultRl = rootView.findViewById(id);
      if (workNotificationDefaultRl == null) {
        break missingId;
      }

      id = R.id.work_notification_list_rv;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException, not with the missing-id error.
      RecyclerView workNotificationListRv = rootView.findViewById(id);
      if (workNotificationListRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWorkNotificationListBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, workNotificationDefaultRl, workNotificationListRv);
    }
    // Converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
