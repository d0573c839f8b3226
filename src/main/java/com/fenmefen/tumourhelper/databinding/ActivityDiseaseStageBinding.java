/*
 * Binds the activity_disease_stage layout, which has two RecyclerViews and a Toolbar under a
 * LinearLayout root. The inflate overloads produce the tree and delegate to bind. bind checks the
 * three children in order and throws on the first missing one, so every returned holder has all
 * fields set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDiseaseStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diseaseListRv;

  @NonNull
  public final RecyclerView diseaseSonListRv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityDiseaseStageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diseaseListRv, @NonNull RecyclerView diseaseSonListRv,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseListRv = diseaseListRv;
    this.diseaseSonListRv = diseaseSonListRv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by addView so that bind receives
    // the layout's root and not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_disease_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseStageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if disease_list_rv is found but disease_son_list_rv is not, the break leaves id
    // equal to R.id.disease_son_list_rv. The exception message then names that id, and mainToolBar
    // is never looked up.
    missingId: {
      id = R.id.disease_list_rv;
      RecyclerView diseaseListRv = rootView.findViewById(id);
      if (diseaseListRv == null) {
        break missingId;
      }

      id = R.id.disease_son_list_rv;
      RecyclerView diseaseSonListRv = rootView.findViewById(id);
      if (diseaseSonListRv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout,
      // even when all three children exist.
      return new ActivityDiseaseStageBinding((LinearLayout) rootView, diseaseListRv, diseaseSonListRv,
          mainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
