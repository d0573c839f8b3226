/*
 * Binds the layout_pres layout, a ConstraintLayout root with five text views and an avatar of the
 * app's RoundImageView class. inflate creates the view tree and delegates to bind. bind finds the
 * six children in declaration order and throws with the first missing id's full resource name, so
 * a returned binding never holds a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.RoundImageView;

public final class LayoutPresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etName, ivAvatar and tvCancer are ids also bound by other layouts here. findViewById searches
   * only under this root, so the same id in another layout does not interfere.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvPres;

  @NonNull
  public final TextView tvTag;

  private LayoutPresBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etName,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvAuthor, @NonNull TextView tvCancer,
      @NonNull TextView tvPres, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCancer = tvCancer;
    this.tvPres = tvPres;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that the returned view is the pres root. When attachToParent is
    // true, the view is then appended to parent.
    View root = inflater.inflate(R.layout.layout_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvPres;
      TextView tvPres = rootView.findViewById(id);
      if (tvPres == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Every lookup has succeeded when control gets here. The last requirement is that the
      // layout's root be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutPresBinding((ConstraintLayout) rootView, etName, ivAvatar, tvAuthor,
          tvCancer, tvPres, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
