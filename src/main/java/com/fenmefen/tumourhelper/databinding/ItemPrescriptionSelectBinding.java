/*
 * Binds the item_prescription_select layout: inflate builds it, bind finds its seven child views,
 * and the private constructor stores them in final fields. The seven are a CheckBox, four
 * TextViews, a RecyclerView and a ListView. bind stops at the first id not found in the tree and
 * throws NullPointerException naming it. It also casts the root to RelativeLayout, which getRoot
 * then returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionSelectBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemSelectCb;

  @NonNull
  public final TextView itemSelectNameTv;

  @NonNull
  public final TextView itemSelectNumTv;

  @NonNull
  public final TextView itemSelectRemarkTv;

  @NonNull
  public final TextView itemSelectVersionTv;

  @NonNull
  public final RecyclerView itemStandardLiteratureRv;

  @NonNull
  public final ListView itemTrialsLv;

  private ItemPrescriptionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemSelectCb, @NonNull TextView itemSelectNameTv,
      @NonNull TextView itemSelectNumTv, @NonNull TextView itemSelectRemarkTv,
      @NonNull TextView itemSelectVersionTv, @NonNull RecyclerView itemStandardLiteratureRv,
      @NonNull ListView itemTrialsLv) {
    this.rootView = rootView;
    this.itemSelectCb = itemSelectCb;
    this.itemSelectNameTv = itemSelectNameTv;
    this.itemSelectNumTv = itemSelectNumTv;
    this.itemSelectRemarkTv = itemSelectRemarkTv;
    this.itemSelectVersionTv = itemSelectVersionTv;
    this.itemStandardLiteratureRv = itemStandardLiteratureRv;
    this.itemTrialsLv = itemTrialsLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent;
    // attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.item_prescription_select, parent, false);
    // A true flag with a null parent makes parent.addView throw; on success the view is in parent
    // before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, with id set to the view not found.
    missingId: {
      // Order matters only for reporting: with several views absent, the first in this sequence is
      // named.
      id = R.id.item_select_cb;
      CheckBox itemSelectCb = rootView.findViewById(id);
      if (itemSelectCb == null) {
        break missingId;
      }

      id = R.id.item_select_name_tv;
      TextView itemSelectNameTv = rootView.findViewById(id);
      if (itemSelectNameTv == null) {
        break missingId;
      }

      id = R.id.item_select_num_tv;
      TextView itemSelectNumTv = rootView.findViewById(id);
      if (itemSelectNumTv == null) {
        break missingId;
      }

      id = R.id.item_select_remark_tv;
      TextView itemSelectRemarkTv = rootView.findViewById(id);
      if (itemSelectRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_select_version_tv;
      TextView itemSelectVersionTv = rootView.findViewById(id);
      if (itemSelectVersionTv == null) {
        break missingId;
      }

      // The same id name is looked up in ItemPrescriptionStandardBinding. R.id holds one int per
      // name, and findViewById searches only the tree under rootView, so the two bindings do not
      // interfere.
      id = R.id.item_standard_literature_rv;
      RecyclerView itemStandardLiteratureRv = rootView.findViewById(id);
      if (itemStandardLiteratureRv == null) {
        break missingId;
      }

      id = R.id.item_trials_lv;
      ListView itemTrialsLv = rootView.findViewById(id);
      if (itemTrialsLv == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; otherwise ClassCastException follows all
      // successful lookups.
      return new ItemPrescriptionSelectBinding((RelativeLayout) rootView, itemSelectCb,
          itemSelectNameTv, itemSelectNumTv, itemSelectRemarkTv, itemSelectVersionTv,
          itemStandardLiteratureRv, itemTrialsLv);
    }
    // Resource name of the missing id, for example package:id/item_trials_lv when only the
    // ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
