/*
 * Connects RecommendFragment's three annotated view fields and its onClick handler to the views of
 * an inflated layout, and undoes that in unbind. The constructor looks up each view and fails if
 * one is missing or of the wrong type. It then routes the clicks of both buttons through debounced
 * listeners to target.onClick.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  private View view7f0b0765;

  private View view7f0b0766;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.shareAvatarIv = Utils.findRequiredViewAsType(source, R.id.share_avatar_iv, "field 'shareAvatarIv'", ImageView.class);
    target.shareNameTv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'shareNameTv'", TextView.class);
    target.shareContentTv = Utils.findRequiredViewAsType(source, R.id.share_content_tv, "field 'shareContentTv'", TextView.class);
    // The cancel and confirm views are kept in fields so that unbind can detach their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "method 'onClick'");
    view7f0b0765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_confirm_tv, "method 'onClick'");
    view7f0b0766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareAvatarIv = null;
    target.shareNameTv = null;
    target.shareContentTv = null;

    // Clearing the listeners drops their references to the fragment.
    view7f0b0765.setOnClickListener(null);
    view7f0b0765 = null;
    view7f0b0766.setOnClickListener(null);
    view7f0b0766 = null;
  }
}
