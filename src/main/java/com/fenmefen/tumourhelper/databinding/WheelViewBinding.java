/*
 * Wraps the wheel_view layout: a LinearLayout root holding one WheelView from the app's widget
 * package. bind finds that child by ID and rejects a layout where it is missing, so wheelViewWv is
 * non-null on every constructed binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.WheelView;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own WheelView, so callers use it without casting.
   */
  @NonNull
  public final WheelView wheelViewWv;

  private WheelViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheelViewWv) {
    this.rootView = rootView;
    this.wheelViewWv = wheelViewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view rather than parent, and that
    // view is what bind needs.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel_view_wv;
      // findViewById is generic, so this assignment casts the result. A view with this ID of
      // another class throws ClassCastException here instead of taking the missing-ID path.
      WheelView wheelViewWv = rootView.findViewById(id);
      if (wheelViewWv == null) {
        break missingId;
      }

      return new WheelViewBinding((LinearLayout) rootView, wheelViewWv);
    }
    // Only reached when the wheel lookup returned null; the exception message carries the full
    // name of wheel_view_wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
