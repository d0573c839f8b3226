/*
 * Binds the WHO5Fragment view fields to their layout views and sends save-button clicks to
 * onViewClicked, and unbind clears the same fields and the listener. The constructor must run on
 * the inflated view before initView or onViewClicked reads any field.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class WHO5Fragment_ViewBinding implements Unbinder {
  private WHO5Fragment target;

  private View saveBtnView;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, so a
   * layout change fails here and not later as a null field.
   */
  public WHO5Fragment_ViewBinding(final WHO5Fragment target, View source) {
    this.target = target;

    View view;
    target.whoDTv = Utils.findRequiredViewAsType(source, R.id.who_d_tv, "field 'whoDTv'", TextView.class);
    target.whoDExTv = Utils.findRequiredViewAsType(source, R.id.who_d_ex_tv, "field 'whoDExTv'", TextView.class);
    target.whoSTv = Utils.findRequiredViewAsType(source, R.id.who_s_tv, "field 'whoSTv'", TextView.class);
    target.whoSExTv = Utils.findRequiredViewAsType(source, R.id.who_s_ex_tv, "field 'whoSExTv'", TextView.class);
    target.whoANoTv = Utils.findRequiredViewAsType(source, R.id.who_a_no_tv, "field 'whoANoTv'", TextView.class);
    target.whoANoExTv = Utils.findRequiredViewAsType(source, R.id.who_a_no_ex_tv, "field 'whoANoExTv'", TextView.class);
    target.whoNoTv = Utils.findRequiredViewAsType(source, R.id.who_no_tv, "field 'whoNoTv'", TextView.class);
    target.whoNoExTv = Utils.findRequiredViewAsType(source, R.id.who_no_ex_tv, "field 'whoNoExTv'", TextView.class);
    target.whoResTv = Utils.findRequiredViewAsType(source, R.id.who_res_tv, "field 'whoResTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    // Kept so that unbind can detach the click listener.
    saveBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WHO5Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whoDTv = null;
    target.whoDExTv = null;
    target.whoSTv = null;
    target.whoSExTv = null;
    target.whoANoTv = null;
    target.whoANoExTv = null;
    target.whoNoTv = null;
    target.whoNoExTv = null;
    target.whoResTv = null;
    target.saveBtn = null;

    // Detaching the listener stops a later click from reaching a fragment whose fields are now
    // null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
