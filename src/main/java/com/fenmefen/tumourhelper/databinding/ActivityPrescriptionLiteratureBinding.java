/*
 * Binds the activity_prescription_literature layout to its toolbar, toolbar title and a WebView,
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind returns an
 * instance only when all three ids are found and otherwise throws naming the missing one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionLiteratureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * bind only locates this WebView; it applies no settings and loads no content.
   */
  @NonNull
  public final WebView prescriptionLiteratureWbv;

  private ActivityPrescriptionLiteratureBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull WebView prescriptionLiteratureWbv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.prescriptionLiteratureWbv = prescriptionLiteratureWbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand after inflating; when attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static ActivityPrescriptionLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_literature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in the order toolbar, title, WebView; the first missing one ends the
   * walk with id set to it.
   */
  @NonNull
  public static ActivityPrescriptionLiteratureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.prescription_literature_wbv;
      WebView prescriptionLiteratureWbv = rootView.findViewById(id);
      if (prescriptionLiteratureWbv == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a non-LinearLayout root fails this cast.
      return new ActivityPrescriptionLiteratureBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, prescriptionLiteratureWbv);
    }
    // Reports the failed id by its resource name instead of its numeric value, e.g. ending in
    // id/prescription_literature_wbv when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
