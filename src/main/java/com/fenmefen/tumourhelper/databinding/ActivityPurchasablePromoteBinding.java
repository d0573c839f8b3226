/*
 * Binds the activity_purchasable_promote layout: a LinearLayout root holding a close view typed as
 * ImageView and an OK Button. inflate builds the layout and hands its root to bind, which can also
 * be called on a root that already exists. bind looks up both ids and throws at the first one
 * missing. The private constructor runs only when both lookups succeed.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPurchasablePromoteBinding implements ViewBinding {
    /**
     * getRoot returns this same LinearLayout, the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView. The view under btnClose must be an ImageView, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnOk;

    /**
     * Private; only bind calls it, after both views have been null-checked.
     */
    private ActivityPurchasablePromoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull Button btnOk) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchasablePromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasablePromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned and passed to bind; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_purchasable_promote, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btnClose is checked before btnOk, so when both are missing, btnClose is the one reported.
     */
    @NonNull
    public static ActivityPurchasablePromoteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnOk;
            // A view under btnOk that is not a Button throws ClassCastException at this
            // assignment.
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, or this throws
            // even though both buttons were found.
            return new ActivityPurchasablePromoteBinding((LinearLayout) rootView, btnClose, btnOk);
        }
        // For example, if only btnOk is missing, btnClose passes, and the message ends with
        // com.fenmefen.tumourhelper:id/btnOk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
