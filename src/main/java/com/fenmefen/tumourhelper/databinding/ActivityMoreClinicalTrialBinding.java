/*
 * Binds the clinical trial list screen from activity_more_clinical_trial. It holds a
 * ConstraintLayout root, a button, a ListView and a Toolbar. inflate loads the layout and passes
 * its root to bind, which looks up the three children in order and builds the holder only if all
 * are present. Otherwise it throws naming the first missing one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityMoreClinicalTrialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ListView lvMoreClinicalTrial;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityMoreClinicalTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMore, @NonNull ListView lvMoreClinicalTrial, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lvMoreClinicalTrial = lvMoreClinicalTrial;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreClinicalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreClinicalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only, and addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.activity_more_clinical_trial, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreClinicalTrialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If mainToolBar alone is missing, the two earlier lookups succeed and id ends at
    // R.id.main_toolBar when the block is left.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = rootView.findViewById(R.id.btnMore);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lvMoreClinicalTrial;
      ListView lvMoreClinicalTrial = rootView.findViewById(R.id.lvMoreClinicalTrial);
      if (lvMoreClinicalTrial == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      // Only reachable once btnMore, lvMoreClinicalTrial and mainToolBar are all non-null.
      return new ActivityMoreClinicalTrialBinding((ConstraintLayout) rootView, btnMore,
          lvMoreClinicalTrial, mainToolBar);
    }
    // Reports the missing view by resource name, for example package:id/btnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
