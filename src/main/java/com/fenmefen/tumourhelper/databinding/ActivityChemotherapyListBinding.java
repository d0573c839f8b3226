/*
 * Binds the LinearLayout root of R.layout.activity_chemotherapy_list to six child views: a Toolbar
 * and a TextView, a Button and a LinearLayout, a ScrollListView and a second LinearLayout. inflate
 * creates the tree and forwards its root to bind. bind resolves each id in a fixed order and
 * constructs the binding only when all six are found, so every public field is non-null after
 * creation.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityChemotherapyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chemotherapyDefaultCreateBtn;

  @NonNull
  public final LinearLayout chemotherapyDefaultLl;

  @NonNull
  public final ScrollListView chemotherapyListLv;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityChemotherapyListBinding(@NonNull LinearLayout rootView,
      @NonNull Button chemotherapyDefaultCreateBtn,
      @NonNull LinearLayout chemotherapyDefaultLl, @NonNull ScrollListView chemotherapyListLv,
      @NonNull LinearLayout llNoData, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.chemotherapyDefaultCreateBtn = chemotherapyDefaultCreateBtn;
    this.chemotherapyDefaultLl = chemotherapyDefaultLl;
    this.chemotherapyListLv = chemotherapyListLv;
    this.llNoData = llNoData;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemotherapyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemotherapyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when given, to build layout parameters
    // for the root, while returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_chemotherapy_list, parent, false);
    // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemotherapyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first absent id ends the block with id still set to it, and
    // later ids are never searched.
    missingId: {
      id = R.id.chemotherapy_default_create_btn;
      Button chemotherapyDefaultCreateBtn = rootView.findViewById(id);
      if (chemotherapyDefaultCreateBtn == null) {
        break missingId;
      }

      id = R.id.chemotherapy_default_ll;
      LinearLayout chemotherapyDefaultLl = rootView.findViewById(id);
      if (chemotherapyDefaultLl == null) {
        break missingId;
      }

      id = R.id.chemotherapy_list_lv;
      ScrollListView chemotherapyListLv = rootView.findViewById(id);
      if (chemotherapyListLv == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // The generic findViewById is used here, so the view found must be an androidx Toolbar or a
      // subclass, or the assignment throws ClassCastException.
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

      // Reached only when all six lookups succeeded; the cast expects the layout's root element to
      // be a LinearLayout.
      return new ActivityChemotherapyListBinding((LinearLayout) rootView,
          chemotherapyDefaultCreateBtn, chemotherapyDefaultLl, chemotherapyListLv, llNoData,
          mainToolBar, mainToolBarTitle);
    }
    // getResourceName turns the failed id into package:type/entry form, such as
    // com.fenmefen.tumourhelper:id/ll_no_data, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
