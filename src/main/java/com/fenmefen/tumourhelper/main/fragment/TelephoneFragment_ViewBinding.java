/*
 * Wires TelephoneFragment's views. It fills the two TextView fields and attaches a debounced click
 * listener to four views, each routing to target.onClick, which dispatches by view id. The four
 * views are kept in fields so unbind can detach their listeners and drop each reference. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class TelephoneFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private TelephoneFragment target;

    private View view7f0a0889;
    private View view7f0a088f;
    private View view7f0a088c;
    private View view7f0a088a;

    @UiThread
    public TelephoneFragment_ViewBinding(final TelephoneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.telephonePatientTv = Utils.findRequiredViewAsType(source, R.id.telephone_patient_tv, "field 'telephonePatientTv'", TextView.class);
        target.telephoneFamilyTv = Utils.findRequiredViewAsType(source, R.id.telephone_family_tv, "field 'telephoneFamilyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.telephone_edit_iv, "method 'onClick'");
        view7f0a088a = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap does not start two dial or edit actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.telephone_patient_ll, "method 'onClick'");
        view7f0a088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.telephone_family_ll, "method 'onClick'");
        view7f0a088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.telephone_cancel_btn, "method 'onClick'");
        view7f0a0889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TelephoneFragment target = this.target;
        // Reading target before nulling it lets a second unbind fail loudly instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.telephonePatientTv = null;
        target.telephoneFamilyTv = null;

        // Detaching the listeners removes the views' references to the anonymous listeners, which
        // hold the fragment.
        view7f0a088a.setOnClickListener(null);
        view7f0a088a = null;
        view7f0a088f.setOnClickListener(null);
        view7f0a088f = null;
        view7f0a088c.setOnClickListener(null);
        view7f0a088c = null;
        view7f0a0889.setOnClickListener(null);
        view7f0a0889 = null;
    }
}
