/*
 * Binds the three views of the activity_prescription_next layout: a toolbar, a plain ListView and
 * a title text view. The inflate overloads build the view tree and pass its root to bind, which
 * looks up each id beneath that root and returns a binding only when all three are found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView prescriptionNextLv;

  @NonNull
  public final TextView prescriptionToolBarTitle;

  private ActivityPrescriptionNextBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ListView prescriptionNextLv,
      @NonNull TextView prescriptionToolBarTitle) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.prescriptionNextLv = prescriptionNextLv;
    this.prescriptionToolBarTitle = prescriptionToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionNextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_next_lv;
      // findViewById returns the view as whatever type the assignment asks for. A view with this
      // id that is not a ListView therefore raises ClassCastException here, rather than failing
      // the null check.
      ListView prescriptionNextLv = rootView.findViewById(id);
      if (prescriptionNextLv == null) {
        break missingId;
      }

      id = R.id.prescription_toolBar_title;
      TextView prescriptionToolBarTitle = rootView.findViewById(id);
      if (prescriptionToolBarTitle == null) {
        break missingId;
      }

      return new ActivityPrescriptionNextBinding((LinearLayout) rootView, mainToolBar,
          prescriptionNextLv, prescriptionToolBarTitle);
    }
    // Runs only after a break, so id is the first lookup that came back null. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
