/*
 * Attaches and detaches the eight views of a gene list row holder. The constructor, reached
 * through ButterKnife.bind in the holder's constructor, finds each view in the row by id and
 * stores it in the matching holder field. unbind clears those fields and the link to the holder,
 * and can succeed only once.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeneListAdapter.ViewHolder target;

  public GeneListAdapter$ViewHolder_ViewBinding(GeneListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class, so a layout mismatch surfaces as soon as a row is built; the quoted field text
    // appears in that error message.
    target.geneListImageIv = Utils.findRequiredViewAsType(source, R.id.gene_list_image_iv, "field 'geneListImageIv'", ImageView.class);
    // The tag field is bound to the research paper id and typed as a TextView, matching the
    // holder's declaration.
    target.geneListTagIv = Utils.findRequiredViewAsType(source, R.id.gene_research_paper_tv, "field 'geneListTagIv'", TextView.class);
    target.geneProviderTv = Utils.findRequiredViewAsType(source, R.id.gene_provider_tv, "field 'geneProviderTv'", TextView.class);
    target.geneNameTv = Utils.findRequiredViewAsType(source, R.id.gene_name_tv, "field 'geneNameTv'", TextView.class);
    target.genePriceTv = Utils.findRequiredViewAsType(source, R.id.gene_price_tv, "field 'genePriceTv'", TextView.class);
    target.geneOriginPriceTv = Utils.findRequiredViewAsType(source, R.id.gene_origin_price_tv, "field 'geneOriginPriceTv'", TextView.class);
    target.geneCancerTv = Utils.findRequiredViewAsType(source, R.id.gene_cancer_tv, "field 'geneCancerTv'", TextView.class);
    target.geneJfMsgTv = Utils.findRequiredViewAsType(source, R.id.gene_jf_msg_tv, "field 'geneJfMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geneListImageIv = null;
    target.geneListTagIv = null;
    target.geneProviderTv = null;
    target.geneNameTv = null;
    target.genePriceTv = null;
    target.geneOriginPriceTv = null;
    target.geneCancerTv = null;
    target.geneJfMsgTv = null;
  }
}
