/*
 * Gives typed access to the seven views of the activity_patient_select3 layout. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind, which resolves each view and
 * constructs the binding. It holds the same view set as ActivityPatientSelectBinding and differs
 * only in the layout resource it inflates. Callers read the public final fields after
 * construction, and no field is reassigned.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientSelect3Binding implements ViewBinding {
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

  @NonNull
  public final ImageView xkPatientAddIv;

  private ActivityPatientSelect3Binding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ListView patientListLv, @NonNull RelativeLayout patientListNullRel,
      @NonNull Button patientSelectBtn, @NonNull TextView tv1, @NonNull ImageView xkPatientAddIv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.patientListLv = patientListLv;
    this.patientListNullRel = patientListNullRel;
    this.patientSelectBtn = patientSelectBtn;
    this.tv1 = tv1;
    this.xkPatientAddIv = xkPatientAddIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to read the root's layout_*
    // attributes, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_select3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, not only one made by inflate, as long as all seven ids exist in its subtree
   * and the root itself is a LinearLayout.
   */
  @NonNull
  public static ActivityPatientSelect3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      // findViewById also matches rootView itself, so an id placed on the root satisfies a lookup
      // just as a child would.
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

      id = R.id.xk_patient_add_iv;
      ImageView xkPatientAddIv = rootView.findViewById(id);
      if (xkPatientAddIv == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing view is reported
      // before a root of the wrong type could raise ClassCastException.
      return new ActivityPatientSelect3Binding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, patientListLv, patientListNullRel, patientSelectBtn, tv1, xkPatientAddIv);
    }
    // getResourceName yields the package-qualified name, so a miss on the last lookup produces a
    // message ending in id/xk_patient_add_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
