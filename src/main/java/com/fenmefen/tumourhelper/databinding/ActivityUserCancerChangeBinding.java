/*
 * Binds the activity_user_cancer_change layout, a LinearLayout root with a toolbar, a title
 * TextView and a ListView, to typed fields. inflate builds the views and passes the root to bind.
 * bind resolves the three IDs in alphabetical order and returns a binding only when all exist;
 * otherwise it throws with the first missing name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityUserCancerChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ListView userCancerLv;

  private ActivityUserCancerChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ListView userCancerLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.userCancerLv = userCancerLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCancerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCancerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; a non-null parent still sets
    // its layout params.
    View root = inflater.inflate(R.layout.activity_user_cancer_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCancerChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out with id set to that view. For example, if only user_cancer_lv is
    // absent, the toolbar and title were found and id is R.id.user_cancer_lv.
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

      id = R.id.user_cancer_lv;
      ListView userCancerLv = rootView.findViewById(id);
      if (userCancerLv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ActivityUserCancerChangeBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, userCancerLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
