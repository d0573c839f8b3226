/*
 * Connects PrescriptionSaveActivity to the views in its layout and forwards taps on three of them
 * to its onViewClicked(View) method. Construction resolves every required id under the given root,
 * checks its type and writes it into the matching activity field. The save button and the two time
 * rows also receive debouncing click listeners, and references to them are kept for later cleanup.
 * unbind reverses all of this: it nulls each field, detaches the listeners and allows only one
 * call. This binding differs from the one for PrescriptionSaveActivity2 in two ways: the avatar is
 * typed as RoundedImageView, and the checkbox goes into prescriptionSaveSendCb.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrescriptionSaveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it once and then clears it.
     */
    private PrescriptionSaveActivity target;

    /**
     * References to the three click sources, held only so unbind can detach their listeners; they
     * are not exposed to the activity.
     */
    private View view7f0a05f9;
    private View view7f0a08ae;
    private View view7f0a055f;

    public PrescriptionSaveActivity_ViewBinding(PrescriptionSaveActivity target) {
        // This overload relies on the decor view already containing the inflated layout, so it
        // must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionSaveActivity_ViewBinding(final PrescriptionSaveActivity target, View source) {
        this.target = target;

        // The lookup fails fast when the view is missing or is not a RoundedImageView, and the
        // field name appears in the error text to locate the mismatch.
        target.saveInfoAvatarIv = Utils.findRequiredViewAsType(source, R.id.save_info_avatar_iv, "field 'saveInfoAvatarIv'", RoundedImageView.class);
        target.saveInfoNameTv = Utils.findRequiredViewAsType(source, R.id.save_info_name_tv, "field 'saveInfoNameTv'", TextView.class);
        target.saveInfoSexTv = Utils.findRequiredViewAsType(source, R.id.save_info_sex_tv, "field 'saveInfoSexTv'", TextView.class);
        target.saveInfoCancerTv = Utils.findRequiredViewAsType(source, R.id.save_info_cancer_tv, "field 'saveInfoCancerTv'", TextView.class);
        target.saveInfoStageTv = Utils.findRequiredViewAsType(source, R.id.save_info_stage_tv, "field 'saveInfoStageTv'", TextView.class);
        target.saveInfoTallTv = Utils.findRequiredViewAsType(source, R.id.save_info_tall_tv, "field 'saveInfoTallTv'", TextView.class);
        target.saveInfoTallRl = Utils.findRequiredViewAsType(source, R.id.save_info_tall_rl, "field 'saveInfoTallRl'", RelativeLayout.class);
        target.saveInfoWeightTv = Utils.findRequiredViewAsType(source, R.id.save_info_weight_tv, "field 'saveInfoWeightTv'", TextView.class);
        target.saveInfoWeightRl = Utils.findRequiredViewAsType(source, R.id.save_info_weight_rl, "field 'saveInfoWeightRl'", RelativeLayout.class);
        target.saveInfoCreatineTv = Utils.findRequiredViewAsType(source, R.id.save_info_creatine_tv, "field 'saveInfoCreatineTv'", TextView.class);
        target.saveInfoCreatineRl = Utils.findRequiredViewAsType(source, R.id.save_info_creatine_rl, "field 'saveInfoCreatineRl'", RelativeLayout.class);
        target.saveInfoAgeTv = Utils.findRequiredViewAsType(source, R.id.save_info_age_tv, "field 'saveInfoAgeTv'", TextView.class);
        target.saveInfoAgeRl = Utils.findRequiredViewAsType(source, R.id.save_info_age_rl, "field 'saveInfoAgeRl'", RelativeLayout.class);
        target.prescriptionViewRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_rv, "field 'prescriptionViewRv'", RecyclerView.class);
        target.prescriptionIntervalTv = Utils.findRequiredViewAsType(source, R.id.prescription_interval_tv, "field 'prescriptionIntervalTv'", TextView.class);
        target.thisTime = Utils.findRequiredViewAsType(source, R.id.this_time, "field 'thisTime'", TextView.class);
        target.thisCalendar = Utils.findRequiredViewAsType(source, R.id.this_calendar, "field 'thisCalendar'", ImageView.class);
        target.nextTime = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'nextTime'", TextView.class);
        target.nextCalendar = Utils.findRequiredViewAsType(source, R.id.next_calendar, "field 'nextCalendar'", ImageView.class);
        // The field name prescriptionSaveSendCb follows the checkbox id here, so the activity must
        // declare that field as a CheckBox.
        target.prescriptionSaveSendCb = Utils.findRequiredViewAsType(source, R.id.prescription_save_send_cb, "field 'prescriptionSaveSendCb'", CheckBox.class);
        target.prescriptionViewSpecialRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_special_rv, "field 'prescriptionViewSpecialRv'", RecyclerView.class);
        // The save button is kept as a View so its listener can be cleared in unbind, and is also
        // cast to Button for the activity field.
        view7f0a05f9 = Utils.findRequiredView(source, R.id.prescription_save_btn, "field 'prescriptionSaveBtn' and method 'onViewClicked'");
        target.prescriptionSaveBtn = Utils.castView(view7f0a05f9, R.id.prescription_save_btn, "field 'prescriptionSaveBtn'", Button.class);
        // The debouncing listener ignores clicks that come too close together, so a double tap
        // does not trigger the save handler twice; the single handler distinguishes the sources by
        // the view passed in.
        view7f0a05f9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prescriptionSaveSendLl = Utils.findRequiredViewAsType(source, R.id.prescription_save_send_ll, "field 'prescriptionSaveSendLl'", RelativeLayout.class);
        // These two rows are bound only for their click behaviour and are not stored on the
        // activity.
        view7f0a08ae = Utils.findRequiredView(source, R.id.this_time_rel, "method 'onViewClicked'");
        view7f0a08ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0a055f = Utils.findRequiredView(source, R.id.next_time_rel, "method 'onViewClicked'");
        view7f0a055f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionSaveActivity target = this.target;
        // Unbinding twice is a programming error and fails loudly, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these activity fields returns null, so the activity must not
        // use them once unbound.
        target.saveInfoAvatarIv = null;
        target.saveInfoNameTv = null;
        target.saveInfoSexTv = null;
        target.saveInfoCancerTv = null;
        target.saveInfoStageTv = null;
        target.saveInfoTallTv = null;
        target.saveInfoTallRl = null;
        target.saveInfoWeightTv = null;
        target.saveInfoWeightRl = null;
        target.saveInfoCreatineTv = null;
        target.saveInfoCreatineRl = null;
        target.saveInfoAgeTv = null;
        target.saveInfoAgeRl = null;
        target.prescriptionViewRv = null;
        target.prescriptionIntervalTv = null;
        target.thisTime = null;
        target.thisCalendar = null;
        target.nextTime = null;
        target.nextCalendar = null;
        target.prescriptionSaveSendCb = null;
        target.prescriptionViewSpecialRv = null;
        target.prescriptionSaveBtn = null;
        target.prescriptionSaveSendLl = null;

        // Detaching each listener drops the reference it holds to the activity through the
        // captured target, so the views no longer keep the activity alive.
        view7f0a05f9.setOnClickListener(null);
        view7f0a05f9 = null;
        view7f0a08ae.setOnClickListener(null);
        view7f0a08ae = null;
        view7f0a055f.setOnClickListener(null);
        view7f0a055f = null;
    }
}
