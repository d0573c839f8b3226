/*
 * Binds the layout_drug layout, a ConstraintLayout root with two text views, tcDosage and tvDrug,
 * exposed as public final fields. Both inflate overloads create the tree and call bind. bind
 * requires both ids to resolve before it constructs the holder.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class LayoutDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id are both spelled tcDosage. A layout that uses any other spelling makes
   * bind fail on this first lookup.
   */
  @NonNull
  public final TextView tcDosage;

  @NonNull
  public final TextView tvDrug;

  private LayoutDrugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tcDosage,
      @NonNull TextView tvDrug) {
    this.rootView = rootView;
    this.tcDosage = tcDosage;
    this.tvDrug = tvDrug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tcDosage;
      TextView tcDosage = rootView.findViewById(id);
      if (tcDosage == null) {
        break missingId;
      }

      id = R.id.tvDrug;
      TextView tvDrug = rootView.findViewById(id);
      if (tvDrug == null) {
        break missingId;
      }

      return new LayoutDrugBinding((ConstraintLayout) rootView, tcDosage, tvDrug);
    }
    // Reached only after a break, so id names the first failed lookup. It is tcDosage if that view
    // is absent, or tvDrug if tcDosage was found and tvDrug was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
