/*
 * Binds the activity_gene_related layout: two RecyclerViews, a TextView, and the shared toolbar
 * and toolbar title. Both inflate paths end in bind. bind resolves the five child views one after
 * another and constructs the binding only when all five exist. On the first lookup that returns
 * null, it throws with that view's resource name. The root is returned as a LinearLayout through
 * getRoot.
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

public final class ActivityGeneRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geneRelatedIntroduceRv;

  @NonNull
  public final RecyclerView geneRelatedListRv;

  @NonNull
  public final TextView geneRelatedMissionTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Takes the two RecyclerViews as separate parameters of the same type, so their order here must
   * match the call in bind. Swapping them would compile but put each list in the other's field.
   */
  private ActivityGeneRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView geneRelatedIntroduceRv, @NonNull RecyclerView geneRelatedListRv,
      @NonNull TextView geneRelatedMissionTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneRelatedIntroduceRv = geneRelatedIntroduceRv;
    this.geneRelatedListRv = geneRelatedListRv;
    this.geneRelatedMissionTv = geneRelatedMissionTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The optional addView afterwards is what honours
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_gene_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneRelatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. Only the first absent view is reported, and
      // views after it are not searched at all.
      id = R.id.gene_related_introduce_rv;
      RecyclerView geneRelatedIntroduceRv = rootView.findViewById(id);
      if (geneRelatedIntroduceRv == null) {
        break missingId;
      }

      id = R.id.gene_related_list_rv;
      RecyclerView geneRelatedListRv = rootView.findViewById(id);
      if (geneRelatedListRv == null) {
        break missingId;
      }

      id = R.id.gene_related_mission_tv;
      TextView geneRelatedMissionTv = rootView.findViewById(id);
      if (geneRelatedMissionTv == null) {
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

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout. Otherwise
      // this throws ClassCastException.
      return new ActivityGeneRelatedBinding((LinearLayout) rootView, geneRelatedIntroduceRv,
          geneRelatedListRv, geneRelatedMissionTv, mainToolBar, mainToolBarTitle);
    }
    // Example: with both RecyclerViews present but gene_related_mission_tv absent, id holds
    // R.id.gene_related_mission_tv here, and the two toolbar ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
