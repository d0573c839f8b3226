/*
 * Binds and releases ESMOActivity's esmoVp field. The constructors look up the ViewPager with id
 * esmo_vp, either in the window's decor view or in a given view, and unbind sets the field back to
 * null.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ESMOActivity_ViewBinding implements Unbinder {
  private ESMOActivity target;

  @UiThread
  public ESMOActivity_ViewBinding(ESMOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ESMOActivity_ViewBinding(ESMOActivity target, View source) {
    this.target = target;

    target.esmoVp = Utils.findRequiredViewAsType(source, R.id.esmo_vp, "field 'esmoVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ESMOActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.esmoVp = null;
  }
}
