/*
 * Connects an ESMO1Fragment to its inflated layout. The constructor looks up eight TextViews and
 * stores them straight into the fragment's fields. It then finds eight clickable row views and
 * sends each one's clicks to the fragment's onViewClicked, which receives the clicked view so it
 * can tell the rows apart by id. The row views are kept in this object only so unbind can detach
 * their listeners. The constructor runs once after inflation and unbind at most once afterwards;
 * between the two, the fragment's TextView fields are non-null.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ESMO1Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null target marks the binding as already released.
   */
  private ESMO1Fragment target;

  /**
   * Row views are kept here only for unbind, because the fragment itself has no field for them.
   */
  private View radioEsmo41Rl;

  private View radioEsmo42Rl;

  private View radioEsmo31Rl;

  private View radioEsmo32Rl;

  private View radioEsmo21Rl;

  private View radioEsmo22Rl;

  private View radioEsmo11Rl;

  private View radioEsmo12Rl;

  public ESMO1Fragment_ViewBinding(final ESMO1Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view is not a TextView. A layout edit that drops or retypes one of these
    // views therefore fails here at bind time rather than later inside the fragment.
    target.radioEsmo41Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_4_1_tv, "field 'radioEsmo41Tv'", TextView.class);
    target.radioEsmo42Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_4_2_tv, "field 'radioEsmo42Tv'", TextView.class);
    target.radioEsmo31Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_3_1_tv, "field 'radioEsmo31Tv'", TextView.class);
    target.radioEsmo32Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_3_2_tv, "field 'radioEsmo32Tv'", TextView.class);
    target.radioEsmo21Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_2_1_tv, "field 'radioEsmo21Tv'", TextView.class);
    target.radioEsmo22Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_2_2_tv, "field 'radioEsmo22Tv'", TextView.class);
    target.radioEsmo11Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_1_1_tv, "field 'radioEsmo11Tv'", TextView.class);
    target.radioEsmo12Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_1_2_tv, "field 'radioEsmo12Tv'", TextView.class);
    // The same local view variable is reused for each row: it is found, saved in its field, then
    // given a listener, and unbind later detaches the saved field.
    view = Utils.findRequiredView(source, R.id.radio_esmo_4_1_rl, "method 'onViewClicked'");
    radioEsmo41Rl = view;
    // After any click, every DebouncingOnClickListener ignores further clicks until the main
    // thread runs its re-enable step. A rapid double tap, even across two rows, therefore reaches
    // onViewClicked once; all eight rows share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_4_2_rl, "method 'onViewClicked'");
    radioEsmo42Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_3_1_rl, "method 'onViewClicked'");
    radioEsmo31Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_3_2_rl, "method 'onViewClicked'");
    radioEsmo32Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_2_1_rl, "method 'onViewClicked'");
    radioEsmo21Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_2_2_rl, "method 'onViewClicked'");
    radioEsmo22Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_1_1_rl, "method 'onViewClicked'");
    radioEsmo11Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_1_2_rl, "method 'onViewClicked'");
    radioEsmo12Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ESMO1Fragment target = this.target;
    // Reading target and then nulling it first makes a second unbind throw instead of clearing
    // again. The fragment's TextViews are nulled so the fragment stops referencing the old view
    // hierarchy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioEsmo41Tv = null;
    target.radioEsmo42Tv = null;
    target.radioEsmo31Tv = null;
    target.radioEsmo32Tv = null;
    target.radioEsmo21Tv = null;
    target.radioEsmo22Tv = null;
    target.radioEsmo11Tv = null;
    target.radioEsmo12Tv = null;

    // Listeners are removed before the row references are dropped, so these views no longer call
    // back into the fragment after unbinding.
    radioEsmo41Rl.setOnClickListener(null);
    radioEsmo41Rl = null;
    radioEsmo42Rl.setOnClickListener(null);
    radioEsmo42Rl = null;
    radioEsmo31Rl.setOnClickListener(null);
    radioEsmo31Rl = null;
    radioEsmo32Rl.setOnClickListener(null);
    radioEsmo32Rl = null;
    radioEsmo21Rl.setOnClickListener(null);
    radioEsmo21Rl = null;
    radioEsmo22Rl.setOnClickListener(null);
    radioEsmo22Rl = null;
    radioEsmo11Rl.setOnClickListener(null);
    radioEsmo11Rl = null;
    radioEsmo12Rl.setOnClickListener(null);
    radioEsmo12Rl = null;
  }
}
