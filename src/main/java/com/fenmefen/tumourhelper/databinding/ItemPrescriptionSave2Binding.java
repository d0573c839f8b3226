/*
 * Wraps the item_prescription_save2 layout, whose root is a RelativeLayout, and exposes its twelve
 * child views, including one EditText and two ImageViews, as typed final fields. inflate turns the
 * layout resource into a view tree and passes it to bind, and bind can also be called on an
 * existing tree. bind checks each required id in a fixed order and builds an instance only once
 * all are found; otherwise it throws, naming the first missing id. Instances hold no state other
 * than these references into one view tree.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionSave2Binding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept as RelativeLayout because bind casts it to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemPrescriptionRl;

  @NonNull
  public final LinearLayout itemPrescriptionViewDetailLl;

  /**
   * The only editable view in this binding. The binding neither reads it nor listens to it, so
   * callers own any text they put in or take out.
   */
  @NonNull
  public final EditText itemPrescriptionViewDosageEt;

  @NonNull
  public final TextView itemPrescriptionViewIntervalTv;

  @NonNull
  public final TextView itemPrescriptionViewMgTv;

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
   * Found by the camel-case ids R.id.ivFav and R.id.ivSource, unlike the snake-case ids of the
   * other children; the field names match those ids as written.
   */
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivSource;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private ItemPrescriptionSave2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPrescriptionRl,
      @NonNull LinearLayout itemPrescriptionViewDetailLl,
      @NonNull EditText itemPrescriptionViewDosageEt,
      @NonNull TextView itemPrescriptionViewIntervalTv,
      @NonNull TextView itemPrescriptionViewMgTv, @NonNull TextView itemPrescriptionViewNameTv,
      @NonNull TextView itemPrescriptionViewRemark2Tv,
      @NonNull TextView itemPrescriptionViewRemarkTv,
      @NonNull TextView itemPrescriptionViewRouteTv,
      @NonNull TextView itemPrescriptionViewTimeTv, @NonNull ImageView ivFav,
      @NonNull ImageView ivSource) {
    this.rootView = rootView;
    this.itemPrescriptionRl = itemPrescriptionRl;
    this.itemPrescriptionViewDetailLl = itemPrescriptionViewDetailLl;
    this.itemPrescriptionViewDosageEt = itemPrescriptionViewDosageEt;
    this.itemPrescriptionViewIntervalTv = itemPrescriptionViewIntervalTv;
    this.itemPrescriptionViewMgTv = itemPrescriptionViewMgTv;
    this.itemPrescriptionViewNameTv = itemPrescriptionViewNameTv;
    this.itemPrescriptionViewRemark2Tv = itemPrescriptionViewRemark2Tv;
    this.itemPrescriptionViewRemarkTv = itemPrescriptionViewRemarkTv;
    this.itemPrescriptionViewRouteTv = itemPrescriptionViewRouteTv;
    this.itemPrescriptionViewTimeTv = itemPrescriptionViewTimeTv;
    this.ivFav = ivFav;
    this.ivSource = ivSource;
  }

  /**
   * Covariant override returning RelativeLayout instead of View, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSave2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root, which bind needs.
   * When parent is given, it is still used to build matching LayoutParams, and attachment is then
   * done by addView.
   */
  @NonNull
  public static ItemPrescriptionSave2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_save2, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and only searches the given tree, so it also works on a view that was
   * inflated elsewhere from the same layout.
   */
  @NonNull
  public static ItemPrescriptionSave2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id at the failing view. If only
      // ivSource were missing, all eleven earlier checks would pass and id would end as
      // R.id.ivSource.
      id = R.id.item_prescription_rl;
      RelativeLayout itemPrescriptionRl = rootView.findViewById(id);
      if (itemPrescriptionRl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_detail_ll;
      LinearLayout itemPrescriptionViewDetailLl = rootView.findViewById(id);
      if (itemPrescriptionViewDetailLl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_dosage_et;
      EditText itemPrescriptionViewDosageEt = rootView.findViewById(id);
      if (itemPrescriptionViewDosageEt == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_interval_tv;
      TextView itemPrescriptionViewIntervalTv = rootView.findViewById(id);
      if (itemPrescriptionViewIntervalTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_mg_tv;
      TextView itemPrescriptionViewMgTv = rootView.findViewById(id);
      if (itemPrescriptionViewMgTv == null) {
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

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivSource;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ItemPrescriptionSave2Binding((RelativeLayout) rootView, itemPrescriptionRl,
          itemPrescriptionViewDetailLl, itemPrescriptionViewDosageEt,
          itemPrescriptionViewIntervalTv, itemPrescriptionViewMgTv,
          itemPrescriptionViewNameTv, itemPrescriptionViewRemark2Tv,
          itemPrescriptionViewRemarkTv, itemPrescriptionViewRouteTv,
          itemPrescriptionViewTimeTv, ivFav, ivSource);
    }
    // getResourceName yields the package:type/entry name for the id held at the break, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
