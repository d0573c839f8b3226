/*
 * Binds the item_simple_spinner layout: a RelativeLayout root holding one TextView with ID
 * item_easy_tv, exposed as itemEasyTv. inflate builds the view tree and bind locates that child,
 * failing with a named error if the layout lacks it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemSimpleSpinnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemEasyTv;

    private ItemSimpleSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemEasyTv) {
        this.rootView = rootView;
        this.itemEasyTv = itemEasyTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done by addView below
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_simple_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleSpinnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the ID just tried, so breaking out of this block on a null lookup leaves it
        // pointing at the missing view. The code after the block resolves it with getResourceName
        // for the NullPointerException message, so a layout without item_easy_tv yields "Missing
        // required view with ID: " followed by that resource's name.
        missingId: {
            id = R.id.item_easy_tv;
            TextView itemEasyTv = rootView.findViewById(id);
            if (itemEasyTv == null) {
                break missingId;
            }

            return new ItemSimpleSpinnerBinding((RelativeLayout) rootView, itemEasyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
