/*
 * Holds typed references to the eleven child views of the activity_login_message layout under its
 * LinearLayout root: two RadioButtons, the RadioGroup with id login_message_sex_btn, a Button, a
 * Spinner, three EditTexts, two TextViews and a Toolbar. Both inflate overloads inflate the layout
 * and defer to bind, which looks up every id beneath the root in a fixed order and passes the
 * results to the private constructor. A failed lookup stops the sequence and raises an exception
 * naming that id. So no instance is created with a null field, and each public field stays bound
 * to the same view for the object's life.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityLoginMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton loginMessageFemaleBtn;

  @NonNull
  public final RadioButton loginMessageMaleBtn;

  /**
   * The RadioButtons and the RadioGroup are bound as separate fields. bind finds each button by
   * its own id, whether or not it sits inside the group.
   */
  @NonNull
  public final RadioGroup loginMessageSexBtn;

  @NonNull
  public final Button loginPasswordBtn;

  @NonNull
  public final Spinner loginTitleSpr;

  @NonNull
  public final EditText loginUserDepartmentEdt;

  @NonNull
  public final EditText loginUserHospitalEdt;

  @NonNull
  public final TextView loginUserHospitalHelpTv;

  @NonNull
  public final EditText loginUserNameEdt;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityLoginMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton loginMessageFemaleBtn, @NonNull RadioButton loginMessageMaleBtn,
      @NonNull RadioGroup loginMessageSexBtn, @NonNull Button loginPasswordBtn,
      @NonNull Spinner loginTitleSpr, @NonNull EditText loginUserDepartmentEdt,
      @NonNull EditText loginUserHospitalEdt, @NonNull TextView loginUserHospitalHelpTv,
      @NonNull EditText loginUserNameEdt, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.loginMessageFemaleBtn = loginMessageFemaleBtn;
    this.loginMessageMaleBtn = loginMessageMaleBtn;
    this.loginMessageSexBtn = loginMessageSexBtn;
    this.loginPasswordBtn = loginPasswordBtn;
    this.loginTitleSpr = loginTitleSpr;
    this.loginUserDepartmentEdt = loginUserDepartmentEdt;
    this.loginUserHospitalEdt = loginUserHospitalEdt;
    this.loginUserHospitalHelpTv = loginUserHospitalHelpTv;
    this.loginUserNameEdt = loginUserNameEdt;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false. The root is then added by hand only when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_login_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the eleven lookups, so after a break it holds exactly the id
    // that failed. If login_title_spr were missing, the first four lookups would succeed and the
    // message would carry the resource name of R.id.login_title_spr, even if later views such as
    // main_toolBar_title were also absent.
    missingId: {
      id = R.id.login_message_female_btn;
      RadioButton loginMessageFemaleBtn = rootView.findViewById(id);
      if (loginMessageFemaleBtn == null) {
        break missingId;
      }

      id = R.id.login_message_male_btn;
      RadioButton loginMessageMaleBtn = rootView.findViewById(id);
      if (loginMessageMaleBtn == null) {
        break missingId;
      }

      id = R.id.login_message_sex_btn;
      RadioGroup loginMessageSexBtn = rootView.findViewById(id);
      if (loginMessageSexBtn == null) {
        break missingId;
      }

      id = R.id.login_password_btn;
      Button loginPasswordBtn = rootView.findViewById(id);
      if (loginPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_title_spr;
      Spinner loginTitleSpr = rootView.findViewById(id);
      if (loginTitleSpr == null) {
        break missingId;
      }

      id = R.id.login_user_department_edt;
      EditText loginUserDepartmentEdt = rootView.findViewById(id);
      if (loginUserDepartmentEdt == null) {
        break missingId;
      }

      id = R.id.login_user_hospital_edt;
      EditText loginUserHospitalEdt = rootView.findViewById(id);
      if (loginUserHospitalEdt == null) {
        break missingId;
      }

      id = R.id.login_user_hospital_help_tv;
      TextView loginUserHospitalHelpTv = rootView.findViewById(id);
      if (loginUserHospitalHelpTv == null) {
        break missingId;
      }

      id = R.id.login_user_name_edt;
      EditText loginUserNameEdt = rootView.findViewById(id);
      if (loginUserNameEdt == null) {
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

      // The argument order here must match the constructor's parameter order. Several parameters
      // share a type (three EditTexts, two RadioButtons), so a swap would still compile while
      // binding the wrong view to a field.
      return new ActivityLoginMessageBinding((LinearLayout) rootView, loginMessageFemaleBtn,
          loginMessageMaleBtn, loginMessageSexBtn, loginPasswordBtn, loginTitleSpr,
          loginUserDepartmentEdt, loginUserHospitalEdt, loginUserHospitalHelpTv, loginUserNameEdt,
          mainToolBar, mainToolBarTitle);
    }
    // getResourceName returns the package-qualified name of id from the root's resources, and that
    // name is concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
