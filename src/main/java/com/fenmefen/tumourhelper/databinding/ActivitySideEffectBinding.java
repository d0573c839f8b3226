/*
 * Binds the activity_side_effect layout: inflate builds the tree from the resource, and bind finds
 * a Toolbar, a TextView and a ListView by id. It hands them, with the LinearLayout root, to the
 * private constructor. The three views are checked in order and the first missing one ends bind
 * with an exception, so every field of a built object is non-null.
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

public final class ActivitySideEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * main_toolBar and main_toolBar_title are ids shared with the other side-effect layouts in this
   * package; only this ListView's id is specific to this one.
   */
  @NonNull
  public final ListView sideEffectDetailLv;

  private ActivitySideEffectBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull ListView sideEffectDetailLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.sideEffectDetailLv = sideEffectDetailLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root, which bind needs; the parent only
    // lends its LayoutParams.
    View root = inflater.inflate(R.layout.activity_side_effect, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each miss breaks out with id still set to the id just tried. For example, a layout lacking
    // only side_effect_detail_lv passes the two toolbar checks, and the message names
    // side_effect_detail_lv.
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

      id = R.id.side_effect_detail_lv;
      ListView sideEffectDetailLv = rootView.findViewById(id);
      if (sideEffectDetailLv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivitySideEffectBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          sideEffectDetailLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
