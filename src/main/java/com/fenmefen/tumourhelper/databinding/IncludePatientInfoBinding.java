/*
 * Holds direct references to the views of the include_patient_info layout: a LinearLayout root
 * with three ImageViews, three TextViews and a RelativeLayout. inflate creates the layout and
 * passes its root to bind. bind finds each child once by id and builds the instance, throwing if
 * any child is absent.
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

public final class IncludePatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView cancerTv;

  /**
   * Not looked up: bind uses the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout includePatientInfo;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView stageTv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private IncludePatientInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView cancerTv, @NonNull LinearLayout includePatientInfo,
      @NonNull RelativeLayout mineInfo, @NonNull TextView nameTv, @NonNull ImageView sexIv,
      @NonNull TextView stageTv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cancerTv = cancerTv;
    this.includePatientInfo = includePatientInfo;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.stageTv = stageTv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the inflated root, not parent, and parent only
    // supplies layout params here. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePatientInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first id that findViewById cannot resolve exits the block with id still set to it. If
    // both avatar_iv and cancer_tv are absent, only avatar_iv is reported.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(id);
      if (cancerTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after avatar_iv and cancer_tv
      // were found.
      LinearLayout includePatientInfo = (LinearLayout) rootView;

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.stage_tv;
      TextView stageTv = rootView.findViewById(id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      return new IncludePatientInfoBinding((LinearLayout) rootView, avatarIv, cancerTv,
          includePatientInfo, mineInfo, nameTv, sexIv, stageTv, vipIv);
    }
    // Only a break reaches this. The id is turned into its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
