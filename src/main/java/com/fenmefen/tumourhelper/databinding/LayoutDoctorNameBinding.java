/*
 * Binds the layout_doctor_name layout, whose root must be a RelativeLayout holding an
 * AppCompatEditText and two text views. Either inflate overload produces the tree. bind finds the
 * three children in order and throws with the first missing id's name before any binding is made.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class LayoutDoctorNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * edName is the only field typed as an edit text. Its id must belong to an AppCompatEditText or
   * a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvOk;

  private LayoutDoctorNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edName, @NonNull TextView tvCancer, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edName = edName;
    this.tvCancer = tvCancer;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_doctor_name, parent, false);
    // parent is read only on this branch. A caller passing attachToParent as true must also pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edName;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All three children exist at this point; the cast ties the binding to a RelativeLayout
      // root.
      return new LayoutDoctorNameBinding((RelativeLayout) rootView, edName, tvCancer, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
