/*
 * Binds three required views of the activity_patient_access_add layout to final public fields
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind looks up each
 * id in order and either constructs the binding, or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ActivityPatientAccessAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView, not a RecyclerView. This class gives it no adapter.
   */
  @NonNull
  public final ListView accessListLv;

  /**
   * Typed as the androidx Toolbar, so the layout element with id main_toolBar must be that class
   * or a subclass.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityPatientAccessAddBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accessListLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.accessListLv = accessListLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAccessAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned. It then adds the root to parent,
   * which must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPatientAccessAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_access_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all three lookups succeed.
   */
  @NonNull
  public static ActivityPatientAccessAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if access_list_lv is found but main_toolBar is not, the block exits with id
    // equal to R.id.main_toolBar.
    missingId: {
      id = R.id.access_list_lv;
      ListView accessListLv = rootView.findViewById(id);
      if (accessListLv == null) {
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

      // Reached only when every lookup returned non-null.
      return new ActivityPatientAccessAddBinding((LinearLayout) rootView, accessListLv, mainToolBar,
          mainToolBarTitle);
    }
    // Resolves the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
