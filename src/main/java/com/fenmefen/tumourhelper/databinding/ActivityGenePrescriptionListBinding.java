/*
 * Wraps the view tree of the activity_gene_prescription_list layout and keeps direct references to
 * its ScrollListView, its toolbar and the toolbar's title text. Both inflate overloads inflate the
 * layout and pass the result to bind. A caller can also hand an already inflated tree straight to
 * bind. bind looks up each required view in a fixed order and either returns a binding with every
 * field filled or throws. A returned instance therefore never holds a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityGenePrescriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView genePrescriptionListLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityGenePrescriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView genePrescriptionListLv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.genePrescriptionListLv = genePrescriptionListLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenePrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenePrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. Adding the root to the parent is then a separate step, done only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gene_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenePrescriptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gene_prescription_list_lv;
      ScrollListView genePrescriptionListLv = rootView.findViewById(id);
      if (genePrescriptionListLv == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root element is a LinearLayout. Any other root type makes
      // this line throw ClassCastException.
      return new ActivityGenePrescriptionListBinding((LinearLayout) rootView, genePrescriptionListLv,
          mainToolBar, mainToolBarTitle);
    }
    // Example: if the list view and toolbar are found but main_toolBar_title is not, id still
    // holds R.id.main_toolBar_title here, so the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
