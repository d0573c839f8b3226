/*
 * Holds direct references to the views of the item_patient_cancer layout: a ConstraintLayout root,
 * a RecyclerView and a TextView. Callers reach it through inflate, which creates the view tree and
 * passes its root to bind, or through bind alone when the view already exists. bind looks up each
 * child by ID and then either builds the immutable holder or throws, naming the first ID it could
 * not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPatientCancerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCancer;

  @NonNull
  public final TextView tvPart;

  private ItemPatientCancerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCancer, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.rvCancer = rvCancer;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCancerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false, and the root is added by hand below; the
    // parent is still passed so that the root gets layout params from it. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_patient_cancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCancerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCancer;
      RecyclerView rvCancer = rootView.findViewById(id);
      if (rvCancer == null) {
        break missingId;
      }

      id = R.id.tvPart;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      return new ItemPatientCancerBinding((ConstraintLayout) rootView, rvCancer, tvPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
