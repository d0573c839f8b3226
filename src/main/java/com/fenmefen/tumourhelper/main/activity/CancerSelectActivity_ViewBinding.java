/*
 * Binds the TagFlowLayout and submit Button of a CancerSelectActivity to views found by id, and
 * nulls both fields on unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CancerSelectActivity_ViewBinding implements Unbinder {
  private CancerSelectActivity target;

  public CancerSelectActivity_ViewBinding(CancerSelectActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CancerSelectActivity_ViewBinding(CancerSelectActivity target, View source) {
    this.target = target;

    target.cancerListTl = Utils.findRequiredViewAsType(source, R.id.cancer_list_tl, "field 'cancerListTl'", TagFlowLayout.class);
    target.postBtn = Utils.findRequiredViewAsType(source, R.id.cancer_list_post_btn, "field 'postBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CancerSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw rather than repeat.
    this.target = null;

    target.cancerListTl = null;
    target.postBtn = null;
  }
}
