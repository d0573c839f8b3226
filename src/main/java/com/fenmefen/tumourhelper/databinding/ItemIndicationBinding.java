/*
 * Binds the item_indication layout: a ConstraintLayout root with a dot view, the iv_new TextView,
 * a LinearLayout row holder, a RecyclerView for articles and two text lines. bind resolves the six
 * children by id, one after another. Every field is non-null once the binding exists, because a
 * missing child stops bind with a NullPointerException that names its id. Note that inflate adds
 * the root to the parent before bind runs.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemIndicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget kind at dot_icon satisfies the lookup.
   */
  @NonNull
  public final View dotIcon;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final LinearLayout line1Holder;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvIndicationLine1;

  @NonNull
  public final TextView tvIndicationLine2;

  private ItemIndicationBinding(@NonNull ConstraintLayout rootView, @NonNull View dotIcon,
      @NonNull TextView ivNew, @NonNull LinearLayout line1Holder, @NonNull RecyclerView rvArticles,
      @NonNull TextView tvIndicationLine1, @NonNull TextView tvIndicationLine2) {
    this.rootView = rootView;
    this.dotIcon = dotIcon;
    this.ivNew = ivNew;
    this.line1Holder = line1Holder;
    this.rvArticles = rvArticles;
    this.tvIndicationLine1 = tvIndicationLine1;
    this.tvIndicationLine2 = tvIndicationLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indication, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child lookup then throws, the parent already
      // holds the new root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: dot_icon, iv_new, line1_holder, rv_articles,
      // tv_indication_line1, tv_indication_line2. The first absent one is the id reported.
      id = R.id.dot_icon;
      View dotIcon = rootView.findViewById(id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.iv_new;
      // findViewById is generic, so its result is cast to TextView on assignment. A widget of
      // another class at iv_new throws ClassCastException instead of taking the missing-id path.
      TextView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.line1_holder;
      LinearLayout line1Holder = rootView.findViewById(id);
      if (line1Holder == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = rootView.findViewById(id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_indication_line1;
      TextView tvIndicationLine1 = rootView.findViewById(id);
      if (tvIndicationLine1 == null) {
        break missingId;
      }

      id = R.id.tv_indication_line2;
      TextView tvIndicationLine2 = rootView.findViewById(id);
      if (tvIndicationLine2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemIndicationBinding((ConstraintLayout) rootView, dotIcon, ivNew, line1Holder,
          rvArticles, tvIndicationLine1, tvIndicationLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
