/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind looks up no child
 * ids. The inflate overloads inflate without attaching, add the root to a parent on request, and
 * pass it to bind.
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

public final class ActivityExtractPresBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityExtractPresBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityExtractPresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractPresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_extract_pres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExtractPresBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only null guard. A null view
        // gives NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view whose type is not a ConstraintLayout fails this cast with
        // ClassCastException.
        return new ActivityExtractPresBinding((ConstraintLayout) rootView);
    }
}
