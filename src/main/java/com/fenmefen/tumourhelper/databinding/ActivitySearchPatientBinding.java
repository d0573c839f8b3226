/*
 * Gives typed access to the three views of the search-patient layout (a toolbar, a list view and a
 * search view), so callers need not look them up one by one. Both inflate overloads end in bind,
 * which can also take a root that was inflated elsewhere. bind looks up each required id under
 * that root and either returns a binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivitySearchPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView patientSearchLv;

  @NonNull
  public final SearchView searchView;

  private ActivitySearchPatientBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ListView patientSearchLv,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.patientSearchLv = patientSearchLv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // params from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only shapes the layout params and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_search_patient, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPatientBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_search_lv;
      ListView patientSearchLv = rootView.findViewById(R.id.patient_search_lv);
      if (patientSearchLv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, and it runs only once all
      // three lookups have succeeded.
      return new ActivitySearchPatientBinding((LinearLayout) rootView, mainToolBar, patientSearchLv,
          searchView);
    }
    // getResourceName gives the form package:id/entry, so a missing search view yields a message
    // ending in ":id/search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
