/*
 * Binds the activity_dialog layout, whose root is a ConstraintLayout, to an ImageView, a Button, a
 * nested LinearLayout container, an EditText input and two text views. The inflate overloads
 * produce a detached root and attach it only when asked, then delegate to bind. bind walks the six
 * ids in a fixed order and throws naming the first absent one. Otherwise it returns a binding
 * whose public final fields give direct access to every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnOK;

  /**
   * A nested LinearLayout inside the ConstraintLayout root, exposed as its own field separate from
   * getRoot().
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnOK, @NonNull LinearLayout dialogContainer, @NonNull EditText etInput,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dialogContainer = dialogContainer;
    this.etInput = etInput;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attachToRoot false lets the root's layout attributes be
    // resolved against the parent's LayoutParams type without adding the root yet.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // btnOK is checked second, so a layout lacking both btnOK and etInput reports btnOK.
    missingId: {
      id = R.id.btnCancel;
      // If btnCancel resolves to a view that is not an ImageView, this assignment throws
      // ClassCastException rather than the missing-view error.
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // tvTitle is also bound by ActivityConfirmArticleBinding. Ids are resolved within this root
      // only, so the two never mix.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each argument is non-null at this point because every null branch has already left the
      // block.
      return new ActivityDialogBinding((ConstraintLayout) rootView, btnCancel, btnOK,
          dialogContainer, etInput, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
