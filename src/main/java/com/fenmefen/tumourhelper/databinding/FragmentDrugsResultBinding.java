/*
 * Binds the fragment_drugs_result layout, which has a ConstraintLayout root rather than a
 * LinearLayout, holding a LinearLayout, a ProgressBar and a RecyclerView. The inflate methods
 * produce the root and pass it to bind. bind looks up the three ids in order and constructs the
 * object only if all three are present. getRoot returns the ConstraintLayout type, so callers get
 * the concrete root class without casting.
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

public final class FragmentDrugsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvDrugs;

  private FragmentDrugsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoResult, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvDrugs) {
    this.rootView = rootView;
    this.llNoResult = llNoResult;
    this.progressCircular = progressCircular;
    this.rvDrugs = rvDrugs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. When attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_drugs_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugsResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order of lookups decides which id is reported. If ll_no_result and rv_drugs are both
      // absent, the message names ll_no_result.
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

      id = R.id.rv_drugs;
      RecyclerView rvDrugs = rootView.findViewById(id);
      if (rvDrugs == null) {
        break missingId;
      }

      // This cast differs from the LinearLayout-rooted bindings: bind must receive a
      // ConstraintLayout, or it throws ClassCastException after the lookups pass.
      return new FragmentDrugsResultBinding((ConstraintLayout) rootView, llNoResult,
          progressCircular, rvDrugs);
    }
    // id still holds the id of the view that was not found, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
