/*
 * Connects PrescriptionFeedbackActivity to its views. The constructor finds the feedback EditText
 * and the post button under a root view and sends debounced button clicks to onClick. unbind
 * clears both references, and it may run only once.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionFeedbackActivity_ViewBinding implements Unbinder {
  private PrescriptionFeedbackActivity target;

  private View postButton;

  public PrescriptionFeedbackActivity_ViewBinding(PrescriptionFeedbackActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionFeedbackActivity_ViewBinding(final PrescriptionFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    target.prescriptionFeedbackContentEt = Utils.findRequiredViewAsType(source, R.id.prescription_feedback_content_et, "field 'prescriptionFeedbackContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prescription_feedback_post_btn, "method 'onClick'");
    postButton = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionFeedbackActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionFeedbackContentEt = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    postButton.setOnClickListener(null);
    postButton = null;
  }
}
