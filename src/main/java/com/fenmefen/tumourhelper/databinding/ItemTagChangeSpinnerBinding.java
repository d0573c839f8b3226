/*
 * Binds the item_tag_change_spinner layout, which consists of one TextView used as the root. bind
 * casts that root and stores it twice, as rootView and as itemEasyTv, so both names refer to the
 * same view. Both inflate overloads reach it through bind.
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

public final class ItemTagChangeSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemEasyTv;

    private ItemTagChangeSpinnerBinding(@NonNull TextView rootView, @NonNull TextView itemEasyTv) {
        this.rootView = rootView;
        this.itemEasyTv = itemEasyTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagChangeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagChangeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_change_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagChangeSpinnerBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check is what turns a null argument
        // into a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the item; a root of another class throws ClassCastException here.
        TextView itemEasyTv = (TextView) rootView;

        return new ItemTagChangeSpinnerBinding((TextView) rootView, itemEasyTv);
    }
}
