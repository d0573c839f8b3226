/*
 * Binds the item_literature_grid layout, exposing one name TextView found under a LinearLayout
 * root. inflate may attach the root to a parent, then hands it to bind, which throws if the
 * TextView is absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemLiteratureGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLiteratureNameTv;

  private ItemLiteratureGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLiteratureNameTv) {
    this.rootView = rootView;
    this.itemLiteratureNameTv = itemLiteratureNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteratureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteratureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_literature_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteratureGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path after the block can name it.
      id = R.id.item_literature_name_tv;
      TextView itemLiteratureNameTv = rootView.findViewById(id);
      if (itemLiteratureNameTv == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. So a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new ItemLiteratureGridBinding((LinearLayout) rootView, itemLiteratureNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
