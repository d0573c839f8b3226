/*
 * Binds the title, list and save button of PrescriptionTagChangeActivity's layout into its fields.
 * Taps on save are sent to the activity's onClick. unbind clears target, nulls the fields and
 * detaches the listener. A second unbind throws.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionTagChangeActivity_ViewBinding implements Unbinder {
    private PrescriptionTagChangeActivity target;

    private View saveBtnView;

    public PrescriptionTagChangeActivity_ViewBinding(PrescriptionTagChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionTagChangeActivity_ViewBinding(final PrescriptionTagChangeActivity target, View source) {
        this.target = target;

        View view;
        target.mainToolBarTitle = Utils.findRequiredViewAsType(source, R.id.main_toolBar_title, "field 'mainToolBarTitle'", TextView.class);
        target.changeListRv = Utils.findRequiredViewAsType(source, R.id.change_list_rv, "field 'changeListRv'", RecyclerView.class);
        // The save button is looked up once and serves as the field value and the listener host.
        // The description names both uses, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
        // Throws if the view at save_btn is not a Button.
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        // Debounced, so rapid taps do not start several saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionTagChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind fails at the check above.
        this.target = null;

        target.mainToolBarTitle = null;
        target.changeListRv = null;
        target.saveBtn = null;

        // Detaching the listener removes the anonymous class's reference to the activity from the
        // button.
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
