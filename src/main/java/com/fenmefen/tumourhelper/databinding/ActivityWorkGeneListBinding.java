/*
 * Binds the activity_work_gene_list layout, which is rooted in a LinearLayout, to six typed
 * fields: a LinearLayout, a ScrollListView, a toolbar, its title, a text view and a button.
 * Inflation through either overload ends in bind, which resolves the six IDs in declaration order
 * and returns an instance only when every one was found. A missing ID stops the lookups and
 * surfaces as a NullPointerException carrying that ID's resource name.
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

public final class ActivityWorkGeneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout geneDefaultLl;

  @NonNull
  public final ScrollListView geneListLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView workGeneListProductTv;

  @NonNull
  public final Button workGeneSelectPatientBtn;

  /**
   * Private; every argument that reaches it has been checked as non-null by bind.
   */
  private ActivityWorkGeneListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout geneDefaultLl, @NonNull ScrollListView geneListLv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull TextView workGeneListProductTv, @NonNull Button workGeneSelectPatientBtn) {
    this.rootView = rootView;
    this.geneDefaultLl = geneDefaultLl;
    this.geneListLv = geneListLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.workGeneListProductTv = workGeneListProductTv;
    this.workGeneSelectPatientBtn = workGeneSelectPatientBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkGeneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkGeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_work_gene_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkGeneListBinding bind(@NonNull View rootView) {
    // Each view's ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Worked case: with work_gene_list_product_tv absent, the first four lookups succeed, id
    // becomes R.id.work_gene_list_product_tv, and the break skips both the button lookup and the
    // constructor.
    missingId: {
      id = R.id.gene_default_ll;
      LinearLayout geneDefaultLl = rootView.findViewById(R.id.gene_default_ll);
      if (geneDefaultLl == null) {
        break missingId;
      }

      id = R.id.gene_list_lv;
      // A view found under this ID that is not a ScrollListView makes the assignment throw
      // ClassCastException rather than reach the null check.
      ScrollListView geneListLv = rootView.findViewById(R.id.gene_list_lv);
      if (geneListLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(R.id.main_toolBar_title);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.work_gene_list_product_tv;
      TextView workGeneListProductTv = rootView.findViewById(R.id.work_gene_list_product_tv);
      if (workGeneListProductTv == null) {
        break missingId;
      }

      id = R.id.work_gene_select_patient_btn;
      Button workGeneSelectPatientBtn = rootView.findViewById(R.id.work_gene_select_patient_btn);
      if (workGeneSelectPatientBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ActivityWorkGeneListBinding((LinearLayout) rootView, geneDefaultLl, geneListLv,
          mainToolBar, mainToolBarTitle, workGeneListProductTv, workGeneSelectPatientBtn);
    }
    // Maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
