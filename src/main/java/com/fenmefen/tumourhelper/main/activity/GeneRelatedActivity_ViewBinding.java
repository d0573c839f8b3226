/*
 * Binds GeneRelatedActivity's three view fields to views under a given root and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup is required, so an absent id or a view of the wrong class fails while binding rather than
 * later.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneRelatedActivity_ViewBinding implements Unbinder {
  private GeneRelatedActivity target;

  public GeneRelatedActivity_ViewBinding(GeneRelatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneRelatedActivity_ViewBinding(GeneRelatedActivity target, View source) {
    this.target = target;

    target.geneRelatedListRv = Utils.findRequiredViewAsType(source, R.id.gene_related_list_rv, "field 'geneRelatedListRv'", RecyclerView.class);
    target.geneRelatedMissionTv = Utils.findRequiredViewAsType(source, R.id.gene_related_mission_tv, "field 'geneRelatedMissionTv'", TextView.class);
    target.geneRelatedIntroduceRv = Utils.findRequiredViewAsType(source, R.id.gene_related_introduce_rv, "field 'geneRelatedIntroduceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneRelatedActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geneRelatedListRv = null;
    target.geneRelatedMissionTv = null;
    target.geneRelatedIntroduceRv = null;
  }
}
