/*
 * Gives typed access to the ten views of the activity_user_area_change layout under a LinearLayout
 * root: three EditTexts, a Button, three TextViews, two RelativeLayouts and a toolbar. inflate
 * turns the layout into views and hands the root to bind. bind resolves each ID in alphabetical
 * order of name and builds the binding only when every one is present. The first absent ID ends
 * the search and is reported in a NullPointerException. The fields are final and set once by the
 * private constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityUserAreaChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeDepartmentEdt;

  @NonNull
  public final EditText changeHospitalEdt;

  @NonNull
  public final EditText changeNameEdt;

  @NonNull
  public final Button changePostBtn;

  @NonNull
  public final TextView changeSexTv;

  @NonNull
  public final RelativeLayout changeTitleRel;

  @NonNull
  public final TextView changeTitleTv;

  @NonNull
  public final TextView locateBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout sexRel;

  /**
   * Ten positional arguments, including three EditTexts and three TextViews. Swapping two of the
   * same type compiles but binds a field to the wrong view, so the order must match the call in
   * bind.
   */
  private ActivityUserAreaChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeDepartmentEdt, @NonNull EditText changeHospitalEdt,
      @NonNull EditText changeNameEdt, @NonNull Button changePostBtn,
      @NonNull TextView changeSexTv, @NonNull RelativeLayout changeTitleRel,
      @NonNull TextView changeTitleTv, @NonNull TextView locateBtn, @NonNull Toolbar mainToolBar,
      @NonNull RelativeLayout sexRel) {
    this.rootView = rootView;
    this.changeDepartmentEdt = changeDepartmentEdt;
    this.changeHospitalEdt = changeHospitalEdt;
    this.changeNameEdt = changeNameEdt;
    this.changePostBtn = changePostBtn;
    this.changeSexTv = changeSexTv;
    this.changeTitleRel = changeTitleRel;
    this.changeTitleTv = changeTitleTv;
    this.locateBtn = locateBtn;
    this.mainToolBar = mainToolBar;
    this.sexRel = sexRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAreaChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAreaChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated root rather than the parent, so bind searches
    // this layout and not the parent's other children.
    View root = inflater.inflate(R.layout.activity_user_area_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAreaChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null result breaks out past the return with id still naming that view. For example, if
    // locate_btn and sex_rel are both absent, seven lookups succeed, locate_btn fails and is
    // reported, and main_toolBar and sex_rel are never tried.
    missingId: {
      id = R.id.change_department_edt;
      EditText changeDepartmentEdt = rootView.findViewById(id);
      if (changeDepartmentEdt == null) {
        break missingId;
      }

      id = R.id.change_hospital_edt;
      EditText changeHospitalEdt = rootView.findViewById(id);
      if (changeHospitalEdt == null) {
        break missingId;
      }

      id = R.id.change_name_edt;
      EditText changeNameEdt = rootView.findViewById(id);
      if (changeNameEdt == null) {
        break missingId;
      }

      id = R.id.change_post_btn;
      Button changePostBtn = rootView.findViewById(id);
      if (changePostBtn == null) {
        break missingId;
      }

      id = R.id.change_sex_tv;
      TextView changeSexTv = rootView.findViewById(id);
      if (changeSexTv == null) {
        break missingId;
      }

      id = R.id.change_title_rel;
      RelativeLayout changeTitleRel = rootView.findViewById(id);
      if (changeTitleRel == null) {
        break missingId;
      }

      id = R.id.change_title_tv;
      TextView changeTitleTv = rootView.findViewById(id);
      if (changeTitleTv == null) {
        break missingId;
      }

      id = R.id.locate_btn;
      TextView locateBtn = rootView.findViewById(id);
      if (locateBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.sex_rel;
      RelativeLayout sexRel = rootView.findViewById(id);
      if (sexRel == null) {
        break missingId;
      }

      return new ActivityUserAreaChangeBinding((LinearLayout) rootView, changeDepartmentEdt,
          changeHospitalEdt, changeNameEdt, changePostBtn, changeSexTv, changeTitleRel,
          changeTitleTv, locateBtn, mainToolBar, sexRel);
    }
    // getResourceName gives the full package:type/entry name for the failed ID, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
