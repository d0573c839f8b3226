/*
 * Gives typed access to the views of the activity_emr layout. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated tree to bind, and both routes
 * end in bind. bind looks up every required id under the root. If any id is absent, it throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds one immutable
 * holder with the root LinearLayout and one public final field per looked-up view, so callers read
 * views through fields instead of calling findViewById themselves.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

/**
 * Instances exist only through bind, because the constructor is private. Each instance is
 * therefore tied to a single inflated tree, and its fields point at those exact view objects for
 * its whole life, so a new inflation needs a new instance.
 */
public final class ActivityEmrBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind gets it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the order of the constructor parameters and of the lookups in bind. Keep all
   * three in step: the constructor call in bind passes arguments by position and many neighbours
   * share a type, so a swap would still compile yet wire the wrong view.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView cancerTv;

  @NonNull
  public final TextView cr;

  @NonNull
  public final TextView crTv;

  /**
   * Views under the emr_access ids are an arrow ImageView, a detail LinearLayout, a ScrollListView
   * and a RelativeLayout row; several emr_ groups below repeat this arrow, detail container and
   * list pattern.
   */
  @NonNull
  public final ImageView emrAccessArrowIv;

  @NonNull
  public final LinearLayout emrAccessDetailRel;

  @NonNull
  public final ScrollListView emrAccessLv;

  @NonNull
  public final RelativeLayout emrAccessRel;

  @NonNull
  public final RelativeLayout emrAllergyRel;

  @NonNull
  public final TextView emrAllergyTv;

  @NonNull
  public final RelativeLayout emrAsthmaRel;

  @NonNull
  public final TextView emrAsthmaTv;

  @NonNull
  public final ImageView emrCancerArrowIv;

  @NonNull
  public final LinearLayout emrCancerDetailRel;

  @NonNull
  public final RelativeLayout emrCancerMessageRel;

  @NonNull
  public final RelativeLayout emrCancerRel;

  @NonNull
  public final TextView emrCancerTv;

  @NonNull
  public final RelativeLayout emrDiabetesRel;

  @NonNull
  public final TextView emrDiabetesTv;

  @NonNull
  public final ImageView emrDrugArrowIv;

  @NonNull
  public final LinearLayout emrDrugDetailRel;

  @NonNull
  public final ScrollListView emrDrugLv;

  @NonNull
  public final RelativeLayout emrDrugRel;

  @NonNull
  public final RelativeLayout emrFamilyHistoryRel;

  @NonNull
  public final TextView emrFamilyHistoryTv;

  @NonNull
  public final ImageView emrGeneArrowIv;

  @NonNull
  public final LinearLayout emrGeneDetailRel;

  @NonNull
  public final ScrollListView emrGeneLv;

  @NonNull
  public final RelativeLayout emrGeneRel;

  /**
   * Typed as TextView, as is emrSurgeryAddIv, so code holding this field can call TextView methods
   * on it without a cast.
   */
  @NonNull
  public final TextView emrRadiotherapyAddIv;

  @NonNull
  public final ImageView emrRadiotherapyArrowIv;

  @NonNull
  public final ScrollListView emrRadiotherapyDetailLv;

  @NonNull
  public final LinearLayout emrRadiotherapyDetailRel;

  @NonNull
  public final RelativeLayout emrRadiotherapyRel;

  @NonNull
  public final TextView emrStageCategoryTv;

  @NonNull
  public final TextView emrStageTv;

  @NonNull
  public final RelativeLayout emrStateRel;

  @NonNull
  public final TextView emrSurgeryAddIv;

  @NonNull
  public final ImageView emrSurgeryArrowIv;

  @NonNull
  public final ScrollListView emrSurgeryDetailLv;

  @NonNull
  public final LinearLayout emrSurgeryDetailRel;

  @NonNull
  public final RelativeLayout emrSurgeryMessageRel;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightTv;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat.widget rather than the framework
   * android.widget.Toolbar, which is the type AppCompat's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phaseTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final ImageView titleEdit;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightTv;

  private ActivityEmrBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView ageTv, @NonNull ImageView avatarIv, @NonNull TextView cancerTv,
      @NonNull TextView cr, @NonNull TextView crTv, @NonNull ImageView emrAccessArrowIv,
      @NonNull LinearLayout emrAccessDetailRel, @NonNull ScrollListView emrAccessLv,
      @NonNull RelativeLayout emrAccessRel, @NonNull RelativeLayout emrAllergyRel,
      @NonNull TextView emrAllergyTv, @NonNull RelativeLayout emrAsthmaRel,
      @NonNull TextView emrAsthmaTv, @NonNull ImageView emrCancerArrowIv,
      @NonNull LinearLayout emrCancerDetailRel, @NonNull RelativeLayout emrCancerMessageRel,
      @NonNull RelativeLayout emrCancerRel, @NonNull TextView emrCancerTv,
      @NonNull RelativeLayout emrDiabetesRel, @NonNull TextView emrDiabetesTv,
      @NonNull ImageView emrDrugArrowIv, @NonNull LinearLayout emrDrugDetailRel,
      @NonNull ScrollListView emrDrugLv, @NonNull RelativeLayout emrDrugRel,
      @NonNull RelativeLayout emrFamilyHistoryRel, @NonNull TextView emrFamilyHistoryTv,
      @NonNull ImageView emrGeneArrowIv, @NonNull LinearLayout emrGeneDetailRel,
      @NonNull ScrollListView emrGeneLv, @NonNull RelativeLayout emrGeneRel,
      @NonNull TextView emrRadiotherapyAddIv, @NonNull ImageView emrRadiotherapyArrowIv,
      @NonNull ScrollListView emrRadiotherapyDetailLv,
      @NonNull LinearLayout emrRadiotherapyDetailRel, @NonNull RelativeLayout emrRadiotherapyRel,
      @NonNull TextView emrStageCategoryTv, @NonNull TextView emrStageTv,
      @NonNull RelativeLayout emrStateRel, @NonNull TextView emrSurgeryAddIv,
      @NonNull ImageView emrSurgeryArrowIv, @NonNull ScrollListView emrSurgeryDetailLv,
      @NonNull LinearLayout emrSurgeryDetailRel, @NonNull RelativeLayout emrSurgeryMessageRel,
      @NonNull TextView height, @NonNull TextView heightTv, @NonNull Toolbar mainToolBar,
      @NonNull RelativeLayout mineInfo, @NonNull TextView nameTv, @NonNull TextView phaseTv,
      @NonNull ImageView sexIv, @NonNull ImageView titleEdit, @NonNull TextView weight,
      @NonNull TextView weightTv) {
    // Each assignment keeps the reference as given, so the fields and the live view tree share the
    // same objects and changes made through a field show on screen.
    this.rootView = rootView;
    this.age = age;
    this.ageTv = ageTv;
    this.avatarIv = avatarIv;
    this.cancerTv = cancerTv;
    this.cr = cr;
    this.crTv = crTv;
    this.emrAccessArrowIv = emrAccessArrowIv;
    this.emrAccessDetailRel = emrAccessDetailRel;
    this.emrAccessLv = emrAccessLv;
    this.emrAccessRel = emrAccessRel;
    this.emrAllergyRel = emrAllergyRel;
    this.emrAllergyTv = emrAllergyTv;
    this.emrAsthmaRel = emrAsthmaRel;
    this.emrAsthmaTv = emrAsthmaTv;
    this.emrCancerArrowIv = emrCancerArrowIv;
    this.emrCancerDetailRel = emrCancerDetailRel;
    this.emrCancerMessageRel = emrCancerMessageRel;
    this.emrCancerRel = emrCancerRel;
    this.emrCancerTv = emrCancerTv;
    this.emrDiabetesRel = emrDiabetesRel;
    this.emrDiabetesTv = emrDiabetesTv;
    this.emrDrugArrowIv = emrDrugArrowIv;
    this.emrDrugDetailRel = emrDrugDetailRel;
    this.emrDrugLv = emrDrugLv;
    this.emrDrugRel = emrDrugRel;
    this.emrFamilyHistoryRel = emrFamilyHistoryRel;
    this.emrFamilyHistoryTv = emrFamilyHistoryTv;
    this.emrGeneArrowIv = emrGeneArrowIv;
    this.emrGeneDetailRel = emrGeneDetailRel;
    this.emrGeneLv = emrGeneLv;
    this.emrGeneRel = emrGeneRel;
    this.emrRadiotherapyAddIv = emrRadiotherapyAddIv;
    this.emrRadiotherapyArrowIv = emrRadiotherapyArrowIv;
    this.emrRadiotherapyDetailLv = emrRadiotherapyDetailLv;
    this.emrRadiotherapyDetailRel = emrRadiotherapyDetailRel;
    this.emrRadiotherapyRel = emrRadiotherapyRel;
    this.emrStageCategoryTv = emrStageCategoryTv;
    this.emrStageTv = emrStageTv;
    this.emrStateRel = emrStateRel;
    this.emrSurgeryAddIv = emrSurgeryAddIv;
    this.emrSurgeryArrowIv = emrSurgeryArrowIv;
    this.emrSurgeryDetailLv = emrSurgeryDetailLv;
    this.emrSurgeryDetailRel = emrSurgeryDetailRel;
    this.emrSurgeryMessageRel = emrSurgeryMessageRel;
    this.height = height;
    this.heightTv = heightTv;
    this.mainToolBar = mainToolBar;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.phaseTv = phaseTv;
    this.sexIv = sexIv;
    this.titleEdit = titleEdit;
    this.weight = weight;
    this.weightTv = weightTv;
  }

  /**
   * Returns the same LinearLayout that bind received. The narrowed return type lets callers use
   * LinearLayout methods without casting, and the result can go straight to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a parent and nothing is
   * attached; this suits a view that is later handed to setContentView.
   */
  @NonNull
  public static ActivityEmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ActivityEmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using attachToRoot false lets LayoutInflater build the root's
    // LayoutParams from that parent without adding it. The call therefore returns the layout's own
    // root, not the parent, and bind depends on that root.
    View root = inflater.inflate(R.layout.activity_emr, parent, false);
    // Attaching is a separate step after inflation, and addView keeps the LayoutParams already
    // built from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the ids below, whether inflated
   * here or elsewhere. findViewById searches the root and its descendants and returns the first
   * match, so if an id is duplicated, the first view the search meets is bound.
   */
  @NonNull
  public static ActivityEmrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // without nested ifs; only a complete set of non-null views reaches the constructor call.
    missingId: {
      // Lookups run in this fixed order, so the error names the earliest missing id. For example,
      // with age found but age_tv absent, id holds R.id.age_tv when the break occurs, and that
      // name is reported even if later ids are missing too.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(id);
      if (cancerTv == null) {
        break missingId;
      }

      id = R.id.cr;
      TextView cr = rootView.findViewById(id);
      if (cr == null) {
        break missingId;
      }

      id = R.id.cr_tv;
      TextView crTv = rootView.findViewById(id);
      if (crTv == null) {
        break missingId;
      }

      id = R.id.emr_access_arrow_iv;
      ImageView emrAccessArrowIv = rootView.findViewById(id);
      if (emrAccessArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_access_detail_rel;
      LinearLayout emrAccessDetailRel = rootView.findViewById(id);
      if (emrAccessDetailRel == null) {
        break missingId;
      }

      // The target type comes from the variable, so a view of another class under this id throws
      // ClassCastException at this assignment instead of yielding null.
      id = R.id.emr_access_lv;
      ScrollListView emrAccessLv = rootView.findViewById(id);
      if (emrAccessLv == null) {
        break missingId;
      }

      id = R.id.emr_access_rel;
      RelativeLayout emrAccessRel = rootView.findViewById(id);
      if (emrAccessRel == null) {
        break missingId;
      }

      id = R.id.emr_allergy_rel;
      RelativeLayout emrAllergyRel = rootView.findViewById(id);
      if (emrAllergyRel == null) {
        break missingId;
      }

      id = R.id.emr_allergy_tv;
      TextView emrAllergyTv = rootView.findViewById(id);
      if (emrAllergyTv == null) {
        break missingId;
      }

      id = R.id.emr_asthma_rel;
      RelativeLayout emrAsthmaRel = rootView.findViewById(id);
      if (emrAsthmaRel == null) {
        break missingId;
      }

      id = R.id.emr_asthma_tv;
      TextView emrAsthmaTv = rootView.findViewById(id);
      if (emrAsthmaTv == null) {
        break missingId;
      }

      id = R.id.emr_cancer_arrow_iv;
      ImageView emrCancerArrowIv = rootView.findViewById(id);
      if (emrCancerArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_cancer_detail_rel;
      LinearLayout emrCancerDetailRel = rootView.findViewById(id);
      if (emrCancerDetailRel == null) {
        break missingId;
      }

      id = R.id.emr_cancer_message_rel;
      RelativeLayout emrCancerMessageRel = rootView.findViewById(id);
      if (emrCancerMessageRel == null) {
        break missingId;
      }

      id = R.id.emr_cancer_rel;
      RelativeLayout emrCancerRel = rootView.findViewById(id);
      if (emrCancerRel == null) {
        break missingId;
      }

      id = R.id.emr_cancer_tv;
      TextView emrCancerTv = rootView.findViewById(id);
      if (emrCancerTv == null) {
        break missingId;
      }

      id = R.id.emr_diabetes_rel;
      RelativeLayout emrDiabetesRel = rootView.findViewById(id);
      if (emrDiabetesRel == null) {
        break missingId;
      }

      id = R.id.emr_diabetes_tv;
      TextView emrDiabetesTv = rootView.findViewById(id);
      if (emrDiabetesTv == null) {
        break missingId;
      }

      id = R.id.emr_drug_arrow_iv;
      ImageView emrDrugArrowIv = rootView.findViewById(id);
      if (emrDrugArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_drug_detail_rel;
      LinearLayout emrDrugDetailRel = rootView.findViewById(id);
      if (emrDrugDetailRel == null) {
        break missingId;
      }

      id = R.id.emr_drug_lv;
      ScrollListView emrDrugLv = rootView.findViewById(id);
      if (emrDrugLv == null) {
        break missingId;
      }

      id = R.id.emr_drug_rel;
      RelativeLayout emrDrugRel = rootView.findViewById(id);
      if (emrDrugRel == null) {
        break missingId;
      }

      id = R.id.emr_family_history_rel;
      RelativeLayout emrFamilyHistoryRel = rootView.findViewById(id);
      if (emrFamilyHistoryRel == null) {
        break missingId;
      }

      id = R.id.emr_family_history_tv;
      TextView emrFamilyHistoryTv = rootView.findViewById(id);
      if (emrFamilyHistoryTv == null) {
        break missingId;
      }

      id = R.id.emr_gene_arrow_iv;
      ImageView emrGeneArrowIv = rootView.findViewById(id);
      if (emrGeneArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_gene_detail_rel;
      LinearLayout emrGeneDetailRel = rootView.findViewById(id);
      if (emrGeneDetailRel == null) {
        break missingId;
      }

      id = R.id.emr_gene_lv;
      ScrollListView emrGeneLv = rootView.findViewById(id);
      if (emrGeneLv == null) {
        break missingId;
      }

      id = R.id.emr_gene_rel;
      RelativeLayout emrGeneRel = rootView.findViewById(id);
      if (emrGeneRel == null) {
        break missingId;
      }

      id = R.id.emr_radiotherapy_add_iv;
      TextView emrRadiotherapyAddIv = rootView.findViewById(id);
      if (emrRadiotherapyAddIv == null) {
        break missingId;
      }

      id = R.id.emr_radiotherapy_arrow_iv;
      ImageView emrRadiotherapyArrowIv = rootView.findViewById(id);
      if (emrRadiotherapyArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_radiotherapy_detail_lv;
      ScrollListView emrRadiotherapyDetailLv = rootView.findViewById(id);
      if (emrRadiotherapyDetailLv == null) {
        break missingId;
      }

      id = R.id.emr_radiotherapy_detail_rel;
      LinearLayout emrRadiotherapyDetailRel = rootView.findViewById(id);
      if (emrRadiotherapyDetailRel == null) {
        break missingId;
      }

      id = R.id.emr_radiotherapy_rel;
      RelativeLayout emrRadiotherapyRel = rootView.findViewById(id);
      if (emrRadiotherapyRel == null) {
        break missingId;
      }

      id = R.id.emr_stage_category_tv;
      TextView emrStageCategoryTv = rootView.findViewById(id);
      if (emrStageCategoryTv == null) {
        break missingId;
      }

      id = R.id.emr_stage_tv;
      TextView emrStageTv = rootView.findViewById(id);
      if (emrStageTv == null) {
        break missingId;
      }

      id = R.id.emr_state_rel;
      RelativeLayout emrStateRel = rootView.findViewById(id);
      if (emrStateRel == null) {
        break missingId;
      }

      id = R.id.emr_surgery_add_iv;
      TextView emrSurgeryAddIv = rootView.findViewById(id);
      if (emrSurgeryAddIv == null) {
        break missingId;
      }

      id = R.id.emr_surgery_arrow_iv;
      ImageView emrSurgeryArrowIv = rootView.findViewById(id);
      if (emrSurgeryArrowIv == null) {
        break missingId;
      }

      id = R.id.emr_surgery_detail_lv;
      ScrollListView emrSurgeryDetailLv = rootView.findViewById(id);
      if (emrSurgeryDetailLv == null) {
        break missingId;
      }

      id = R.id.emr_surgery_detail_rel;
      LinearLayout emrSurgeryDetailRel = rootView.findViewById(id);
      if (emrSurgeryDetailRel == null) {
        break missingId;
      }

      id = R.id.emr_surgery_message_rel;
      RelativeLayout emrSurgeryMessageRel = rootView.findViewById(id);
      if (emrSurgeryMessageRel == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      // main_toolBar is also looked up by the data-change binding; each binding searches only its
      // own root, so the shared id does not clash.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phase_tv;
      TextView phaseTv = rootView.findViewById(id);
      if (phaseTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      ImageView titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here even when every id was found. Arguments must match the constructor's parameters one
      // for one.
      return new ActivityEmrBinding((LinearLayout) rootView, age, ageTv, avatarIv, cancerTv, cr,
          crTv, emrAccessArrowIv, emrAccessDetailRel, emrAccessLv, emrAccessRel, emrAllergyRel,
          emrAllergyTv, emrAsthmaRel, emrAsthmaTv, emrCancerArrowIv, emrCancerDetailRel,
          emrCancerMessageRel, emrCancerRel, emrCancerTv, emrDiabetesRel, emrDiabetesTv,
          emrDrugArrowIv, emrDrugDetailRel, emrDrugLv, emrDrugRel, emrFamilyHistoryRel,
          emrFamilyHistoryTv, emrGeneArrowIv, emrGeneDetailRel, emrGeneLv, emrGeneRel,
          emrRadiotherapyAddIv, emrRadiotherapyArrowIv, emrRadiotherapyDetailLv,
          emrRadiotherapyDetailRel, emrRadiotherapyRel, emrStageCategoryTv, emrStageTv,
          emrStateRel, emrSurgeryAddIv, emrSurgeryArrowIv, emrSurgeryDetailLv,
          emrSurgeryDetailRel, emrSurgeryMessageRel, height, heightTv, mainToolBar, mineInfo,
          nameTv, phaseTv, sexIv, titleEdit, weight, weightTv);
    }
    // Reached only by a break, so id holds the failed lookup's id, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces at bind time as a NullPointerException carrying the id name, rather than as
    // a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
