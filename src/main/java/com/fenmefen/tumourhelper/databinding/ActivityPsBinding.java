/*
 * Binds the activity_ps layout, whose LinearLayout root must contain a Toolbar under main_toolBar.
 * inflate creates the layout and passes its root to bind. bind throws with the id's resource name
 * if the toolbar is absent, and otherwise stores both views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    private ActivityPsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so this returns the layout's root, which bind expects; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_ps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root element is a
            // LinearLayout.
            return new ActivityPsBinding((LinearLayout) rootView, mainToolBar);
        }
        // Only reached when main_toolBar was not found; the message ends with
        // com.fenmefen.tumourhelper:id/main_toolBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
