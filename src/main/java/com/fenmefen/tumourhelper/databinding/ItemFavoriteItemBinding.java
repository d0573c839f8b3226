/*
 * Wraps a favourite entry row: a RelativeLayout root with a mark ImageView and tag and title
 * TextViews. inflate passes the new root to bind, which looks up mark, tag and title in that order
 * and throws a NullPointerException naming the first missing id. prescriptionContainer is the root
 * itself, so it is the same view that getRoot returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPrescriptionMark;

  @NonNull
  public final TextView itemPrescriptionTag;

  @NonNull
  public final TextView itemPrescriptionTitle;

  /**
   * Same object as rootView. bind assigns it from the root cast, so it needs no lookup and no null
   * check.
   */
  @NonNull
  public final RelativeLayout prescriptionContainer;

  private ItemFavoriteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPrescriptionMark, @NonNull TextView itemPrescriptionTag,
      @NonNull TextView itemPrescriptionTitle, @NonNull RelativeLayout prescriptionContainer) {
    this.rootView = rootView;
    this.itemPrescriptionMark = itemPrescriptionMark;
    this.itemPrescriptionTag = itemPrescriptionTag;
    this.itemPrescriptionTitle = itemPrescriptionTitle;
    this.prescriptionContainer = prescriptionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; the row is attached afterwards if asked, so bind
    // receives the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on that view's id. Because the order is mark,
    // tag, title, a row lacking both tag and title reports only the tag.
    missingId: {
      id = R.id.item_prescription_mark;
      ImageView itemPrescriptionMark = rootView.findViewById(id);
      if (itemPrescriptionMark == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag;
      TextView itemPrescriptionTag = rootView.findViewById(id);
      if (itemPrescriptionTag == null) {
        break missingId;
      }

      id = R.id.item_prescription_title;
      TextView itemPrescriptionTitle = rootView.findViewById(id);
      if (itemPrescriptionTitle == null) {
        break missingId;
      }

      // Reuses the root as the container rather than searching for a child, so this line can fail
      // only by ClassCastException if the root is not a RelativeLayout.
      RelativeLayout prescriptionContainer = (RelativeLayout) rootView;

      return new ItemFavoriteItemBinding((RelativeLayout) rootView, itemPrescriptionMark,
          itemPrescriptionTag, itemPrescriptionTitle, prescriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
