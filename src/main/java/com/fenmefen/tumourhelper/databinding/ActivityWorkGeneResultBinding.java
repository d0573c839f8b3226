/*
 * Gives typed access to the views of the activity_work_gene_result layout, so callers do not
 * repeat id lookups or casts. Both inflate overloads build the layout and pass its root to bind;
 * bind can also be called directly on a hierarchy that already exists. bind finds all ten child
 * views by id and throws if any is missing. The resulting object never changes: the private
 * constructor sets each field once, and getRoot returns the LinearLayout at the top.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkGeneResultBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allResultRel;

  @NonNull
  public final Button geneClinicBtn;

  @NonNull
  public final TextView geneHrefTv;

  @NonNull
  public final Button genePrescriptionBtn;

  @NonNull
  public final ScrollListView geneResultLv;

  @NonNull
  public final TextView geneResultNameTv;

  @NonNull
  public final TextView geneResultTimeTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView result;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityWorkGeneResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allResultRel, @NonNull Button geneClinicBtn,
      @NonNull TextView geneHrefTv, @NonNull Button genePrescriptionBtn,
      @NonNull ScrollListView geneResultLv, @NonNull TextView geneResultNameTv,
      @NonNull TextView geneResultTimeTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull TextView result) {
    this.rootView = rootView;
    this.allResultRel = allResultRel;
    this.geneClinicBtn = geneClinicBtn;
    this.geneHrefTv = geneHrefTv;
    this.genePrescriptionBtn = genePrescriptionBtn;
    this.geneResultLv = geneResultLv;
    this.geneResultNameTv = geneResultNameTv;
    this.geneResultTimeTv = geneResultTimeTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkGeneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent layout params and is not attached; the caller must
    // attach it itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkGeneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; the addView below then does the attaching.
    // Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_gene_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkGeneResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first missing
    // view in this order. If both gene_clinic_btn and result were absent, only gene_clinic_btn is
    // reported.
    missingId: {
      id = R.id.all_result_rel;
      // findViewById checks rootView and its descendants. If a view has this id but a different
      // class, the implicit generic cast throws ClassCastException instead of breaking out.
      RelativeLayout allResultRel = rootView.findViewById(id);
      if (allResultRel == null) {
        break missingId;
      }

      id = R.id.gene_clinic_btn;
      Button geneClinicBtn = rootView.findViewById(id);
      if (geneClinicBtn == null) {
        break missingId;
      }

      id = R.id.gene_href_tv;
      TextView geneHrefTv = rootView.findViewById(id);
      if (geneHrefTv == null) {
        break missingId;
      }

      id = R.id.gene_prescription_btn;
      Button genePrescriptionBtn = rootView.findViewById(id);
      if (genePrescriptionBtn == null) {
        break missingId;
      }

      id = R.id.gene_result_lv;
      ScrollListView geneResultLv = rootView.findViewById(id);
      if (geneResultLv == null) {
        break missingId;
      }

      id = R.id.gene_result_name_tv;
      TextView geneResultNameTv = rootView.findViewById(id);
      if (geneResultNameTv == null) {
        break missingId;
      }

      id = R.id.gene_result_time_tv;
      TextView geneResultTimeTv = rootView.findViewById(id);
      if (geneResultTimeTv == null) {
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

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityWorkGeneResultBinding((LinearLayout) rootView, allResultRel, geneClinicBtn,
          geneHrefTv, genePrescriptionBtn, geneResultLv, geneResultNameTv, geneResultTimeTv,
          mainToolBar, mainToolBarTitle, result);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the missing id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
