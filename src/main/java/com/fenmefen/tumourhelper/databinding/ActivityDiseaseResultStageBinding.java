/*
 * Holds typed, final references to the views of the activity_disease_result_stage layout, so an
 * activity can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind can also be called directly on a view that is already inflated. bind
 * finds each required child by id and, only if all of them exist, creates the holder through the
 * private constructor. A missing view stops binding with a NullPointerException that names its id,
 * so a half-filled holder is never returned.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityDiseaseResultStageBinding implements ViewBinding {
  /**
   * rootView is the exact view given to bind, cast to LinearLayout, and getRoot returns it. The
   * layout's top element must therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseGeneTv;

  @NonNull
  public final ScrollListView diseaseResultStageLv;

  @NonNull
  public final TextView diseaseStageCategoryTv;

  @NonNull
  public final Button diseaseStageResultSaveBtn;

  @NonNull
  public final Button diseaseStageResultSaveSelectBtn;

  @NonNull
  public final TextView diseaseStageResultTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout stageBtnContainer;

  @NonNull
  public final Button stageCreatePatientBtn;

  @NonNull
  public final TextView stageRemarkTv;

  @NonNull
  public final Button stageSelectPatientBtn;

  private ActivityDiseaseResultStageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseGeneTv, @NonNull ScrollListView diseaseResultStageLv,
      @NonNull TextView diseaseStageCategoryTv, @NonNull Button diseaseStageResultSaveBtn,
      @NonNull Button diseaseStageResultSaveSelectBtn, @NonNull TextView diseaseStageResultTv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle, @NonNull TextView result,
      @NonNull LinearLayout stageBtnContainer, @NonNull Button stageCreatePatientBtn,
      @NonNull TextView stageRemarkTv, @NonNull Button stageSelectPatientBtn) {
    this.rootView = rootView;
    this.diseaseGeneTv = diseaseGeneTv;
    this.diseaseResultStageLv = diseaseResultStageLv;
    this.diseaseStageCategoryTv = diseaseStageCategoryTv;
    this.diseaseStageResultSaveBtn = diseaseStageResultSaveBtn;
    this.diseaseStageResultSaveSelectBtn = diseaseStageResultSaveSelectBtn;
    this.diseaseStageResultTv = diseaseStageResultTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.result = result;
    this.stageBtnContainer = stageBtnContainer;
    this.stageCreatePatientBtn = stageCreatePatientBtn;
    this.stageRemarkTv = stageRemarkTv;
    this.stageSelectPatientBtn = stageSelectPatientBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no container to build LayoutParams
   * from, and the view is returned detached.
   */
  @NonNull
  public static ActivityDiseaseResultStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseResultStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater would otherwise return the parent instead
    // of the layout's own root, and bind needs that root. The parent is still passed so the root
    // gets matching LayoutParams, and attaching happens explicitly below. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_disease_result_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseResultStageBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and
    // identifies the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the earliest in this sequence is reported. Each assignment casts findViewById's generic
    // result to the declared type, so a view of another class under the same id throws
    // ClassCastException instead of returning null.
    missingId: {
      id = R.id.disease_gene_tv;
      TextView diseaseGeneTv = rootView.findViewById(id);
      if (diseaseGeneTv == null) {
        break missingId;
      }

      id = R.id.disease_result_stage_lv;
      ScrollListView diseaseResultStageLv = rootView.findViewById(id);
      if (diseaseResultStageLv == null) {
        break missingId;
      }

      id = R.id.disease_stage_category_tv;
      TextView diseaseStageCategoryTv = rootView.findViewById(id);
      if (diseaseStageCategoryTv == null) {
        break missingId;
      }

      id = R.id.disease_stage_result_save_btn;
      Button diseaseStageResultSaveBtn = rootView.findViewById(id);
      if (diseaseStageResultSaveBtn == null) {
        break missingId;
      }

      id = R.id.disease_stage_result_save_select_btn;
      Button diseaseStageResultSaveSelectBtn = rootView.findViewById(id);
      if (diseaseStageResultSaveSelectBtn == null) {
        break missingId;
      }

      id = R.id.disease_stage_result_tv;
      TextView diseaseStageResultTv = rootView.findViewById(id);
      if (diseaseStageResultTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.stage_btn_container;
      LinearLayout stageBtnContainer = rootView.findViewById(id);
      if (stageBtnContainer == null) {
        break missingId;
      }

      id = R.id.stage_create_patient_btn;
      Button stageCreatePatientBtn = rootView.findViewById(id);
      if (stageCreatePatientBtn == null) {
        break missingId;
      }

      id = R.id.stage_remark_tv;
      TextView stageRemarkTv = rootView.findViewById(id);
      if (stageRemarkTv == null) {
        break missingId;
      }

      id = R.id.stage_select_patient_btn;
      Button stageSelectPatientBtn = rootView.findViewById(id);
      if (stageSelectPatientBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast also requires rootView itself
      // to be a LinearLayout.
      return new ActivityDiseaseResultStageBinding((LinearLayout) rootView, diseaseGeneTv,
          diseaseResultStageLv, diseaseStageCategoryTv, diseaseStageResultSaveBtn,
          diseaseStageResultSaveSelectBtn, diseaseStageResultTv, mainToolBar, mainToolBarTitle,
          result, stageBtnContainer, stageCreatePatientBtn, stageRemarkTv, stageSelectPatientBtn);
    }
    // Example: if disease_gene_tv through stage_btn_container all exist but
    // stage_create_patient_btn does not, id still holds R.id.stage_create_patient_btn at the
    // break. The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
