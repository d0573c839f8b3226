/*
 * Binds the item_store layout: a RelativeLayout root holding a RecyclerView and three TextViews,
 * exposed as rvTags, tvAddress, tvPrice and tvStoreName. Inflation goes through bind, which finds
 * each child by ID in that order. It either returns a binding with all four set or throws for the
 * first one it cannot find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the RecyclerView widget is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStoreName;

    private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTags,
                             @NonNull TextView tvAddress, @NonNull TextView tvPrice, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.rvTags = rvTags;
        this.tvAddress = tvAddress;
        this.tvPrice = tvPrice;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params suited to the parent
        // type. addView below attaches when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null result breaks out with id still set to the ID just tried. For example, a
        // layout lacking tvPrice yields rvTags and tvAddress, then stops with id equal to
        // R.id.tvPrice. The exception then names tvPrice, and tvStoreName is never searched.
        missingId: {
            id = R.id.rvTags;
            RecyclerView rvTags = rootView.findViewById(id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            return new ItemStoreBinding((RelativeLayout) rootView, rvTags, tvAddress, tvPrice, tvStoreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
