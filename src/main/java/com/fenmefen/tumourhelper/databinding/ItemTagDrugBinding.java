/*
 * Binds the item_tag_drug layout: a ConstraintLayout root with three TextViews exposed as tvCycle,
 * tvDrugName and tvTag. bind looks them up by ID in that order and returns a binding only when all
 * three exist. The inflate overloads create the view tree first and then call bind.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemTagDrugBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCycle;

    @NonNull
    public final TextView tvDrugName;

    @NonNull
    public final TextView tvTag;

    /**
     * Private, so instances come only from bind, once every child has been found.
     */
    private ItemTagDrugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCycle,
                               @NonNull TextView tvDrugName, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvCycle = tvCycle;
        this.tvDrugName = tvDrugName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent supplies layout params, while attaching is left to addView below. That runs only
        // when attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_drug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagDrugBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup. For example, when tvDrugName is absent, tvCycle is
        // found and id becomes R.id.tvDrugName. The break then skips tvTag, and the message after
        // the block names tvDrugName.
        missingId: {
            id = R.id.tvCycle;
            TextView tvCycle = rootView.findViewById(id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tvDrugName;
            TextView tvDrugName = rootView.findViewById(id);
            if (tvDrugName == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemTagDrugBinding((ConstraintLayout) rootView, tvCycle, tvDrugName, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
