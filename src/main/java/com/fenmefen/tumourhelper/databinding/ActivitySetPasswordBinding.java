/*
 * Binds the password-setting layout's seven views to final fields: two ImageViews, a Button, two
 * EditTexts, a RelativeLayout and a TextView. Either inflate overload builds the tree from
 * activity_set_password and passes the root to bind, which can also be called on a tree inflated
 * elsewhere. bind checks each id under the root and returns a binding only if all seven are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnHidePassword;

  @NonNull
  public final Button btnSetPassword;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etRepeat;

  @NonNull
  public final RelativeLayout loginPwdBtn;

  @NonNull
  public final TextView tvAction;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExit,
      @NonNull ImageView btnHidePassword, @NonNull Button btnSetPassword, @NonNull EditText etInput,
      @NonNull EditText etRepeat, @NonNull RelativeLayout loginPwdBtn,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnHidePassword = btnHidePassword;
    this.btnSetPassword = btnSetPassword;
    this.etInput = etInput;
    this.etRepeat = etRepeat;
    this.loginPwdBtn = loginPwdBtn;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back without a parent and can be added
    // once below.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, so with several views absent the first checked is the one named.
    // For example, btnExit is reported before tvAction.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnHidePassword;
      ImageView btnHidePassword = rootView.findViewById(R.id.btnHidePassword);
      if (btnHidePassword == null) {
        break missingId;
      }

      id = R.id.btnSetPassword;
      Button btnSetPassword = rootView.findViewById(R.id.btnSetPassword);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etRepeat;
      EditText etRepeat = rootView.findViewById(R.id.etRepeat);
      if (etRepeat == null) {
        break missingId;
      }

      id = R.id.login_pwd_btn;
      // login_pwd_btn is looked up as a RelativeLayout, so a view of another class under that id
      // throws ClassCastException at this assignment rather than the missing-view error.
      RelativeLayout loginPwdBtn = rootView.findViewById(R.id.login_pwd_btn);
      if (loginPwdBtn == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnExit, btnHidePassword,
          btnSetPassword, etInput, etRepeat, loginPwdBtn, tvAction);
    }
    // The name has the form package:id/entry, so a missing etRepeat gives a message ending in
    // ":id/etRepeat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
