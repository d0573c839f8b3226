/*
 * Wires WorkGeneListActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. It gives three of them click listeners that forward to the
 * activity's onClick. The clicked views are also kept here, so that unbind can clear both the
 * activity's fields and the listeners. unbind may be called once; a null target marks the bindings
 * as cleared.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class WorkGeneListActivity_ViewBinding implements Unbinder {
  private WorkGeneListActivity target;

  private View view2131364342;

  private View view2131364344;

  private View view2131362586;

  public WorkGeneListActivity_ViewBinding(WorkGeneListActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkGeneListActivity_ViewBinding(final WorkGeneListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.work_gene_list_product_tv, "field 'workGeneListProductTv' and method 'onClick'");
    target.workGeneListProductTv = Utils.castView(view, R.id.work_gene_list_product_tv, "field 'workGeneListProductTv'", TextView.class);
    view2131364342 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly. It passes the
    // clicked view on so that the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_gene_select_patient_btn, "field 'workGeneSelectPatientBtn' and method 'onClick'");
    target.workGeneSelectPatientBtn = Utils.castView(view, R.id.work_gene_select_patient_btn, "field 'workGeneSelectPatientBtn'", Button.class);
    view2131364344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gene_default_ll, "field 'geneDefaultLl' and method 'onClick'");
    target.geneDefaultLl = Utils.castView(view, R.id.gene_default_ll, "field 'geneDefaultLl'", LinearLayout.class);
    view2131362586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets no listener here, so no view reference is kept for it.
    target.geneListLv = Utils.findRequiredViewAsType(source, R.id.gene_list_lv, "field 'geneListLv'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    WorkGeneListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workGeneListProductTv = null;
    target.workGeneSelectPatientBtn = null;
    target.geneDefaultLl = null;
    target.geneListLv = null;

    // Listeners are removed through the stored view references, since the activity's fields were
    // already cleared above.
    view2131364342.setOnClickListener(null);
    view2131364342 = null;
    view2131364344.setOnClickListener(null);
    view2131364344 = null;
    view2131362586.setOnClickListener(null);
    view2131362586 = null;
  }
}
