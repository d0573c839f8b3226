/*
 * Binds the views of PrescriptionSaveActivity2's layout to the activity's fields and routes their
 * clicks back to it, following ButterKnife's Unbinder contract. The constructor looks up each view
 * under the given root by resource id, casts it to the field's type and stores it on the target.
 * Three clickable views get debouncing listeners that all call target.onViewClicked(View). Those
 * three views are also held here so that unbind can detach their listeners. Construct it once the
 * layout is in place, and call unbind at most once; after that, every bound field on the target is
 * null.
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

public class PrescriptionSaveActivity2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null here means the bindings
     * were already released.
     */
    private PrescriptionSaveActivity2 target;

    /**
     * Held as plain View references rather than typed fields only so unbind can remove the click
     * listeners set on them; each stays non-null until unbind.
     */
    private View view7f0a05f9;
    private View view7f0a08ae;
    private View view7f0a055f;

    public PrescriptionSaveActivity2_ViewBinding(PrescriptionSaveActivity2 target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionSaveActivity2_ViewBinding(final PrescriptionSaveActivity2 target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class, and the quoted string names the field in that error. In this binding the
        // avatar is typed as a plain ImageView.
        target.saveInfoAvatarIv = Utils.findRequiredViewAsType(source, R.id.save_info_avatar_iv, "field 'saveInfoAvatarIv'", ImageView.class);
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
        // The checkbox with id prescription_save_send_cb is stored in the field named
        // prescriptionSaveShareCb, so renaming either the id or the field means updating this line
        // to match.
        target.prescriptionSaveShareCb = Utils.findRequiredViewAsType(source, R.id.prescription_save_send_cb, "field 'prescriptionSaveShareCb'", CheckBox.class);
        target.prescriptionViewSpecialRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_special_rv, "field 'prescriptionViewSpecialRv'", RecyclerView.class);
        // The save button is fetched untyped first because the same view is both stored in
        // prescriptionSaveBtn and given a click listener; castView then checks that it is a
        // Button.
        view7f0a05f9 = Utils.findRequiredView(source, R.id.prescription_save_btn, "field 'prescriptionSaveBtn' and method 'onViewClicked'");
        target.prescriptionSaveBtn = Utils.castView(view7f0a05f9, R.id.prescription_save_btn, "field 'prescriptionSaveBtn'", Button.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save reaches
        // onViewClicked once; the activity tells the three click sources apart by the View it
        // receives.
        view7f0a05f9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prescriptionSaveSendLl = Utils.findRequiredViewAsType(source, R.id.prescription_save_send_ll, "field 'prescriptionSaveSendLl'", RelativeLayout.class);
        // The this_time_rel and next_time_rel rows have no field on the activity; they are looked
        // up only so the click handler can be attached.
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
        PrescriptionSaveActivity2 target = this.target;
        // A second unbind throws instead of nulling the fields again, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.prescriptionSaveShareCb = null;
        target.prescriptionViewSpecialRv = null;
        target.prescriptionSaveBtn = null;
        target.prescriptionSaveSendLl = null;

        // Each anonymous listener captures target, so leaving the listeners on the views would
        // keep the activity reachable after unbind.
        view7f0a05f9.setOnClickListener(null);
        view7f0a05f9 = null;
        view7f0a08ae.setOnClickListener(null);
        view7f0a08ae = null;
        view7f0a055f.setOnClickListener(null);
        view7f0a055f = null;
    }
}
