/*
 * Keeps direct references to the views of the fragment_qr layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind; callers who
 * already have the tree call bind directly. bind finds two ImageViews, two TextViews and a
 * RelativeLayout by ID and either returns a holder with every field set or throws. Every field is
 * final and assigned once in the private constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final RelativeLayout userInfo;

  private FragmentQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull ImageView qrIv,
      @NonNull RelativeLayout userInfo) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.qrIv = qrIv;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout parameters, because attachToRoot is false here. When
    // attachToParent is true, parent must be non-null, since it is then used by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found,
    // which skips the return and reaches the throw. For example, if avatar_iv is found but name_tv
    // is not, id is R.id.name_tv when the exception is built.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException at
      // this cast.
      return new FragmentQrBinding((LinearLayout) rootView, avatarIv, nameTv, phoneTv, qrIv,
          userInfo);
    }
    // getResourceName returns the package:type/entry form, so the message shows the ID's name,
    // such as one ending in id/name_tv, instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
