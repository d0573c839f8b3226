/*
 * Holds typed references to the views of the item_pres_alert layout: a LinearLayout root, a
 * RelativeLayout container, a delimiter view and three text views. Callers either call inflate,
 * which builds the layout and hands its root to bind, or pass an already inflated root straight to
 * bind. bind looks up each child once, and the fields then keep those same views for the life of
 * the binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPresAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVersion;

  private ItemPresAlertBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull View delimiter, @NonNull TextView tvCancer, @NonNull TextView tvDate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.delimiter = delimiter;
    this.tvCancer = tvCancer;
    this.tvDate = tvDate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters
    // and the view is attached by hand just below. A true flag with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.item_pres_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a view is absent and the block is left
    // early, id still names that view for the message below. Lookups run in field order, and only
    // the first missing view is reported.
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = rootView.findViewById(id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemPresAlertBinding((LinearLayout) rootView, container, delimiter, tvCancer,
          tvDate, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
