/*
 * Binds the item_std_pres layout: a RelativeLayout root with one CheckBox, one LinearLayout, one
 * ImageView and four TextViews, each exposed as a public final field. inflate builds the tree,
 * optionally attaches it, and delegates to bind. bind looks up the seven children by ID in a fixed
 * order and constructs the binding only when all are found. The first absent ID aborts the lookup
 * and is reported by resource name, so a caller either gets every field non-null or an exception.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemStdPresBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ImageView ivPurchasable;

    @NonNull
    public final TextView tvPresName;

    @NonNull
    public final TextView tvPresNo;

    @NonNull
    public final TextView tvPresTag;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ItemStdPresBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheck,
                               @NonNull LinearLayout infoContainer, @NonNull ImageView ivPurchasable,
                               @NonNull TextView tvPresName, @NonNull TextView tvPresNo,
                               @NonNull TextView tvPresTag, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.infoContainer = infoContainer;
        this.ivPurchasable = ivPurchasable;
        this.tvPresName = tvPresName;
        this.tvPresNo = tvPresNo;
        this.tvPresTag = tvPresTag;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStdPresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStdPresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_std_pres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStdPresBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and id is overwritten before each, so after a break it names
        // the view that was not found. For example, if tvPresTag is absent, cbCheck through
        // tvPresNo are found and id is left as R.id.tvPresTag. The message then names that ID, and
        // tvVersion is never looked up.
        missingId: {
            id = R.id.cbCheck;
            // findViewById infers its return type from the target variable. A view with this ID
            // but of another class therefore fails with ClassCastException rather than returning
            // null.
            CheckBox cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            LinearLayout infoContainer = rootView.findViewById(id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.ivPurchasable;
            ImageView ivPurchasable = rootView.findViewById(id);
            if (ivPurchasable == null) {
                break missingId;
            }

            id = R.id.tvPresName;
            TextView tvPresName = rootView.findViewById(id);
            if (tvPresName == null) {
                break missingId;
            }

            id = R.id.tvPresNo;
            TextView tvPresNo = rootView.findViewById(id);
            if (tvPresNo == null) {
                break missingId;
            }

            id = R.id.tvPresTag;
            TextView tvPresTag = rootView.findViewById(id);
            if (tvPresTag == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            return new ItemStdPresBinding((RelativeLayout) rootView, cbCheck, infoContainer, ivPurchasable,
                    tvPresName, tvPresNo, tvPresTag, tvVersion);
        }
        // Runs only when the block was left by break, since a full match returns inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
