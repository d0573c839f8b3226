/*
 * Binds five required views of the activity_password_recovery layout to final public fields under
 * a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up each id in a
 * fixed order and either constructs the binding with all five views, or stops at the first absent
 * id and throws a NullPointerException that includes its resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Class for activity_password_recovery layout, representations of the UI elements
 */
public final class ActivityPasswordRecoveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnPostEmail;

  /**
   * Typed LinearLayout, so the element with id btnPrivacy must be a LinearLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnPrivacy;

  /**
   * The element with id etEMail must be an EditText or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final EditText etEMail;

  @NonNull
  public final TextView loginText;

  private ActivityPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnPostEmail, @NonNull LinearLayout btnPrivacy,
      @NonNull EditText etEMail, @NonNull TextView loginText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPostEmail = btnPostEmail;
    this.btnPrivacy = btnPrivacy;
    this.etEMail = etEMail;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot, so the inflated root is returned. parent
   * supplies LayoutParams and, if attachToParent is true, must be non-null for addView.
   */
  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast runs only after all five lookups succeed.
   */
  @NonNull
  public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if btnClose and btnPostEmail are found but btnPrivacy is not, the block exits
    // with id equal to R.id.btnPrivacy.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPostEmail;
      Button btnPostEmail = rootView.findViewById(id);
      if (btnPostEmail == null) {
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

      // The resource id is login_text with an underscore. Only the local name is camel case.
      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityPasswordRecoveryBinding((LinearLayout) rootView, btnClose, btnPostEmail,
          btnPrivacy, etEMail, loginText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
