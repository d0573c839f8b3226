/*
 * Binds Recist4Fragment's six result TextViews and its save button, and routes clicks on that
 * button to onViewClicked. unbind clears the fields and removes the click listener.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class Recist4Fragment_ViewBinding implements Unbinder {
  private Recist4Fragment target;

  /**
   * Kept so unbind can detach the click listener; the fragment's saveBtn field is nulled
   * separately.
   */
  private View saveBtnView;

  public Recist4Fragment_ViewBinding(final Recist4Fragment target, View source) {
    this.target = target;

    target.recistTargetTv = Utils.findRequiredViewAsType(source, R.id.recist_target_tv, "field 'recistTargetTv'", TextView.class);
    target.recistTargetExTv = Utils.findRequiredViewAsType(source, R.id.recist_target_ex_tv, "field 'recistTargetExTv'", TextView.class);
    target.recistUTargetTv = Utils.findRequiredViewAsType(source, R.id.recist_u_target_tv, "field 'recistUTargetTv'", TextView.class);
    target.recistUTargetExTv = Utils.findRequiredViewAsType(source, R.id.recist_u_target_ex_tv, "field 'recistUTargetExTv'", TextView.class);
    target.recistNewTv = Utils.findRequiredViewAsType(source, R.id.recist_new_tv, "field 'recistNewTv'", TextView.class);
    target.recistResTv = Utils.findRequiredViewAsType(source, R.id.recist_res_tv, "field 'recistResTv'", TextView.class);
    View view;
    // The button is found once as a plain View and then cast to Button for the field. A missing id
    // or a wrong type throws, with the quoted names in the message.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset. A
    // quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Recist4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recistTargetTv = null;
    target.recistTargetExTv = null;
    target.recistUTargetTv = null;
    target.recistUTargetExTv = null;
    target.recistNewTv = null;
    target.recistResTv = null;
    target.saveBtn = null;

    // Removing the listener drops the anonymous class, which still holds the fragment it captured
    // as target.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
