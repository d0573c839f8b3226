/*
 * Holds typed references to the views of the activity_access_post layout, whose root must be a
 * LinearLayout. Both inflate methods and any caller with an already inflated tree end up in bind,
 * which finds each required child by id and builds an instance only when every lookup succeeds.
 * The instance is immutable, so its fields keep pointing at the views found at bind time.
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
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityAccessPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accessPostBtn;

  @NonNull
  public final ScrollListView accessPostLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final EditText remarkEdt;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null and that the root is a LinearLayout.
   */
  private ActivityAccessPostBinding(@NonNull LinearLayout rootView, @NonNull Button accessPostBtn,
      @NonNull ScrollListView accessPostLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull EditText remarkEdt) {
    this.rootView = rootView;
    this.accessPostBtn = accessPostBtn;
    this.accessPostLv = accessPostLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.remarkEdt = remarkEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML get no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params for the root, and
    // attaching is done by the explicit addView below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_access_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.access_post_btn;
      Button accessPostBtn = rootView.findViewById(R.id.access_post_btn);
      if (accessPostBtn == null) {
        break missingId;
      }

      id = R.id.access_post_lv;
      ScrollListView accessPostLv = rootView.findViewById(R.id.access_post_lv);
      if (accessPostLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(R.id.main_toolBar_title);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.remark_edt;
      EditText remarkEdt = rootView.findViewById(R.id.remark_edt);
      if (remarkEdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example a view
      // inflated from another layout.
      return new ActivityAccessPostBinding((LinearLayout) rootView, accessPostBtn, accessPostLv,
          mainToolBar, mainToolBarTitle, remarkEdt);
    }
    // id still holds the first id whose lookup failed: if access_post_btn is found but
    // access_post_lv is not, the message carries the resource name of access_post_lv in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
