/*
 * Holds direct references to the views of the item_prescription_view5 layout, so a caller can fill
 * a prescription row without repeated lookups. Both inflate overloads inflate that layout and pass
 * the result to bind. bind finds each of thirteen child views by id in a fixed order, and only
 * then calls the private constructor, so every public field is set and non-null once an instance
 * exists. A missing child stops the lookup and raises a NullPointerException that names that id.
 * The root, a LinearLayout, is kept privately and exposed through getRoot.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionView5Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so this is that
   * same view object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemIntervalContainer;

  @NonNull
  public final LinearLayout itemPrescriptionGeneLl;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View itemPrescriptionViewDelimiter;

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

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RelativeLayout remart2Container;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given,
   * without checks.
   */
  private ItemPrescriptionView5Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemIntervalContainer, @NonNull LinearLayout itemPrescriptionGeneLl,
      @NonNull View itemPrescriptionViewDelimiter,
      @NonNull LinearLayout itemPrescriptionViewDetailLl,
      @NonNull TextView itemPrescriptionViewDosageTv,
      @NonNull TextView itemPrescriptionViewIntervalTv,
      @NonNull TextView itemPrescriptionViewNameTv,
      @NonNull TextView itemPrescriptionViewRemark2Tv,
      @NonNull TextView itemPrescriptionViewRemarkTv,
      @NonNull TextView itemPrescriptionViewRouteTv, @NonNull TextView itemPrescriptionViewTimeTv,
      @NonNull ImageView ivDetail, @NonNull RelativeLayout remart2Container) {
    this.rootView = rootView;
    this.itemIntervalContainer = itemIntervalContainer;
    this.itemPrescriptionGeneLl = itemPrescriptionGeneLl;
    this.itemPrescriptionViewDelimiter = itemPrescriptionViewDelimiter;
    this.itemPrescriptionViewDetailLl = itemPrescriptionViewDetailLl;
    this.itemPrescriptionViewDosageTv = itemPrescriptionViewDosageTv;
    this.itemPrescriptionViewIntervalTv = itemPrescriptionViewIntervalTv;
    this.itemPrescriptionViewNameTv = itemPrescriptionViewNameTv;
    this.itemPrescriptionViewRemark2Tv = itemPrescriptionViewRemark2Tv;
    this.itemPrescriptionViewRemarkTv = itemPrescriptionViewRemarkTv;
    this.itemPrescriptionViewRouteTv = itemPrescriptionViewRouteTv;
    this.itemPrescriptionViewTimeTv = itemPrescriptionViewTimeTv;
    this.ivDetail = ivDetail;
    this.remart2Container = remart2Container;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers can attach or display the whole
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout parameters are not applied and the
   * view stays detached until a caller adds it.
   */
  @NonNull
  public static ItemPrescriptionView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attaching off, so the parent only supplies layout parameters, then adds
   * the view itself when asked; attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemPrescriptionView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so freshly inflated views face the same lookups as views bound directly.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order; findViewById also matches
   * rootView itself. rootView must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemPrescriptionView5Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order matters only for the message: if both the dosage and route views were absent, the
      // dosage id is reported, since it is checked first and the search stops there.
      id = R.id.item_interval_container;
      RelativeLayout itemIntervalContainer = rootView.findViewById(id);
      if (itemIntervalContainer == null) {
        break missingId;
      }

      id = R.id.item_prescription_gene_ll;
      LinearLayout itemPrescriptionGeneLl = rootView.findViewById(id);
      if (itemPrescriptionGeneLl == null) {
        break missingId;
      }

      id = R.id.item_prescription_view_delimiter;
      View itemPrescriptionViewDelimiter = rootView.findViewById(id);
      if (itemPrescriptionViewDelimiter == null) {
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

      id = R.id.ivDetail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.remart2_container;
      RelativeLayout remart2Container = rootView.findViewById(id);
      if (remart2Container == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, which is what makes the @NonNull
      // fields hold.
      return new ItemPrescriptionView5Binding((LinearLayout) rootView, itemIntervalContainer,
          itemPrescriptionGeneLl, itemPrescriptionViewDelimiter, itemPrescriptionViewDetailLl,
          itemPrescriptionViewDosageTv, itemPrescriptionViewIntervalTv,
          itemPrescriptionViewNameTv, itemPrescriptionViewRemark2Tv, itemPrescriptionViewRemarkTv,
          itemPrescriptionViewRouteTv, itemPrescriptionViewTimeTv, ivDetail, remart2Container);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
