/*
 * Binds the activity_share_to_doctor layout: inflate creates the view tree, and bind fetches an
 * EditText, a RoundedImageView from the makeramen library and a TextView by id. It stores them
 * together with the LinearLayout root. bind stops at the first id it cannot find and throws, so a
 * built object always holds all three views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShareToDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvUrl;

  private ActivityShareToDoctorBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivAvatar = ivAvatar;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so inflate returns the layout's root rather than the parent. A
    // requested attach is done by addView below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_share_to_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is etMessage, ivAvatar, tvUrl. If both ivAvatar and tvUrl are missing, the
    // break at ivAvatar fires first, so only ivAvatar is reported.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The view under this id must be a RoundedImageView or a subclass; otherwise the typed
      // assignment throws ClassCastException instead of the missing-view message.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityShareToDoctorBinding((LinearLayout) rootView, etMessage, ivAvatar, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
