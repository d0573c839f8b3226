/*
 * Connects a Recist1Fragment to the views of its inflated layout and later detaches them. The
 * constructor looks up twelve views by id and stores each in one of the fragment's fields. They
 * come in three views for each of the CR, PR, PD and SD options: a title TextView, an explanation
 * TextView and the clickable RadioLayout. unbind may run only after the constructor and at most
 * once, and it nulls the same twelve fields so the fragment stops holding the view tree.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public class Recist1Fragment_ViewBinding implements Unbinder {
  private Recist1Fragment target;

  public Recist1Fragment_ViewBinding(Recist1Fragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name is what the error message reports.
    target.radioCrTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_tv, "field 'radioCrTv'", TextView.class);
    target.radioCrExTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_ex_tv, "field 'radioCrExTv'", TextView.class);
    target.radioCrRl = Utils.findRequiredViewAsType(source, R.id.radio_cr_rl, "field 'radioCrRl'", RadioLayout.class);
    target.radioPrTv = Utils.findRequiredViewAsType(source, R.id.radio_pr_tv, "field 'radioPrTv'", TextView.class);
    target.radioPrExTv = Utils.findRequiredViewAsType(source, R.id.radio_pr_ex_tv, "field 'radioPrExTv'", TextView.class);
    target.radioPrRl = Utils.findRequiredViewAsType(source, R.id.radio_pr_rl, "field 'radioPrRl'", RadioLayout.class);
    target.radioPdTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_tv, "field 'radioPdTv'", TextView.class);
    target.radioPdExTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_ex_tv, "field 'radioPdExTv'", TextView.class);
    target.radioPdRl = Utils.findRequiredViewAsType(source, R.id.radio_pd_rl, "field 'radioPdRl'", RadioLayout.class);
    target.radioSdTv = Utils.findRequiredViewAsType(source, R.id.radio_sd_tv, "field 'radioSdTv'", TextView.class);
    target.radioSdExTv = Utils.findRequiredViewAsType(source, R.id.radio_sd_ex_tv, "field 'radioSdExTv'", TextView.class);
    target.radioSdRl = Utils.findRequiredViewAsType(source, R.id.radio_sd_rl, "field 'radioSdRl'", RadioLayout.class);
  }

  @Override
  public void unbind() {
    Recist1Fragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioCrTv = null;
    target.radioCrExTv = null;
    target.radioCrRl = null;
    target.radioPrTv = null;
    target.radioPrExTv = null;
    target.radioPrRl = null;
    target.radioPdTv = null;
    target.radioPdExTv = null;
    target.radioPdRl = null;
    target.radioSdTv = null;
    target.radioSdExTv = null;
    target.radioSdRl = null;
  }
}
