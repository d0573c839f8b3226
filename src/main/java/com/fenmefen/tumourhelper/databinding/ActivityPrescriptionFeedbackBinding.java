/*
 * Binds the activity_prescription_feedback layout to its toolbar, toolbar title, text input and
 * post button, with a LinearLayout root. Both inflate overloads funnel into bind, which resolves
 * the four ids in turn and returns a complete instance or throws on the first one absent; the
 * fields are final and never null after construction.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final EditText prescriptionFeedbackContentEt;

  @NonNull
  public final Button prescriptionFeedbackPostBtn;

  private ActivityPrescriptionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull EditText prescriptionFeedbackContentEt, @NonNull Button prescriptionFeedbackPostBtn) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.prescriptionFeedbackContentEt = prescriptionFeedbackContentEt;
    this.prescriptionFeedbackPostBtn = prescriptionFeedbackPostBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for building the root's LayoutParams. Attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPrescriptionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if main_toolBar and main_toolBar_title are found but
    // prescription_feedback_content_et is not, the break leaves id equal to that third id and the
    // post button is never looked up.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.prescription_feedback_content_et;
      // Bound as EditText; a plain TextView carrying this id passes findViewById but fails the
      // cast with ClassCastException.
      EditText prescriptionFeedbackContentEt = rootView.findViewById(id);
      if (prescriptionFeedbackContentEt == null) {
        break missingId;
      }

      id = R.id.prescription_feedback_post_btn;
      Button prescriptionFeedbackPostBtn = rootView.findViewById(id);
      if (prescriptionFeedbackPostBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only type check on rootView and runs
      // after all four lookups.
      return new ActivityPrescriptionFeedbackBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, prescriptionFeedbackContentEt, prescriptionFeedbackPostBtn);
    }
    // The message carries the resource name of whichever id stopped the walk, resolved from the
    // same Resources that own the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
