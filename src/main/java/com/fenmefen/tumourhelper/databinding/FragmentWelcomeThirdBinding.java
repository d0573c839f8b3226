/*
 * Binds fragment_welcome_third: a RelativeLayout root and one required Button, welcome_pass_btn.
 * inflate parses the layout, attaches it to parent only when asked, and passes the root to bind,
 * which returns the holder or throws if the button id is not found under the root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentWelcomeThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button welcomePassBtn;

  private FragmentWelcomeThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button welcomePassBtn) {
    this.rootView = rootView;
    this.welcomePassBtn = welcomePassBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeThirdBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has a single exit; if welcome_pass_btn is absent, id still holds
    // it and the exception names it by resource name.
    missingId: {
      id = R.id.welcome_pass_btn;
      Button welcomePassBtn = rootView.findViewById(id);
      if (welcomePassBtn == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a RelativeLayout throws ClassCastException.
      return new FragmentWelcomeThirdBinding((RelativeLayout) rootView, welcomePassBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
