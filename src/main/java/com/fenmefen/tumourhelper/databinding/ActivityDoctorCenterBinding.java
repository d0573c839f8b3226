/*
 * Holds typed references to the doctor center layout's root LinearLayout and its twenty-three
 * child views, so callers read fields instead of calling findViewById again. Control runs in one
 * direction: either inflate overload inflates R.layout.activity_doctor_center and passes the
 * result to bind. bind looks up every view by id and calls the private constructor only after all
 * lookups succeed. Every public field of an instance is therefore non-null and fixed for its
 * lifetime. A layout lacking any required id makes bind throw rather than return a partial
 * binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is final and its only constructor is private, so bind is the only way to build an
 * instance; ViewBinding lets other code reach the layout root through getRoot().
 */
public final class ActivityDoctorCenterBinding implements ViewBinding {
  /**
   * The outer layout element, kept private and exposed through getRoot(); it is the same object
   * bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnComplain;

  @NonNull
  public final TextView doctorAboutTv;

  @NonNull
  public final Button doctorAddBtn;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout element with this id must be
   * that class or a subclass; a plain ImageView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView doctorAvatarIv;

  @NonNull
  public final RelativeLayout doctorCancerRel;

  @NonNull
  public final TextView doctorCancerTv;

  @NonNull
  public final RelativeLayout doctorDepartmentRel;

  @NonNull
  public final TextView doctorDepartmentTv;

  @NonNull
  public final RelativeLayout doctorHospitalRel;

  @NonNull
  public final TextView doctorHospitalTv;

  @NonNull
  public final RelativeLayout doctorInfoRel;

  /**
   * Declared as LinearLayout although its name ends in Rel like the RelativeLayout fields; the
   * layout element has to match the type, not the name.
   */
  @NonNull
  public final LinearLayout doctorIntroductionRel;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final Button doctorSendMessageBtn;

