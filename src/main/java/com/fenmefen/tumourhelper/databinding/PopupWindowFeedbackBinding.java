/*
 * Binds the feedback popup window layout, a LinearLayout with a text view and an arrow view. bind
 * finds the text first and the arrow second, throwing with the id of the first one missing, and
 * the results become final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class PopupWindowFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTextTv;

  /**
   * Typed as plain View, so any widget with id v_arrow is accepted and no narrowing cast can fail
   * for it.
   */
  @NonNull
  public final View vArrow;

  private PopupWindowFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackTextTv, @NonNull View vArrow) {
    this.rootView = rootView;
    this.feedbackTextTv = feedbackTextTv;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return is the new root whether or not it is attached, since the inflater is always told
    // not to attach.
    View root = inflater.inflate(R.layout.popup_window_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_text_tv;
      TextView feedbackTextTv = rootView.findViewById(id);
      if (feedbackTextTv == null) {
        break missingId;
      }

      // Checked only after feedback_text_tv is found; if both are absent, the message names
      // feedback_text_tv.
      id = R.id.v_arrow;
      View vArrow = rootView.findViewById(id);
      if (vArrow == null) {
        break missingId;
      }

      return new PopupWindowFeedbackBinding((LinearLayout) rootView, feedbackTextTv, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
