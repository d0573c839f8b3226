/*
 * Binds the activity_gene_research layout, whose root is a RelativeLayout. It holds seven child
 * views: two TextViews, a Button, a RecyclerView, a ProgressBar, the toolbar and its title.
 * inflate creates the tree and forwards it to bind. bind verifies the seven views in a fixed order
 * before calling the private constructor. A missing view stops the sequence and raises an
 * exception naming that view. Callers then read the final fields directly instead of searching the
 * tree again.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneResearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView geneResearchCountTv;

  @NonNull
  public final TextView geneResearchIntroTv;

  @NonNull
  public final Button geneResearchJoinBtn;

  @NonNull
  public final RecyclerView geneResearchListRv;

  @NonNull
  public final ProgressBar geneResearchProgressPb;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * The parameter order must match the order in which bind passes the views. The two TextViews
   * share a type, so swapping them would not be caught at compile time.
   */
  private ActivityGeneResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView geneResearchCountTv, @NonNull TextView geneResearchIntroTv,
      @NonNull Button geneResearchJoinBtn, @NonNull RecyclerView geneResearchListRv,
      @NonNull ProgressBar geneResearchProgressPb, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneResearchCountTv = geneResearchCountTv;
    this.geneResearchIntroTv = geneResearchIntroTv;
    this.geneResearchJoinBtn = geneResearchJoinBtn;
    this.geneResearchListRv = geneResearchListRv;
    this.geneResearchProgressPb = geneResearchProgressPb;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false gives a detached root. A non-null parent only
    // affects layout parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gene_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneResearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The count and intro TextViews are checked first. A failure here means none of the later
      // five views were looked up.
      id = R.id.gene_research_count_tv;
      TextView geneResearchCountTv = rootView.findViewById(id);
      if (geneResearchCountTv == null) {
        break missingId;
      }

      id = R.id.gene_research_intro_tv;
      TextView geneResearchIntroTv = rootView.findViewById(id);
      if (geneResearchIntroTv == null) {
        break missingId;
      }

      id = R.id.gene_research_join_btn;
      Button geneResearchJoinBtn = rootView.findViewById(id);
      if (geneResearchJoinBtn == null) {
        break missingId;
      }

      id = R.id.gene_research_list_rv;
      RecyclerView geneResearchListRv = rootView.findViewById(id);
      if (geneResearchListRv == null) {
        break missingId;
      }

      id = R.id.gene_research_progress_pb;
      ProgressBar geneResearchProgressPb = rootView.findViewById(id);
      if (geneResearchProgressPb == null) {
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

      // This cast holds only while the layout's root element is a RelativeLayout. Changing the
      // root type in the layout makes bind throw ClassCastException.
      return new ActivityGeneResearchBinding((RelativeLayout) rootView, geneResearchCountTv,
          geneResearchIntroTv, geneResearchJoinBtn, geneResearchListRv, geneResearchProgressPb,
          mainToolBar, mainToolBarTitle);
    }
    // Example: if gene_research_join_btn is absent, id was last set to R.id.gene_research_join_btn
    // before the break, so that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
