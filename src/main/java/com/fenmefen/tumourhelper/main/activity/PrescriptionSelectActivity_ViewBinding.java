/*
 * Binds the views of PrescriptionSelectActivity's layout into the activity's fields and sends
 * clicks on the send button to its onViewClicked method. The constructor looks up every required
 * view under the given root and assigns it before anything else uses the fields. unbind reverses
 * this. It clears target first, so a second call fails. It then nulls each field and detaches the
 * click listener.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private PrescriptionSelectActivity target;

    /**
     * The activity has no field for the send button, so the view is kept here only so unbind can
     * remove its listener.
     */
    private View sendBtnView;

    public PrescriptionSelectActivity_ViewBinding(PrescriptionSelectActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched. The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionSelectActivity_ViewBinding(final PrescriptionSelectActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description if the id is absent or the view
        // is not of the given class, so a layout mismatch fails here rather than later as a null
        // field.
        target.prescriptionSelectStandardRv = Utils.findRequiredViewAsType(source, R.id.prescription_select_standard_rv, "field 'prescriptionSelectStandardRv'", RecyclerView.class);
        target.prescriptionSelectMineRv = Utils.findRequiredViewAsType(source, R.id.prescription_select_mine_rv, "field 'prescriptionSelectMineRv'", RecyclerView.class);
        target.prescriptionSelectOthersRv = Utils.findRequiredViewAsType(source, R.id.prescription_select_others_rv, "field 'prescriptionSelectOthersRv'", RecyclerView.class);
        target.prescriptionSelectCountTv = Utils.findRequiredViewAsType(source, R.id.prescription_select_count_tv, "field 'prescriptionSelectCountTv'", TextView.class);
        target.otherContainer = Utils.findRequiredViewAsType(source, R.id.other_container, "field 'otherContainer'", LinearLayout.class);
        target.othersContainer = Utils.findRequiredViewAsType(source, R.id.others_container, "field 'othersContainer'", LinearLayout.class);
        target.mineContainer = Utils.findRequiredViewAsType(source, R.id.mine_container, "field 'mineContainer'", LinearLayout.class);

        sendBtnView = Utils.findRequiredView(source, R.id.prescription_select_send_btn, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that follow a handled click too closely, so a
        // quick double tap does not call onViewClicked twice.
        sendBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind hits the exception above.
        this.target = null;

        target.prescriptionSelectStandardRv = null;
        target.prescriptionSelectMineRv = null;
        target.prescriptionSelectOthersRv = null;
        target.prescriptionSelectCountTv = null;
        target.otherContainer = null;
        target.othersContainer = null;
        target.mineContainer = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // button no longer holds it.
        sendBtnView.setOnClickListener(null);
        sendBtnView = null;
    }
}
