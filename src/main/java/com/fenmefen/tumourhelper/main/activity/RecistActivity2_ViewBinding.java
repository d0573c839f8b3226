/*
 * Wires RecistActivity2's recistVp field to the recist_vp view and clears the field again on
 * unbind; unbind may run only once per binding.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class RecistActivity2_ViewBinding implements Unbinder {
  private RecistActivity2 target;

  public RecistActivity2_ViewBinding(RecistActivity2 target) {
    // Uses the activity window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RecistActivity2_ViewBinding(RecistActivity2 target, View source) {
    this.target = target;

    // The required lookup throws if recist_vp is missing or is not a ViewPager, and the quoted
    // field name appears in that error.
    target.recistVp = Utils.findRequiredViewAsType(source, R.id.recist_vp, "field 'recistVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecistActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recistVp = null;
  }
}
