/*
 * Binds the activity_prescription_list layout to seven views and its LinearLayout root. inflate
 * builds the tree and calls bind. bind resolves the ids in alphabetical order and either returns
 * an instance whose final fields are all non-null or throws a NullPointerException naming the
 * first missing id. Nothing else is held or changed, so the binding is just a typed index into the
 * view tree.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicalResearchTv;

  /**
   * The list view here is the app's ScrollListView class; bind only checks that the view exists
   * and can be assigned to that type.
   */
  @NonNull
  public final ScrollListView listSonLv;

  @NonNull
  public final TextView listSonTv;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Declared as plain View, so whatever widget carries prescription_old_tag is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View prescriptionOldTag;

  @NonNull
  public final TextView prescriptionOldTv;

  @NonNull
  public final TextView prescriptionVersionTv;

  private ActivityPrescriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicalResearchTv, @NonNull ScrollListView listSonLv,
      @NonNull TextView listSonTv, @NonNull Toolbar mainToolBar, @NonNull View prescriptionOldTag,
      @NonNull TextView prescriptionOldTv, @NonNull TextView prescriptionVersionTv) {
    this.rootView = rootView;
    this.clinicalResearchTv = clinicalResearchTv;
    this.listSonLv = listSonLv;
    this.listSonTv = listSonTv;
    this.mainToolBar = mainToolBar;
    this.prescriptionOldTag = prescriptionOldTag;
    this.prescriptionOldTv = prescriptionOldTv;
    this.prescriptionVersionTv = prescriptionVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards if asked, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with every view present except prescription_version_tv, six lookups pass, the
    // seventh breaks with id set to prescription_version_tv, and that name appears in the
    // exception.
    missingId: {
      id = R.id.clinical_research_tv;
      TextView clinicalResearchTv = rootView.findViewById(id);
      if (clinicalResearchTv == null) {
        break missingId;
      }

      id = R.id.list_son_lv;
      ScrollListView listSonLv = rootView.findViewById(id);
      if (listSonLv == null) {
        break missingId;
      }

      id = R.id.list_son_tv;
      TextView listSonTv = rootView.findViewById(id);
      if (listSonTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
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

      id = R.id.prescription_version_tv;
      TextView prescriptionVersionTv = rootView.findViewById(id);
      if (prescriptionVersionTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityPrescriptionListBinding((LinearLayout) rootView, clinicalResearchTv,
          listSonLv, listSonTv, mainToolBar, prescriptionOldTag, prescriptionOldTv,
          prescriptionVersionTv);
    }
    // getResourceName converts the stored numeric id into its readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
