/*
 * Binds a layout with a Toolbar and a ViewPager under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which checks both ids in order. It then returns the binding or
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityWho2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ViewPager whoVp;

  private ActivityWho2Binding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull ViewPager whoVp) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.whoVp = whoVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout that bind received, for use as the content view.
    return rootView;
  }

  @NonNull
  public static ActivityWho2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWho2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so root is the layout's own top view; attaching,
    // if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_who2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWho2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Checked after main_toolBar, so this id is reported only when the toolbar was found.
      id = R.id.who_vp;
      ViewPager whoVp = rootView.findViewById(id);
      if (whoVp == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityWho2Binding((LinearLayout) rootView, mainToolBar, whoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
