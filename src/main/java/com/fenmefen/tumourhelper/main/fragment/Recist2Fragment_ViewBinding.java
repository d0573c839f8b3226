/*
 * Connects a Recist2Fragment to its layout. The constructor finds nine required views (a title, an
 * explanation and a RadioLayout for each of the CR, UN_CR and PD options) and writes them into the
 * fragment's fields. unbind nulls those fields again.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public class Recist2Fragment_ViewBinding implements Unbinder {
  private Recist2Fragment target;

  public Recist2Fragment_ViewBinding(Recist2Fragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception, and its message carries the quoted
    // field name.
    target.radioCrTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_tv, "field 'radioCrTv'", TextView.class);
    target.radioCrExTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_ex_tv, "field 'radioCrExTv'", TextView.class);
    target.radioCrRl = Utils.findRequiredViewAsType(source, R.id.radio_cr_rl, "field 'radioCrRl'", RadioLayout.class);
    target.radioUCrTv = Utils.findRequiredViewAsType(source, R.id.radio_u_cr_tv, "field 'radioUCrTv'", TextView.class);
    target.radioUCrExTv = Utils.findRequiredViewAsType(source, R.id.radio_u_cr_ex_tv, "field 'radioUCrExTv'", TextView.class);
    target.radioUCrRl = Utils.findRequiredViewAsType(source, R.id.radio_u_cr_rl, "field 'radioUCrRl'", RadioLayout.class);
    target.radioPdTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_tv, "field 'radioPdTv'", TextView.class);
    target.radioPdExTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_ex_tv, "field 'radioPdExTv'", TextView.class);
    target.radioPdRl = Utils.findRequiredViewAsType(source, R.id.radio_pd_rl, "field 'radioPdRl'", RadioLayout.class);
  }

  @Override
  public void unbind() {
    Recist2Fragment target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's setTextColor and click handlers must not run
    // until a new binding exists.
    target.radioCrTv = null;
    target.radioCrExTv = null;
    target.radioCrRl = null;
    target.radioUCrTv = null;
    target.radioUCrExTv = null;
    target.radioUCrRl = null;
    target.radioPdTv = null;
    target.radioPdExTv = null;
    target.radioPdRl = null;
  }
}
