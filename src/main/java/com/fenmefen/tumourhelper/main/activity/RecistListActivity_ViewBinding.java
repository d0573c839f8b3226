/*
 * Attaches a click listener to each of the four standard rows in RecistListActivity, all
 * forwarding to its onViewClicked, and detaches them on unbind. The view references are kept as
 * fields so that unbind can remove the listeners. Calling unbind a second time throws.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class RecistListActivity_ViewBinding implements Unbinder {
  private RecistListActivity target;

  private View recistRecistView;

  private View recistWhoView;

  private View recistEsmoView;

  private View recistAscoView;

  public RecistListActivity_ViewBinding(RecistListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecistListActivity_ViewBinding(final RecistListActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up under the same source root, and the quoted method name appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.recist_recist_tv, "method 'onViewClicked'");
    recistRecistView = view;
    // ButterKnife's debouncing listener keeps a quick double tap from firing onViewClicked twice,
    // so one tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recist_who_tv, "method 'onViewClicked'");
    recistWhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recist_esmo_tv, "method 'onViewClicked'");
    recistEsmoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recist_asco_tv, "method 'onViewClicked'");
    recistAscoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecistListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes a second unbind call fail the null check above.
    this.target = null;

    recistRecistView.setOnClickListener(null);
    recistRecistView = null;
    recistWhoView.setOnClickListener(null);
    recistWhoView = null;
    recistEsmoView.setOnClickListener(null);
    recistEsmoView = null;
    recistAscoView.setOnClickListener(null);
    recistAscoView = null;
  }
}
