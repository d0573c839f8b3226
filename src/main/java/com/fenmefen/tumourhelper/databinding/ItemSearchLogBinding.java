/*
 * Wraps the item_search_log layout, whose root must be a ConstraintLayout, and returns that root
 * through getRoot. Both inflate overloads end in bind. Because the layout exposes no child views
 * by ID, bind only checks for null and casts.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemSearchLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSearchLogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while the false flag leaves
        // attaching to addView below, which runs only when asked. A true attachToParent with a
        // null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchLogBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSearchLogBinding((ConstraintLayout) rootView);
    }
}
