/*
 * Binds the four BMI views, two inputs and two result labels, from the decor view or a given root
 * and nulls them on unbind. It sets no listeners.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class BMIActivity_ViewBinding implements Unbinder {
  private BMIActivity target;

  @UiThread
  public BMIActivity_ViewBinding(BMIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BMIActivity_ViewBinding(BMIActivity target, View source) {
    this.target = target;

    target.bimHeightEt = Utils.findRequiredViewAsType(source, R.id.bim_height_et, "field 'bimHeightEt'", EditText.class);
    target.bimWeightEt = Utils.findRequiredViewAsType(source, R.id.bim_weight_et, "field 'bimWeightEt'", EditText.class);
    target.bmiScopeResTv = Utils.findRequiredViewAsType(source, R.id.bmi_scope_res_tv, "field 'bmiScopeResTv'", TextView.class);
    target.bmiResTv = Utils.findRequiredViewAsType(source, R.id.bmi_res_tv, "field 'bmiResTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMIActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimHeightEt = null;
    target.bimWeightEt = null;
    target.bmiScopeResTv = null;
    target.bmiResTv = null;
  }
}
