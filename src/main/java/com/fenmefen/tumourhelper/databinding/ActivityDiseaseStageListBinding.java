/*
 * Gives typed access to the activity_disease_stage_list layout: a ListView, a TextView tied to it,
 * a Toolbar and its title. Inflating runs through the three-argument inflate into bind. bind
 * resolves the four ids in a fixed order and throws NullPointerException for the first absent one,
 * so every holder it returns has all references filled.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDiseaseStageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView diseaseStageListLv;

  /**
   * Bound like every other field: the layout must contain disease_stage_list_null_tv, or bind
   * throws even though the ListView is present.
   */
  @NonNull
  public final TextView diseaseStageListNullTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityDiseaseStageListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseStageListLv, @NonNull TextView diseaseStageListNullTv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.diseaseStageListLv = diseaseStageListLv;
    this.diseaseStageListNullTv = diseaseStageListNullTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root, not the parent. Attaching, when
    // requested, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_disease_stage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseStageListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id whose lookup
    // gave null. The generic findViewById cast means a wrong widget class under an id throws
    // ClassCastException rather than being reported as missing.
    missingId: {
      id = R.id.disease_stage_list_lv;
      ListView diseaseStageListLv = rootView.findViewById(id);
      if (diseaseStageListLv == null) {
        break missingId;
      }

      id = R.id.disease_stage_list_null_tv;
      TextView diseaseStageListNullTv = rootView.findViewById(id);
      if (diseaseStageListNullTv == null) {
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

      // The root is cast, not looked up. A layout whose top element is not a LinearLayout fails
      // here after all child lookups have passed.
      return new ActivityDiseaseStageListBinding((LinearLayout) rootView, diseaseStageListLv,
          diseaseStageListNullTv, mainToolBar, mainToolBarTitle);
    }
    // Example: with main_toolBar present but main_toolBar_title absent, this builds the message
    // from the resource name of main_toolBar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
