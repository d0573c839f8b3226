/*
 * Binds the activity_work_follow_up_list layout, which is rooted in a LinearLayout, to a create
 * button, a second LinearLayout, a ScrollListView, a toolbar and its title. Both inflate overloads
 * end in bind, which checks the five IDs in a fixed order and builds an instance only when all of
 * them are present; otherwise it throws with the name of the first one missing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkFollowUpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button followUpDefaultCreateBtn;

  /**
   * A LinearLayout separate from the root, found by its own follow_up_default_ll ID, so bind fails
   * if the layout lacks it.
   */
  @NonNull
  public final LinearLayout followUpDefaultLl;

  /**
   * Bound through R.id.gene_list_lv, the same constant that ActivityWorkGeneListBinding looks up;
   * each bind searches only its own root, so the two do not clash.
   */
  @NonNull
  public final ScrollListView geneListLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityWorkFollowUpListBinding(@NonNull LinearLayout rootView,
      @NonNull Button followUpDefaultCreateBtn, @NonNull LinearLayout followUpDefaultLl,
      @NonNull ScrollListView geneListLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.followUpDefaultCreateBtn = followUpDefaultCreateBtn;
    this.followUpDefaultLl = followUpDefaultLl;
    this.geneListLv = geneListLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_work_follow_up_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFollowUpListBinding bind(@NonNull View rootView) {
    // Each view's ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a missing
    // gene_list_lv stops the checks after two views were found, and the toolbar and title are
    // never searched.
    missingId: {
      id = R.id.follow_up_default_create_btn;
      Button followUpDefaultCreateBtn = rootView.findViewById(R.id.follow_up_default_create_btn);
      if (followUpDefaultCreateBtn == null) {
        break missingId;
      }

      id = R.id.follow_up_default_ll;
      LinearLayout followUpDefaultLl = rootView.findViewById(R.id.follow_up_default_ll);
      if (followUpDefaultLl == null) {
        break missingId;
      }

      id = R.id.gene_list_lv;
      ScrollListView geneListLv = rootView.findViewById(R.id.gene_list_lv);
      if (geneListLv == null) {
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

      // Reached only after all five lookups succeed; the root must itself be a LinearLayout for
      // the cast.
      return new ActivityWorkFollowUpListBinding((LinearLayout) rootView, followUpDefaultCreateBtn,
          followUpDefaultLl, geneListLv, mainToolBar, mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
