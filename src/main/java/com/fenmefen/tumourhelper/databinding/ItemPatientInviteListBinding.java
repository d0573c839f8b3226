/*
 * Binds the item_patient_invite_list layout, a RelativeLayout root with two text views, an image
 * view and a check box, to final fields that callers read after construction. The two inflate
 * overloads create the tree and send it into bind, while bind alone attaches to a view that
 * already exists. bind checks the four IDs in a fixed order and then either builds the holder or
 * throws with the resource name of the first ID it could not resolve.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPatientInviteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPatientCancerTv;

  @NonNull
  public final ImageView itemPatientHeadIv;

  @NonNull
  public final TextView itemPatientNameTv;

  @NonNull
  public final CheckBox itemPatientSelectCb;

  private ItemPatientInviteListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPatientCancerTv, @NonNull ImageView itemPatientHeadIv,
      @NonNull TextView itemPatientNameTv, @NonNull CheckBox itemPatientSelectCb) {
    this.rootView = rootView;
    this.itemPatientCancerTv = itemPatientCancerTv;
    this.itemPatientHeadIv = itemPatientHeadIv;
    this.itemPatientNameTv = itemPatientNameTv;
    this.itemPatientSelectCb = itemPatientSelectCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take the root's layout params from
    // the parent without adding it. The root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientInviteListBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so when a lookup fails and control leaves the labeled block, id
    // names the missing view. For example, if item_patient_name_tv is absent, the message gives
    // that name even when the check box is also absent.
    int id;
    missingId: {
      id = R.id.item_patient_cancer_tv;
      TextView itemPatientCancerTv = rootView.findViewById(id);
      if (itemPatientCancerTv == null) {
        break missingId;
      }

      id = R.id.item_patient_head_iv;
      ImageView itemPatientHeadIv = rootView.findViewById(id);
      if (itemPatientHeadIv == null) {
        break missingId;
      }

      id = R.id.item_patient_name_tv;
      TextView itemPatientNameTv = rootView.findViewById(id);
      if (itemPatientNameTv == null) {
        break missingId;
      }

      id = R.id.item_patient_select_cb;
      CheckBox itemPatientSelectCb = rootView.findViewById(id);
      if (itemPatientSelectCb == null) {
        break missingId;
      }

      return new ItemPatientInviteListBinding((RelativeLayout) rootView, itemPatientCancerTv,
          itemPatientHeadIv, itemPatientNameTv, itemPatientSelectCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
