/*
 * Binds the activity_cure layout to a toolbar and two text views, recist_recist_tv and
 * recist_who_tv, under a LinearLayout root. Both inflate overloads funnel into bind, which looks
 * up the three ids in order. The private constructor is called only when every lookup has returned
 * a view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * main_toolBar is an id shared with other layouts' bindings; findViewById resolves it only
   * inside this root and its descendants.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView recistRecistTv;

  @NonNull
  public final TextView recistWhoTv;

  private ActivityCureBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView recistRecistTv, @NonNull TextView recistWhoTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.recistRecistTv = recistRecistTv;
    this.recistWhoTv = recistWhoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The toolbar is checked first, then recist_recist_tv and recist_who_tv; with all three
    // missing, the exception names main_toolBar.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.recist_recist_tv;
      TextView recistRecistTv = rootView.findViewById(id);
      if (recistRecistTv == null) {
        break missingId;
      }

      id = R.id.recist_who_tv;
      TextView recistWhoTv = rootView.findViewById(id);
      if (recistWhoTv == null) {
        break missingId;
      }

      return new ActivityCureBinding((LinearLayout) rootView, mainToolBar, recistRecistTv,
          recistWhoTv);
    }
    // The exception carries the full resource name, so a mismatch between the layout XML and this
    // class fails at bind time rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
