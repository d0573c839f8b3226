/*
 * Binds GeneListActivity's views with ButterKnife: the cancer label gets a click listener that
 * calls target.onClick(), and the RecyclerView is stored in target.geneListRv. unbind clears both
 * fields and the label's listener.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneListActivity_ViewBinding implements Unbinder {
  private GeneListActivity target;

  private View geneCancerTvView;

  public GeneListActivity_ViewBinding(GeneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneListActivity_ViewBinding(final GeneListActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id, so a missing view fails at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.gene_cancer_tv, "field 'geneCancerTv' and method 'onClick'");
    target.geneCancerTv = Utils.castView(view, R.id.gene_cancer_tv, "field 'geneCancerTv'", TextView.class);
    geneCancerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The RecyclerView gets no listener, so unbind only nulls its field.
    target.geneListRv = Utils.findRequiredViewAsType(source, R.id.gene_list_rv, "field 'geneListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geneCancerTv = null;
    target.geneListRv = null;

    geneCancerTvView.setOnClickListener(null);
    geneCancerTvView = null;
  }
}
