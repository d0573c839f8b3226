/*
 * Binds WHO2Activity's who_vp ViewPager into its whoVp field, looked up from the window decor view
 * by default, and releases it again on unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class WHO2Activity_ViewBinding implements Unbinder {
  private WHO2Activity target;

  public WHO2Activity_ViewBinding(WHO2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WHO2Activity_ViewBinding(WHO2Activity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without who_vp fails here instead of leaving the field
    // null.
    target.whoVp = Utils.findRequiredViewAsType(source, R.id.who_vp, "field 'whoVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WHO2Activity target = this.target;
    // A second unbind throws, because the target reference is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whoVp = null;
  }
}
