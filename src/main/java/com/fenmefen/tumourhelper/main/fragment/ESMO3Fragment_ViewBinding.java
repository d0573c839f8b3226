/*
 * Connects an ESMO3Fragment to its layout by writing four required TextViews into its fields; no
 * click handling is added. Each lookup throws IllegalStateException if its id is missing or is not
 * a TextView. Unbind nulls the fields and throws if called a second time.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ESMO3Fragment_ViewBinding implements Unbinder {
  private ESMO3Fragment target;

  public ESMO3Fragment_ViewBinding(ESMO3Fragment target, View source) {
    this.target = target;

    target.esmoLevelTv = Utils.findRequiredViewAsType(source, R.id.esmo_level_tv, "field 'esmoLevelTv'", TextView.class);
    target.esmoLifeQualityTv = Utils.findRequiredViewAsType(source, R.id.esmo_life_quality_tv, "field 'esmoLifeQualityTv'", TextView.class);
    target.esmoPoisonTv = Utils.findRequiredViewAsType(source, R.id.esmo_poison_tv, "field 'esmoPoisonTv'", TextView.class);
    target.esmoFinalLevelTv = Utils.findRequiredViewAsType(source, R.id.esmo_final_level_tv, "field 'esmoFinalLevelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ESMO3Fragment target = this.target;
    // Clearing target first is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.esmoLevelTv = null;
    target.esmoLifeQualityTv = null;
    target.esmoPoisonTv = null;
    target.esmoFinalLevelTv = null;
  }
}
