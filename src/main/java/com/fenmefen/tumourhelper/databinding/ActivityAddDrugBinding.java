/*
 * Binds the activity_add_drug layout, whose root must be a LinearLayout, to three typed fields: a
 * list, a toolbar and an appcompat SearchView. inflate creates the tree and hands it to bind. bind
 * resolves each id in turn and throws, naming the missing id, if any id cannot be found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityAddDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView addDrugLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Private constructor; bind is the only caller and passes views already checked for null.
   */
  private ActivityAddDrugBinding(@NonNull LinearLayout rootView, @NonNull ListView addDrugLv,
      @NonNull Toolbar mainToolBar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.addDrugLv = addDrugLv;
    this.mainToolBar = mainToolBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens only through addView, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_drug_lv;
      ListView addDrugLv = rootView.findViewById(R.id.add_drug_lv);
      if (addDrugLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The field type is androidx.appcompat.widget.SearchView, so a view with this id of any
      // other SearchView class fails with ClassCastException at this assignment.
      SearchView searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException after all
      // three lookups have passed.
      return new ActivityAddDrugBinding((LinearLayout) rootView, addDrugLv, mainToolBar,
          searchView);
    }
    // Uses the id from the lookup that broke out; with add_drug_lv present and main_toolBar
    // absent, the message names main_toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
