/*
 * Binds the item_store_tag layout, a LinearLayout root containing a TextView with ID tvTag.
 * inflate hands the inflated root to bind, which looks that TextView up and builds the binding.
 * When the TextView is absent, bind instead throws a NullPointerException naming its resource.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemStoreTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the root, this view is located by ID in bind, so it may be any descendant of the
     * LinearLayout.
     */
    @NonNull
    public final TextView tvTag;

    private ItemStoreTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_store_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when tvTag was found; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new ItemStoreTagBinding((LinearLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
