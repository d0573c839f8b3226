/*
 * Gives typed access to the six child views of the activity_work_new_patient_list layout. inflate
 * creates the hierarchy and bind pulls out each required view by id, so a layout that lacks one
 * fails at once instead of failing later with a null field. Once built, the instance only holds
 * these references and the LinearLayout root returned by getRoot.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkNewPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView geneListLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final Button newPatientDefaultCreateBtn;

  @NonNull
  public final LinearLayout newPatientDefaultLl;

  @NonNull
  public final ImageView workAddPatientBtn;

  /**
   * Only bind calls this, after confirming that none of the six views is null.
   */
  private ActivityWorkNewPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView geneListLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull Button newPatientDefaultCreateBtn,
      @NonNull LinearLayout newPatientDefaultLl, @NonNull ImageView workAddPatientBtn) {
    this.rootView = rootView;
    this.geneListLv = geneListLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.newPatientDefaultCreateBtn = newPatientDefaultCreateBtn;
    this.newPatientDefaultLl = newPatientDefaultLl;
    this.workAddPatientBtn = workAddPatientBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNewPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNewPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, not parent, which is what
    // bind needs. Any attaching happens in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_work_new_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNewPatientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and each one sets id first. If work_add_patient_btn is the
    // only absent view, the first five lookups succeed and the break carries its id to the error
    // below.
    missingId: {
      id = R.id.gene_list_lv;
      ScrollListView geneListLv = rootView.findViewById(id);
      if (geneListLv == null) {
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

      id = R.id.new_patient_default_create_btn;
      Button newPatientDefaultCreateBtn = rootView.findViewById(id);
      if (newPatientDefaultCreateBtn == null) {
        break missingId;
      }

      id = R.id.new_patient_default_ll;
      LinearLayout newPatientDefaultLl = rootView.findViewById(id);
      if (newPatientDefaultLl == null) {
        break missingId;
      }

      id = R.id.work_add_patient_btn;
      ImageView workAddPatientBtn = rootView.findViewById(id);
      if (workAddPatientBtn == null) {
        break missingId;
      }

      // This is the only successful exit; reaching it means every local is non-null. The cast
      // fails if the layout's top view is not a LinearLayout.
      return new ActivityWorkNewPatientListBinding((LinearLayout) rootView, geneListLv, mainToolBar,
          mainToolBarTitle, newPatientDefaultCreateBtn, newPatientDefaultLl, workAddPatientBtn);
    }
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
