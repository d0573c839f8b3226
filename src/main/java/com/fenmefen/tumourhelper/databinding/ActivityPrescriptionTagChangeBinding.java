/*
 * Binds the activity_prescription_tag_change layout, a LinearLayout root holding a RecyclerView
 * and a Button, to typed fields through the same inflate-then-bind path.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionTagChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are required: bind throws instead of returning a binding if either id is absent
   * from the tree.
   */
  @NonNull
  public final RecyclerView changeListRv;

  @NonNull
  public final Button saveBtn;

  private ActivityPrescriptionTagChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView changeListRv, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.changeListRv = changeListRv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionTagChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionTagChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the new root itself, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_prescription_tag_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionTagChangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // With only two lookups, a missing change_list_rv stops the search before save_btn is tried.
    // If both are absent, the message names change_list_rv.
    missingId: {
      id = R.id.change_list_rv;
      RecyclerView changeListRv = rootView.findViewById(id);
      if (changeListRv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivityPrescriptionTagChangeBinding((LinearLayout) rootView, changeListRv,
          saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
