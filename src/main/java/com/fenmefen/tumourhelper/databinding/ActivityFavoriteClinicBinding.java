/*
 * Connects a layout with a CoordinatorLayout root and one bound child, a toolbar, to typed fields.
 * Both inflate overloads reach bind, which checks that single child and then constructs the
 * binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityFavoriteClinicBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root passed to bind and returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    private ActivityFavoriteClinicBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Toolbar mainToolBar) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteClinicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteClinicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. A null parent combined with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_favorite_clinic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteClinicBinding bind(@NonNull View rootView) {
        // With only one view to check, a plain if replaces the labeled block that the multi-view
        // bindings use.
        int id = R.id.main_toolBar;
        Toolbar mainToolBar = rootView.findViewById(id);
        if (mainToolBar == null) {
            // The message gives the resource name of main_toolBar instead of its numeric id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's top element to be a CoordinatorLayout.
        return new ActivityFavoriteClinicBinding((CoordinatorLayout) rootView, mainToolBar);
    }
}
