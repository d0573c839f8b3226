/*
 * Wraps a gene-company child row: a RelativeLayout root with an ImageView plus category,
 * introduction and name TextViews. inflate builds the tree and passes its root to bind, which
 * looks up the image first and then the three texts. The first missing view ends the search with a
 * NullPointerException naming its resource, so a returned holder always has all four fields set.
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

public final class ItemGeneCompanySonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCompanyIv;

  @NonNull
  public final TextView itemEventCategory;

  @NonNull
  public final TextView itemEventIntroduction;

  @NonNull
  public final TextView itemEventName;

  private ItemGeneCompanySonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCompanyIv, @NonNull TextView itemEventCategory,
      @NonNull TextView itemEventIntroduction, @NonNull TextView itemEventName) {
    this.rootView = rootView;
    this.itemCompanyIv = itemCompanyIv;
    this.itemEventCategory = itemEventCategory;
    this.itemEventIntroduction = itemEventIntroduction;
    this.itemEventName = itemEventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneCompanySonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneCompanySonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but the row is attached only afterwards, so bind
    // receives the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gene_company_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneCompanySonBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view that was not found; with the order image, category,
    // introduction, name, a row missing category and name reports only the category.
    missingId: {
      id = R.id.item_company_iv;
      ImageView itemCompanyIv = rootView.findViewById(id);
      if (itemCompanyIv == null) {
        break missingId;
      }

      id = R.id.item_event_category;
      TextView itemEventCategory = rootView.findViewById(id);
      if (itemEventCategory == null) {
        break missingId;
      }

      id = R.id.item_event_introduction;
      TextView itemEventIntroduction = rootView.findViewById(id);
      if (itemEventIntroduction == null) {
        break missingId;
      }

      id = R.id.item_event_name;
      TextView itemEventName = rootView.findViewById(id);
      if (itemEventName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast requires the inflated root to
      // be a RelativeLayout.
      return new ItemGeneCompanySonBinding((RelativeLayout) rootView, itemCompanyIv,
          itemEventCategory, itemEventIntroduction, itemEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
