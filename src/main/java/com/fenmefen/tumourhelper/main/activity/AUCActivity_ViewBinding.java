/*
 * Connects the AUC screen's inputs, result views and sex tabs to the activity's fields, and routes
 * taps on either tab to onViewClicked. The two tab views are also kept here because unbind must
 * remove their click listeners after clearing the activity's fields. Construction and unbind are
 * marked for the UI thread.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class AUCActivity_ViewBinding implements Unbinder {
  private AUCActivity target;

  /**
   * Held only so unbind can detach the listener from this view after the activity field is
   * cleared.
   */
  private View femaleView;

  private View maleView;

  @UiThread
  public AUCActivity_ViewBinding(AUCActivity target) {
    // Uses the decor view as root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AUCActivity_ViewBinding(final AUCActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted field name when the view is missing or of
    // another type.
    target.aucAgeEt = Utils.findRequiredViewAsType(source, R.id.auc_age_et, "field 'aucAgeEt'", EditText.class);
    target.aucWeightEt = Utils.findRequiredViewAsType(source, R.id.auc_weight_et, "field 'aucWeightEt'", EditText.class);
    target.aucUlEt = Utils.findRequiredViewAsType(source, R.id.auc_ul_et, "field 'aucUlEt'", EditText.class);
    // The description names both the field and the method so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.auc_female_tv, "field 'aucFemaleTv' and method 'onViewClicked'");
    target.aucFemaleTv = Utils.castView(view, R.id.auc_female_tv, "field 'aucFemaleTv'", TextView.class);
    femaleView = view;
    // The debouncing listener drops rapid repeat taps, so one tap switches the sex and recomputes
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs share one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auc_male_tv, "field 'aucMaleTv' and method 'onViewClicked'");
    target.aucMaleTv = Utils.castView(view, R.id.auc_male_tv, "field 'aucMaleTv'", TextView.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aucEt = Utils.findRequiredViewAsType(source, R.id.auc_et, "field 'aucEt'", EditText.class);
    target.creatineResTv = Utils.findRequiredViewAsType(source, R.id.creatine_res_tv, "field 'creatineResTv'", TextView.class);
    target.kapaResTv = Utils.findRequiredViewAsType(source, R.id.kapa_res_tv, "field 'kapaResTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AUCActivity target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aucAgeEt = null;
    target.aucWeightEt = null;
    target.aucUlEt = null;
    target.aucFemaleTv = null;
    target.aucMaleTv = null;
    target.aucEt = null;
    target.creatineResTv = null;
    target.kapaResTv = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    femaleView.setOnClickListener(null);
    femaleView = null;
    maleView.setOnClickListener(null);
    maleView = null;
  }
}
