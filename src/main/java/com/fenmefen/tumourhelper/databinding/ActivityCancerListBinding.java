/*
 * Wraps the views of R.layout.activity_cancer_list. inflate builds the layout and passes its root
 * to bind, which finds three RecyclerViews and a Toolbar by id and stores them in public final
 * fields. The constructor is private, so bind is the only way to get an instance. An instance
 * therefore either holds all four views or is never created: a missing view makes bind throw a
 * NullPointerException that names that view's resource id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCancerListBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cancerListRv;

  @NonNull
  public final RecyclerView cancerSonListRv;

  @NonNull
  public final RecyclerView favoriteListRv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityCancerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cancerListRv, @NonNull RecyclerView cancerSonListRv,
      @NonNull RecyclerView favoriteListRv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.cancerListRv = cancerListRv;
    this.cancerSonListRv = cancerSonListRv;
    this.favoriteListRv = favoriteListRv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. Attaching is
    // always false here and done by hand below, so bind gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_cancer_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example,
    // if cancer_list_rv is found but cancer_son_list_rv is not, id is R.id.cancer_son_list_rv and
    // the last two lookups never run.
    missingId: {
      id = R.id.cancer_list_rv;
      RecyclerView cancerListRv = (RecyclerView) rootView.findViewById(id);
      if (cancerListRv == null) {
        break missingId;
      }

      id = R.id.cancer_son_list_rv;
      RecyclerView cancerSonListRv = (RecyclerView) rootView.findViewById(id);
      if (cancerSonListRv == null) {
        break missingId;
      }

      id = R.id.favorite_list_rv;
      RecyclerView favoriteListRv = (RecyclerView) rootView.findViewById(id);
      if (favoriteListRv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCancerListBinding((LinearLayout) rootView, cancerListRv, cancerSonListRv,
          favoriteListRv, mainToolBar);
    }
    // Only reached after a break; getResourceName turns the failing id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
