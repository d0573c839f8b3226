/*
 * Binds the activity_gene_three_level layout to typed references: a ScrollListView, the toolbar
 * and the toolbar title, under a LinearLayout root. Both inflate overloads funnel into bind. bind
 * finds the three views in order and builds the binding only when none is absent. Otherwise it
 * throws with the resource name of the first absent view.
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
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityGeneThreeLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView geneThreeLevelLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Private, and reached only from bind after all three lookups succeed. This is why the fields
   * can be marked NonNull.
   */
  private ActivityGeneThreeLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView geneThreeLevelLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneThreeLevelLv = geneThreeLevelLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the parent is null and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that attaching is controlled solely by the addView step below.
    View root = inflater.inflate(R.layout.activity_gene_three_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneThreeLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gene_three_level_lv;
      // If the list view is absent, the toolbar ids are never looked up and this id is the one
      // reported.
      ScrollListView geneThreeLevelLv = rootView.findViewById(id);
      if (geneThreeLevelLv == null) {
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

      // The root must be a LinearLayout in the layout for this cast to succeed.
      return new ActivityGeneThreeLevelBinding((LinearLayout) rootView, geneThreeLevelLv,
          mainToolBar, mainToolBarTitle);
    }
    // Example: a layout lacking main_toolBar leaves id at R.id.main_toolBar, so the message names
    // main_toolBar even though main_toolBar_title may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
