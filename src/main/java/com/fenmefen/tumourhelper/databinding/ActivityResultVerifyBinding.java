/*
 * Binds the activity_result_verify layout, whose root is a ConstraintLayout, to two ImageViews, a
 * Button and two TextViews. inflate builds the tree, optionally attaches it to a parent and passes
 * it to bind. bind requires all five children and throws NullPointerException naming the first ID
 * it cannot find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Unlike most bindings here, the root type is ConstraintLayout, so getRoot and the cast in bind
 * both depend on the layout keeping that root.
 */
public final class ActivityResultVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows View to ConstraintLayout
   * for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSTate;

  private ActivityResultVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnDone, @NonNull ImageView ivResult,
      @NonNull TextView tvNote, @NonNull TextView tvSTate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ivResult = ivResult;
    this.tvNote = tvNote;
    this.tvSTate = tvSTate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachToParent alone decides whether it is
    // added; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_result_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order btnBack, btnDone, ivResult, tvNote, tvSTate, and a null
    // result breaks out with id still set to that view.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSTate;
      TextView tvSTate = rootView.findViewById(id);
      if (tvSTate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; if the layout's root is changed to another type, this
      // throws ClassCastException.
      return new ActivityResultVerifyBinding((ConstraintLayout) rootView, btnBack, btnDone, ivResult,
          tvNote, tvSTate);
    }
    // If tvNote is missing, for example, id is R.id.tvNote and the message ends in id/tvNote;
    // tvSTate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
