/*
 * Gives typed access to the views of the activity_user_about_change layout: a Button, an EditText,
 * a toolbar and a separate title TextView under a LinearLayout root. inflate builds and optionally
 * attaches the tree. bind then resolves the four IDs in alphabetical order and either returns a
 * binding or throws naming the first absent view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityUserAboutChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeAboutBtn;

  @NonNull
  public final EditText changeAboutEdt;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Looked up under its own ID, main_toolBar_title, separately from the toolbar itself.
   */
  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityUserAboutChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeAboutBtn, @NonNull EditText changeAboutEdt, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.changeAboutBtn = changeAboutBtn;
    this.changeAboutEdt = changeAboutEdt;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAboutChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAboutChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so this returns the layout root. Attaching is done by addView
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_about_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAboutChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the throw. Since change_about_btn is checked first, a layout
    // without it reports that ID even when later views are missing too.
    missingId: {
      id = R.id.change_about_btn;
      Button changeAboutBtn = rootView.findViewById(id);
      if (changeAboutBtn == null) {
        break missingId;
      }

      id = R.id.change_about_edt;
      EditText changeAboutEdt = rootView.findViewById(id);
      if (changeAboutEdt == null) {
        break missingId;
      }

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

      // Only reached when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityUserAboutChangeBinding((LinearLayout) rootView, changeAboutBtn,
          changeAboutEdt, mainToolBar, mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
