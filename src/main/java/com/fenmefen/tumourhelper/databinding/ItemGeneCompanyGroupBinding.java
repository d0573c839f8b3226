/*
 * Wraps a gene-company group row: a RelativeLayout root with introduction and name TextViews.
 * inflate creates the tree and bind finds the two texts in that order, throwing a
 * NullPointerException naming the first missing id. Only a fully found pair reaches the
 * constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemGeneCompanyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCompanyIntroduction;

  @NonNull
  public final TextView itemCompanyName;

  private ItemGeneCompanyGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCompanyIntroduction, @NonNull TextView itemCompanyName) {
    this.rootView = rootView;
    this.itemCompanyIntroduction = itemCompanyIntroduction;
    this.itemCompanyName = itemCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneCompanyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneCompanyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attaching; the row is added to parent only on request, so
    // bind receives the row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gene_company_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneCompanyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is introduction then name; if the introduction is absent, the name is never
    // searched and only the introduction is reported.
    missingId: {
      id = R.id.item_company_introduction;
      TextView itemCompanyIntroduction = rootView.findViewById(id);
      if (itemCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      TextView itemCompanyName = rootView.findViewById(id);
      if (itemCompanyName == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the layout's root element to be a
      // RelativeLayout.
      return new ItemGeneCompanyGroupBinding((RelativeLayout) rootView, itemCompanyIntroduction,
          itemCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
