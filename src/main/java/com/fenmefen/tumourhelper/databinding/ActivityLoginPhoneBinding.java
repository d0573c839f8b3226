/*
 * Binds the phone login screen from the activity_login_phone layout. It gathers nine child views,
 * including the SMS code button and the switch to password login, into one holder whose root is a
 * LinearLayout. inflate loads the layout and then calls bind, and callers that already hold an
 * inflated view call bind directly. bind checks each lookup in turn and throws on the first absent
 * view, so an instance that exists has every field set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginByPassword;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final Button btnRequestSmsCode;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText loginPasswordEdt;

  @NonNull
  public final Button loginPhoneBtn;

  @NonNull
  public final RelativeLayout loginPwdBtn;

  @NonNull
  public final TextView loginText;

  /**
   * Only bind calls this constructor, so no argument can be null.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoginByPassword, @NonNull LinearLayout btnPrivacy,
      @NonNull Button btnRequestSmsCode, @NonNull CheckBox cbPrivacy, @NonNull EditText etEMail,
      @NonNull EditText loginPasswordEdt, @NonNull Button loginPhoneBtn,
      @NonNull RelativeLayout loginPwdBtn, @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnLoginByPassword = btnLoginByPassword;
    this.btnPrivacy = btnPrivacy;
    this.btnRequestSmsCode = btnRequestSmsCode;
    this.cbPrivacy = cbPrivacy;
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
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sizes the root's layout params here. The actual attach is the
    // separate addView step, so the layout's own top view is always the value handed to bind.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // Calling with true and a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each stage records its id and then looks the view up. A null result jumps past the return to
    // the failure code, carrying the most recent id. So if login_pwd_btn is absent, the message
    // names login_pwd_btn and not any earlier id.
    missingId: {
      id = R.id.btn_login_by_password;
      TextView btnLoginByPassword = rootView.findViewById(R.id.btn_login_by_password);
      if (btnLoginByPassword == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = rootView.findViewById(R.id.btnPrivacy);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRequestSmsCode;
      Button btnRequestSmsCode = rootView.findViewById(R.id.btnRequestSmsCode);
      if (btnRequestSmsCode == null) {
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

      id = R.id.login_pwd_btn;
      RelativeLayout loginPwdBtn = rootView.findViewById(R.id.login_pwd_btn);
      if (loginPwdBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(R.id.login_text);
      if (loginText == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned views.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnLoginByPassword, btnPrivacy,
          btnRequestSmsCode, cbPrivacy, etEMail, loginPasswordEdt, loginPhoneBtn, loginPwdBtn,
          loginText);
    }
    // The id-to-name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
