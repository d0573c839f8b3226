/*
 * Gives typed access to the sixteen child views of the activity_work_new_person layout. An
 * instance comes either from inflate, which creates the layout and hands its root to bind, or from
 * bind called directly on an existing hierarchy. bind resolves every view by id in a fixed order
 * and throws NullPointerException with the resource name of the first one it cannot find. The
 * fields are public and final, so callers read views directly; getRoot returns the top
 * LinearLayout, which callers pass on wherever the full layout is needed.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWorkNewPersonBinding implements ViewBinding {
  /**
   * Kept private; the ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLin;

  @NonNull
  public final RelativeLayout cancerSelectRel;

  @NonNull
  public final TextView cancerSelectTv;

  @NonNull
  public final Button combineBtn;

  @NonNull
  public final LinearLayout combineLin;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView patientAgeTv;

  @NonNull
  public final ImageView patientAvatarIv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final ImageView patientSexIv;

  @NonNull
  public final TextView stageCategoryTv;

  @NonNull
  public final TextView stageSelectTv;

  @NonNull
  public final RelativeLayout timeSelectRel;

  /**
   * The argument order matches the field order, and bind passes values in exactly this order.
   * Adding a view means changing the fields, these parameters and the call in bind together.
   */
  private ActivityWorkNewPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLin, @NonNull RelativeLayout cancerSelectRel,
      @NonNull TextView cancerSelectTv, @NonNull Button combineBtn,
      @NonNull LinearLayout combineLin, @NonNull Button createBtn, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout mineInfo,
      @NonNull TextView patientAgeTv, @NonNull ImageView patientAvatarIv,
      @NonNull TextView patientNameTv, @NonNull ImageView patientSexIv,
      @NonNull TextView stageCategoryTv, @NonNull TextView stageSelectTv,
      @NonNull RelativeLayout timeSelectRel) {
    this.rootView = rootView;
    this.baseLin = baseLin;
    this.cancerSelectRel = cancerSelectRel;
    this.cancerSelectTv = cancerSelectTv;
    this.combineBtn = combineBtn;
    this.combineLin = combineLin;
    this.createBtn = createBtn;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.mineInfo = mineInfo;
    this.patientAgeTv = patientAgeTv;
    this.patientAvatarIv = patientAvatarIv;
    this.patientNameTv = patientNameTv;
    this.patientSexIv = patientSexIv;
    this.stageCategoryTv = stageCategoryTv;
    this.stageSelectTv = stageSelectTv;
    this.timeSelectRel = timeSelectRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; bind
    // must receive that root to find the ids beneath it.
    View root = inflater.inflate(R.layout.activity_work_new_person, parent, false);
    // Attaching is a separate step that needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNewPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the error
    // path. id always names the lookup that failed, because it is assigned before each
    // findViewById.
    missingId: {
      id = R.id.base_lin;
      LinearLayout baseLin = rootView.findViewById(id);
      if (baseLin == null) {
        break missingId;
      }

      id = R.id.cancer_select_rel;
      RelativeLayout cancerSelectRel = rootView.findViewById(id);
      if (cancerSelectRel == null) {
        break missingId;
      }

      id = R.id.cancer_select_tv;
      TextView cancerSelectTv = rootView.findViewById(id);
      if (cancerSelectTv == null) {
        break missingId;
      }

      id = R.id.combine_btn;
      Button combineBtn = rootView.findViewById(id);
      if (combineBtn == null) {
        break missingId;
      }

      id = R.id.combine_lin;
      LinearLayout combineLin = rootView.findViewById(id);
      if (combineLin == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      // The main_toolBar and main_toolBar_title ids are also looked up by the other bindings shown
      // here. This works because each lookup searches only under its own rootView.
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

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      // Example of the reporting order: if patient_age_tv and time_select_rel were both missing,
      // the break happens here and only patient_age_tv is named.
      id = R.id.patient_age_tv;
      TextView patientAgeTv = rootView.findViewById(id);
      if (patientAgeTv == null) {
        break missingId;
      }

      id = R.id.patient_avatar_iv;
      ImageView patientAvatarIv = rootView.findViewById(id);
      if (patientAvatarIv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_sex_iv;
      ImageView patientSexIv = rootView.findViewById(id);
      if (patientSexIv == null) {
        break missingId;
      }

      id = R.id.stage_category_tv;
      TextView stageCategoryTv = rootView.findViewById(id);
      if (stageCategoryTv == null) {
        break missingId;
      }

      id = R.id.stage_select_tv;
      TextView stageSelectTv = rootView.findViewById(id);
      if (stageSelectTv == null) {
        break missingId;
      }

      id = R.id.time_select_rel;
      RelativeLayout timeSelectRel = rootView.findViewById(id);
      if (timeSelectRel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the top view of the layout is not a LinearLayout.
      return new ActivityWorkNewPersonBinding((LinearLayout) rootView, baseLin, cancerSelectRel,
          cancerSelectTv, combineBtn, combineLin, createBtn, mainToolBar, mainToolBarTitle, mineInfo,
          patientAgeTv, patientAvatarIv, patientNameTv, patientSexIv, stageCategoryTv,
          stageSelectTv, timeSelectRel);
    }
    // getResourceName gives the full package:type/entry name, so the error says which id in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
