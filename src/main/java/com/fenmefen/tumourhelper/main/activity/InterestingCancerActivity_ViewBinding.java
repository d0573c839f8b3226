/*
 * Connects InterestingCancerActivity's annotated fields and click handler to its views, and
 * releases them again. The one-argument constructor searches the window's decor view. The other
 * constructor looks up the tag layout and skip button by id, failing if either is missing, and
 * routes clicks on the post button to onViewClicked through a debouncing listener. unbind may run
 * once: it nulls the fields and the listener, and a second call throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InterestingCancerActivity_ViewBinding implements Unbinder {
  private InterestingCancerActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View interestCancerPostBtn;

  public InterestingCancerActivity_ViewBinding(InterestingCancerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestingCancerActivity_ViewBinding(final InterestingCancerActivity target,
      View source) {
    this.target = target;

    View view;
    target.cancerListTl = Utils.findRequiredViewAsType(source, R.id.cancer_list_tl, "field 'cancerListTl'", TagFlowLayout.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view = Utils.findRequiredView(source, R.id.interest_cancer_post_btn, "method 'onViewClicked'");
    interestCancerPostBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InterestingCancerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancerListTl = null;
    target.btnSkip = null;

    interestCancerPostBtn.setOnClickListener(null);
    interestCancerPostBtn = null;
  }
}
