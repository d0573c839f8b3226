/*
 * Binds the activity_tools layout, a LinearLayout root with a toolbar and five LinearLayouts:
 * tools_auc_ll, tools_bmi_ll, tools_bsa_ll, tools_ibw_ll and tools_ps_ll. inflate creates the tree
 * and delegates to bind. bind resolves the six IDs in alphabetical order and builds the binding
 * only when all exist; otherwise it throws with the first missing name. Fields are final and set
 * once.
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

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final LinearLayout toolsAucLl;

  @NonNull
  public final LinearLayout toolsBmiLl;

  @NonNull
  public final LinearLayout toolsBsaLl;

  @NonNull
  public final LinearLayout toolsIbwLl;

  @NonNull
  public final LinearLayout toolsPsLl;

  /**
   * Five arguments share the LinearLayout type, so the compiler cannot catch a reordering; the
   * order must match the field list and the call in bind.
   */
  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull LinearLayout toolsAucLl, @NonNull LinearLayout toolsBmiLl,
      @NonNull LinearLayout toolsBsaLl, @NonNull LinearLayout toolsIbwLl,
      @NonNull LinearLayout toolsPsLl) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.toolsAucLl = toolsAucLl;
    this.toolsBmiLl = toolsBmiLl;
    this.toolsBsaLl = toolsBsaLl;
    this.toolsIbwLl = toolsIbwLl;
    this.toolsPsLl = toolsPsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, so the root is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // searches the layout itself.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null result breaks here with id pointing at that view. For example, if tools_bsa_ll is
    // absent, the toolbar, tools_auc_ll and tools_bmi_ll were found, and tools_ibw_ll and
    // tools_ps_ll are never looked up.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tools_auc_ll;
      LinearLayout toolsAucLl = rootView.findViewById(id);
      if (toolsAucLl == null) {
        break missingId;
      }

      id = R.id.tools_bmi_ll;
      LinearLayout toolsBmiLl = rootView.findViewById(id);
      if (toolsBmiLl == null) {
        break missingId;
      }

      id = R.id.tools_bsa_ll;
      LinearLayout toolsBsaLl = rootView.findViewById(id);
      if (toolsBsaLl == null) {
        break missingId;
      }

      id = R.id.tools_ibw_ll;
      LinearLayout toolsIbwLl = rootView.findViewById(id);
      if (toolsIbwLl == null) {
        break missingId;
      }

      id = R.id.tools_ps_ll;
      LinearLayout toolsPsLl = rootView.findViewById(id);
      if (toolsPsLl == null) {
        break missingId;
      }

      return new ActivityToolsBinding((LinearLayout) rootView, mainToolBar, toolsAucLl,
          toolsBmiLl, toolsBsaLl, toolsIbwLl, toolsPsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
