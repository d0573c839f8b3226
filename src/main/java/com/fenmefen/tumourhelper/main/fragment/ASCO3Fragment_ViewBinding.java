/*
 * Wires ASCO3Fragment to its inflated layout. The constructor looks up five labels and five
 * clickable rows in source, stores the labels on the fragment, and gives every row a listener that
 * forwards to onViewClicked. The row views are kept in fields so unbind can later detach those
 * listeners and drop the references held by both objects.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ASCO3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ASCO3Fragment target;

  /**
   * Row views kept only so unbind can remove their click listeners.
   */
  private View view2131363381;

  private View view2131363383;

  private View view2131363385;

  private View view2131363387;

  private View view2131363389;

  public ASCO3Fragment_ViewBinding(final ASCO3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with the id is missing from source or is not a
    // TextView. The quoted string names the field in that error.
    target.radioAsco1Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_1_tv, "field 'radioAsco1Tv'", TextView.class);
    target.radioAsco2Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_2_tv, "field 'radioAsco2Tv'", TextView.class);
    target.radioAsco3Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_3_tv, "field 'radioAsco3Tv'", TextView.class);
    target.radioAsco4Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_4_tv, "field 'radioAsco4Tv'", TextView.class);
    target.radioAsco5Tv = Utils.findRequiredViewAsType(source, R.id.radio_asco_5_tv, "field 'radioAsco5Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_asco_1_rl, "method 'onViewClicked'");
    view2131363381 = view;
    // All five rows share one handler, so onViewClicked tells them apart by view id. The
    // ButterKnife debouncing listener ignores a click that arrives before the re-enable step it
    // posts to the main thread has run.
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
    ASCO3Fragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioAsco1Tv = null;
    target.radioAsco2Tv = null;
    target.radioAsco3Tv = null;
    target.radioAsco4Tv = null;
    target.radioAsco5Tv = null;

    // Detaches each row's listener, which captures target, and then drops the view reference, so
    // the views no longer reach the fragment.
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
