/*
 * Binds the activity_doctor_add layout, which holds a ListView, an EditText, a Toolbar, an
 * appcompat SearchView and a TextView under a LinearLayout. Both inflate overloads end in bind,
 * which can also be called directly on an existing view. bind looks up the five children in order
 * and throws NullPointerException for the first missing one, so a returned holder always has every
 * field set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDoctorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView doctorSearchLv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * The field type is the androidx.appcompat SearchView, so the view under search_view must be
   * that class or a subclass. A platform android.widget.SearchView with that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  private ActivityDoctorAddBinding(@NonNull LinearLayout rootView,
      @NonNull ListView doctorSearchLv, @NonNull EditText etSearch, @NonNull Toolbar mainToolBar,
      @NonNull SearchView searchView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.doctorSearchLv = doctorSearchLv;
    this.etSearch = etSearch;
    this.mainToolBar = mainToolBar;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root rather than the
    // parent. Attaching is then done explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAddBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first null. Example: if etSearch is missing, doctor_search_lv
    // is found, then the break leaves id equal to R.id.etSearch, and the later views are never
    // searched.
    missingId: {
      id = R.id.doctor_search_lv;
      ListView doctorSearchLv = rootView.findViewById(id);
      if (doctorSearchLv == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityDoctorAddBinding((LinearLayout) rootView, doctorSearchLv,
          etSearch, mainToolBar, searchView, tvCancel);
    }
    // The numeric id kept from the failed step is converted to its full resource name so the
    // exception points to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
