/*
 * Gives typed access to the 26 views of the activity_work_chemotherapy layout under a LinearLayout
 * root: ten text views, six image views, three relative layouts, three buttons, two ScrollListView
 * lists, a spinner and a toolbar. An instance comes only from bind, called either directly on an
 * inflated view or at the end of either inflate overload. bind checks the views one at a time in a
 * fixed order and builds the object only when every lookup succeeded; the first missing view stops
 * the checks and is reported by resource name in a NullPointerException. The references never
 * change after construction, and callers read them from the public fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

/**
 * Each public field is final and non-null by construction, so code holding an instance may use any
 * of these views without its own null checks.
 */
public final class ActivityWorkChemotherapyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind itself, not a
   * child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView cancerTv;

  @NonNull
  public final TextView chemotherapyAlphabetTv;

  @NonNull
  public final RelativeLayout chemotherapyContentRel;

  @NonNull
  public final TextView chemotherapyContentTv;

  @NonNull
  public final TextView chemotherapyCrueTv;

  @NonNull
  public final Spinner chemotherapyEfficacySp;

  @NonNull
  public final TextView chemotherapyPrescriptionTv;

  @NonNull
  public final ImageView chemotherapySignIv;

  @NonNull
  public final TextView chemotherapyTimeTv;

  @NonNull
  public final ImageView efficacyIv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  /**
   * textView4 and textView7 mirror their layout IDs exactly, as every field here mirrors its ID in
   * camel case.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final Button workChemotherapyChangeBtn;

  /**
   * ScrollListView comes from the app's own widget package; it is looked up and null-checked
   * exactly like the platform views.
   */
  @NonNull
  public final ScrollListView workChemotherapyLv;

  @NonNull
  public final Button workChemotherapyReBtn;

  @NonNull
  public final Button workChemotherapyRemindBtn;

  @NonNull
  public final ScrollListView workChemotherapyResultLv;

  @NonNull
  public final ImageView workSideEffectLevelIv;

  @NonNull
  public final RelativeLayout workSideEffectLevelRel;

  /**
   * Takes the root and all 26 views in field order; being private, it cannot be handed views that
   * bind has not checked.
   */
  private ActivityWorkChemotherapyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView cancerTv,
      @NonNull TextView chemotherapyAlphabetTv, @NonNull RelativeLayout chemotherapyContentRel,
      @NonNull TextView chemotherapyContentTv, @NonNull TextView chemotherapyCrueTv,
      @NonNull Spinner chemotherapyEfficacySp, @NonNull TextView chemotherapyPrescriptionTv,
      @NonNull ImageView chemotherapySignIv, @NonNull TextView chemotherapyTimeTv,
      @NonNull ImageView efficacyIv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout mineInfo,
      @NonNull TextView nameTv, @NonNull ImageView sexIv, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull ImageView vipIv,
      @NonNull Button workChemotherapyChangeBtn, @NonNull ScrollListView workChemotherapyLv,
      @NonNull Button workChemotherapyReBtn, @NonNull Button workChemotherapyRemindBtn,
      @NonNull ScrollListView workChemotherapyResultLv, @NonNull ImageView workSideEffectLevelIv,
      @NonNull RelativeLayout workSideEffectLevelRel) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cancerTv = cancerTv;
    this.chemotherapyAlphabetTv = chemotherapyAlphabetTv;
    this.chemotherapyContentRel = chemotherapyContentRel;
    this.chemotherapyContentTv = chemotherapyContentTv;
    this.chemotherapyCrueTv = chemotherapyCrueTv;
    this.chemotherapyEfficacySp = chemotherapyEfficacySp;
    this.chemotherapyPrescriptionTv = chemotherapyPrescriptionTv;
    this.chemotherapySignIv = chemotherapySignIv;
    this.chemotherapyTimeTv = chemotherapyTimeTv;
    this.efficacyIv = efficacyIv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.vipIv = vipIv;
    this.workChemotherapyChangeBtn = workChemotherapyChangeBtn;
    this.workChemotherapyLv = workChemotherapyLv;
    this.workChemotherapyReBtn = workChemotherapyReBtn;
    this.workChemotherapyRemindBtn = workChemotherapyRemindBtn;
    this.workChemotherapyResultLv = workChemotherapyResultLv;
    this.workSideEffectLevelIv = workSideEffectLevelIv;
    this.workSideEffectLevelRel = workSideEffectLevelRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with the narrower LinearLayout type, which the ViewBinding interface
    // allows as a covariant override of its View return.
    return rootView;
  }

  @NonNull
  public static ActivityWorkChemotherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the new
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkChemotherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead. A given parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_work_chemotherapy, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; a true flag with a null parent fails here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkChemotherapyBinding bind(@NonNull View rootView) {
    // Each view's ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every lookup is followed by a null check that leaves this labelled block, skipping the
    // constructor call and falling through to the exception code with id left at the failing view.
    missingId: {
      id = R.id.avatar_iv;
      // findViewById searches rootView and all its descendants; a match of the wrong type fails
      // the assignment with a ClassCastException instead of reaching the null check.
      ImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(R.id.cancer_tv);
      if (cancerTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_alphabet_tv;
      TextView chemotherapyAlphabetTv = rootView.findViewById(R.id.chemotherapy_alphabet_tv);
      if (chemotherapyAlphabetTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_content_rel;
      RelativeLayout chemotherapyContentRel = rootView.findViewById(R.id.chemotherapy_content_rel);
      if (chemotherapyContentRel == null) {
        break missingId;
      }

      id = R.id.chemotherapy_content_tv;
      TextView chemotherapyContentTv = rootView.findViewById(R.id.chemotherapy_content_tv);
      if (chemotherapyContentTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_crue_tv;
      TextView chemotherapyCrueTv = rootView.findViewById(R.id.chemotherapy_crue_tv);
      if (chemotherapyCrueTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_sp;
      Spinner chemotherapyEfficacySp = rootView.findViewById(R.id.chemotherapy_efficacy_sp);
      if (chemotherapyEfficacySp == null) {
        break missingId;
      }

      id = R.id.chemotherapy_prescription_tv;
      TextView chemotherapyPrescriptionTv = rootView.findViewById(R.id.chemotherapy_prescription_tv);
      if (chemotherapyPrescriptionTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_sign_iv;
      ImageView chemotherapySignIv = rootView.findViewById(R.id.chemotherapy_sign_iv);
      if (chemotherapySignIv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_time_tv;
      TextView chemotherapyTimeTv = rootView.findViewById(R.id.chemotherapy_time_tv);
      if (chemotherapyTimeTv == null) {
        break missingId;
      }

      id = R.id.efficacy_iv;
      ImageView efficacyIv = rootView.findViewById(R.id.efficacy_iv);
      if (efficacyIv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(R.id.main_toolBar_title);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(R.id.mine_info);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(R.id.sex_iv);
      if (sexIv == null) {
        break missingId;
      }

      // For example, if the layout lacks textView4, the sixteen lookups before it succeed, id is
      // R.id.textView4 at the break, and the exception names that entry; later views such as
      // vip_iv are never looked up.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(R.id.vip_iv);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_change_btn;
      Button workChemotherapyChangeBtn = rootView.findViewById(R.id.work_chemotherapy_change_btn);
      if (workChemotherapyChangeBtn == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_lv;
      ScrollListView workChemotherapyLv = rootView.findViewById(R.id.work_chemotherapy_lv);
      if (workChemotherapyLv == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_re_btn;
      Button workChemotherapyReBtn = rootView.findViewById(R.id.work_chemotherapy_re_btn);
      if (workChemotherapyReBtn == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_remind_btn;
      Button workChemotherapyRemindBtn = rootView.findViewById(R.id.work_chemotherapy_remind_btn);
      if (workChemotherapyRemindBtn == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_result_lv;
      ScrollListView workChemotherapyResultLv = rootView.findViewById(R.id.work_chemotherapy_result_lv);
      if (workChemotherapyResultLv == null) {
        break missingId;
      }

      id = R.id.work_side_effect_level_iv;
      ImageView workSideEffectLevelIv = rootView.findViewById(R.id.work_side_effect_level_iv);
      if (workSideEffectLevelIv == null) {
        break missingId;
      }

      id = R.id.work_side_effect_level_rel;
      RelativeLayout workSideEffectLevelRel = rootView.findViewById(R.id.work_side_effect_level_rel);
      if (workSideEffectLevelRel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityWorkChemotherapyBinding((LinearLayout) rootView, avatarIv, cancerTv,
          chemotherapyAlphabetTv, chemotherapyContentRel, chemotherapyContentTv,
          chemotherapyCrueTv, chemotherapyEfficacySp, chemotherapyPrescriptionTv,
          chemotherapySignIv, chemotherapyTimeTv, efficacyIv, mainToolBar, mainToolBarTitle,
          mineInfo, nameTv, sexIv, textView4, textView7, vipIv, workChemotherapyChangeBtn,
          workChemotherapyLv, workChemotherapyReBtn, workChemotherapyRemindBtn,
          workChemotherapyResultLv, workSideEffectLevelIv, workSideEffectLevelRel);
    }
    // Converts the saved numeric ID into its full package:type/entry name so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result; a caller that probes
    // whether a view fits this layout must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
