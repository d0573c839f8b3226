/*
 * Binds the layout_doctor layout, a ConstraintLayout with two LinearLayout containers, an action
 * icon, an avatar of the app's own RoundImageView class and three text views. inflate creates the
 * view tree, and bind looks up all seven children before constructing the holder. Removing or
 * renaming any of these ids in the layout makes bind throw with that id's resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.RoundImageView;

public final class LayoutDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnCommunicate are typed as LinearLayout, not as any button class. Code that treats
   * them as buttons works only through View methods such as click listeners.
   */
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnCommunicate;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  private LayoutDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull LinearLayout btnCommunicate, @NonNull ImageView ivAction,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvAction, @NonNull TextView tvHospital,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommunicate = btnCommunicate;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // caller must supply params, or use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCommunicate;
      LinearLayout btnCommunicate = rootView.findViewById(id);
      if (btnCommunicate == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // This is com.fenmefen.tumourhelper.widget.RoundImageView, not the RoundedImageView used in
      // LayoutCommentBinding. The layout must use this class or a subclass.
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root is the last check. All seven children can be present and bind still fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDoctorBinding((ConstraintLayout) rootView, btnAdd, btnCommunicate, ivAction,
          ivAvatar, tvAction, tvHospital, tvName);
    }
    // id holds the last id assigned, which is the first lookup that returned null. For example,
    // with tvAction and tvName both absent, id is R.id.tvAction and the message names only that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