  @NonNull
  public final RelativeLayout doctorTitleRel;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Stores the references exactly as bind found them. Many parameters share a type, so swapping
   * two arguments at the single call in bind would still compile but wire the wrong views.
   */
  private ActivityDoctorCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnComplain, @NonNull TextView doctorAboutTv, @NonNull Button doctorAddBtn,
      @NonNull RoundedImageView doctorAvatarIv, @NonNull RelativeLayout doctorCancerRel,
      @NonNull TextView doctorCancerTv, @NonNull RelativeLayout doctorDepartmentRel,
      @NonNull TextView doctorDepartmentTv, @NonNull RelativeLayout doctorHospitalRel,
      @NonNull TextView doctorHospitalTv, @NonNull RelativeLayout doctorInfoRel,
      @NonNull LinearLayout doctorIntroductionRel, @NonNull TextView doctorNameTv,
      @NonNull Button doctorSendMessageBtn, @NonNull RelativeLayout doctorTitleRel,
      @NonNull TextView doctorTitleTv, @NonNull Toolbar mainToolBar, @NonNull TextView tv10,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnComplain = btnComplain;
    this.doctorAboutTv = doctorAboutTv;
    this.doctorAddBtn = doctorAddBtn;
    this.doctorAvatarIv = doctorAvatarIv;
    this.doctorCancerRel = doctorCancerRel;
    this.doctorCancerTv = doctorCancerTv;
    this.doctorDepartmentRel = doctorDepartmentRel;
    this.doctorDepartmentTv = doctorDepartmentTv;
    this.doctorHospitalRel = doctorHospitalRel;
    this.doctorHospitalTv = doctorHospitalTv;
    this.doctorInfoRel = doctorInfoRel;
    this.doctorIntroductionRel = doctorIntroductionRel;
    this.doctorNameTv = doctorNameTv;
    this.doctorSendMessageBtn = doctorSendMessageBtn;
    this.doctorTitleRel = doctorTitleRel;
    this.doctorTitleTv = doctorTitleTv;
    this.mainToolBar = mainToolBar;
    this.tv10 = tv10;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * container, and the caller must attach getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout_ attributes become matching
   * LayoutParams; attachToRoot stays false because with true LayoutInflater returns parent, and
   * bind would then search from the wrong root.
   */
  @NonNull
  public static ActivityDoctorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_center, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException; the view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. rootView must itself be a LinearLayout, but
   * that is checked only by the cast at construction, after every lookup has passed.
   */
  @NonNull
  public static ActivityDoctorCenterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Each null check leaves this labelled block with break, skipping the return and falling
    // through to the throw with id still holding the failed lookup; getting past all twenty-three
    // checks means every view exists.
    missingId: {
      id = R.id.btn_close;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated id elsewhere in the tree could bind a different view than intended.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_complain;
      Button btnComplain = rootView.findViewById(id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.doctor_about_tv;
      TextView doctorAboutTv = rootView.findViewById(id);
      if (doctorAboutTv == null) {
        break missingId;
      }

      id = R.id.doctor_add_btn;
      Button doctorAddBtn = rootView.findViewById(id);
      if (doctorAddBtn == null) {
        break missingId;
      }

      id = R.id.doctor_avatar_iv;
      RoundedImageView doctorAvatarIv = rootView.findViewById(id);
      if (doctorAvatarIv == null) {
        break missingId;
      }

      id = R.id.doctor_cancer_rel;
      RelativeLayout doctorCancerRel = rootView.findViewById(id);
      if (doctorCancerRel == null) {
        break missingId;
      }

      id = R.id.doctor_cancer_tv;
      TextView doctorCancerTv = rootView.findViewById(id);
      if (doctorCancerTv == null) {
        break missingId;
      }

      id = R.id.doctor_department_rel;
      RelativeLayout doctorDepartmentRel = rootView.findViewById(id);
      if (doctorDepartmentRel == null) {
        break missingId;
      }

      id = R.id.doctor_department_tv;
      TextView doctorDepartmentTv = rootView.findViewById(id);
      if (doctorDepartmentTv == null) {
        break missingId;
      }

      id = R.id.doctor_hospital_rel;
      RelativeLayout doctorHospitalRel = rootView.findViewById(id);
      if (doctorHospitalRel == null) {
        break missingId;
      }

      id = R.id.doctor_hospital_tv;
      TextView doctorHospitalTv = rootView.findViewById(id);
      if (doctorHospitalTv == null) {
        break missingId;
      }

      id = R.id.doctor_info_rel;
      RelativeLayout doctorInfoRel = rootView.findViewById(id);
      if (doctorInfoRel == null) {
        break missingId;
      }

      id = R.id.doctor_introduction_rel;
      LinearLayout doctorIntroductionRel = rootView.findViewById(id);
      if (doctorIntroductionRel == null) {
        break missingId;
      }

      id = R.id.doctor_name_tv;
      TextView doctorNameTv = rootView.findViewById(id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = R.id.doctor_send_message_btn;
      Button doctorSendMessageBtn = rootView.findViewById(id);
      if (doctorSendMessageBtn == null) {
        break missingId;
      }

      id = R.id.doctor_title_rel;
      RelativeLayout doctorTitleRel = rootView.findViewById(id);
      if (doctorTitleRel == null) {
        break missingId;
      }

      id = R.id.doctor_title_tv;
      TextView doctorTitleTv = rootView.findViewById(id);
      if (doctorTitleTv == null) {
        break missingId;
      }

      // main_toolBar is also looked up by the doctor list and search bindings; the field type
      // requires the androidx.appcompat Toolbar, not android.widget.Toolbar.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // These five lookups run in the order tv10, tv4, tv5, tv6, tv7, so if tv10 and tv6 are both
      // missing, the error names tv10.
      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // The constructor's only caller; arguments follow the field declaration order, and the cast
      // here means a root of another type fails with ClassCastException, not the missing-view
      // exception.
      return new ActivityDoctorCenterBinding((LinearLayout) rootView, btnClose, btnComplain,
          doctorAboutTv, doctorAddBtn, doctorAvatarIv, doctorCancerRel, doctorCancerTv,
          doctorDepartmentRel, doctorDepartmentTv, doctorHospitalRel, doctorHospitalTv,
          doctorInfoRel, doctorIntroductionRel, doctorNameTv, doctorSendMessageBtn,
          doctorTitleRel, doctorTitleTv, mainToolBar, tv10, tv4, tv5, tv6, tv7);
    }
    // Turns the numeric id into its full resource name: if btn_complain were absent, id would
    // still hold R.id.btn_complain and the message would end in a name of the form
    // package:id/btn_complain.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
