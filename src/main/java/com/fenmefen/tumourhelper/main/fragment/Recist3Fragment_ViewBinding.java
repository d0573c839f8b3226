/*
 * Binds the four views of Recist3Fragment, a title and a RadioLayout for each of the Y and N
 * options. Each is looked up by id as a required view of the stated type, and unbind clears them
 * again.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public class Recist3Fragment_ViewBinding implements Unbinder {
  private Recist3Fragment target;

  public Recist3Fragment_ViewBinding(Recist3Fragment target, View source) {
    this.target = target;

    target.radioYTv = Utils.findRequiredViewAsType(source, R.id.radio_y_tv, "field 'radioYTv'", TextView.class);
    target.radioYRl = Utils.findRequiredViewAsType(source, R.id.radio_y_rl, "field 'radioYRl'", RadioLayout.class);
    target.radioNTv = Utils.findRequiredViewAsType(source, R.id.radio_n_tv, "field 'radioNTv'", TextView.class);
    target.radioNRl = Utils.findRequiredViewAsType(source, R.id.radio_n_rl, "field 'radioNRl'", RadioLayout.class);
  }

  @Override
  public void unbind() {
    Recist3Fragment target = this.target;
    // A second unbind throws here, because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioYTv = null;
    target.radioYRl = null;
    target.radioNTv = null;
    target.radioNRl = null;
  }
}
