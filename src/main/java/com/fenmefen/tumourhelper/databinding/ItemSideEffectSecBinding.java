/*
 * Binds the item_side_effect_sec layout, whose whole content is a single TextView. The root view
 * and the public itemSideEffectSecTv field end up as the same object, so callers may use either.
 * Each inflate call goes through bind, which casts the root rather than searching for a child.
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

public final class ItemSideEffectSecBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same reference as rootView; there is no separate child view.
     */
    @NonNull
    public final TextView itemSideEffectSecTv;

    private ItemSideEffectSecBinding(@NonNull TextView rootView, @NonNull TextView itemSideEffectSecTv) {
        this.rootView = rootView;
        this.itemSideEffectSecTv = itemSideEffectSecTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSideEffectSecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSideEffectSecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_side_effect_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSideEffectSecBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by ID is needed because the root itself is the TextView. Any other view type
        // throws ClassCastException on this cast.
        TextView itemSideEffectSecTv = (TextView) rootView;

        return new ItemSideEffectSecBinding((TextView) rootView, itemSideEffectSecTv);
    }
}
