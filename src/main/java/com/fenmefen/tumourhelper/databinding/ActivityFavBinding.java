/*
 * Connects a tabbed layout to typed fields: a TabLayout and a ViewPager under a CoordinatorLayout
 * root. inflate creates the tree without attaching it and then defers to bind. bind resolves the
 * tabs first and the pager second, returning only when both exist. The two views are exposed side
 * by side, and nothing here links the tabs to the pager.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenmefen.tumourhelper.R;

public final class ActivityFavBinding implements ViewBinding {
    /**
     * Root of the layout, typed as CoordinatorLayout because bind casts to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFavBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout parameters come from parent when one is given, and attaching is left to the explicit
     * addView call.
     */
    @NonNull
    public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavBinding bind(@NonNull View rootView) {
        int id;
        // A missing tabs view breaks out before the pager lookup, so each failure reports only one
        // id.
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The layout must declare a ViewPager under view_pager, or this assignment throws
            // ClassCastException.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFavBinding((CoordinatorLayout) rootView, tabs, viewPager);
        }
        // The resource name makes the message point at the layout entry. A message naming
        // view_pager, for example, means the tabs were found but the pager was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
