/*
 * Wraps the activity_patient_select4 layout in a binding that exposes six views. inflate builds
 * the tree, and bind resolves the six views and constructs the instance. Compared with
 * ActivityPatientSelect3Binding, it has no xkPatientAddIv field and does no lookup for that id, so
 * its layout can omit that view without bind failing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientSelect4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ListView patientListLv;

  @NonNull
  public final RelativeLayout patientListNullRel;

  @NonNull
  public final Button patientSelectBtn;

  @NonNull
  public final TextView tv1;

  /**
   * Stores views that bind has already resolved; rootView is kept apart from the public fields and
   * is exposed only through getRoot.
   */
  private ActivityPatientSelect4Binding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ListView patientListLv, @NonNull RelativeLayout patientListNullRel,
      @NonNull Button patientSelectBtn, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.patientListLv = patientListLv;
    this.patientListNullRel = patientListNullRel;
    this.patientSelectBtn = patientSelectBtn;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, narrowing the View return type of ViewBinding, so callers get the
    // concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPatientSelect4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSelect4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_select4, parent, false);
    // When attachToParent is true, addView appends the root as the parent's last child, so parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSelect4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The block label lets any failed lookup jump to the error path below with id still holding
    // the id that failed; on success, the return inside the block skips that path.
    missingId: {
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

      id = R.id.patient_list_lv;
      ListView patientListLv = rootView.findViewById(id);
      if (patientListLv == null) {
        break missingId;
      }

      id = R.id.patient_list_null_rel;
      RelativeLayout patientListNullRel = rootView.findViewById(id);
      if (patientListNullRel == null) {
        break missingId;
      }

      id = R.id.patient_select_btn;
      Button patientSelectBtn = rootView.findViewById(id);
      if (patientSelectBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityPatientSelect4Binding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, patientListLv, patientListNullRel, patientSelectBtn, tv1);
    }
    // A miss on patient_select_btn, for example, gives a message ending in id/patient_select_btn;
    // the failure surfaces as a NullPointerException, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
