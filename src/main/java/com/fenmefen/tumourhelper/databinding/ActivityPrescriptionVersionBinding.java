/*
 * Binds the activity_prescription_version layout, a LinearLayout root, to typed fields for a
 * toolbar, three TextViews and a ListView. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind searches the passed root for each of the five ids in order and
 * throws a NullPointerException naming the first one it cannot find. A returned binding therefore
 * has every field set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listSonTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView prescriptionMineTv;

  /**
   * This list is a ListView, so the lookup's implicit cast requires the view with this id to be a
   * ListView or a subclass of it.
   */
  @NonNull
  public final ListView prescriptionVersionLv;

  @NonNull
  public final TextView prescriptionVersionOthersTv;

  private ActivityPrescriptionVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listSonTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView prescriptionMineTv, @NonNull ListView prescriptionVersionLv,
      @NonNull TextView prescriptionVersionOthersTv) {
    this.rootView = rootView;
    this.listSonTv = listSonTv;
    this.mainToolBar = mainToolBar;
    this.prescriptionMineTv = prescriptionMineTv;
    this.prescriptionVersionLv = prescriptionVersionLv;
    this.prescriptionVersionOthersTv = prescriptionVersionOthersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // list_son_tv is searched first, before main_toolBar, so if both are absent the message
      // names list_son_tv.
      id = R.id.list_son_tv;
      TextView listSonTv = rootView.findViewById(id);
      if (listSonTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_mine_tv;
      TextView prescriptionMineTv = rootView.findViewById(id);
      if (prescriptionMineTv == null) {
        break missingId;
      }

      id = R.id.prescription_version_lv;
      ListView prescriptionVersionLv = rootView.findViewById(id);
      if (prescriptionVersionLv == null) {
        break missingId;
      }

      id = R.id.prescription_version_others_tv;
      TextView prescriptionVersionOthersTv = rootView.findViewById(id);
      if (prescriptionVersionOthersTv == null) {
        break missingId;
      }

      return new ActivityPrescriptionVersionBinding((LinearLayout) rootView, listSonTv, mainToolBar,
          prescriptionMineTv, prescriptionVersionLv, prescriptionVersionOthersTv);
    }
    // Reached only by a break, with id holding the failed id; getResourceName itself throws
    // Resources.NotFoundException if that id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
