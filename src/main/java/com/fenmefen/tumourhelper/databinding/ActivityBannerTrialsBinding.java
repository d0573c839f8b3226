/*
 * Binds the banner trials layout, a LinearLayout root with a toolbar and a ListView; bind finds
 * both, in that order, and throws naming the first one that is missing.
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

public final class ActivityBannerTrialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Bound from the trialList_view ID; the field name drops the underscore and capitalises the
   * letter after it.
   */
  @NonNull
  public final ListView trialListView;

  private ActivityBannerTrialsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ListView trialListView) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.trialListView = trialListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerTrialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the inflated
    // LinearLayout; attachment is done with addView afterwards, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_banner_trials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerTrialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the message names
      // main_toolBar, not trialList_view.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.trialList_view;
      ListView trialListView = rootView.findViewById(id);
      if (trialListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityBannerTrialsBinding((LinearLayout) rootView, mainToolBar, trialListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
