/*
 * Binds the activity_privacy layout: its LinearLayout root plus seven child views, namely accept
 * and reject buttons, a LinearLayout container, a toolbar and its title, a text view and a
 * WebView. inflate creates the view tree and always routes through bind, which can also be used on
 * a root inflated elsewhere. bind looks the ids up in a fixed order and throws at the first one
 * not found, naming it. The private constructor runs only once all seven lookups succeed.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAccept;

    /**
     * Looked up second in bind, right after btnAccept, so if both buttons are missing, btn_accept
     * is the one reported.
     */
    @NonNull
    public final Button btnReject;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarTitle;

    @NonNull
    public final TextView text;

    @NonNull
    public final WebView webView;

    /**
     * Private; every argument reaching it has already been null-checked in bind.
     */
    private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
            @NonNull Button btnReject, @NonNull LinearLayout llView, @NonNull Toolbar mainToolBar,
            @NonNull TextView mainToolBarTitle, @NonNull TextView text, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.llView = llView;
        this.mainToolBar = mainToolBar;
        this.mainToolBarTitle = mainToolBarTitle;
        this.text = text;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root, not the parent; bind
        // relies on that.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it holds the id of the first failed lookup when control
        // leaves the block.
        int id;
        // Breaking out skips the return and lands on the throw below; falling through to the
        // return means all seven views exist.
        missingId: {
            id = R.id.btn_accept;
            // The generic lookup result is checked against Button here, so a view of another type
            // under btn_accept throws ClassCastException.
            Button btnAccept = rootView.findViewById(id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button btnReject = rootView.findViewById(id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.main_toolBar_title;
            TextView mainToolBarTitle = rootView.findViewById(id);
            if (mainToolBarTitle == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after all lookups have
            // succeeded.
            return new ActivityPrivacyBinding((LinearLayout) rootView, btnAccept, btnReject, llView, mainToolBar,
                    mainToolBarTitle, text, webView);
        }
        // For example, with webView as the only id absent, six lookups pass and the message ends
        // with com.fenmefen.tumourhelper:id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
