/*
 * Binds the fragment_prescription layout, whose root is a ScrollView. bind finds six required
 * descendants: three TextViews, a ScrollListView, a RelativeLayout and one view kept at plain View
 * type. inflate builds the tree and passes its root to bind. bind checks the IDs in a fixed order
 * and either returns a holder with every view or throws a NullPointerException naming the first
 * missing ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class FragmentPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView clinicalResearchTv;

  @NonNull
  public final ScrollListView prescriptionLv;

  /**
   * Typed as plain View, so whatever view class the layout uses under prescription_old_tag is
   * accepted without a narrowing cast.
   */
  @NonNull
  public final View prescriptionOldTag;

  @NonNull
  public final TextView prescriptionOldTv;

  @NonNull
  public final RelativeLayout prescriptionVersionRl;

  @NonNull
  public final TextView prescriptionVersionTv;

  private FragmentPrescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextView clinicalResearchTv, @NonNull ScrollListView prescriptionLv,
      @NonNull View prescriptionOldTag, @NonNull TextView prescriptionOldTv,
      @NonNull RelativeLayout prescriptionVersionRl, @NonNull TextView prescriptionVersionTv) {
    this.rootView = rootView;
    this.clinicalResearchTv = clinicalResearchTv;
    this.prescriptionLv = prescriptionLv;
    this.prescriptionOldTag = prescriptionOldTag;
    this.prescriptionOldTv = prescriptionOldTv;
    this.prescriptionVersionRl = prescriptionVersionRl;
    this.prescriptionVersionTv = prescriptionVersionTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach because it would then return the parent, and bind
    // would search and cast the wrong root. The parent is passed only for layout params, and
    // addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup so that, after a break, it still names the view that was
    // absent. The first missing view in the order clinical_research_tv through
    // prescription_version_tv is the one reported.
    missingId: {
      id = R.id.clinical_research_tv;
      TextView clinicalResearchTv = rootView.findViewById(id);
      if (clinicalResearchTv == null) {
        break missingId;
      }

      id = R.id.prescription_lv;
      // The generic findViewById casts on assignment, so a view under this ID that is not a
      // ScrollListView throws ClassCastException instead of reaching the null check.
      ScrollListView prescriptionLv = rootView.findViewById(id);
      if (prescriptionLv == null) {
        break missingId;
      }

      id = R.id.prescription_old_tag;
      View prescriptionOldTag = rootView.findViewById(id);
      if (prescriptionOldTag == null) {
        break missingId;
      }

      id = R.id.prescription_old_tv;
      TextView prescriptionOldTv = rootView.findViewById(id);
      if (prescriptionOldTv == null) {
        break missingId;
      }

      id = R.id.prescription_version_rl;
      RelativeLayout prescriptionVersionRl = rootView.findViewById(id);
      if (prescriptionVersionRl == null) {
        break missingId;
      }

      id = R.id.prescription_version_tv;
      TextView prescriptionVersionTv = rootView.findViewById(id);
      if (prescriptionVersionTv == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all six lookups pass, so a root of another type
      // throws ClassCastException rather than the missing-ID error.
      return new FragmentPrescriptionBinding((ScrollView) rootView, clinicalResearchTv,
          prescriptionLv, prescriptionOldTag, prescriptionOldTv, prescriptionVersionRl,
          prescriptionVersionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
