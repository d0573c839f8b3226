/*
 * Binds the activity_bind_mobilephone layout, a LinearLayout root with eight required children: an
 * ImageView, two Buttons, two EditTexts, a LinearLayout, a RelativeLayout and a TextView. inflate
 * creates the tree without attaching it through the inflater and passes it to bind, which looks
 * the children up in declaration order, stops at the first absent one and turns its ID into the
 * exception message. The fields match those of the email binding except for the next button, the
 * code-request button and the two input fields.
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

public final class ActivityBindMobilephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so a view with this ID of any other class fails binding with
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final Button btnRequestSmsCode;

  @NonNull
  public final EditText etMobilePhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RelativeLayout loginPwdBtn;

  @NonNull
  public final TextView loginText;

  /**
   * Private and called only from bind after every lookup succeeded, so no field of an existing
   * binding is null.
   */
  private ActivityBindMobilephoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull LinearLayout btnPrivacy,
      @NonNull Button btnRequestSmsCode, @NonNull EditText etMobilePhone,
      @NonNull EditText etVerifyCode, @NonNull RelativeLayout loginPwdBtn,
      @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrivacy = btnPrivacy;
    this.btnRequestSmsCode = btnRequestSmsCode;
    this.etMobilePhone = etMobilePhone;
    this.etVerifyCode = etVerifyCode;
    this.loginPwdBtn = loginPwdBtn;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobilephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobilephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated LinearLayout rather than the parent;
    // addView then attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_bind_mobilephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobilephoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRequestSmsCode;
      Button btnRequestSmsCode = rootView.findViewById(id);
      if (btnRequestSmsCode == null) {
        break missingId;
      }

      id = R.id.etMobilePhone;
      EditText etMobilePhone = rootView.findViewById(id);
      if (etMobilePhone == null) {
        break missingId;
      }

      // Looked up after etMobilePhone, so if both are missing only etMobilePhone is reported.
      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityBindMobilephoneBinding((LinearLayout) rootView, btnClose, btnNext,
          btnPrivacy, btnRequestSmsCode, etMobilePhone, etVerifyCode, loginPwdBtn, loginText);
    }
    // getResourceName expands the int in id, the first ID that came back null, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
