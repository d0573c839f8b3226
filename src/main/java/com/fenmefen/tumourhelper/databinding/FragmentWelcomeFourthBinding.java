/*
 * Wraps the fragment_welcome_fourth layout: a RelativeLayout root with a privacy CheckBox, a
 * privacy TextView and the welcome_pass_btn Button, all required. inflate parses the layout,
 * optionally adds it to a parent, and passes the root to bind, which resolves the three children
 * by id and either returns a holder of final references or throws naming the first one absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentWelcomeFourthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox privacyCb;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final Button welcomePassBtn;

  private FragmentWelcomeFourthBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox privacyCb, @NonNull TextView privacyTv, @NonNull Button welcomePassBtn) {
    this.rootView = rootView;
    this.privacyCb = privacyCb;
    this.privacyTv = privacyTv;
    this.welcomePassBtn = welcomePassBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; attaching is
    // done next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeFourthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run privacy_cb, privacy_tv, welcome_pass_btn; id keeps the last one tried, so if
    // privacy_tv is missing the message ends with its resource name and the button is never looked
    // up.
    missingId: {
      id = R.id.privacy_cb;
      CheckBox privacyCb = rootView.findViewById(id);
      if (privacyCb == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.welcome_pass_btn;
      Button welcomePassBtn = rootView.findViewById(id);
      if (welcomePassBtn == null) {
        break missingId;
      }

      return new FragmentWelcomeFourthBinding((RelativeLayout) rootView, privacyCb, privacyTv,
          welcomePassBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
