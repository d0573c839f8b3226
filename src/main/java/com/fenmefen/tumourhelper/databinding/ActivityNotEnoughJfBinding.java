/*
 * Binds four required views of the activity_not_enough_jf layout, whose root is a
 * ConstraintLayout, to final public fields. inflate builds the layout and passes it to bind. bind
 * either finds every id and constructs the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityNotEnoughJfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnJfRule;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it has checked every argument against null first.
   */
  private ActivityNotEnoughJfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull LinearLayout btnJfRule,
      @NonNull LinearLayout dialogContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJfRule = btnJfRule;
    this.dialogContainer = dialogContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotEnoughJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the layout root is returned. It then attaches by hand, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityNotEnoughJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_not_enough_jf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to ConstraintLayout happens only after all four lookups succeed.
   */
  @NonNull
  public static ActivityNotEnoughJfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if btnCancel is found but btnJfRule is not, the block exits with id equal to
    // R.id.btnJfRule, and that id is reported.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJfRule;
      LinearLayout btnJfRule = rootView.findViewById(id);
      if (btnJfRule == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityNotEnoughJfBinding((ConstraintLayout) rootView, btnCancel, btnJfRule,
          dialogContainer, tvTitle);
    }
    // Resolves the numeric id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
