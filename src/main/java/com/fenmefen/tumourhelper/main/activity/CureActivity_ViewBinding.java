/*
 * Binds two required views of CureActivity's layout to its onViewClicked handler through debounced
 * click listeners, and unbinds them again. The one-argument constructor searches the activity
 * window's decor view for those views. unbind may run only once.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class CureActivity_ViewBinding implements Unbinder {
  private CureActivity target;

  private View view7f0a0772;

  private View view7f0a077a;

  public CureActivity_ViewBinding(CureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CureActivity_ViewBinding(final CureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recist_recist_tv, "method 'onViewClicked'");
    view7f0a0772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recist_who_tv, "method 'onViewClicked'");
    view7f0a077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw here instead of touching listeners
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the anonymous class, which holds a reference to the activity.
    view7f0a0772.setOnClickListener(null);
    view7f0a0772 = null;
    view7f0a077a.setOnClickListener(null);
    view7f0a077a = null;
  }
}
