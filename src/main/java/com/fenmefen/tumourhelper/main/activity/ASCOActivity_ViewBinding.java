/*
 * Wires the ASCO screen's pager view into the activity's ascoVp field and clears it again on
 * unbind; the activity must keep this object for as long as the binding should last.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.NoScrollViewPager;

public class ASCOActivity_ViewBinding implements Unbinder {
  private ASCOActivity target;

  @UiThread
  public ASCOActivity_ViewBinding(ASCOActivity target) {
    // With no root given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASCOActivity_ViewBinding(ASCOActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed asco_vp view fails here with an error naming ascoVp, not later on
    // use.
    target.ascoVp = Utils.findRequiredViewAsType(source, R.id.asco_vp, "field 'ascoVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASCOActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ascoVp = null;
  }
}
