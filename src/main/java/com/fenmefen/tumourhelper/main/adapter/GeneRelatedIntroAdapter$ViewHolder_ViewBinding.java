/*
 * Attaches the name and mission text views of a related-intro row holder, failing at once if
 * either id is missing or is not a TextView. unbind clears both fields and the holder reference,
 * and throws if called again.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneRelatedIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeneRelatedIntroAdapter.ViewHolder target;

  public GeneRelatedIntroAdapter$ViewHolder_ViewBinding(GeneRelatedIntroAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemGeneIntroName = Utils.findRequiredViewAsType(source, R.id.item_gene_intro_name, "field 'itemGeneIntroName'", TextView.class);
    target.itemGeneIntroMission = Utils.findRequiredViewAsType(source, R.id.item_gene_intro_mission, "field 'itemGeneIntroMission'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fields still be nulled after this.target is set to null
    // below.
    GeneRelatedIntroAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGeneIntroName = null;
    target.itemGeneIntroMission = null;
  }
}
