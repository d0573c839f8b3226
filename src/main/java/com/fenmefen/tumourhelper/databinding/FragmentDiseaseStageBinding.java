/*
 * Binds the fragment_disease_stage layout, a LinearLayout root with one ListView, behind typed
 * fields. Both inflate methods and direct callers go through bind, which looks up the single id
 * and either builds the object or throws.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentDiseaseStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView diseaseStageListLv;

  private FragmentDiseaseStageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseStageListLv) {
    this.rootView = rootView;
    this.diseaseStageListLv = diseaseStageListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_disease_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseStageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With only one lookup, any failure here always reports disease_stage_list_lv.
      id = R.id.disease_stage_list_lv;
      ListView diseaseStageListLv = rootView.findViewById(id);
      if (diseaseStageListLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentDiseaseStageBinding((LinearLayout) rootView, diseaseStageListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
