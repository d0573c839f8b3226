/*
 * Binds the activity_gene_rank layout, exposing its RecyclerView, toolbar and toolbar title as
 * final fields. inflate builds the tree and delegates to bind. bind checks the three views in
 * order and fails on the first one it cannot find. Callers therefore either get a fully populated
 * binding or an exception, never a partly filled one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geneRankRv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the one view tree
   * it was built from.
   */
  private ActivityGeneRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView geneRankRv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneRankRv = geneRankRv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gene_rank_rv;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // this id. That null is what sends control to the error path below.
      RecyclerView geneRankRv = rootView.findViewById(id);
      if (geneRankRv == null) {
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

      return new ActivityGeneRankBinding((LinearLayout) rootView, geneRankRv, mainToolBar,
          mainToolBarTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable view name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
