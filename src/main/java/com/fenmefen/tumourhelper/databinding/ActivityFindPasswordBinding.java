/*
 * Connects the password-recovery layout to typed fields: an email input, a password input, two
 * buttons, a text label, and two clickable containers. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and hand it to bind. bind checks all seven ids in
 * declaration order and throws on the first one missing. The field types are exact: btnPrivacy
 * must be a LinearLayout and loginPwdBtn a RelativeLayout, even though their names say button.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
    /**
     * The top LinearLayout. bind casts to this type, so the layout's root element must match it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A container typed as LinearLayout. The cast in bind fails if the layout declares another
     * view type under btnPrivacy.
     */
    @NonNull
    public final LinearLayout btnPrivacy;

    @NonNull
    public final Button btnRequestSmsCode;

    @NonNull
    public final EditText etEMail;

    @NonNull
    public final EditText loginPasswordEdt;

    @NonNull
    public final Button loginPhoneBtn;

    /**
     * A RelativeLayout in the layout, so only View and ViewGroup methods apply to it, not Button
     * methods.
     */
    @NonNull
    public final RelativeLayout loginPwdBtn;

    @NonNull
    public final TextView loginText;

    /**
     * Private, so instances exist only after bind has confirmed all seven views.
     */
    private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnPrivacy, @NonNull Button btnRequestSmsCode,
            @NonNull EditText etEMail, @NonNull EditText loginPasswordEdt,
            @NonNull Button loginPhoneBtn, @NonNull RelativeLayout loginPwdBtn,
            @NonNull TextView loginText) {
        this.rootView = rootView;
        this.btnPrivacy = btnPrivacy;
        this.btnRequestSmsCode = btnRequestSmsCode;
        this.etEMail = etEMail;
        this.loginPasswordEdt = loginPasswordEdt;
        this.loginPhoneBtn = loginPhoneBtn;
        this.loginPwdBtn = loginPwdBtn;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root. Attaching, when requested,
        // happens through addView on a parent that must be non-null.
        View root = inflater.inflate(R.layout.activity_find_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that the failure message names the view being searched
        // for at the moment of the break.
        int id;
        // The first null breaks straight to the error path. If both et_e_mail and login_text are
        // absent, only et_e_mail is reported, because it is checked earlier.
        missingId: {
            id = R.id.btnPrivacy;
            LinearLayout btnPrivacy = rootView.findViewById(R.id.btnPrivacy);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnRequestSmsCode;
            Button btnRequestSmsCode = rootView.findViewById(R.id.btnRequestSmsCode);
            if (btnRequestSmsCode == null) {
                break missingId;
            }

            // The id entry is et_e_mail while the field is etEMail, so a search by field name will
            // not find the layout entry.
            id = R.id.et_e_mail;
            EditText etEMail = rootView.findViewById(R.id.et_e_mail);
            if (etEMail == null) {
                break missingId;
            }

            id = R.id.login_password_edt;
            EditText loginPasswordEdt = rootView.findViewById(R.id.login_password_edt);
            if (loginPasswordEdt == null) {
                break missingId;
            }

            id = R.id.login_phone_btn;
            Button loginPhoneBtn = rootView.findViewById(R.id.login_phone_btn);
            if (loginPhoneBtn == null) {
                break missingId;
            }

            id = R.id.login_pwd_btn;
            RelativeLayout loginPwdBtn = rootView.findViewById(R.id.login_pwd_btn);
            if (loginPwdBtn == null) {
                break missingId;
            }

            id = R.id.login_text;
            TextView loginText = rootView.findViewById(R.id.login_text);
            if (loginText == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so the constructor receives seven non-null
            // views.
            return new ActivityFindPasswordBinding((LinearLayout) rootView, btnPrivacy,
                    btnRequestSmsCode, etEMail, loginPasswordEdt, loginPhoneBtn, loginPwdBtn,
                    loginText);
        }
        // The exception message ends with the resource name of the missing view's id, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
