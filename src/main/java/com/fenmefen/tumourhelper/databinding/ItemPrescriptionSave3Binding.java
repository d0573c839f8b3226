/*
 * Wraps the item_prescription_save3 layout, rooted at a RelativeLayout, and exposes its nineteen
 * child views as typed final fields. Callers obtain an instance through inflate, which creates the
 * tree from the layout resource and delegates to bind, or through bind on a tree that already
 * exists. bind checks the ids in a fixed order, builds the instance only when every one is
 * present, and otherwise throws with the name of the first one missing. Several ids are shared
 * with item_prescription_save2, but two of them resolve to different widget types here, so code
 * written against one binding cannot assume the other's types.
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

public final class ItemPrescriptionSave3Binding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast to RelativeLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout drugContainer;

  @NonNull
  public final RelativeLayout inputContainer;

  /**
   * Although the id matches the one in item_prescription_save2, here it is a LinearLayout. The
   * detail id below is likewise a RelativeLayout here instead of a LinearLayout, and bind looks
   * them up with these types.
   */
  @NonNull
  public final LinearLayout itemPrescriptionRl;

  @NonNull
  public final RelativeLayout itemPrescriptionViewDetailLl;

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

  @NonNull
  public final LinearLayout itemVendor;

  @NonNull
  public final ImageView ivFav;

  /**
   * ivSelect appears only in this binding, not in the save2 binding, alongside the ivFav and
   * ivSource ids the two share.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSource;

  /**
   * tvSpec, tvTradeName and tvVendor are looked up last in bind, so a layout missing several of
   * them reports tvSpec first.
   */
  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvVendor;

  /**
   * Private. Its only caller is bind, which passes the cast root and nineteen references it has
   * already null-checked.
   */
  private ItemPrescriptionSave3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout drugContainer, @NonNull RelativeLayout inputContainer,
      @NonNull LinearLayout itemPrescriptionRl,
      @NonNull RelativeLayout itemPrescriptionViewDetailLl,
      @NonNull EditText itemPrescriptionViewDosageEt,
      @NonNull TextView itemPrescriptionViewIntervalTv,
      @NonNull TextView itemPrescriptionViewMgTv, @NonNull TextView itemPrescriptionViewNameTv,
      @NonNull TextView itemPrescriptionViewRemark2Tv,
      @NonNull TextView itemPrescriptionViewRemarkTv,
      @NonNull TextView itemPrescriptionViewRouteTv,
      @NonNull TextView itemPrescriptionViewTimeTv, @NonNull LinearLayout itemVendor,
      @NonNull ImageView ivFav, @NonNull ImageView ivSelect, @NonNull ImageView ivSource,
      @NonNull TextView tvSpec, @NonNull TextView tvTradeName, @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.drugContainer = drugContainer;
    this.inputContainer = inputContainer;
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
    this.itemVendor = itemVendor;
    this.ivFav = ivFav;
    this.ivSelect = ivSelect;
    this.ivSource = ivSource;
    this.tvSpec = tvSpec;
    this.tvTradeName = tvTradeName;
    this.tvVendor = tvVendor;
  }

  /**
   * Returns the same RelativeLayout given to bind, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the caller receives an unattached tree and must place
   * getRoot() in a container itself.
   */
  @NonNull
  public static ItemPrescriptionSave3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSave3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not parent, because bind
    // must receive the root. A non-null parent still supplies suitable LayoutParams before addView
    // attaches the root.
    View root = inflater.inflate(R.layout.item_prescription_save3, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id. No view is created or changed, so
   * it can be called on any tree inflated from this layout.
   */
  @NonNull
  public static ItemPrescriptionSave3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view. For example, if drugContainer and inputContainer exist but item_prescription_rl does
      // not, the block exits at the third check with id still R.id.item_prescription_rl.
      id = R.id.drugContainer;
      LinearLayout drugContainer = rootView.findViewById(id);
      if (drugContainer == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.item_prescription_rl;
      LinearLayout itemPrescriptionRl = rootView.findViewById(id);
      if (itemPrescriptionRl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_detail_ll;
      RelativeLayout itemPrescriptionViewDetailLl = rootView.findViewById(id);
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

      id = R.id.item_vendor;
      LinearLayout itemVendor = rootView.findViewById(id);
      if (itemVendor == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSource;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTradeName;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tvVendor;
      TextView tvVendor = rootView.findViewById(id);
      if (tvVendor == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. The RelativeLayout cast fails with
      // ClassCastException if the root of the tree is another type.
      return new ItemPrescriptionSave3Binding((RelativeLayout) rootView, drugContainer,
          inputContainer, itemPrescriptionRl, itemPrescriptionViewDetailLl,
          itemPrescriptionViewDosageEt, itemPrescriptionViewIntervalTv,
          itemPrescriptionViewMgTv, itemPrescriptionViewNameTv,
          itemPrescriptionViewRemark2Tv, itemPrescriptionViewRemarkTv,
          itemPrescriptionViewRouteTv, itemPrescriptionViewTimeTv, itemVendor, ivFav, ivSelect,
          ivSource, tvSpec, tvTradeName, tvVendor);
    }
    // Resolves the id left by the break to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a binding with a null
    // field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
