/*
 * Exposes the item_patient_prescription_standard layout as final typed fields: a RelativeLayout
 * root with a RecyclerView, four text views, an image view, a ScrollListView and a nested
 * RelativeLayout. inflate creates the tree and routes its root to bind. bind finds eight children
 * by ID and stops at the first one that is missing. It then either builds the holder through the
 * private constructor or throws with that ID's resource name. Nothing in the class changes the
 * views; it only hands out references to them.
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

public final class ItemPatientPrescriptionStandardBinding implements ViewBinding {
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

  @NonNull
  public final ScrollListView itemTrialsLv;

  @NonNull
  public final RelativeLayout standartPrescriptionContainer;

  private ItemPatientPrescriptionStandardBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPatientPrescriptionStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's XML layout params are dropped and the
    // view is not attached. Callers that need those params must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientPrescriptionStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so bind
    // always receives the item root and never the parent.
    View root = inflater.inflate(R.layout.item_patient_prescription_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientPrescriptionStandardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after the labeled block ends early, which
    // is why it is declared outside the block.
    int id;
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

      id = R.id.item_trials_lv;
      ScrollListView itemTrialsLv = rootView.findViewById(id);
      if (itemTrialsLv == null) {
        break missingId;
      }

      // This is the last of the eight lookups. If its ID is missing, the seven views above were
      // already resolved but are discarded when the exception is thrown.
      id = R.id.standartPrescriptionContainer;
      RelativeLayout standartPrescriptionContainer = rootView.findViewById(id);
      if (standartPrescriptionContainer == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast of rootView to
      // RelativeLayout happens here, so a root of another type is reported as ClassCastException
      // only after all eight IDs were found.
      return new ItemPatientPrescriptionStandardBinding((RelativeLayout) rootView,
          itemStandardLiteratureRv, itemStandardNameTv, itemStandardNumTv, itemStandardRemarkTv,
          itemStandardSaveIv, itemStandardVersionTv, itemTrialsLv, standartPrescriptionContainer);
    }
    // Builds the message from the resource name, so a layout that lacks a view reports it by name,
    // in the form "com.fenmefen.tumourhelper:id/item_trials_lv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
