/*
 * Connects a WHO1Fragment to its inflated views. The constructor finds each of the fifteen views
 * by id and stores it in the matching package-private field, and unbind clears them all.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public class WHO1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private WHO1Fragment target;

  /**
   * ButterKnife.bind(this, view) in WHO1Fragment creates this object, with the inflated layout as
   * source.
   */
  public WHO1Fragment_ViewBinding(WHO1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // string, when the id is missing from source or the view has another class. A layout without
    // any one of these ids therefore fails at bind time.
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
    WHO1Fragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, so setTextColor or attaching listeners would
    // throw until it is bound again.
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
