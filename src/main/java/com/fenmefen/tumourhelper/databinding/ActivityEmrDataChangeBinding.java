/*
 * Gives typed access to the four views of the activity_emr_data_change layout under a LinearLayout
 * root: a Button, an EditText, a Toolbar and a title TextView. Both inflate methods end in bind,
 * which looks up each id in order. bind throws a NullPointerException naming the first id that is
 * absent, and otherwise returns one holder whose fields point at those views.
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

public final class ActivityEmrDataChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeAboutBtn;

  @NonNull
  public final EditText changeAboutEdt;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityEmrDataChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeAboutBtn, @NonNull EditText changeAboutEdt,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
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
  public static ActivityEmrDataChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmrDataChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here and attaching is a separate step, so bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_emr_data_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmrDataChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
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

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // four views exist.
      return new ActivityEmrDataChangeBinding((LinearLayout) rootView, changeAboutBtn, changeAboutEdt,
          mainToolBar, mainToolBarTitle);
    }
    // id still holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
