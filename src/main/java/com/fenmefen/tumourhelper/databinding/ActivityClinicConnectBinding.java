/*
 * Binds the LinearLayout root of R.layout.activity_clinic_connect to a ScrollListView and a
 * Toolbar. inflate creates the view tree and passes its root to bind. bind looks up both ids and
 * throws if either is absent, so the fields of a returned binding are never null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityClinicConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView addressBookLv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityClinicConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView addressBookLv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.addressBookLv = addressBookLv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind; if attaching is asked
    // for, it follows by hand.
    View root = inflater.inflate(R.layout.activity_clinic_connect, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is looked up first, so when both views are absent the message names
      // address_book_lv.
      id = R.id.address_book_lv;
      ScrollListView addressBookLv = rootView.findViewById(id);
      if (addressBookLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivityClinicConnectBinding((LinearLayout) rootView, addressBookLv, mainToolBar);
    }
    // The name looks like "com.fenmefen.tumourhelper:id/main_toolBar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
