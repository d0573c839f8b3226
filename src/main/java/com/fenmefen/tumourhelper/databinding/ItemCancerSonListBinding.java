/*
 * Wraps the item_cancer_son_list layout, whose root must be a LinearLayout holding a RecyclerView,
 * an ImageView, a TextView and a RelativeLayout found by id. bind checks the four ids in order and
 * throws a NullPointerException naming the first missing one. The fifth field is not looked up but
 * taken from the root itself. The RecyclerView is only located here, so any adapter or layout
 * manager has to be set by the caller.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerSonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cancerGrandsonListRv;

  @NonNull
  public final ImageView itemCancerIsFavorite;

  @NonNull
  public final TextView itemCancerSonListName;

  @NonNull
  public final RelativeLayout itemCancerSonListNameRl;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout itemCancerSonListRl;

  private ItemCancerSonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cancerGrandsonListRv, @NonNull ImageView itemCancerIsFavorite,
      @NonNull TextView itemCancerSonListName, @NonNull RelativeLayout itemCancerSonListNameRl,
      @NonNull LinearLayout itemCancerSonListRl) {
    this.rootView = rootView;
    this.cancerGrandsonListRv = cancerGrandsonListRv;
    this.itemCancerIsFavorite = itemCancerIsFavorite;
    this.itemCancerSonListName = itemCancerSonListName;
    this.itemCancerSonListNameRl = itemCancerSonListNameRl;
    this.itemCancerSonListRl = itemCancerSonListRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerSonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added by addView, so parent must not be null. Either way,
   * parent informs the root's layout parameters during inflation.
   */
  @NonNull
  public static ItemCancerSonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_son_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view under an expected id but of another class throws ClassCastException at the typed
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static ItemCancerSonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancer_grandson_list_rv;
      RecyclerView cancerGrandsonListRv = rootView.findViewById(id);
      if (cancerGrandsonListRv == null) {
        break missingId;
      }

      id = R.id.item_cancer_isFavorite;
      ImageView itemCancerIsFavorite = rootView.findViewById(id);
      if (itemCancerIsFavorite == null) {
        break missingId;
      }

      id = R.id.item_cancer_son_list_name;
      TextView itemCancerSonListName = rootView.findViewById(id);
      if (itemCancerSonListName == null) {
        break missingId;
      }

      id = R.id.item_cancer_son_list_name_rl;
      RelativeLayout itemCancerSonListNameRl = rootView.findViewById(id);
      if (itemCancerSonListNameRl == null) {
        break missingId;
      }

      // No null check is needed here because this is the root view cast directly. A root that is
      // not a LinearLayout fails with ClassCastException before the constructor runs.
      LinearLayout itemCancerSonListRl = (LinearLayout) rootView;

      return new ItemCancerSonListBinding((LinearLayout) rootView, cancerGrandsonListRv,
          itemCancerIsFavorite, itemCancerSonListName, itemCancerSonListNameRl, itemCancerSonListRl);
    }
    // Only the four looked-up ids can reach this point, e.g. a message ending in
    // id/item_cancer_isFavorite when that ImageView is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
