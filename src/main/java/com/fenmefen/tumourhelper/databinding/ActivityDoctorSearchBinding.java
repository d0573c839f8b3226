/*
 * Binds the doctor search screen: a ListView for results, the toolbar and an androidx SearchView,
 * held alongside the root LinearLayout. Either inflate overload inflates
 * R.layout.activity_doctor_search and passes it to bind. bind builds the instance only once all
 * three lookups return non-null, so every field stays set for the life of the binding.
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

public final class ActivityDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView doctorSearchLv;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * The layout element under search_view must be the androidx.appcompat SearchView; an
   * android.widget.SearchView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private ActivityDoctorSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView doctorSearchLv, @NonNull Toolbar mainToolBar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.doctorSearchLv = doctorSearchLv;
    this.mainToolBar = mainToolBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToRoot is false so bind receives the
    // inflated view, and attachment, which needs a non-null parent, happens explicitly.
    View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.doctor_search_lv;
      ListView doctorSearchLv = rootView.findViewById(id);
      if (doctorSearchLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the lookups, so a layout whose root has
      // another type fails with ClassCastException rather than the missing-view exception.
      return new ActivityDoctorSearchBinding((LinearLayout) rootView, doctorSearchLv, mainToolBar,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
