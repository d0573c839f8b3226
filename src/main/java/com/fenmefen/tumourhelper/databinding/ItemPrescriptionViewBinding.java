/*
 * Gives typed access to the nine child views of the item_prescription_view layout, whose root is a
 * RelativeLayout. Inflation and binding share one path: each inflate overload builds the view tree
 * from that layout and passes it to bind. bind resolves the children by id one after another and
 * constructs the binding only if all are present. If any is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent id, so a partly bound
 * instance is never returned.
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

public final class ItemPrescriptionViewBinding implements ViewBinding {
  /**
   * The root view itself, set from the view bind receives after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemPrescriptionGeneLl;

  @NonNull
  public final LinearLayout itemPrescriptionViewDetailLl;

  @NonNull
  public final TextView itemPrescriptionViewDosageTv;

  @NonNull
  public final TextView itemPrescriptionViewIntervalTv;

  @NonNull
  public final TextView itemPrescriptionViewNameTv;

  @NonNull
  public final TextView itemPrescriptionViewRemark2Tv;

  @NonNull
  public final TextView itemPrescriptionViewRemarkTv;

  @NonNull
  public final TextView itemPrescriptionViewRouteTv;

  @NonNull
  public final TextView itemPrescriptionViewTimeTv;

  /**
   * Private: the sole caller is bind, which passes only non-null views found under the root.
   */
  private ItemPrescriptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemPrescriptionGeneLl,
      @NonNull LinearLayout itemPrescriptionViewDetailLl,
      @NonNull TextView itemPrescriptionViewDosageTv,
      @NonNull TextView itemPrescriptionViewIntervalTv,
      @NonNull TextView itemPrescriptionViewNameTv,
      @NonNull TextView itemPrescriptionViewRemark2Tv,
      @NonNull TextView itemPrescriptionViewRemarkTv,
      @NonNull TextView itemPrescriptionViewRouteTv, @NonNull TextView itemPrescriptionViewTimeTv) {
    this.rootView = rootView;
    this.itemPrescriptionGeneLl = itemPrescriptionGeneLl;
    this.itemPrescriptionViewDetailLl = itemPrescriptionViewDetailLl;
    this.itemPrescriptionViewDosageTv = itemPrescriptionViewDosageTv;
    this.itemPrescriptionViewIntervalTv = itemPrescriptionViewIntervalTv;
    this.itemPrescriptionViewNameTv = itemPrescriptionViewNameTv;
    this.itemPrescriptionViewRemark2Tv = itemPrescriptionViewRemark2Tv;
    this.itemPrescriptionViewRemarkTv = itemPrescriptionViewRemarkTv;
    this.itemPrescriptionViewRouteTv = itemPrescriptionViewRouteTv;
    this.itemPrescriptionViewTimeTv = itemPrescriptionViewTimeTv;
  }

  /**
   * Gives back the root RelativeLayout that the child fields live under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container later.
   */
  @NonNull
  public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attaching always false.
   * The view is then added by hand when attachToParent is true, which therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view whose tree holds all nine ids; the root must be a RelativeLayout or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ItemPrescriptionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With several ids absent, only the earliest in this sequence is reported: if the gene and
      // time views are both missing, the message names the gene id.
      id = R.id.item_prescription_gene_ll;
      LinearLayout itemPrescriptionGeneLl = rootView.findViewById(id);
      if (itemPrescriptionGeneLl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_detail_ll;
      LinearLayout itemPrescriptionViewDetailLl = rootView.findViewById(id);
      if (itemPrescriptionViewDetailLl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_dosage_tv;
      TextView itemPrescriptionViewDosageTv = rootView.findViewById(id);
      if (itemPrescriptionViewDosageTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_interval_tv;
      TextView itemPrescriptionViewIntervalTv = rootView.findViewById(id);
      if (itemPrescriptionViewIntervalTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_name_tv;
      TextView itemPrescriptionViewNameTv = rootView.findViewById(id);
      if (itemPrescriptionViewNameTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_remark2_tv;
      TextView itemPrescriptionViewRemark2Tv = rootView.findViewById(id);
      if (itemPrescriptionViewRemark2Tv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_remark_tv;
      TextView itemPrescriptionViewRemarkTv = rootView.findViewById(id);
      if (itemPrescriptionViewRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_route_tv;
      TextView itemPrescriptionViewRouteTv = rootView.findViewById(id);
      if (itemPrescriptionViewRouteTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_time_tv;
      TextView itemPrescriptionViewTimeTv = rootView.findViewById(id);
      if (itemPrescriptionViewTimeTv == null) {
        break missingId;
      }

      // All nine lookups have passed at this point.
      return new ItemPrescriptionViewBinding((RelativeLayout) rootView, itemPrescriptionGeneLl,
          itemPrescriptionViewDetailLl, itemPrescriptionViewDosageTv,
          itemPrescriptionViewIntervalTv, itemPrescriptionViewNameTv, itemPrescriptionViewRemark2Tv,
          itemPrescriptionViewRemarkTv, itemPrescriptionViewRouteTv, itemPrescriptionViewTimeTv);
    }
    // The failing id is the value left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
