/*
 * Binds the activity_reset_password layout, whose root is a LinearLayout, to eight typed children:
 * two ImageViews, two EditTexts, a Button, a LinearLayout, a RelativeLayout and a TextView.
 * inflate builds the tree and optionally adds it to a parent, then defers to bind. bind looks up
 * each child by ID in declaration order. It returns a binding only when all eight are found and
 * otherwise throws NullPointerException with the first missing ID's resource name. Callers read
 * and modify views through the public final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * All view references are fixed at construction, so one instance matches exactly one inflated
 * tree.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHidePassword;

  /**
   * Typed as LinearLayout, so bind requires the view with this ID to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText loginPasswordEdt;

  @NonNull
  public final Button loginPhoneBtn;

  /**
   * Likewise typed as RelativeLayout; a view of a different class under login_pwd_btn makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout loginPwdBtn;

  @NonNull
  public final TextView loginText;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHidePassword, @NonNull LinearLayout btnPrivacy,
      @NonNull EditText etEMail, @NonNull EditText loginPasswordEdt, @NonNull Button loginPhoneBtn,
      @NonNull RelativeLayout loginPwdBtn, @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHidePassword = btnHidePassword;
    this.btnPrivacy = btnPrivacy;
    this.etEMail = etEMail;
    this.loginPasswordEdt = loginPasswordEdt;
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginPwdBtn = loginPwdBtn;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so it is added exactly once
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup follows the same steps: set id, search, break on null. This keeps id equal to
    // the first view that could not be found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHidePassword;
      ImageView btnHidePassword = rootView.findViewById(id);
      if (btnHidePassword == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.etEMail;
      EditText etEMail = rootView.findViewById(id);
      if (etEMail == null) {
        break missingId;
      }

      id = R.id.login_password_edt;
      // The ID names in this layout mix camelCase and snake_case; each must match the layout's
      // android:id exactly, or the lookup returns null.
      EditText loginPasswordEdt = rootView.findViewById(id);
      if (loginPasswordEdt == null) {
        break missingId;
      }

      id = R.id.login_phone_btn;
      Button loginPhoneBtn = rootView.findViewById(id);
      if (loginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_pwd_btn;
      RelativeLayout loginPwdBtn = rootView.findViewById(id);
      if (loginPwdBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast fails if the layout's root
      // is not a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnClose, btnHidePassword,
          btnPrivacy, etEMail, loginPasswordEdt, loginPhoneBtn, loginPwdBtn, loginText);
    }
    // For example, if etEMail is absent, the three earlier lookups succeed, id holds R.id.etEMail,
    // and the message ends in id/etEMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
