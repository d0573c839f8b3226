/*
 * Connects the five tool rows of ToolsActivity to its onViewClicked method and disconnects them
 * again. The constructor finds each row under a root view and gives it a debouncing click listener
 * that forwards the tapped view. unbind removes those listeners and drops every reference, and it
 * may run only once.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ToolsActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null in unbind, which is how a second unbind call is detected.
     */
    private ToolsActivity target;

    private View bsaLlView;
    private View aucLlView;
    private View bmiLlView;
    private View ibwLlView;
    private View psLlView;

    /**
     * Uses the window's decor view as the root, so the rows are searched for across the whole
     * window.
     */
    public ToolsActivity_ViewBinding(ToolsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found, with a message naming the method that needed it.
        view = Utils.findRequiredView(source, R.id.tools_bsa_ll, "method 'onViewClicked'");
        bsaLlView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_auc_ll, "method 'onViewClicked'");
        aucLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_bmi_ll, "method 'onViewClicked'");
        bmiLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_ibw_ll, "method 'onViewClicked'");
        ibwLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tools_ps_ll, "method 'onViewClicked'");
        psLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners ensures the views no longer hold inner classes that reference the
        // activity.
        bsaLlView.setOnClickListener(null);
        bsaLlView = null;
        aucLlView.setOnClickListener(null);
        aucLlView = null;
        bmiLlView.setOnClickListener(null);
        bmiLlView = null;
        ibwLlView.setOnClickListener(null);
        ibwLlView = null;
        psLlView.setOnClickListener(null);
        psLlView = null;
    }
}
