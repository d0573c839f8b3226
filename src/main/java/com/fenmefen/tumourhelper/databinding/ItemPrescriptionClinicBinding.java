/*
 * Binds the item_prescription_clinic layout, a RelativeLayout root with three text views, to typed
 * final fields. inflate builds the tree and calls bind, and bind looks up drug_tv, phrase_tv and
 * topic_tv in that order. It throws on the first one that is absent, so a returned binding always
 * holds all three views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drugTv;

  @NonNull
  public final TextView phraseTv;

  @NonNull
  public final TextView topicTv;

  private ItemPrescriptionClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drugTv, @NonNull TextView phraseTv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.drugTv = drugTv;
    this.phraseTv = phraseTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prescription_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionClinicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if phrase_tv is missing, id holds phrase_tv's id when the
    // block is left. The message then names it, and topic_tv is never searched.
    missingId: {
      id = R.id.drug_tv;
      TextView drugTv = rootView.findViewById(id);
      if (drugTv == null) {
        break missingId;
      }

      id = R.id.phrase_tv;
      TextView phraseTv = rootView.findViewById(id);
      if (phraseTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemPrescriptionClinicBinding((RelativeLayout) rootView, drugTv, phraseTv,
          topicTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
