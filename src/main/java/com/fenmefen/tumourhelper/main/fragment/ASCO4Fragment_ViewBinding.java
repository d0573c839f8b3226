/*
 * Wires ASCO4Fragment to its inflated layout. The constructor fetches the eight labels into the
 * fragment's fields and attaches a forwarding click listener to each of the eight rows: two for
 * the yes/no pair and six for the 0 to 5 group. Every listener calls the same onViewClicked, which
 * separates them by view id. The row views are held in fields so unbind can detach the listeners
 * and clear all references in one pass.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ASCO4Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives views and clicks. unbind clears it first, so a repeated unbind is
   * rejected.
   */
  private ASCO4Fragment target;

  /**
   * Row views retained only so unbind can remove the listeners set on them. view2131363397 and
   * view2131363395 hold the yes/no rows, and the other six hold the 0 to 5 rows.
   */
  private View view2131363397;

  private View view2131363395;

  private View view2131363379;

  private View view2131363381;

  private View view2131363383;

  private View view2131363385;

  private View view2131363387;

  private View view2131363389;

  public ASCO4Fragment_ViewBinding(final ASCO4Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, so the
    // layout must contain all eight labels. The quoted text names the field in that error.
    target.radioAscoPlus1YTv = Utils.findRequiredViewAsType(source, R.id.radio_asco_plus1_y_tv, "field 'radioAscoPlus1YTv'", TextView.class);
    target.radioAscoPlus1NTv = Utils.findRequiredViewAsType(source, R.id.radio_asco_plus1_n_tv, "field 'radioAscoPlus1NTv'", TextView.class);
    target.radioAsco0Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_0_tv, "field 'radioAsco0Tv'", TextView.class);
    target.radioAsco1Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_1_tv, "field 'radioAsco1Tv'", TextView.class);
    target.radioAsco2Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_2_tv, "field 'radioAsco2Tv'", TextView.class);
    target.radioAsco3Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_3_tv, "field 'radioAsco3Tv'", TextView.class);
    target.radioAsco4Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_4_tv, "field 'radioAsco4Tv'", TextView.class);
    target.radioAsco5Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_5_tv, "field 'radioAsco5Tv'", TextView.class);
    // Rows are looked up with findRequiredView, which throws if the id is absent, so a layout
    // missing any row fails here rather than on a click.
    view = Utils.findRequiredView(source, R.id.radio_asco_plus1_y_rl, "method 'onViewClicked'");
    view2131363397 = view;
    // The debouncing listener ignores a click that arrives before the re-enable step it posts to
    // the main thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_plus1_n_rl, "method 'onViewClicked'");
    view2131363395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_0_rl, "method 'onViewClicked'");
    view2131363379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_1_rl, "method 'onViewClicked'");
    view2131363381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_2_rl, "method 'onViewClicked'");
    view2131363383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_3_rl, "method 'onViewClicked'");
    view2131363385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_4_rl, "method 'onViewClicked'");
    view2131363387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_asco_5_rl, "method 'onViewClicked'");
    view2131363389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ASCO4Fragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all eight bound labels.
    target.radioAscoPlus1YTv = null;
    target.radioAscoPlus1NTv = null;
    target.radioAsco0Tv = null;
    target.radioAsco1Tv = null;
    target.radioAsco2Tv = null;
    target.radioAsco3Tv = null;
    target.radioAsco4Tv = null;
    target.radioAsco5Tv = null;

    // Removes each row's listener, which captures target, before dropping the stored view, so the
    // views no longer reach the fragment.
    view2131363397.setOnClickListener(null);
    view2131363397 = null;
    view2131363395.setOnClickListener(null);
    view2131363395 = null;
    view2131363379.setOnClickListener(null);
    view2131363379 = null;
    view2131363381.setOnClickListener(null);
    view2131363381 = null;
    view2131363383.setOnClickListener(null);
    view2131363383 = null;
    view2131363385.setOnClickListener(null);
    view2131363385 = null;
    view2131363387.setOnClickListener(null);
    view2131363387 = null;
    view2131363389.setOnClickListener(null);
    view2131363389 = null;
  }
}
