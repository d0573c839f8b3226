/*
 * Binds IBWActivity's views and click handlers for ButterKnife. The constructor looks up each
 * required view by id, casts it and stores it into the activity's fields. It attaches a debouncing
 * listener to both sex buttons that forwards to onViewClicked. The clickable views are kept here
 * so that unbind can detach their listeners and clear every reference.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class IBWActivity_ViewBinding implements Unbinder {
    private IBWActivity target;

    /**
     * Uses the window's decor view as the root, so all ids are searched across the whole activity
     * layout.
     */
    public IBWActivity_ViewBinding(IBWActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is "required": a missing id or a wrong view type throws at bind time, with the
     * quoted field name in the message.
     */
    public IBWActivity_ViewBinding(final IBWActivity target, View source) {
        this.target = target;

        target.ibwHeightEt = Utils.findRequiredViewAsType(source, R.id.ibw_height_et, "field 'ibwHeightEt'", EditText.class);
        target.ibwResTv = Utils.findRequiredViewAsType(source, R.id.ibw_res_tv, "field 'ibwResTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ibw_female_tv, "field 'ibwFemaleTv' and method 'onViewClicked'");
        target.ibwFemaleTv = Utils.castView(view, R.id.ibw_female_tv, "field 'ibwFemaleTv'", TextView.class);
        // Keeps the view so unbind can remove this listener later.
        view2 = view;
        // A debouncing listener drops repeat clicks that arrive before the previous click has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibw_male_tv, "field 'ibwMaleTv' and method 'onViewClicked'");
        target.ibwMaleTv = Utils.castView(view, R.id.ibw_male_tv, "field 'ibwMaleTv'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View view2;
    private View view3;

    @Override
    public void unbind() {
        IBWActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibwHeightEt = null;
        target.ibwResTv = null;
        target.ibwFemaleTv = null;
        target.ibwMaleTv = null;

        // Detaching the listeners releases their references to the activity, so it is no longer
        // held by its views.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
