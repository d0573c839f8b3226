/*
 * Binds GeneResearchActivity's five view fields and wires the join button to its onClick, then
 * undoes both on unbind. The join button is found as a plain View and cast to Button for the
 * field. That View is also kept in geneResearchJoinBtnView so unbind can remove the click listener
 * it set. Clicks pass through DebouncingOnClickListener before reaching target.onClick.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneResearchActivity_ViewBinding implements Unbinder {
  private GeneResearchActivity target;

  /**
   * Kept apart from the target's field because unbind sets that field to null before it clears the
   * listener.
   */
  private View geneResearchJoinBtnView;

  public GeneResearchActivity_ViewBinding(GeneResearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneResearchActivity_ViewBinding(final GeneResearchActivity target, View source) {
    this.target = target;

    View view;
    target.geneResearchProgressPb = Utils.findRequiredViewAsType(source, R.id.gene_research_progress_pb, "field 'geneResearchProgressPb'", ProgressBar.class);
    target.geneResearchCountTv = Utils.findRequiredViewAsType(source, R.id.gene_research_count_tv, "field 'geneResearchCountTv'", TextView.class);
    target.geneResearchListRv = Utils.findRequiredViewAsType(source, R.id.gene_research_list_rv, "field 'geneResearchListRv'", RecyclerView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the untyped view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.gene_research_join_btn, "field 'geneResearchJoinBtn' and method 'onClick'");
    target.geneResearchJoinBtn = Utils.castView(view, R.id.gene_research_join_btn, "field 'geneResearchJoinBtn'", Button.class);
    geneResearchJoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.geneResearchIntroTv = Utils.findRequiredViewAsType(source, R.id.gene_research_intro_tv, "field 'geneResearchIntroTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneResearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geneResearchProgressPb = null;
    target.geneResearchCountTv = null;
    target.geneResearchListRv = null;
    target.geneResearchJoinBtn = null;
    target.geneResearchIntroTv = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // target.
    geneResearchJoinBtnView.setOnClickListener(null);
    geneResearchJoinBtnView = null;
  }
}
