/*
 * Binds the item_pres_tag layout, which needs just one looked-up child, the tvTag text view. The
 * root LinearLayout is exposed both through getRoot and as llContainer, so both refer to one and
 * the same view. inflate builds the layout and defers to bind, which fails if tvTag is absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPresTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTag;

  private ItemPresTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the flag below decides, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pres_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainer is the root view itself, not a child lookup, so no id is set for it. A root
      // that is not a LinearLayout throws ClassCastException here, before tvTag is ever searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemPresTagBinding((LinearLayout) rootView, llContainer, tvTag);
    }
    // Only a missing tvTag can lead here, so id always holds that id when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
