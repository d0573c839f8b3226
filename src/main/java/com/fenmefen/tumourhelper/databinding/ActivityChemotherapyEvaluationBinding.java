/*
 * Holds typed references to a ConstraintLayout root and seven of its child views from
 * R.layout.activity_chemotherapy_evaluation, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id and only then calls the private constructor. Since bind is the only
 * path to the constructor, every field of an instance is non-null, and the final fields keep it
 * tied to the one tree it was bound from.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityChemotherapyEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chemotherapyCrueTv;

  @NonNull
  public final Spinner chemotherapyEfficacySp;

  @NonNull
  public final ImageView efficacyIv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView workSideEffectLevelIv;

  @NonNull
  public final RelativeLayout workSideEffectLevelRel;

  private ActivityChemotherapyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chemotherapyCrueTv, @NonNull Spinner chemotherapyEfficacySp,
      @NonNull ImageView efficacyIv, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull ImageView workSideEffectLevelIv, @NonNull RelativeLayout workSideEffectLevelRel) {
    this.rootView = rootView;
    this.chemotherapyCrueTv = chemotherapyCrueTv;
    this.chemotherapyEfficacySp = chemotherapyEfficacySp;
    this.efficacyIv = efficacyIv;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.workSideEffectLevelIv = workSideEffectLevelIv;
    this.workSideEffectLevelRel = workSideEffectLevelRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view to put on screen, for
    // example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityChemotherapyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemotherapyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it returns the parent instead
    // of the layout's root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chemotherapy_evaluation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemotherapyEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chemotherapy_crue_tv;
      // findViewById matches rootView itself or a descendant; a match whose type is not TextView
      // fails the assignment with ClassCastException instead of reaching the missing-view message.
      TextView chemotherapyCrueTv = rootView.findViewById(id);
      if (chemotherapyCrueTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_sp;
      Spinner chemotherapyEfficacySp = rootView.findViewById(id);
      if (chemotherapyEfficacySp == null) {
        break missingId;
      }

      id = R.id.efficacy_iv;
      ImageView efficacyIv = rootView.findViewById(id);
      if (efficacyIv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.work_side_effect_level_iv;
      ImageView workSideEffectLevelIv = rootView.findViewById(id);
      if (workSideEffectLevelIv == null) {
        break missingId;
      }

      id = R.id.work_side_effect_level_rel;
      RelativeLayout workSideEffectLevelRel = rootView.findViewById(id);
      if (workSideEffectLevelRel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChemotherapyEvaluationBinding((ConstraintLayout) rootView,
          chemotherapyCrueTv, chemotherapyEfficacySp, efficacyIv, textView4, textView7,
          workSideEffectLevelIv, workSideEffectLevelRel);
    }
    // The message carries the full resource name, for example
    // "com.fenmefen.tumourhelper:id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
