/*
 * Binds the password login screen by turning the activity_login_password layout into one holder of
 * nine child views plus the root. Both inflate overloads end in bind, so a view built here and a
 * view inflated elsewhere go through the same checks. bind looks up each child by id in a fixed
 * order and builds the holder only when none of the lookups returns null. Because of that, callers
 * can use every public field without null checks or casts.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLosePwd;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final TextView btnRecoverPassword;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText loginPasswordEdt;

  @NonNull
  public final Button loginPhoneBtn;

  @NonNull
  public final TextView loginText;

  /**
   * The constructor is private, so bind is the only caller, and each argument has passed its null
   * check before it arrives here.
   */
  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLosePwd, @NonNull LinearLayout btnPrivacy,
      @NonNull TextView btnRecoverPassword, @NonNull ImageView btnVisible,
      @NonNull CheckBox cbPrivacy, @NonNull EditText etEMail, @NonNull EditText loginPasswordEdt,
      @NonNull Button loginPhoneBtn, @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnLosePwd = btnLosePwd;
    this.btnPrivacy = btnPrivacy;
    this.btnRecoverPassword = btnRecoverPassword;
    this.btnVisible = btnVisible;
    this.cbPrivacy = cbPrivacy;
    this.etEMail = etEMail;
    this.loginPasswordEdt = loginPasswordEdt;
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent only supplies layout params, and addView
    // below does any attaching, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so when a null result breaks out of the block, id still
    // names the view that failed. For example, a missing btnPrivacy leaves id at R.id.btnPrivacy,
    // and the exception message carries that resource's name.
    missingId: {
      id = R.id.btn_lose_pwd;
      TextView btnLosePwd = rootView.findViewById(R.id.btn_lose_pwd);
      if (btnLosePwd == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = rootView.findViewById(R.id.btnPrivacy);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_recover_password;
      TextView btnRecoverPassword = rootView.findViewById(R.id.btn_recover_password);
      if (btnRecoverPassword == null) {
        break missingId;
      }

      id = R.id.btnVisible;
      ImageView btnVisible = rootView.findViewById(R.id.btnVisible);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = rootView.findViewById(R.id.cbPrivacy);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.etEMail;
      EditText etEMail = rootView.findViewById(R.id.etEMail);
      if (etEMail == null) {
        break missingId;
      }

      id = R.id.login_password_edt;
      EditText loginPasswordEdt = rootView.findViewById(R.id.login_password_edt);
      if (loginPasswordEdt == null) {
        break missingId;
      }

      id = R.id.login_phone_btn;
      Button loginPhoneBtn = rootView.findViewById(R.id.login_phone_btn);
      if (loginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(R.id.login_text);
      if (loginText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityLoginPasswordBinding((LinearLayout) rootView, btnLosePwd, btnPrivacy,
          btnRecoverPassword, btnVisible, cbPrivacy, etEMail, loginPasswordEdt, loginPhoneBtn,
          loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
