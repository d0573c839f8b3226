/*
 * Binds the item_literature layout, whose root is a single TextView, so literatureTv and the root
 * are the same object. bind does no id lookup; it only rejects null and casts.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemLiteratureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView literatureTv;

  private ItemLiteratureBinding(@NonNull TextView rootView, @NonNull TextView literatureTv) {
    this.rootView = rootView;
    this.literatureTv = literatureTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned root is the TextView itself and not the parent.
    View root = inflater.inflate(R.layout.item_literature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteratureBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other widget type fails here with ClassCastException.
    TextView literatureTv = (TextView) rootView;

    return new ItemLiteratureBinding((TextView) rootView, literatureTv);
  }
}
