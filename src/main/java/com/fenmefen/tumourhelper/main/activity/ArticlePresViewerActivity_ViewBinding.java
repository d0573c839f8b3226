/*
 * Wires the activity's @BindView fields and @OnClick method to views found under a root view, and
 * clears them again on unbind. The one-argument constructor takes the window's decor view as that
 * root, so it works only after setContentView has run. Each required lookup throws if the id is
 * missing or the view has another type, and the message names the field. Only the close and
 * feedback views get a click listener, which forwards to onViewClicked. The view7f0a04e9 and
 * view7f0a04ea fields keep those two views so unbind can detach the listeners.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ArticlePresViewerActivity_ViewBinding implements Unbinder {
  private ArticlePresViewerActivity target;

  /**
   * Keeps the close view so unbind can detach its listener; view7f0a04ea does the same for the
   * feedback view.
   */
  private View view7f0a04e9;

  private View view7f0a04ea;

  @UiThread
  public ArticlePresViewerActivity_ViewBinding(ArticlePresViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlePresViewerActivity_ViewBinding(final ArticlePresViewerActivity target,
      View source) {
    this.target = target;

    View view;
    target.prescriptionViewRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_rv, "field 'prescriptionViewRv'", RecyclerView.class);
    target.prescriptionIntervalTv = Utils.findRequiredViewAsType(source, R.id.prescription_interval_tv, "field 'prescriptionIntervalTv'", TextView.class);
    // findRequiredView throws if the id is absent, and castView then checks the type, so changing
    // a view's class in the layout without changing the field fails here.
    view = Utils.findRequiredView(source, R.id.main_toolBar_close, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.main_toolBar_close, "field 'btnExit'", ImageView.class);
    view7f0a04e9 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_toolBar_feedback_iv, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.main_toolBar_feedback_iv, "field 'btnReport'", LinearLayout.class);
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFavs = Utils.findRequiredViewAsType(source, R.id.tvFavNum, "field 'tvFavs'", TextView.class);
    target.btnFav = Utils.findRequiredViewAsType(source, R.id.llFav, "field 'btnFav'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.tv_pres_share, "field 'btnShare'", TextView.class);
    target.rvResponse = Utils.findRequiredViewAsType(source, R.id.rvResponse, "field 'rvResponse'", RecyclerView.class);
    target.rvSideEffect = Utils.findRequiredViewAsType(source, R.id.rvSideEffect, "field 'rvSideEffect'", RecyclerView.class);
    target.containerOR = Utils.findRequiredViewAsType(source, R.id.containerResponse, "field 'containerOR'", LinearLayout.class);
    target.containerSF = Utils.findRequiredViewAsType(source, R.id.containerEffect, "field 'containerSF'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePresViewerActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionViewRv = null;
    target.prescriptionIntervalTv = null;
    target.btnExit = null;
    target.btnReport = null;
    target.tvFavs = null;
    target.btnFav = null;
    target.ivFav = null;
    target.btnShare = null;
    target.rvResponse = null;
    target.rvSideEffect = null;
    target.containerOR = null;
    target.containerSF = null;

    // Detaching the listeners releases their hold on the target activity, which the anonymous
    // listeners capture.
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
  }
}
