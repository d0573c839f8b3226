/*
 * Binds the search suggestion popup, a ConstraintLayout whose one exposed child is the rvWords
 * RecyclerView. inflate passes the fresh root to bind, which finds the list, throws if it is
 * absent, and keeps it in a final field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class PopSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWords;

  private PopSearchSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWords) {
    this.rootView = rootView;
    this.rvWords = rvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvWords;
      RecyclerView rvWords = rootView.findViewById(id);
      if (rvWords == null) {
        break missingId;
      }

      return new PopSearchSuggestBinding((ConstraintLayout) rootView, rvWords);
    }
    // Only reached after a break, so id is R.id.rvWords; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
