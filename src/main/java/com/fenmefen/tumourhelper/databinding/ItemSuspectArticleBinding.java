/*
 * Binds the item_suspect_article layout: a RelativeLayout root with a CheckBox exposed as cbVerify
 * and TextViews exposed as tvExtra, tvTag and tvTitle. inflate produces the view tree and bind
 * resolves the four children by ID, so each field of a returned binding refers to a view inside
 * that tree. A layout missing any of them yields no binding, only an exception naming the first
 * absent ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemSuspectArticleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the CheckBox reference is held; no listener or checked state is set here.
     */
    @NonNull
    public final CheckBox cbVerify;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ItemSuspectArticleBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbVerify,
                                      @NonNull TextView tvExtra, @NonNull TextView tvTag,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbVerify = cbVerify;
        this.tvExtra = tvExtra;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuspectArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuspectArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.item_suspect_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuspectArticleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides which ID is reported. If both tvExtra and tvTitle are
        // absent, the break happens at tvExtra, so only tvExtra's name appears in the message.
        missingId: {
            id = R.id.cbVerify;
            CheckBox cbVerify = rootView.findViewById(id);
            if (cbVerify == null) {
                break missingId;
            }

            id = R.id.tvExtra;
            TextView tvExtra = rootView.findViewById(id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSuspectArticleBinding((RelativeLayout) rootView, cbVerify, tvExtra, tvTag, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
