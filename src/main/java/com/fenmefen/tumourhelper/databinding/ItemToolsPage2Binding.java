/*
 * Binds the item_tools_page_2 layout, whose root is itself a GridView, so no child lookup takes
 * place: inflate builds the view and bind only wraps it.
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

public final class ItemToolsPage2Binding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView itemToolsPage2;

  private ItemToolsPage2Binding(@NonNull GridView rootView, @NonNull GridView itemToolsPage2) {
    this.rootView = rootView;
    this.itemToolsPage2 = itemToolsPage2;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsPage2Binding bind(@NonNull View rootView) {
    // The annotation does not reject null at run time. Without this check, a null root would pass
    // the cast and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at this one object. A root that is not a GridView fails with
    // ClassCastException.
    GridView itemToolsPage2 = (GridView) rootView;

    return new ItemToolsPage2Binding((GridView) rootView, itemToolsPage2);
  }
}
