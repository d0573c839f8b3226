/*
 * Shows a dialog with a patient's phone number and a family member's phone number taken from the
 * fragment arguments. It opens the dialer for either number and can hand both numbers, plus the
 * patient value, to PhoneEditActivity. ButterKnife binds the two TextViews and the click handler
 * in onCreateView before setData reads the arguments and setView copies the numbers into the
 * views. onDestroyView releases the binding.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.PhoneEditActivity;
import com.fenmefen.tumourhelper.utils.ToastUtil;

/**
 * 联系电话视窗页
 */

public class TelephoneFragment extends DialogFragment {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.telephone_patient_tv)
    TextView telephonePatientTv;
    @BindView(R.id.telephone_family_tv)
    TextView telephoneFamilyTv;
    private String patientPhone;
    private String familyPhone;
    private String patient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_telephone, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding must come before setView, because the two TextViews stay null until it runs.
        unbinder = ButterKnife.bind(this, contentView);

        setData();
        setView();

        return contentView;
    }

    private void setData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientPhone = bundle.getString("patient_phone");
            familyPhone = bundle.getString("family_phone");
            patient = bundle.getString("patient");
        }
    }

    private void setView() {
        telephonePatientTv.setText(patientPhone);
        telephoneFamilyTv.setText(familyPhone);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        //视图销毁时解除绑定
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.telephone_cancel_btn, R.id.telephone_patient_ll, R.id.telephone_family_ll, R.id.telephone_edit_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.telephone_cancel_btn:
                dismiss();
                break;
            case R.id.telephone_patient_ll:
                // A null or empty number shows a toast instead of opening the dialer.
                if (patientPhone == null || patientPhone.equals("")) {
                    ToastUtil.showToast(getActivity(), "暂无患者电话");
                } else {
                    call(patientPhone);
                }
                break;
            case R.id.telephone_family_ll:
                if (familyPhone == null || familyPhone.equals("")) {
                    ToastUtil.showToast(getActivity(), "暂无患者家属电话");
                } else {
                    call(familyPhone);
                }
                break;
            // Hands the current values to the editor so it starts from them, then closes this
            // dialog.
            case R.id.telephone_edit_iv:
                Intent intent = new Intent(getActivity(), PhoneEditActivity.class);
                intent.putExtra("patient_phone", patientPhone);
                intent.putExtra("family_phone", familyPhone);
                intent.putExtra("patient", patient);
                getActivity().startActivity(intent);
                dismiss();
                break;
        }
    }
}
