/*
 * Binds the welcome layout: a RelativeLayout container, a TabIndexWidget and a ViewPager under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks the three ids in
 * order and throws on the first one missing, otherwise it returns a binding with all fields set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.TabIndexWidget;

/**
 * Created only through bind, so guideContainer, guideTabIndex and viewPager are never null.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideContainer;

  @NonNull
  public final TabIndexWidget guideTabIndex;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideContainer, @NonNull TabIndexWidget guideTabIndex,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.guideTabIndex = guideTabIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root, which is what bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideContainer;
      RelativeLayout guideContainer = rootView.findViewById(id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guideTabIndex;
      // The assignment casts to the app's TabIndexWidget, so the layout must use that exact class,
      // or a subclass, under guideTabIndex; otherwise ClassCastException is thrown.
      TabIndexWidget guideTabIndex = rootView.findViewById(id);
      if (guideTabIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found; the root must be a RelativeLayout or this cast throws.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, guideContainer, guideTabIndex,
          viewPager);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
