/*
 * Binds the activity_patient_select layout and exposes seven views: a toolbar, its title TextView,
 * a ListView, a RelativeLayout, a Button, a TextView and an ImageView. inflate creates the tree
 * and delegates to bind, which resolves every view and only then constructs the instance, so a
 * binding is never built with a null field. Its field set matches ActivityPatientSelect3Binding
 * exactly; only the layout resource differs.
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

public final class ActivityPatientSelectBinding implements ViewBinding {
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
   * Typed as ImageView, so whatever view carries xk_patient_add_iv must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView xkPatientAddIv;

  private ActivityPatientSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind receives the same tree
    // whether or not the caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_patient_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes id before calling findViewById so that the shared error path knows which
    // id failed; the seven lookups follow the constructor's argument order.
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

      id = R.id.xk_patient_add_iv;
      ImageView xkPatientAddIv = rootView.findViewById(id);
      if (xkPatientAddIv == null) {
        break missingId;
      }

      // The (LinearLayout) cast applies to the root passed in, so a root of another type passes
      // all seven lookups and then fails here with ClassCastException.
      return new ActivityPatientSelectBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          patientListLv, patientListNullRel, patientSelectBtn, tv1, xkPatientAddIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
