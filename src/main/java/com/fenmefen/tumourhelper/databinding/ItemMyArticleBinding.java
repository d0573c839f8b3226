/*
 * Holds direct references to the four child views of the item_my_article layout. Each inflate
 * overload produces the root view and passes it to bind. bind finds the check box and three text
 * views by ID, throws on the first one that is absent, and only then builds the holder. getRoot
 * returns the RelativeLayout that bind was given.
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

/**
 * Data binding for item_my_article layout
 */
public final class ItemMyArticleBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, typed as RelativeLayout by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbVerify;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;

    // 私有构造函数，通过inflate或bind静态方法使用
    private ItemMyArticleBinding(@NonNull RelativeLayout rootView,
                                 @NonNull CheckBox cbVerify,
                                 @NonNull TextView tvExtra,
                                 @NonNull TextView tvTag,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbVerify = cbVerify;
        this.tvExtra = tvExtra;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    /**
     * 返回根视图
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * inflate 布局，并返回绑定对象
     */
    @NonNull
    public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate 布局，并根据需要添加到 parent 中
     */
    @NonNull
    public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_my_article, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null; the view
            // is added before bind runs, so it stays in parent even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局中的控件
     */
    @NonNull
    public static ItemMyArticleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.cbVerify;
        CheckBox cbVerify = rootView.findViewById(id);
        if (cbVerify == null) {
            // The single id variable is reassigned before each lookup, so the message names the ID
            // that failed; checks run in field order and stop at the first missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvExtra;
        TextView tvExtra = rootView.findViewById(id);
        if (tvExtra == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTag;
        TextView tvTag = rootView.findViewById(id);
        if (tvTag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException unless the view passed to bind is a RelativeLayout.
        return new ItemMyArticleBinding((RelativeLayout) rootView, cbVerify, tvExtra, tvTag, tvTitle);
    }
}
