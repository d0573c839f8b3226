/*
 * Wraps the toolbar_base layout, whose root view is the toolbar, and exposes that toolbar together
 * with its title TextView. Inflation goes through bind, which requires the title view to exist
 * under the root and otherwise throws with the missing resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ToolbarBaseBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params, so the inflater returns the new toolbar
    // rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    // The root view is itself the toolbar
    Toolbar mainToolBar = (Toolbar) rootView;

    int id;
    // The cast above runs before this block, so a root that is not a Toolbar fails with
    // ClassCastException before the title is searched for.
    missingId: {
      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      return new ToolbarBaseBinding((Toolbar) rootView, mainToolBar, mainToolBarTitle);
    }
    // Reached only when the title lookup returned null, so id holds R.id.main_toolBar_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
