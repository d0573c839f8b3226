/*
 * Binds the fragment_pres_result layout, which has a ConstraintLayout root and three required
 * children: a LinearLayout, a ProgressBar and a RecyclerView. inflate builds the tree and calls
 * bind. bind looks the children up in order and returns a holder with all three, or throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class FragmentPresResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvPres;

  private FragmentPresResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoResult, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvPres) {
    this.rootView = rootView;
    this.llNoResult = llNoResult;
    this.progressCircular = progressCircular;
    this.rvPres = rvPres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root instead of the parent, so bind searches and
    // casts the right view. Attaching, if requested, is done next with addView.
    View root = inflater.inflate(R.layout.fragment_pres_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failing ID there for the
    // error message. Views are checked in the order ll_no_result, progress_circular, rvPres.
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

      id = R.id.rvPres;
      RecyclerView rvPres = rootView.findViewById(id);
      if (rvPres == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type raises ClassCastException rather than the missing-ID error.
      return new FragmentPresResultBinding((ConstraintLayout) rootView, llNoResult,
          progressCircular, rvPres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
