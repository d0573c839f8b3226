/*
 * Binds a layout with a LinearLayout root to typed fields for a toolbar, its title text, a
 * RecyclerView and one more text view. Callers either inflate through one of the inflate overloads
 * or wrap an existing tree with bind. Both paths run the same id lookups, so a returned holder
 * always has all four fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityReadSideEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RecyclerView readSideEffectRv;

  @NonNull
  public final TextView relevantGeneTv;

  private ActivityReadSideEffectBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull RecyclerView readSideEffectRv, @NonNull TextView relevantGeneTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.readSideEffectRv = readSideEffectRv;
    this.relevantGeneTv = relevantGeneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast to use it as a container.
    return rootView;
  }

  @NonNull
  public static ActivityReadSideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_side_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSideEffectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the id names, so if both relevant_gene_tv and
    // read_side_effect_rv were absent, read_side_effect_rv would be the one reported.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.read_side_effect_rv;
      RecyclerView readSideEffectRv = rootView.findViewById(id);
      if (readSideEffectRv == null) {
        break missingId;
      }

      id = R.id.relevant_gene_tv;
      TextView relevantGeneTv = rootView.findViewById(id);
      if (relevantGeneTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout, even
      // when all four children are present.
      return new ActivityReadSideEffectBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, readSideEffectRv, relevantGeneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
