/*
 * Binds the item_my_creation_pres layout, whose root is a ConstraintLayout, to ten named child
 * views: two image views, two linear layouts, five text views and one plain View. Both inflate
 * overloads end in bind. bind resolves each ID in turn and throws a NullPointerException naming
 * the first missing one; otherwise it returns a holder whose public final fields point at the live
 * views. Callers read and update those views directly, and the holder keeps no other state.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * ViewBinding for the item_my_creation_pres layout.
 */
public final class ItemMyCreationPresBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    // 下面这些字段对应 layout 文件中带有 id 的控件
    public final ImageView ivDelete;
    public final ImageView ivFav;
    public final LinearLayout linearLayout;
    public final LinearLayout llFav;
    public final TextView tvCancer;
    public final TextView tvFavs;
    public final TextView tvPresName;
    public final TextView tvPresNo;
    public final TextView tvPresTag;
    /**
     * Typed as plain View, so only View methods are available on it without a cast; bind looks it
     * up by R.id.view like the others.
     */
    public final View view;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemMyCreationPresBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivDelete,
                                      @NonNull ImageView ivFav,
                                      @NonNull LinearLayout linearLayout,
                                      @NonNull LinearLayout llFav,
                                      @NonNull TextView tvCancer,
                                      @NonNull TextView tvFavs,
                                      @NonNull TextView tvPresName,
                                      @NonNull TextView tvPresNo,
                                      @NonNull TextView tvPresTag,
                                      @NonNull View view) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFav = ivFav;
        this.linearLayout = linearLayout;
        this.llFav = llFav;
        this.tvCancer = tvCancer;
        this.tvFavs = tvFavs;
        this.tvPresName = tvPresName;
        this.tvPresNo = tvPresNo;
        this.tvPresTag = tvPresTag;
        this.view = view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCreationPresBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to derive layout params from, so the root's
        // layout_ attributes from the XML are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCreationPresBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, so inflate returns the
        // item root rather than parent; attaching happens in the next step.
        View root = inflater.inflate(R.layout.item_my_creation_pres, parent, false);
        if (attachToParent) {
            // parent must be non-null here; addView runs before bind, so a failing bind leaves the
            // view already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCreationPresBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivDelete;
        ImageView ivDelete = rootView.findViewById(id);
        if (ivDelete == null) {
            // Every lookup below repeats this pattern: reassign id, search rootView and its
            // descendants, and throw with getResourceName(id) if nothing matches. Example: if the
            // layout lacked tvCancer, then ivDelete, ivFav, linearLayout and llFav would be found,
            // and the exception would name tvCancer.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivFav;
        ImageView ivFav = rootView.findViewById(id);
        if (ivFav == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linearLayout;
        LinearLayout linearLayout = rootView.findViewById(id);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.llFav;
        LinearLayout llFav = rootView.findViewById(id);
        if (llFav == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvCancer;
        TextView tvCancer = rootView.findViewById(id);
        if (tvCancer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvFavs;
        TextView tvFavs = rootView.findViewById(id);
        if (tvFavs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvPresName;
        TextView tvPresName = rootView.findViewById(id);
        if (tvPresName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvPresNo;
        TextView tvPresNo = rootView.findViewById(id);
        if (tvPresNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvPresTag;
        TextView tvPresTag = rootView.findViewById(id);
        if (tvPresTag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.view;
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Argument order must match the constructor's parameter order; the cast requires the root
        // to be a ConstraintLayout.
        return new ItemMyCreationPresBinding((ConstraintLayout) rootView, ivDelete, ivFav,
                linearLayout, llFav, tvCancer, tvFavs, tvPresName, tvPresNo, tvPresTag, view);
    }
}
