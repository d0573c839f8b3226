/*
 * Gives typed access to the two required views of the activity_disease_m_stage layout, a ListView
 * and a Toolbar. The inflate overloads create the views and call bind. bind checks both ids in
 * order and throws, naming the first absent one, so a returned binding always holds both.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDiseaseMStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView diseaseStageMLv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityDiseaseMStageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseStageMLv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseStageMLv = diseaseStageMLv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes are dropped and the view stays unattached.
   */
  @NonNull
  public static ActivityDiseaseMStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the layout's own root reaches bind; a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityDiseaseMStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_m_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseMStageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If disease_stage_m_lv is missing, the break runs with id still set to it and main_toolBar is
    // never searched.
    missingId: {
      id = R.id.disease_stage_m_lv;
      ListView diseaseStageMLv = rootView.findViewById(R.id.disease_stage_m_lv);
      if (diseaseStageMLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDiseaseMStageBinding((LinearLayout) rootView, diseaseStageMLv,
          mainToolBar);
    }
    // Reports the missing view by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
