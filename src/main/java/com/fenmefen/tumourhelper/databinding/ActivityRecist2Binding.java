/*
 * Binds a layout with a LinearLayout root to typed fields for a toolbar and a ViewPager. bind
 * looks up both by id and throws a NullPointerException naming the first one absent; otherwise it
 * returns the holder wrapping the given root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.R;

public final class ActivityRecist2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Uses the androidx.viewpager ViewPager type, so any adapter set on it must fit that class.
   */
  @NonNull
  public final ViewPager recistVp;

  private ActivityRecist2Binding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull ViewPager recistVp) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.recistVp = recistVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecist2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecist2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // If main_toolBar is missing the method stops there, so a missing recist_vp is reported only
    // when the toolbar is present.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.recist_vp;
      ViewPager recistVp = rootView.findViewById(id);
      if (recistVp == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root holding both children.
      return new ActivityRecist2Binding((LinearLayout) rootView, mainToolBar, recistVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
