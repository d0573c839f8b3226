/*
 * Binds the activity_communication layout to typed references: a toolbar and its title text view
 * under a LinearLayout root. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up each view by id and
 * builds the binding only when both are found, so an instance never holds a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved, and attaching is
    // always refused here. Attaching is done below so that bind receives the layout's own root;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommunicationBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
