/*
 * Connects PresViewerActivity's annotated fields to views found under a root view, and sends
 * clicks on the close and feedback views to onViewClicked. unbind clears those fields and
 * listeners again. The one-argument constructor uses the window's decor view as that root. Each
 * lookup passes a text naming the field, which is reported if the view is missing or has the wrong
 * type.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PresViewerActivity_ViewBinding implements Unbinder {
  private PresViewerActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnExitView;

  private View btnReportView;

  public PresViewerActivity_ViewBinding(PresViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresViewerActivity_ViewBinding(final PresViewerActivity target, View source) {
    this.target = target;

    View view;
    target.prescriptionViewRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_rv, "field 'prescriptionViewRv'", RecyclerView.class);
    target.prescriptionIntervalTv = Utils.findRequiredViewAsType(source, R.id.prescription_interval_tv, "field 'prescriptionIntervalTv'", TextView.class);
    // Both clickable views go through the shared local variable. Each is found, cast into its
    // field, remembered, and then given a listener.
    view = Utils.findRequiredView(source, R.id.main_toolBar_close, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.main_toolBar_close, "field 'btnExit'", ImageView.class);
    btnExitView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick forwards the click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_toolBar_feedback_iv, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.main_toolBar_feedback_iv, "field 'btnReport'", LinearLayout.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnFav = Utils.findRequiredViewAsType(source, R.id.fav_btn_bottom, "field 'btnFav'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.share_btn_bottom, "field 'btnShare'", TextView.class);
    target.rvResponse = Utils.findRequiredViewAsType(source, R.id.rvResponse, "field 'rvResponse'", RecyclerView.class);
    target.rvSideEffect = Utils.findRequiredViewAsType(source, R.id.rvSideEffect, "field 'rvSideEffect'", RecyclerView.class);
    target.containerOR = Utils.findRequiredViewAsType(source, R.id.containerResponse, "field 'containerOR'", LinearLayout.class);
    target.containerSF = Utils.findRequiredViewAsType(source, R.id.containerEffect, "field 'containerSF'", LinearLayout.class);
    target.ivFavPromote = Utils.findRequiredViewAsType(source, R.id.ivFavPromote, "field 'ivFavPromote'", ImageView.class);
  }

  @Override
  public void unbind() {
    PresViewerActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionViewRv = null;
    target.prescriptionIntervalTv = null;
    target.btnExit = null;
    target.btnReport = null;
    target.btnFav = null;
    target.btnShare = null;
    target.rvResponse = null;
    target.rvSideEffect = null;
    target.containerOR = null;
    target.containerSF = null;
    target.ivFavPromote = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // classes.
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
