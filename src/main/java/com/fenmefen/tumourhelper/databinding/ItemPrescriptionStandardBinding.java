/*
 * Binds the item_prescription_standard layout, exposing its eight child views through final
 * fields. Among them are a RecyclerView, an ImageView, a ScrollListView and a RelativeLayout named
 * standartPrescriptionContainer. inflate builds the layout detached, optionally adds it to a
 * parent, and calls bind. bind looks each view up by id in order and either builds the binding
 * through the private constructor or throws NullPointerException naming the first id not found.
 * getRoot returns the root that bind cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ItemPrescriptionStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemStandardLiteratureRv;

  @NonNull
  public final TextView itemStandardNameTv;

  @NonNull
  public final TextView itemStandardNumTv;

  @NonNull
  public final TextView itemStandardRemarkTv;

  @NonNull
  public final ImageView itemStandardSaveIv;

  @NonNull
  public final TextView itemStandardVersionTv;

  /**
   * Typed as ScrollListView, so the view under item_trials_lv must be that class; a plain ListView
   * there would fail the cast in bind.
   */
  @NonNull
  public final ScrollListView itemTrialsLv;

  @NonNull
  public final RelativeLayout standartPrescriptionContainer;

  private ItemPrescriptionStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemStandardLiteratureRv, @NonNull TextView itemStandardNameTv,
      @NonNull TextView itemStandardNumTv, @NonNull TextView itemStandardRemarkTv,
      @NonNull ImageView itemStandardSaveIv, @NonNull TextView itemStandardVersionTv,
      @NonNull ScrollListView itemTrialsLv,
      @NonNull RelativeLayout standartPrescriptionContainer) {
    this.rootView = rootView;
    this.itemStandardLiteratureRv = itemStandardLiteratureRv;
    this.itemStandardNameTv = itemStandardNameTv;
    this.itemStandardNumTv = itemStandardNumTv;
    this.itemStandardRemarkTv = itemStandardRemarkTv;
    this.itemStandardSaveIv = itemStandardSaveIv;
    this.itemStandardVersionTv = itemStandardVersionTv;
    this.itemTrialsLv = itemTrialsLv;
    this.standartPrescriptionContainer = standartPrescriptionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; parent, if given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.item_prescription_standard, parent, false);
    // parent must be non-null when attachToParent is true; the add happens before bind, so a
    // failing bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionStandardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks here to the throw, carrying the id of that view; reaching the end
    // returns without throwing.
    missingId: {
      id = R.id.item_standard_literature_rv;
      RecyclerView itemStandardLiteratureRv = rootView.findViewById(id);
      if (itemStandardLiteratureRv == null) {
        break missingId;
      }

      id = R.id.item_standard_name_tv;
      TextView itemStandardNameTv = rootView.findViewById(id);
      if (itemStandardNameTv == null) {
        break missingId;
      }

      id = R.id.item_standard_num_tv;
      TextView itemStandardNumTv = rootView.findViewById(id);
      if (itemStandardNumTv == null) {
        break missingId;
      }

      id = R.id.item_standard_remark_tv;
      TextView itemStandardRemarkTv = rootView.findViewById(id);
      if (itemStandardRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_standard_save_iv;
      ImageView itemStandardSaveIv = rootView.findViewById(id);
      if (itemStandardSaveIv == null) {
        break missingId;
      }

      id = R.id.item_standard_version_tv;
      TextView itemStandardVersionTv = rootView.findViewById(id);
      if (itemStandardVersionTv == null) {
        break missingId;
      }

      // Also used by ItemPrescriptionSelectBinding, where the view is a ListView; the name is
      // shared, but each lookup searches only its own tree.
      id = R.id.item_trials_lv;
      ScrollListView itemTrialsLv = rootView.findViewById(id);
      if (itemTrialsLv == null) {
        break missingId;
      }

      // The last lookup, so it is reported only when all seven earlier views were found.
      id = R.id.standartPrescriptionContainer;
      RelativeLayout standartPrescriptionContainer = rootView.findViewById(id);
      if (standartPrescriptionContainer == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The cast comes after all eight lookups, so a wrong root
      // type surfaces as ClassCastException, not the missing-view error.
      return new ItemPrescriptionStandardBinding((RelativeLayout) rootView, itemStandardLiteratureRv,
          itemStandardNameTv, itemStandardNumTv, itemStandardRemarkTv, itemStandardSaveIv,
          itemStandardVersionTv, itemTrialsLv, standartPrescriptionContainer);
    }
    // For example package:id/standartPrescriptionContainer when only that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
