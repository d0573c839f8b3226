/*
 * Wraps the activity_disease_stage_detail layout in a holder with a ScrollListView, a remark
 * TextView and a toolbar with its title. Inflation and binding follow one path: inflate builds the
 * tree, bind resolves the four ids in order, and the private constructor is reached only when none
 * is missing. Callers should read views through these fields rather than look them up again.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

/**
 * Each instance keeps references to one inflated tree. Binding the same view twice yields two
 * holders pointing at the same widgets.
 */
public final class ActivityDiseaseStageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView diseaseStageDetailLv;

  @NonNull
  public final TextView diseaseStageDetailRemark;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityDiseaseStageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView diseaseStageDetailLv, @NonNull TextView diseaseStageDetailRemark,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.diseaseStageDetailLv = diseaseStageDetailLv;
    this.diseaseStageDetailRemark = diseaseStageDetailRemark;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseStageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind casts
    // and stores. The caller's attachToParent choice is applied afterwards with addView, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disease_stage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseStageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting: a missing disease_stage_detail_lv is reported even
    // if later views are also absent.
    missingId: {
      id = R.id.disease_stage_detail_lv;
      ScrollListView diseaseStageDetailLv = rootView.findViewById(id);
      if (diseaseStageDetailLv == null) {
        break missingId;
      }

      id = R.id.disease_stage_detail_remark;
      TextView diseaseStageDetailRemark = rootView.findViewById(id);
      if (diseaseStageDetailRemark == null) {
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

      // All four lookups have returned non-null here. The remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityDiseaseStageDetailBinding((LinearLayout) rootView, diseaseStageDetailLv,
          diseaseStageDetailRemark, mainToolBar, mainToolBarTitle);
    }
    // getResourceName turns the numeric id kept from the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
