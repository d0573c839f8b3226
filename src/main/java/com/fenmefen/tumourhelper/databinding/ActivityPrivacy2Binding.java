/*
 * Binds the activity_privacy2 layout, exposing an accept button, a LinearLayout container, a
 * toolbar with its title, a text view and a WebView, along with the LinearLayout root. inflate
 * creates the layout and hands its root to bind. bind checks the six ids in a fixed order and
 * throws naming the first one missing. Only after all six are found does it call the private
 * constructor.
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

/**
 * 隐私政策界面
 */
public final class ActivityPrivacy2Binding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarTitle;

    @NonNull
    public final TextView text;

    /**
     * A reference into the inflated tree only; the binding loads nothing into this view.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, after every view has passed its null check.
     */
    private ActivityPrivacy2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
            @NonNull LinearLayout llView, @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
            @NonNull TextView text, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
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
    public static ActivityPrivacy2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_privacy2, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacy2Binding bind(@NonNull View rootView) {
        // Each lookup sets this variable first, so after a break it names the view that was
        // missing.
        int id;
        // A break jumps past the return to the throw; the return is reached only when no lookup
        // returned null.
        missingId: {
            id = R.id.btn_accept;
            Button btnAccept = rootView.findViewById(id);
            if (btnAccept == null) {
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

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityPrivacy2Binding((LinearLayout) rootView, btnAccept, llView, mainToolBar,
                    mainToolBarTitle, text, webView);
        }
        // For example, if btn_accept is missing it is reported first, as
        // com.fenmefen.tumourhelper:id/btn_accept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
