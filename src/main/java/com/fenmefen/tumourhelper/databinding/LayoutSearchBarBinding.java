/*
 * Holds typed references to the search bar's alert and scan icons, search box and alert count.
 * Both inflate overloads end in bind, which looks each child up by id, throws on the first one
 * absent, and keeps the results in final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAlerts;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAlertCount;

  private LayoutSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAlerts,
      @NonNull ImageView btnScan, @NonNull LinearLayout btnSearch,
      @NonNull LinearLayout titleBar, @NonNull TextView tvAlertCount) {
    this.rootView = rootView;
    this.btnAlerts = btnAlerts;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.titleBar = titleBar;
    this.tvAlertCount = tvAlertCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here; attaching happens by hand below, while the parent is still
    // passed so the root can take layout params from it. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break reports the first absent child, e.g. btnScan
    // when btnAlerts was found but btnScan was not.
    missingId: {
      id = R.id.btnAlerts;
      ImageView btnAlerts = rootView.findViewById(id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The title bar is the root itself, so it is never looked up or reported missing, and
      // getRoot returns this same object.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tvAlertCount;
      TextView tvAlertCount = rootView.findViewById(id);
      if (tvAlertCount == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding((LinearLayout) rootView, btnAlerts, btnScan, btnSearch,
          titleBar, tvAlertCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
