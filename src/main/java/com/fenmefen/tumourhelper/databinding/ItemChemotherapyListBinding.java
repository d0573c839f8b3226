/*
 * Builds a typed holder for the item_chemotherapy_list layout, a LinearLayout root holding two
 * TextViews and a ScrollListView. inflate creates the tree and hands its root to bind, which looks
 * up the three children by id and wraps them, or throws naming the first id not found.
 * topContainer is not looked up but set to the root itself, so it and getRoot return the same
 * view.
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
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ItemChemotherapyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChemotherapyAlphabetTv;

  @NonNull
  public final TextView itemChemotherapyContentTv;

  @NonNull
  public final ScrollListView itemChemotherapyLv;

  /**
   * Same object as rootView, so changes made through topContainer, such as visibility or padding,
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout topContainer;

  private ItemChemotherapyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChemotherapyAlphabetTv, @NonNull TextView itemChemotherapyContentTv,
      @NonNull ScrollListView itemChemotherapyLv, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.itemChemotherapyAlphabetTv = itemChemotherapyAlphabetTv;
    this.itemChemotherapyContentTv = itemChemotherapyContentTv;
    this.itemChemotherapyLv = itemChemotherapyLv;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChemotherapyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChemotherapyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root, not parent; when
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chemotherapy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChemotherapyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chemotherapy_alphabet_tv;
      TextView itemChemotherapyAlphabetTv = rootView.findViewById(id);
      if (itemChemotherapyAlphabetTv == null) {
        break missingId;
      }

      id = R.id.item_chemotherapy_content_tv;
      TextView itemChemotherapyContentTv = rootView.findViewById(id);
      if (itemChemotherapyContentTv == null) {
        break missingId;
      }

      id = R.id.item_chemotherapy_lv;
      // The found view is assigned to ScrollListView, so a view of another class at this id throws
      // ClassCastException before the null check is reached.
      ScrollListView itemChemotherapyLv = rootView.findViewById(id);
      if (itemChemotherapyLv == null) {
        break missingId;
      }

      // The root layout itself is the top container.
      LinearLayout topContainer = (LinearLayout) rootView;

      // rootView is cast to LinearLayout both here and for topContainer above, so both casts fail
      // the same way if the root is another type.
      return new ItemChemotherapyListBinding((LinearLayout) rootView, itemChemotherapyAlphabetTv,
          itemChemotherapyContentTv, itemChemotherapyLv, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
