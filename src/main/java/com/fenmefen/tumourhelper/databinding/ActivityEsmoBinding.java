/*
 * Connects a two-child layout, a ViewPager and a toolbar under a LinearLayout root, to typed
 * fields. The inflate overloads inflate without attaching, add the root to a parent only on
 * request, and then call bind. bind resolves the pager first and the toolbar second, and throws on
 * the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.R;

public final class ActivityEsmoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager esmoVp;

    @NonNull
    public final Toolbar mainToolBar;

    /**
     * Private, so construction goes through bind and its null checks.
     */
    private ActivityEsmoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager esmoVp,
            @NonNull Toolbar mainToolBar) {
        this.rootView = rootView;
        this.esmoVp = esmoVp;
        this.mainToolBar = mainToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEsmoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEsmoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not the parent. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_esmo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEsmoBinding bind(@NonNull View rootView) {
        int id;
        // If the pager is missing, the toolbar is never looked up and the error names esmo_vp.
        // Only when the pager is present can main_toolBar be the reported id.
        missingId: {
            id = R.id.esmo_vp;
            ViewPager esmoVp = rootView.findViewById(id);
            if (esmoVp == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityEsmoBinding((LinearLayout) rootView, esmoVp, mainToolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
