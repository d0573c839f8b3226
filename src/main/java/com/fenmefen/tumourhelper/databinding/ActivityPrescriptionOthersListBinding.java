/*
 * Binds the activity_prescription_others_list layout. Its children include a toolbar, one
 * ScrollListView, and two pairs of a LinearLayout with a TextView whose ids contain mine_null and
 * others_null. A caller gets an instance either from inflate, which creates the tree and forwards
 * its root, or from bind with an already inflated root. bind checks every one of the six ids
 * beneath that root and returns only when none is absent.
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

public final class ActivityPrescriptionOthersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final LinearLayout prescriptionMineNullLl;

  @NonNull
  public final TextView prescriptionMineNullTv;

  @NonNull
  public final ScrollListView prescriptionOthersLv;

  @NonNull
  public final LinearLayout prescriptionOthersNullLl;

  @NonNull
  public final TextView prescriptionOthersNullTv;

  /**
   * Receives the views bind has already found and stores each in its matching final field. Nothing
   * is looked up or checked here, and being private it cannot be called from outside the class.
   */
  private ActivityPrescriptionOthersListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull LinearLayout prescriptionMineNullLl,
      @NonNull TextView prescriptionMineNullTv, @NonNull ScrollListView prescriptionOthersLv,
      @NonNull LinearLayout prescriptionOthersNullLl, @NonNull TextView prescriptionOthersNullTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.prescriptionMineNullLl = prescriptionMineNullLl;
    this.prescriptionMineNullTv = prescriptionMineNullTv;
    this.prescriptionOthersLv = prescriptionOthersLv;
    this.prescriptionOthersNullLl = prescriptionOthersNullLl;
    this.prescriptionOthersNullTv = prescriptionOthersNullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionOthersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. The parent, when given, only shapes the
    // root's layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_prescription_others_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionOthersListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before its test, so at a break the variable names exactly the failing
    // view. If prescription_mine_null_tv and prescription_others_lv are both absent, the report
    // names prescription_mine_null_tv, because it is checked first.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_mine_null_ll;
      LinearLayout prescriptionMineNullLl = rootView.findViewById(id);
      if (prescriptionMineNullLl == null) {
        break missingId;
      }

      id = R.id.prescription_mine_null_tv;
      TextView prescriptionMineNullTv = rootView.findViewById(id);
      if (prescriptionMineNullTv == null) {
        break missingId;
      }

      id = R.id.prescription_others_lv;
      ScrollListView prescriptionOthersLv = rootView.findViewById(id);
      if (prescriptionOthersLv == null) {
        break missingId;
      }

      id = R.id.prescription_others_null_ll;
      LinearLayout prescriptionOthersNullLl = rootView.findViewById(id);
      if (prescriptionOthersNullLl == null) {
        break missingId;
      }

      id = R.id.prescription_others_null_tv;
      TextView prescriptionOthersNullTv = rootView.findViewById(id);
      if (prescriptionOthersNullTv == null) {
        break missingId;
      }

      return new ActivityPrescriptionOthersListBinding((LinearLayout) rootView, mainToolBar,
          prescriptionMineNullLl, prescriptionMineNullTv, prescriptionOthersLv,
          prescriptionOthersNullLl, prescriptionOthersNullTv);
    }
    // Converts the id to its full resource name, so the thrown message gives the missing view's
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
