/*
 * Holds the views of the item_recommedation_drug layout: a LinearLayout root and eleven views
 * inside it. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds each view by id in field order and stops at the first one missing by throwing with its
 * resource name; otherwise it constructs the binding with every field non-null.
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

public final class ItemRecommedationDrugBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extra;

  @NonNull
  public final RelativeLayout extraContainer;

  @NonNull
  public final TextView ingredient;

  @NonNull
  public final RelativeLayout ingredientContainer;

  @NonNull
  public final TextView rl;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeadline1;

  @NonNull
  public final TextView tvHeadline2;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ItemRecommedationDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView extra,
      @NonNull RelativeLayout extraContainer, @NonNull TextView ingredient,
      @NonNull RelativeLayout ingredientContainer, @NonNull TextView rl, @NonNull TextView tag,
      @NonNull TextView tag1, @NonNull LinearLayout tagContainer, @NonNull TextView tvDate,
      @NonNull TextView tvHeadline1, @NonNull TextView tvHeadline2) {
    this.rootView = rootView;
    this.extra = extra;
    this.extraContainer = extraContainer;
    this.ingredient = ingredient;
    this.ingredientContainer = ingredientContainer;
    this.rl = rl;
    this.tag = tag;
    this.tag1 = tag1;
    this.tagContainer = tagContainer;
    this.tvDate = tvDate;
    this.tvHeadline1 = tvHeadline1;
    this.tvHeadline2 = tvHeadline2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedationDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedationDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; attaching happens below, so the returned view is
    // the row root, not the parent.
    View root = inflater.inflate(R.layout.item_recommedation_drug, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root goes through the same lookups, so an attached row that
    // lacks a view still throws.
    return bind(root);
  }

  @NonNull
  public static ItemRecommedationDrugBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    // Success returns inside this block; only a break reaches the code after it.
    missingId: {
      id = R.id.extra;
      // null here means neither rootView nor any descendant carries R.id.extra.
      TextView extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extraContainer;
      RelativeLayout extraContainer = rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.ingredient;
      TextView ingredient = rootView.findViewById(id);
      if (ingredient == null) {
        break missingId;
      }

      // The id is R.id.ingredient_container while the field is ingredientContainer; a missing view
      // is reported under the id's name, ingredient_container.
      id = R.id.ingredient_container;
      RelativeLayout ingredientContainer = rootView.findViewById(id);
      if (ingredientContainer == null) {
        break missingId;
      }

      id = R.id.rl;
      TextView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_headline_1;
      TextView tvHeadline1 = rootView.findViewById(id);
      if (tvHeadline1 == null) {
        break missingId;
      }

      id = R.id.tv_headline_2;
      TextView tvHeadline2 = rootView.findViewById(id);
      if (tvHeadline2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the message below.
      return new ItemRecommedationDrugBinding((LinearLayout) rootView, extra, extraContainer,
          ingredient, ingredientContainer, rl, tag, tag1, tagContainer, tvDate, tvHeadline1,
          tvHeadline2);
    }
    // Resource name of the id left by the break, e.g. "com.fenmefen.tumourhelper:id/extra" when
    // extra is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException rather than a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
