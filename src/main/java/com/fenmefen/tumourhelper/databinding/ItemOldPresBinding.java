/*
 * Maps the item_old_pres layout onto seven child views under a RelativeLayout root: a
 * RecyclerView, four text views, an image view and a nested RelativeLayout named
 * standartPrescriptionContainer. Both inflate overloads end in bind, which searches for each ID in
 * order and throws a NullPointerException naming the first one not found. When all seven are
 * present, bind returns a holder whose final fields the caller uses to read and update the item.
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

public final class ItemOldPresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this RecyclerView; any adapter or layout manager for it has to be set by the
   * caller.
   */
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
   * Looked up by ID like the other children, whereas the root RelativeLayout is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout standartPrescriptionContainer;

  private ItemOldPresBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemStandardLiteratureRv, @NonNull TextView itemStandardNameTv,
      @NonNull TextView itemStandardNumTv, @NonNull TextView itemStandardRemarkTv,
      @NonNull ImageView itemStandardSaveIv, @NonNull TextView itemStandardVersionTv,
      @NonNull RelativeLayout standartPrescriptionContainer) {
    this.rootView = rootView;
    this.itemStandardLiteratureRv = itemStandardLiteratureRv;
    this.itemStandardNameTv = itemStandardNameTv;
    this.itemStandardNumTv = itemStandardNumTv;
    this.itemStandardRemarkTv = itemStandardRemarkTv;
    this.itemStandardSaveIv = itemStandardSaveIv;
    this.itemStandardVersionTv = itemStandardVersionTv;
    this.standartPrescriptionContainer = standartPrescriptionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // still returning the item root itself.
    View root = inflater.inflate(R.layout.item_old_pres, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldPresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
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

      // Last of the seven lookups, so it is reached only when the six views above were all found.
      id = R.id.standartPrescriptionContainer;
      RelativeLayout standartPrescriptionContainer = rootView.findViewById(id);
      if (standartPrescriptionContainer == null) {
        break missingId;
      }

      // The eight arguments follow the constructor's order; swapping two of the same type, such as
      // the TextViews, would still compile but bind the wrong views.
      return new ItemOldPresBinding((RelativeLayout) rootView, itemStandardLiteratureRv,
          itemStandardNameTv, itemStandardNumTv, itemStandardRemarkTv, itemStandardSaveIv,
          itemStandardVersionTv, standartPrescriptionContainer);
    }
    // Example: with item_standard_remark_tv absent, the literature list, name and number lookups
    // pass, id stays at the remark ID, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
