/*
 * Binds GeneHelpActivity's confirm button with ButterKnife: it looks the view up in the window's
 * decor view, stores it in target.geneHelpConfirmBtn and routes its clicks to target.onClick().
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GeneHelpActivity_ViewBinding implements Unbinder {
  private GeneHelpActivity target;

  private View geneHelpConfirmBtnView;

  public GeneHelpActivity_ViewBinding(GeneHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneHelpActivity_ViewBinding(final GeneHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.gene_help_confirm_btn, "field 'geneHelpConfirmBtn' and method 'onClick'");
    target.geneHelpConfirmBtn = Utils.castView(view, R.id.gene_help_confirm_btn, "field 'geneHelpConfirmBtn'", Button.class);
    geneHelpConfirmBtnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // onClick is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GeneHelpActivity target = this.target;
    // unbind may run once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geneHelpConfirmBtn = null;

    geneHelpConfirmBtnView.setOnClickListener(null);
    geneHelpConfirmBtnView = null;
  }
}
