/*
 * Builds a typed holder for the item_chemothreapy layout, a LinearLayout root with two TextViews
 * and a RelativeLayout at topContainer. inflate creates the tree and passes its root to bind,
 * which looks up those three views by id, in order, and returns a binding or throws
 * NullPointerException naming the first one missing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemChemothreapyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChemotherapyAlphabetTv;

  @NonNull
  public final TextView itemChemotherapyContentTv;

  /**
   * Found by id and typed as RelativeLayout while the root is a LinearLayout, so after a
   * successful bind this is a view below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout topContainer;

  private ItemChemothreapyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChemotherapyAlphabetTv, @NonNull TextView itemChemotherapyContentTv,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.itemChemotherapyAlphabetTv = itemChemotherapyAlphabetTv;
    this.itemChemotherapyContentTv = itemChemotherapyContentTv;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChemothreapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChemothreapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; addView attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chemothreapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChemothreapyBinding bind(@NonNull View rootView) {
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

      // Checked last; the two TextViews are found first, so a message naming topContainer means
      // both of them were present.
      id = R.id.topContainer;
      RelativeLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      return new ItemChemothreapyBinding((LinearLayout) rootView, itemChemotherapyAlphabetTv,
          itemChemotherapyContentTv, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
