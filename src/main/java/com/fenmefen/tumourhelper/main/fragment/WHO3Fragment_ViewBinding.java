/*
 * Fills the fifteen view fields of a WHO3Fragment from an inflated view and empties them again.
 * ButterKnife.bind(this, view) in the fragment builds this object, and its constructor looks up
 * each view by id. The fragment keeps the object as its Unbinder and calls unbind from
 * onDestroyView. One instance serves a single bind; after unbind it refuses further calls.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public class WHO3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it is null after unbind, which marks the bindings as
   * cleared.
   */
  private WHO3Fragment target;

  public WHO3Fragment_ViewBinding(WHO3Fragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name goes into the exception ButterKnife raises when the id is absent or the view has
    // another type, so a layout that lacks any of these ids fails at bind time.
    target.radioCrTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_tv, "field 'radioCrTv'", TextView.class);
    target.radioCrExTv = Utils.findRequiredViewAsType(source, R.id.radio_cr_ex_tv, "field 'radioCrExTv'", TextView.class);
    target.radioCrRl = Utils.findRequiredViewAsType(source, R.id.radio_cr_rl, "field 'radioCrRl'", RadioLayout.class);
    target.radioPrTv = Utils.findRequiredViewAsType(source, R.id.radio_pr_tv, "field 'radioPrTv'", TextView.class);
    target.radioPrExTv = Utils.findRequiredViewAsType(source, R.id.radio_pr_ex_tv, "field 'radioPrExTv'", TextView.class);
    target.radioPrRl = Utils.findRequiredViewAsType(source, R.id.radio_pr_rl, "field 'radioPrRl'", RadioLayout.class);
    target.radioNcTv = Utils.findRequiredViewAsType(source, R.id.radio_nc_tv, "field 'radioNcTv'", TextView.class);
    target.radioNcExTv = Utils.findRequiredViewAsType(source, R.id.radio_nc_ex_tv, "field 'radioNcExTv'", TextView.class);
    target.radioNcRl = Utils.findRequiredViewAsType(source, R.id.radio_nc_rl, "field 'radioNcRl'", RadioLayout.class);
    target.radioPdTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_tv, "field 'radioPdTv'", TextView.class);
    target.radioPdExTv = Utils.findRequiredViewAsType(source, R.id.radio_pd_ex_tv, "field 'radioPdExTv'", TextView.class);
    target.radioPdRl = Utils.findRequiredViewAsType(source, R.id.radio_pd_rl, "field 'radioPdRl'", RadioLayout.class);
    target.radioNoTv = Utils.findRequiredViewAsType(source, R.id.radio_no_tv, "field 'radioNoTv'", TextView.class);
    target.radioNoExTv = Utils.findRequiredViewAsType(source, R.id.radio_no_ex_tv, "field 'radioNoExTv'", TextView.class);
    target.radioNoRl = Utils.findRequiredViewAsType(source, R.id.radio_no_rl, "field 'radioNoRl'", RadioLayout.class);
  }

  @Override
  public void unbind() {
    WHO3Fragment target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioCrTv = null;
    target.radioCrExTv = null;
    target.radioCrRl = null;
    target.radioPrTv = null;
    target.radioPrExTv = null;
    target.radioPrRl = null;
    target.radioNcTv = null;
    target.radioNcExTv = null;
    target.radioNcRl = null;
    target.radioPdTv = null;
    target.radioPdExTv = null;
    target.radioPdRl = null;
    target.radioNoTv = null;
    target.radioNoExTv = null;
    target.radioNoRl = null;
  }
}
