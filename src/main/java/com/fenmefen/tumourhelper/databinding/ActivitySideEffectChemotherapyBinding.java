/*
 * Binds the activity_side_effect_chemotherapy layout: inflate produces the tree, bind resolves a
 * Toolbar, a TextView and a ListView by id, and the constructor keeps them with the LinearLayout
 * root. The toolbar ids are also used by other layouts in this package. findViewById resolves ids
 * only within the given tree, so each binding reads the views of its own tree.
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

public final class ActivitySideEffectChemotherapyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Looked up under side_effect_list_lv, unlike the side_effect_detail_lv used by
   * ActivitySideEffectBinding.
   */
  @NonNull
  public final ListView sideEffectListLv;

  private ActivitySideEffectChemotherapyBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ListView sideEffectListLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.sideEffectListLv = sideEffectListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideEffectChemotherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is returned detached, and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideEffectChemotherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; attaching
    // follows on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_side_effect_chemotherapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideEffectChemotherapyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run main_toolBar, then main_toolBar_title, then side_effect_list_lv. Whichever of the
    // missing views comes first is the only id named in the exception.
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

      id = R.id.side_effect_list_lv;
      ListView sideEffectListLv = rootView.findViewById(id);
      if (sideEffectListLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySideEffectChemotherapyBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, sideEffectListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
