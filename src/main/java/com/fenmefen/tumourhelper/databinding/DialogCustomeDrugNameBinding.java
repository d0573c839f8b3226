/*
 * Binds the dialog_custome_drug_name layout, exposing its close image, next button, drug-name
 * input and an inner LinearLayout container, with getRoot returning the ConstraintLayout root.
 * Callers either inflate, optionally adding the result to a parent, or pass an existing view to
 * bind. Both routes end in bind's ordered lookups, which stop at the first absent child and throw,
 * so every field is set once an instance exists.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class DialogCustomeDrugNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final LinearLayout mainContainer;

  private DialogCustomeDrugNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull EditText etDrugName,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.etDrugName = etDrugName;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomeDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomeDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_custome_drug_name, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers attaching must supply the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomeDrugNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnClose, btnNext, etDrugName, then mainContainer. Only the first missing one is
    // reported: if both etDrugName and mainContainer are absent, the message names etDrugName.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etDrugName;
      EditText etDrugName = rootView.findViewById(id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogCustomeDrugNameBinding((ConstraintLayout) rootView, btnClose, btnNext,
          etDrugName, mainContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id in
    // which package was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
