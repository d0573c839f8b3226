/*
 * Gives typed access to the two required views of the activity_disease_n_stage layout, a ListView
 * and a Toolbar. Both inflate overloads hand the new root to bind. bind checks the two ids in
 * order and throws, naming the first absent one, so a returned binding never holds a null view.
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

public final class ActivityDiseaseNStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView diseaseStageNLv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityDiseaseNStageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseStageNLv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseStageNLv = diseaseStageNLv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityDiseaseNStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout's root. Attaching uses addView
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityDiseaseNStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_n_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseNStageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If disease_stage_n_lv is absent, the block exits with id set to it, so main_toolBar is
    // neither searched nor reported.
    missingId: {
      id = R.id.disease_stage_n_lv;
      ListView diseaseStageNLv = rootView.findViewById(R.id.disease_stage_n_lv);
      if (diseaseStageNLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new ActivityDiseaseNStageBinding((LinearLayout) rootView, diseaseStageNLv,
          mainToolBar);
    }
    // Uses the package:id/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
