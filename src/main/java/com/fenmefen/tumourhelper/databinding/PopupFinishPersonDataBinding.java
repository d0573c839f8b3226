/*
 * Binds the popup_finish_person_data layout, a LinearLayout holding one button with id
 * btn_goto_verify. bind looks that button up under the root, throws a NullPointerException naming
 * the id if it is missing, and otherwise wraps both views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class PopupFinishPersonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotoVerify;

  private PopupFinishPersonDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotoVerify) {
    this.rootView = rootView;
    this.btnGotoVerify = btnGotoVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinishPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinishPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added to parent as its
    // last child, so parent must not be null.
    View root = inflater.inflate(R.layout.popup_finish_person_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinishPersonDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_goto_verify;
      // A view with this id that is not a Button fails the implicit cast with ClassCastException
      // before the null check runs.
      Button btnGotoVerify = rootView.findViewById(id);
      if (btnGotoVerify == null) {
        break missingId;
      }

      return new PopupFinishPersonDataBinding((LinearLayout) rootView, btnGotoVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
