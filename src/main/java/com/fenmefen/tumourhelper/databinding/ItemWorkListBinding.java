/*
 * Binds the item_work_list layout, a RelativeLayout root holding three ImageViews and six
 * TextViews found by id. The root is also exposed a second time as mineInfo. inflate builds the
 * tree and bind resolves the nine children in a fixed order. bind returns a binding with every
 * field filled, or throws an exception naming the first id whose lookup came back null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemWorkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView workAlertTv;

  @NonNull
  public final ImageView workAvatarIv;

  @NonNull
  public final TextView workCancerTv;

  @NonNull
  public final TextView workFlagTv;

  @NonNull
  public final ImageView workMemberTv;

  @NonNull
  public final TextView workNameTv;

  @NonNull
  public final ImageView workPointIv;

  @NonNull
  public final TextView workTimeTv;

  @NonNull
  public final TextView workTradeTv;

  private ItemWorkListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mineInfo,
      @NonNull TextView workAlertTv, @NonNull ImageView workAvatarIv,
      @NonNull TextView workCancerTv, @NonNull TextView workFlagTv,
      @NonNull ImageView workMemberTv, @NonNull TextView workNameTv,
      @NonNull ImageView workPointIv, @NonNull TextView workTimeTv,
      @NonNull TextView workTradeTv) {
    this.rootView = rootView;
    this.mineInfo = mineInfo;
    this.workAlertTv = workAlertTv;
    this.workAvatarIv = workAvatarIv;
    this.workCancerTv = workCancerTv;
    this.workFlagTv = workFlagTv;
    this.workMemberTv = workMemberTv;
    this.workNameTv = workNameTv;
    this.workPointIv = workPointIv;
    this.workTimeTv = workTimeTv;
    this.workTradeTv = workTradeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any missing child could be reported.
      RelativeLayout mineInfo = (RelativeLayout) rootView;

      // If the views from work_alert_tv through work_cancer_tv exist but work_flag_tv does not,
      // the block exits with id equal to R.id.work_flag_tv, and the exception names that resource.
      id = R.id.work_alert_tv;
      TextView workAlertTv = rootView.findViewById(id);
      if (workAlertTv == null) {
        break missingId;
      }

      id = R.id.work_avatar_iv;
      ImageView workAvatarIv = rootView.findViewById(id);
      if (workAvatarIv == null) {
        break missingId;
      }

      id = R.id.work_cancer_tv;
      TextView workCancerTv = rootView.findViewById(id);
      if (workCancerTv == null) {
        break missingId;
      }

      id = R.id.work_flag_tv;
      TextView workFlagTv = rootView.findViewById(id);
      if (workFlagTv == null) {
        break missingId;
      }

      // The id must resolve to an ImageView, or the cast applied to findViewById's result fails
      // with ClassCastException.
      id = R.id.work_member_tv;
      ImageView workMemberTv = rootView.findViewById(id);
      if (workMemberTv == null) {
        break missingId;
      }

      id = R.id.work_name_tv;
      TextView workNameTv = rootView.findViewById(id);
      if (workNameTv == null) {
        break missingId;
      }

      id = R.id.work_point_iv;
      ImageView workPointIv = rootView.findViewById(id);
      if (workPointIv == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = rootView.findViewById(id);
      if (workTimeTv == null) {
        break missingId;
      }

      id = R.id.work_trade_tv;
      TextView workTradeTv = rootView.findViewById(id);
      if (workTradeTv == null) {
        break missingId;
      }

      // The first two arguments are both the root view, cast the same way.
      return new ItemWorkListBinding((RelativeLayout) rootView, mineInfo, workAlertTv, workAvatarIv,
          workCancerTv, workFlagTv, workMemberTv, workNameTv, workPointIv, workTimeTv, workTradeTv);
    }
    // Reached only through a break; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
