/*
 * Binds a layout with a LinearLayout root to typed fields for a toolbar and four text views.
 * inflate reads the layout resource, and bind looks up the five children by id. It returns the
 * holder when all exist and otherwise throws a NullPointerException that names the first absent
 * id.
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

public final class ActivityRecistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Four sibling TextView fields follow, one for each id suffix asco, esmo, recist and who; the
   * binding does not set their text.
   */
  @NonNull
  public final TextView recistAscoTv;

  @NonNull
  public final TextView recistEsmoTv;

  @NonNull
  public final TextView recistRecistTv;

  @NonNull
  public final TextView recistWhoTv;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ActivityRecistListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView recistAscoTv, @NonNull TextView recistEsmoTv,
      @NonNull TextView recistRecistTv, @NonNull TextView recistWhoTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.recistAscoTv = recistAscoTv;
    this.recistEsmoTv = recistEsmoTv;
    this.recistRecistTv = recistRecistTv;
    this.recistWhoTv = recistWhoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached, so the inflater returns
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_recist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecistListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides what is reported: with both recist_esmo_tv and recist_who_tv
    // absent, the message names recist_esmo_tv.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.recist_asco_tv;
      TextView recistAscoTv = rootView.findViewById(id);
      if (recistAscoTv == null) {
        break missingId;
      }

      id = R.id.recist_esmo_tv;
      TextView recistEsmoTv = rootView.findViewById(id);
      if (recistEsmoTv == null) {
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

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityRecistListBinding((LinearLayout) rootView, mainToolBar, recistAscoTv,
          recistEsmoTv, recistRecistTv, recistWhoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
