/*
 * Binds the asco layout, a LinearLayout root holding a NoScrollViewPager and a toolbar. inflate
 * creates the tree and passes it to bind, which looks both views up and throws as soon as either
 * is absent.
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

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.NoScrollViewPager;

public final class ActivityAscoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager ascoVp;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityAscoBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager ascoVp,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.ascoVp = ascoVp;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the inflated
    // LinearLayout; with attach true the inflater itself would return the parent instead, and the
    // cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_asco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAscoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the pager is missing, id stays at asco_vp and the exception names that ID, even when
      // the toolbar is missing too.
      id = R.id.asco_vp;
      NoScrollViewPager ascoVp = rootView.findViewById(id);
      if (ascoVp == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityAscoBinding((LinearLayout) rootView, ascoVp, mainToolBar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar gives a
    // message ending in id/main_toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
