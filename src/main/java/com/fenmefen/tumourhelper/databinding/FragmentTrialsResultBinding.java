/*
 * Wraps the fragment_trials_result layout: a ConstraintLayout root with a no-result LinearLayout,
 * a circular ProgressBar and the trials RecyclerView, each required. Both inflate overloads end in
 * bind, which finds each child by id under the root and returns a holder of final references, or
 * throws naming the first id it could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentTrialsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvTrials;

  private FragmentTrialsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoResult, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvTrials) {
    this.rootView = rootView;
    this.llNoResult = llNoResult;
    this.progressCircular = progressCircular;
    this.rvTrials = rvTrials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given but attachToRoot is false, so layout params come from parent while attaching
    // happens below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trials_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialsResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if both
    // progress_circular and rvTrials are absent, the message names progress_circular because the
    // lookups stop there.
    missingId: {
      id = R.id.ll_no_result;
      LinearLayout llNoResult = rootView.findViewById(id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvTrials;
      RecyclerView rvTrials = rootView.findViewById(id);
      if (rvTrials == null) {
        break missingId;
      }

      return new FragmentTrialsResultBinding((ConstraintLayout) rootView, llNoResult,
          progressCircular, rvTrials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
