/*
 * Wires BSAActivity's annotated fields to the views in its layout and routes clicks on the more
 * icon to onViewClicked. unbind undoes this once and clears every reference it set, so the
 * activity's views are no longer held here.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class BSAActivity_ViewBinding implements Unbinder {
  private BSAActivity target;

  private View view2131361992;

  public BSAActivity_ViewBinding(BSAActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BSAActivity_ViewBinding(final BSAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or of another type, with the
    // quoted field name in its message.
    target.bsaHeightEt = Utils.findRequiredViewAsType(source, R.id.bsa_height_et, "field 'bsaHeightEt'", EditText.class);
    target.bsaWeightEt = Utils.findRequiredViewAsType(source, R.id.bsa_weight_et, "field 'bsaWeightEt'", EditText.class);
    target.bsaAreaResTv = Utils.findRequiredViewAsType(source, R.id.bsa_area_res_tv, "field 'bsaAreaResTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bsa_more_iv, "method 'onViewClicked'");
    view2131361992 = view;
    // The debouncing listener drops a click that comes right after another before passing it on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BSAActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bsaHeightEt = null;
    target.bsaWeightEt = null;
    target.bsaAreaResTv = null;

    view2131361992.setOnClickListener(null);
    view2131361992 = null;
  }
}
