/*
 * Binds the activity_prescription_select layout, whose root is a RelativeLayout, to typed fields:
 * a toolbar, three LinearLayout containers, four RecyclerViews, two TextViews and a Button.
 * inflate builds the tree detached from any parent, optionally adds it to one, and calls bind.
 * bind looks up the eleven children by id in a fixed order. It then either constructs the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionSelectBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns it with that type, so code expecting a
   * LinearLayout root from this binding will not compile.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * otherContainer and othersContainer are separate fields for two distinct ids that differ by one
   * letter, so code touching either section must pick the matching field.
   */
  @NonNull
  public final LinearLayout mineContainer;

  @NonNull
  public final LinearLayout otherContainer;

  @NonNull
  public final LinearLayout othersContainer;

  @NonNull
  public final TextView prescriptionSelectCountTv;

  @NonNull
  public final RecyclerView prescriptionSelectMineRv;

  @NonNull
  public final RecyclerView prescriptionSelectNonstandardRv;

  @NonNull
  public final RecyclerView prescriptionSelectOthersRv;

  @NonNull
  public final Button prescriptionSelectSendBtn;

  @NonNull
  public final RecyclerView prescriptionSelectStandardRv;

  @NonNull
  public final TextView prescriptionToolBarTitle;

  private ActivityPrescriptionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull LinearLayout mineContainer,
      @NonNull LinearLayout otherContainer, @NonNull LinearLayout othersContainer,
      @NonNull TextView prescriptionSelectCountTv, @NonNull RecyclerView prescriptionSelectMineRv,
      @NonNull RecyclerView prescriptionSelectNonstandardRv,
      @NonNull RecyclerView prescriptionSelectOthersRv, @NonNull Button prescriptionSelectSendBtn,
      @NonNull RecyclerView prescriptionSelectStandardRv,
      @NonNull TextView prescriptionToolBarTitle) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mineContainer = mineContainer;
    this.otherContainer = otherContainer;
    this.othersContainer = othersContainer;
    this.prescriptionSelectCountTv = prescriptionSelectCountTv;
    this.prescriptionSelectMineRv = prescriptionSelectMineRv;
    this.prescriptionSelectNonstandardRv = prescriptionSelectNonstandardRv;
    this.prescriptionSelectOthersRv = prescriptionSelectOthersRv;
    this.prescriptionSelectSendBtn = prescriptionSelectSendBtn;
    this.prescriptionSelectStandardRv = prescriptionSelectStandardRv;
    this.prescriptionToolBarTitle = prescriptionToolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and parent must be non-null whenever attachToParent is true,
   * because addView is then called on it directly.
   */
  @NonNull
  public static ActivityPrescriptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the listed order. If main_toolBar through prescription_select_count_tv exist
    // but prescription_select_mine_rv does not, id stays at R.id.prescription_select_mine_rv and
    // the remaining five lookups never run.
    missingId: {
      id = R.id.main_toolBar;
      // The same main_toolBar id is looked up in the save layout's binding, but each search is
      // scoped to the rootView given here, so each binding finds the toolbar in its own tree.
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.mine_container;
      LinearLayout mineContainer = rootView.findViewById(id);
      if (mineContainer == null) {
        break missingId;
      }

      id = R.id.other_container;
      LinearLayout otherContainer = rootView.findViewById(id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.others_container;
      LinearLayout othersContainer = rootView.findViewById(id);
      if (othersContainer == null) {
        break missingId;
      }

      id = R.id.prescription_select_count_tv;
      TextView prescriptionSelectCountTv = rootView.findViewById(id);
      if (prescriptionSelectCountTv == null) {
        break missingId;
      }

      id = R.id.prescription_select_mine_rv;
      RecyclerView prescriptionSelectMineRv = rootView.findViewById(id);
      if (prescriptionSelectMineRv == null) {
        break missingId;
      }

      id = R.id.prescription_select_nonstandard_rv;
      RecyclerView prescriptionSelectNonstandardRv = rootView.findViewById(id);
      if (prescriptionSelectNonstandardRv == null) {
        break missingId;
      }

      id = R.id.prescription_select_others_rv;
      RecyclerView prescriptionSelectOthersRv = rootView.findViewById(id);
      if (prescriptionSelectOthersRv == null) {
        break missingId;
      }

      id = R.id.prescription_select_send_btn;
      Button prescriptionSelectSendBtn = rootView.findViewById(id);
      if (prescriptionSelectSendBtn == null) {
        break missingId;
      }

      id = R.id.prescription_select_standard_rv;
      RecyclerView prescriptionSelectStandardRv = rootView.findViewById(id);
      if (prescriptionSelectStandardRv == null) {
        break missingId;
      }

      id = R.id.prescription_toolBar_title;
      TextView prescriptionToolBarTitle = rootView.findViewById(id);
      if (prescriptionToolBarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eleven children are found, so a tree with
      // the right ids but another root class throws ClassCastException here.
      return new ActivityPrescriptionSelectBinding((RelativeLayout) rootView, mainToolBar,
          mineContainer, otherContainer, othersContainer, prescriptionSelectCountTv,
          prescriptionSelectMineRv, prescriptionSelectNonstandardRv, prescriptionSelectOthersRv,
          prescriptionSelectSendBtn, prescriptionSelectStandardRv, prescriptionToolBarTitle);
    }
    // Converts the failed numeric id into its resource name for the message; this call itself
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
