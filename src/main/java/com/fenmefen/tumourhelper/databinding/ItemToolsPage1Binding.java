/*
 * Binds the item_tools_page_1 layout, whose root is itself a GridView, so bind looks up no child
 * views; inflate builds the view and bind wraps it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemToolsPage1Binding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView itemToolsPage1;

  private ItemToolsPage1Binding(@NonNull GridView rootView, @NonNull GridView itemToolsPage1) {
    this.rootView = rootView;
    this.itemToolsPage1 = itemToolsPage1;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsPage1Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time. Without this check a null
    // would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the exposed GridView are the same object. A root of any other type fails here
    // with ClassCastException.
    GridView itemToolsPage1 = (GridView) rootView;

    return new ItemToolsPage1Binding((GridView) rootView, itemToolsPage1);
  }
}
