/*
 * Binds the fragment_telephone layout: a LinearLayout root with a cancel Button, an edit
 * ImageView, and family and patient LinearLayouts each paired with a TextView. Both inflate
 * overloads end in bind. bind resolves the six ids in a fixed order and throws naming the first
 * absent one, so a returned instance has no null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentTelephoneBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as LinearLayout; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button telephoneCancelBtn;

  @NonNull
  public final ImageView telephoneEditIv;

  @NonNull
  public final LinearLayout telephoneFamilyLl;

  @NonNull
  public final TextView telephoneFamilyTv;

  @NonNull
  public final LinearLayout telephonePatientLl;

  @NonNull
  public final TextView telephonePatientTv;

  /**
   * Private, so instances come only from bind after all six checks.
   */
  private FragmentTelephoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button telephoneCancelBtn, @NonNull ImageView telephoneEditIv,
      @NonNull LinearLayout telephoneFamilyLl, @NonNull TextView telephoneFamilyTv,
      @NonNull LinearLayout telephonePatientLl, @NonNull TextView telephonePatientTv) {
    this.rootView = rootView;
    this.telephoneCancelBtn = telephoneCancelBtn;
    this.telephoneEditIv = telephoneEditIv;
    this.telephoneFamilyLl = telephoneFamilyLl;
    this.telephoneFamilyTv = telephoneFamilyTv;
    this.telephonePatientLl = telephonePatientLl;
    this.telephonePatientTv = telephonePatientTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which makes root the layout root rather than the parent. When
    // attachToParent is true the view is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelephoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.telephone_cancel_btn;
      // Order matters for the report: if telephone_family_ll and telephone_patient_tv are both
      // missing, id still holds telephone_family_ll when the block is left, and only that name
      // appears in the message.
      Button telephoneCancelBtn = rootView.findViewById(id);
      if (telephoneCancelBtn == null) {
        break missingId;
      }

      id = R.id.telephone_edit_iv;
      ImageView telephoneEditIv = rootView.findViewById(id);
      if (telephoneEditIv == null) {
        break missingId;
      }

      id = R.id.telephone_family_ll;
      LinearLayout telephoneFamilyLl = rootView.findViewById(id);
      if (telephoneFamilyLl == null) {
        break missingId;
      }

      id = R.id.telephone_family_tv;
      TextView telephoneFamilyTv = rootView.findViewById(id);
      if (telephoneFamilyTv == null) {
        break missingId;
      }

      id = R.id.telephone_patient_ll;
      LinearLayout telephonePatientLl = rootView.findViewById(id);
      if (telephonePatientLl == null) {
        break missingId;
      }

      id = R.id.telephone_patient_tv;
      TextView telephonePatientTv = rootView.findViewById(id);
      if (telephonePatientTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root element to be a
      // LinearLayout.
      return new FragmentTelephoneBinding((LinearLayout) rootView, telephoneCancelBtn,
          telephoneEditIv, telephoneFamilyLl, telephoneFamilyTv, telephonePatientLl,
          telephonePatientTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
