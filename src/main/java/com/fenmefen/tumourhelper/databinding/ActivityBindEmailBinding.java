/*
 * Binds the activity_bind_email layout, a LinearLayout root with eight required children: an
 * ImageView, two Buttons, two EditTexts, a LinearLayout, a RelativeLayout and a TextView. Both
 * inflate overloads end in bind, which resolves each child by ID in a fixed order and returns a
 * binding only when all eight are present; otherwise it throws naming the first missing ID.
 * getRoot then hands the root to the caller.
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

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNextStep;

  /**
   * Typed as LinearLayout, not Button, so Button-only methods are not available on it; click
   * listeners still work because they are defined on View.
   */
  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final Button btnReqEmailCode;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as RelativeLayout, so as with btnPrivacy only View and RelativeLayout methods apply.
   */
  @NonNull
  public final RelativeLayout loginPwdBtn;

  @NonNull
  public final TextView loginText;

  private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnNextStep, @NonNull LinearLayout btnPrivacy,
      @NonNull Button btnReqEmailCode, @NonNull EditText etEMail, @NonNull EditText etPassword,
      @NonNull RelativeLayout loginPwdBtn, @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNextStep = btnNextStep;
    this.btnPrivacy = btnPrivacy;
    this.btnReqEmailCode = btnReqEmailCode;
    this.etEMail = etEMail;
    this.etPassword = etPassword;
    this.loginPwdBtn = loginPwdBtn;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated LinearLayout and not the parent;
    // addView attaches it afterwards when requested, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnClose, btnPrivacy, login_pwd_btn and login_text are also used by
      // activity_bind_mobilephone. Each field here sees only the instance under this root.
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // This layout uses btnNextStep and btnReqEmailCode where activity_bind_mobilephone uses
      // btnNext and btnRequestSmsCode, so fields of the two bindings cannot be swapped by name.
      id = R.id.btnNextStep;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnReqEmailCode;
      Button btnReqEmailCode = rootView.findViewById(id);
      if (btnReqEmailCode == null) {
        break missingId;
      }

      id = R.id.etEMail;
      EditText etEMail = rootView.findViewById(id);
      if (etEMail == null) {
        break missingId;
      }

      // A view found under this ID that is not an EditText throws ClassCastException at this
      // assignment rather than taking the missing-ID path.
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityBindEmailBinding((LinearLayout) rootView, btnClose, btnNextStep,
          btnPrivacy, btnReqEmailCode, etEMail, etPassword, loginPwdBtn, loginText);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName expands it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
