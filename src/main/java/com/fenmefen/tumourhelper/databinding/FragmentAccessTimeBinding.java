/*
 * Binds the fragment_access_time layout, holding its access_time_gv GridView and
 * access_time_interval_tv text view under a LinearLayout root. Inflation builds the tree, attaches
 * it to a parent only on request, and passes it to bind. Bind validates both children in order and
 * throws naming the first absent id, so an instance always has both references.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentAccessTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView accessTimeGv;

  @NonNull
  public final TextView accessTimeIntervalTv;

  private FragmentAccessTimeBinding(@NonNull LinearLayout rootView, @NonNull GridView accessTimeGv,
      @NonNull TextView accessTimeIntervalTv) {
    this.rootView = rootView;
    this.accessTimeGv = accessTimeGv;
    this.accessTimeIntervalTv = accessTimeIntervalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params while attach stays false, leaving the
    // attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_access_time, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessTimeBinding bind(@NonNull View rootView) {
    int id;
    // The grid is checked before the interval text view, so if both are missing the error names
    // access_time_gv.
    missingId: {
      id = R.id.access_time_gv;
      GridView accessTimeGv = rootView.findViewById(id);
      if (accessTimeGv == null) {
        break missingId;
      }

      id = R.id.access_time_interval_tv;
      TextView accessTimeIntervalTv = rootView.findViewById(id);
      if (accessTimeIntervalTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentAccessTimeBinding((LinearLayout) rootView, accessTimeGv,
          accessTimeIntervalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
