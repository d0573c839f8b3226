/*
 * Binds the drug detail screen: besides the root LinearLayout it keeps thirty-two child views,
 * among them six ImageViews, a LinearLayout and two TextViews used as controls, a RecyclerView and
 * many text fields. inflate inflates R.layout.activity_drug_detail and hands it to bind. bind
 * checks every id in a fixed order and constructs the binding only when none is missing. Fields
 * are final and assigned once, so callers can read them without null checks for as long as they
 * hold the binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDrugDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed LinearLayout, not Button, so the layout element with id btnConsult must be a
   * LinearLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnConsult;

  /**
   * A TextView rather than a Button; the layout element with id btnFav must match this type.
   */
  @NonNull
  public final TextView btnFav;

  @NonNull
  public final TextView btnManual;

  @NonNull
  public final ImageView ivDrug;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFavDrug;

  @NonNull
  public final ImageView ivPromote;

  @NonNull
  public final ImageView ivPurchasable;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager, so whoever uses
   * the binding has to supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvIndications;

  @NonNull
  public final TextView tvAlternation;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvAssuranceCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvComponentIndex;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionIndex;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvGene;

  @NonNull
  public final TextView tvIngredient;

  @NonNull
  public final TextView tvIngredientIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCondition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpec1;

  @NonNull
  public final TextView tvSpecIndex;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageIndex;

  @NonNull
  public final TextView tvVendor;

  /**
   * Takes thirty-two views after rootView, most of them TextView, so swapping two TextView
   * arguments at the call in bind compiles yet puts text in the wrong views; keep this list and
   * that call aligned.
   */
  private ActivityDrugDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnConsult, @NonNull TextView btnFav, @NonNull TextView btnManual,
      @NonNull ImageView ivDrug, @NonNull ImageView ivFav, @NonNull ImageView ivFavDrug,
      @NonNull ImageView ivPromote, @NonNull ImageView ivPurchasable,
      @NonNull RecyclerView rvIndications, @NonNull TextView tvAlternation,
      @NonNull TextView tvApproval, @NonNull TextView tvAssuranceCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvComponent, @NonNull TextView tvComponentIndex,
      @NonNull TextView tvCondition, @NonNull TextView tvConditionIndex, @NonNull TextView tvFav,
      @NonNull TextView tvGene, @NonNull TextView tvIngredient, @NonNull TextView tvIngredientIndex,
      @NonNull TextView tvName, @NonNull TextView tvNoCondition, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvSpec1, @NonNull TextView tvSpecIndex,
      @NonNull TextView tvTradeName, @NonNull TextView tvUsage, @NonNull TextView tvUsageIndex,
      @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConsult = btnConsult;
    this.btnFav = btnFav;
    this.btnManual = btnManual;
    this.ivDrug = ivDrug;
    this.ivFav = ivFav;
    this.ivFavDrug = ivFavDrug;
    this.ivPromote = ivPromote;
    this.ivPurchasable = ivPurchasable;
    this.rvIndications = rvIndications;
    this.tvAlternation = tvAlternation;
    this.tvApproval = tvApproval;
    this.tvAssuranceCategory = tvAssuranceCategory;
    this.tvCategory = tvCategory;
    this.tvComponent = tvComponent;
    this.tvComponentIndex = tvComponentIndex;
    this.tvCondition = tvCondition;
    this.tvConditionIndex = tvConditionIndex;
    this.tvFav = tvFav;
    this.tvGene = tvGene;
    this.tvIngredient = tvIngredient;
    this.tvIngredientIndex = tvIngredientIndex;
    this.tvName = tvName;
    this.tvNoCondition = tvNoCondition;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvSpec1 = tvSpec1;
    this.tvSpecIndex = tvSpecIndex;
    this.tvTradeName = tvTradeName;
    this.tvUsage = tvUsage;
    this.tvUsageIndex = tvUsageIndex;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root are not resolved against a container
   * and nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns parent, and bind would then
    // look up ids from the wrong root; attaching is done by hand instead.
    View root = inflater.inflate(R.layout.activity_drug_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException; the view is attached before bind, so it stays attached if
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Thirty-two lookups, each able to leave this block early with break and reach the throw
    // below; lookup order affects only which missing id gets reported, not the binding that is
    // built.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConsult;
      LinearLayout btnConsult = rootView.findViewById(id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnFav;
      TextView btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnManual;
      TextView btnManual = rootView.findViewById(id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.ivDrug;
      ImageView ivDrug = rootView.findViewById(id);
      if (ivDrug == null) {
        break missingId;
      }

      // This id is written iv_fav, and tv_fav and tv_ingredient below are also snake case, while
      // most ids in this layout are camelCase; renaming any of them in the layout means changing
      // the matching reference here.
      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivFavDrug;
      ImageView ivFavDrug = rootView.findViewById(id);
      if (ivFavDrug == null) {
        break missingId;
      }

      // The field ivPromote is filled from the view whose id is sivPromote, so searching the
      // layout for ivPromote finds nothing; id and field name differ here.
      id = R.id.sivPromote;
      ImageView ivPromote = rootView.findViewById(id);
      if (ivPromote == null) {
        break missingId;
      }

      id = R.id.ivPurchasable;
      ImageView ivPurchasable = rootView.findViewById(id);
      if (ivPurchasable == null) {
        break missingId;
      }

      id = R.id.rvIndications;
      // The layout element must be an androidx RecyclerView or subclass; another list type under
      // rvIndications makes this assignment throw ClassCastException.
      RecyclerView rvIndications = rootView.findViewById(id);
      if (rvIndications == null) {
        break missingId;
      }

      id = R.id.tvAlternation;
      TextView tvAlternation = rootView.findViewById(id);
      if (tvAlternation == null) {
        break missingId;
      }

      id = R.id.tvApproval;
      TextView tvApproval = rootView.findViewById(id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tvAssuranceCategory;
      TextView tvAssuranceCategory = rootView.findViewById(id);
      if (tvAssuranceCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvComponent;
      TextView tvComponent = rootView.findViewById(id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tvComponentIndex;
      TextView tvComponentIndex = rootView.findViewById(id);
      if (tvComponentIndex == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionIndex;
      TextView tvConditionIndex = rootView.findViewById(id);
      if (tvConditionIndex == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvGene;
      TextView tvGene = rootView.findViewById(id);
      if (tvGene == null) {
        break missingId;
      }

      id = R.id.tv_ingredient;
      TextView tvIngredient = rootView.findViewById(id);
      if (tvIngredient == null) {
        break missingId;
      }

      id = R.id.tvIngredientIndex;
      TextView tvIngredientIndex = rootView.findViewById(id);
      if (tvIngredientIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoCondition;
      TextView tvNoCondition = rootView.findViewById(id);
      if (tvNoCondition == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // tvSpec and tvSpec1 are separate ids with separate lookups; both must exist in the layout
      // even if one is hidden at runtime.
      id = R.id.tvSpec1;
      TextView tvSpec1 = rootView.findViewById(id);
      if (tvSpec1 == null) {
        break missingId;
      }

      id = R.id.tvSpecIndex;
      TextView tvSpecIndex = rootView.findViewById(id);
      if (tvSpecIndex == null) {
        break missingId;
      }

      id = R.id.tvTradeName;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvUsageIndex;
      TextView tvUsageIndex = rootView.findViewById(id);
      if (tvUsageIndex == null) {
        break missingId;
      }

      id = R.id.tvVendor;
      TextView tvVendor = rootView.findViewById(id);
      if (tvVendor == null) {
        break missingId;
      }

      // The constructor's only caller, with arguments in field declaration order; the LinearLayout
      // cast happens only here, after every lookup has passed.
      return new ActivityDrugDetailBinding((LinearLayout) rootView, btnBack, btnConsult, btnFav,
          btnManual, ivDrug, ivFav, ivFavDrug, ivPromote, ivPurchasable, rvIndications, tvAlternation,
          tvApproval, tvAssuranceCategory, tvCategory, tvComponent, tvComponentIndex, tvCondition,
          tvConditionIndex, tvFav, tvGene, tvIngredient, tvIngredientIndex, tvName, tvNoCondition,
          tvPrice, tvSpec, tvSpec1, tvSpecIndex, tvTradeName, tvUsage, tvUsageIndex, tvVendor);
    }
    // The full resource name, such as package:id/tvVendor, identifies only the first missing view
    // in lookup order. Later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of inflate or bind either gets a binding
    // with all thirty-two views or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
