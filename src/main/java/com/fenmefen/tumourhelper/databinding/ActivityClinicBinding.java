/*
 * Binds the LinearLayout root of R.layout.activity_clinic to a ProgressBar, a WebView and a
 * Toolbar. inflate builds the tree, and bind resolves the three ids in order and throws on the
 * first absent one, so a returned binding always has all three views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar clinicProgressBar;

  @NonNull
  public final WebView clinicWbv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityClinicBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar clinicProgressBar, @NonNull WebView clinicWbv,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.clinicProgressBar = clinicProgressBar;
    this.clinicWbv = clinicWbv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_clinic, parent, false);
    // parent must be non-null when this is true, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clinic_progress_bar;
      ProgressBar clinicProgressBar = rootView.findViewById(id);
      if (clinicProgressBar == null) {
        break missingId;
      }

      id = R.id.clinic_wbv;
      // bind only locates the WebView; it sets no page, client or settings on it.
      WebView clinicWbv = rootView.findViewById(id);
      if (clinicWbv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast expects a LinearLayout as the layout's root
      // element.
      return new ActivityClinicBinding((LinearLayout) rootView, clinicProgressBar, clinicWbv,
          mainToolBar);
    }
    // id holds the first id that was not found, and it is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
