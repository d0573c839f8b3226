/*
 * Connects an ESMO2Fragment to its layout: four TextViews are written into the fragment's fields,
 * and four clickable rows send their clicks to its onViewClicked. The row views are held here only
 * so unbind can remove their listeners. Unbind must follow the constructor once, and a second call
 * throws.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ESMO2Fragment_ViewBinding implements Unbinder {
  private ESMO2Fragment target;

  private View radioEsmoLife1Rl;

  private View radioEsmoLife2Rl;

  private View radioEsmoPoison1Rl;

  private View radioEsmoPoison2Rl;

  public ESMO2Fragment_ViewBinding(final ESMO2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or is not a TextView. After
    // binding, the fragment's colour methods can therefore assume these fields are non-null.
    target.radioEsmoLife1Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_life_1_tv, "field 'radioEsmoLife1Tv'", TextView.class);
    target.radioEsmoLife2Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_life_2_tv, "field 'radioEsmoLife2Tv'", TextView.class);
    target.radioEsmoPoison1Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_poison_1_tv, "field 'radioEsmoPoison1Tv'", TextView.class);
    target.radioEsmoPoison2Tv = Utils.findRequiredViewAsType(source, R.id.radio_esmo_poison_2_tv, "field 'radioEsmoPoison2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_esmo_life_1_rl, "method 'onViewClicked'");
    radioEsmoLife1Rl = view;
    // After one click, further debounced clicks are dropped until the main thread re-enables them,
    // so the fragment sees one click per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_life_2_rl, "method 'onViewClicked'");
    radioEsmoLife2Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_poison_1_rl, "method 'onViewClicked'");
    radioEsmoPoison1Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_esmo_poison_2_rl, "method 'onViewClicked'");
    radioEsmoPoison2Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ESMO2Fragment target = this.target;
    // Nulling target before clearing makes a repeated unbind fail at once rather than touch row
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioEsmoLife1Tv = null;
    target.radioEsmoLife2Tv = null;
    target.radioEsmoPoison1Tv = null;
    target.radioEsmoPoison2Tv = null;

    // Detaching the listeners stops old views from calling onViewClicked on the fragment after
    // unbinding.
    radioEsmoLife1Rl.setOnClickListener(null);
    radioEsmoLife1Rl = null;
    radioEsmoLife2Rl.setOnClickListener(null);
    radioEsmoLife2Rl = null;
    radioEsmoPoison1Rl.setOnClickListener(null);
    radioEsmoPoison1Rl = null;
    radioEsmoPoison2Rl.setOnClickListener(null);
    radioEsmoPoison2Rl = null;
  }
}
