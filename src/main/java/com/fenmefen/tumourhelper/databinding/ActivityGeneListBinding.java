/*
 * Wraps the activity_gene_list layout: a root LinearLayout holding a text view, an AndroidX
 * RecyclerView and a Toolbar with its title text, each exposed as a public final field. inflate
 * turns the layout into views and hands the root to bind, which finds the four children in order
 * and only then casts the root and builds the binding. The first child that is not found aborts
 * binding with an exception naming its id.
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

public final class ActivityGeneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView geneCancerTv;

  /**
   * Typed as the AndroidX RecyclerView. bind finds it but sets no adapter or layout manager, so
   * the holder has to supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView geneListRv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityGeneListBinding(@NonNull LinearLayout rootView, @NonNull TextView geneCancerTv,
      @NonNull RecyclerView geneListRv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneCancerTv = geneCancerTv;
    this.geneListRv = geneListRv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_list, parent, false);
    // Adds the root only when asked, after inflating without attaching, so bind always receives
    // the inflated root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gene_cancer_tv;
      TextView geneCancerTv = rootView.findViewById(id);
      if (geneCancerTv == null) {
        break missingId;
      }

      id = R.id.gene_list_rv;
      RecyclerView geneListRv = rootView.findViewById(id);
      if (geneListRv == null) {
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

      return new ActivityGeneListBinding((LinearLayout) rootView, geneCancerTv, geneListRv,
          mainToolBar, mainToolBarTitle);
    }
    // id still holds the value from the lookup that failed, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
