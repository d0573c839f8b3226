/*
 * Gives typed access to the views of the activity_user_message layout. The binding holds image
 * views, RelativeLayout rows, text views and an AppCompat toolbar. Callers get an instance either
 * from inflate, which inflates the layout resource and hands the root to bind, or by calling bind
 * on a tree already inflated from that layout. bind checks the ids one after another in a fixed
 * order. The first absent id ends the checks with a NullPointerException that carries the id's
 * resource name. Otherwise the private constructor stores every found view in a public final field
 * that is never null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The iv_more_* ids are stored in camelCase fields, e.g. R.id.iv_more_10 fills ivMore10. The
   * numbers belong to the ids, and ordering is textual, so ivMore10 comes before ivMore7.
   */
  @NonNull
  public final ImageView ivMore10;

  @NonNull
  public final ImageView ivMore13;

  @NonNull
  public final ImageView ivMore14;

  @NonNull
  public final ImageView ivMore7;

  @NonNull
  public final ImageView ivMore8;

  /**
   * Unlike most fields here, the field name matches its id unchanged: R.id.mAboutTv.
   */
  @NonNull
  public final TextView mAboutTv;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it fits AppCompat APIs
   * that take that type.
   */
  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Comes from R.id.mime_user_img_iv, which keeps the "mime" spelling of its id next to the
   * mine_user_* ids. Its type is RoundedImageView from the makeramen library, so the lookup must
   * find that class or a subclass.
   */
  @NonNull
  public final RoundedImageView mimeUserImgIv;

  /**
   * The mine_user_* RelativeLayout fields are matched by name with TextView fields such as
   * mineUserCancerTv, mineUserDepartmentTv, mineUserHospitalTv and mineUserTitleTv.
   */
  @NonNull
  public final RelativeLayout mineUserArticle;

  @NonNull
  public final RelativeLayout mineUserCancerRel;

  @NonNull
  public final TextView mineUserCancerTv;

  @NonNull
  public final RelativeLayout mineUserChuzhen;

  @NonNull
  public final RelativeLayout mineUserDepartmentRel;

  @NonNull
  public final TextView mineUserDepartmentTv;

  @NonNull
  public final RelativeLayout mineUserHospitalRel;

  @NonNull
  public final TextView mineUserHospitalTv;

  @NonNull
  public final RelativeLayout mineUserImgRel;

  @NonNull
  public final RelativeLayout mineUserInterest;

  @NonNull
  public final RelativeLayout mineUserIntroductionRel;

  @NonNull
  public final RelativeLayout mineUserMail;

  @NonNull
  public final RelativeLayout mineUserPhone;

  @NonNull
  public final RelativeLayout mineUserTitleRel;

  @NonNull
  public final TextView mineUserTitleTv;

  /**
   * The numbered text views run tv4, tv5, tv6, tv7, tv9, with no tv8 field. A view carrying a tv8
   * id in the layout would therefore not be reachable through this binding.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvTitleInterest;

  /**
   * Typed as TextView despite the Lin suffix, because the lookup for R.id.user_message_change_lin
   * assigns into a TextView.
   */
  @NonNull
  public final TextView userMessageChangeLin;

  /**
   * Parameter order matches the argument order in bind. Inserting a view means changing the field,
   * this signature, the assignment and the lookup together.
   */
  private ActivityUserMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore10,
      @NonNull ImageView ivMore13, @NonNull ImageView ivMore14, @NonNull ImageView ivMore7,
      @NonNull ImageView ivMore8, @NonNull TextView mAboutTv, @NonNull Toolbar mainToolBar,
      @NonNull RoundedImageView mimeUserImgIv, @NonNull RelativeLayout mineUserArticle,
      @NonNull RelativeLayout mineUserCancerRel, @NonNull TextView mineUserCancerTv,
      @NonNull RelativeLayout mineUserChuzhen, @NonNull RelativeLayout mineUserDepartmentRel,
      @NonNull TextView mineUserDepartmentTv, @NonNull RelativeLayout mineUserHospitalRel,
      @NonNull TextView mineUserHospitalTv, @NonNull RelativeLayout mineUserImgRel,
      @NonNull RelativeLayout mineUserInterest, @NonNull RelativeLayout mineUserIntroductionRel,
      @NonNull RelativeLayout mineUserMail, @NonNull RelativeLayout mineUserPhone,
      @NonNull RelativeLayout mineUserTitleRel, @NonNull TextView mineUserTitleTv,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv9, @NonNull TextView tvEmail, @NonNull TextView tvInterest,
      @NonNull TextView tvMobilePhone, @NonNull TextView tvTitleInterest,
      @NonNull TextView userMessageChangeLin) {
    this.rootView = rootView;
    this.ivMore10 = ivMore10;
    this.ivMore13 = ivMore13;
    this.ivMore14 = ivMore14;
    this.ivMore7 = ivMore7;
    this.ivMore8 = ivMore8;
    this.mAboutTv = mAboutTv;
    this.mainToolBar = mainToolBar;
    this.mimeUserImgIv = mimeUserImgIv;
    this.mineUserArticle = mineUserArticle;
    this.mineUserCancerRel = mineUserCancerRel;
    this.mineUserCancerTv = mineUserCancerTv;
    this.mineUserChuzhen = mineUserChuzhen;
    this.mineUserDepartmentRel = mineUserDepartmentRel;
    this.mineUserDepartmentTv = mineUserDepartmentTv;
    this.mineUserHospitalRel = mineUserHospitalRel;
    this.mineUserHospitalTv = mineUserHospitalTv;
    this.mineUserImgRel = mineUserImgRel;
    this.mineUserInterest = mineUserInterest;
    this.mineUserIntroductionRel = mineUserIntroductionRel;
    this.mineUserMail = mineUserMail;
    this.mineUserPhone = mineUserPhone;
    this.mineUserTitleRel = mineUserTitleRel;
    this.mineUserTitleTv = mineUserTitleTv;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tvEmail = tvEmail;
    this.tvInterest = tvInterest;
    this.tvMobilePhone = tvMobilePhone;
    this.tvTitleInterest = tvTitleInterest;
    this.userMessageChangeLin = userMessageChangeLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, for setContentView or adding to a container.
    return rootView;
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view can be added to parent at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.activity_user_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs at once on the new root, so a layout missing an expected id fails during inflation
    // instead of later.
    return bind(root);
  }

  @NonNull
  public static ActivityUserMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent, the earliest in this list is
      // the one reported. findViewById checks rootView and then its descendants.
      id = R.id.iv_more_10;
      ImageView ivMore10 = rootView.findViewById(id);
      if (ivMore10 == null) {
        break missingId;
      }

      id = R.id.iv_more_13;
      ImageView ivMore13 = rootView.findViewById(id);
      if (ivMore13 == null) {
        break missingId;
      }

      id = R.id.iv_more_14;
      ImageView ivMore14 = rootView.findViewById(id);
      if (ivMore14 == null) {
        break missingId;
      }

      id = R.id.iv_more_7;
      ImageView ivMore7 = rootView.findViewById(id);
      if (ivMore7 == null) {
        break missingId;
      }

      id = R.id.iv_more_8;
      ImageView ivMore8 = rootView.findViewById(id);
      if (ivMore8 == null) {
        break missingId;
      }

      id = R.id.mAboutTv;
      TextView mAboutTv = rootView.findViewById(id);
      if (mAboutTv == null) {
        break missingId;
      }

      // ActivityUserPhotoBinding also looks up R.id.main_toolBar. The same id name resolves in
      // both layouts, so a change to the id affects both bindings.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // findViewById returns a generic result that is cast on assignment. If the view under this
      // id is not a RoundedImageView, the lookup throws ClassCastException instead of reaching the
      // null check.
      id = R.id.mime_user_img_iv;
      RoundedImageView mimeUserImgIv = rootView.findViewById(id);
      if (mimeUserImgIv == null) {
        break missingId;
      }

      id = R.id.mine_user_article;
      RelativeLayout mineUserArticle = rootView.findViewById(id);
      if (mineUserArticle == null) {
        break missingId;
      }

      id = R.id.mine_user_cancer_rel;
      RelativeLayout mineUserCancerRel = rootView.findViewById(id);
      if (mineUserCancerRel == null) {
        break missingId;
      }

      id = R.id.mine_user_cancer_tv;
      TextView mineUserCancerTv = rootView.findViewById(id);
      if (mineUserCancerTv == null) {
        break missingId;
      }

      id = R.id.mine_user_chuzhen;
      RelativeLayout mineUserChuzhen = rootView.findViewById(id);
      if (mineUserChuzhen == null) {
        break missingId;
      }

      id = R.id.mine_user_department_rel;
      RelativeLayout mineUserDepartmentRel = rootView.findViewById(id);
      if (mineUserDepartmentRel == null) {
        break missingId;
      }

      id = R.id.mine_user_department_tv;
      TextView mineUserDepartmentTv = rootView.findViewById(id);
      if (mineUserDepartmentTv == null) {
        break missingId;
      }

      id = R.id.mine_user_hospital_rel;
      RelativeLayout mineUserHospitalRel = rootView.findViewById(id);
      if (mineUserHospitalRel == null) {
        break missingId;
      }

      id = R.id.mine_user_hospital_tv;
      TextView mineUserHospitalTv = rootView.findViewById(id);
      if (mineUserHospitalTv == null) {
        break missingId;
      }

      id = R.id.mine_user_img_rel;
      RelativeLayout mineUserImgRel = rootView.findViewById(id);
      if (mineUserImgRel == null) {
        break missingId;
      }

      id = R.id.mine_user_interest;
      RelativeLayout mineUserInterest = rootView.findViewById(id);
      if (mineUserInterest == null) {
        break missingId;
      }

      id = R.id.mine_user_introduction_rel;
      RelativeLayout mineUserIntroductionRel = rootView.findViewById(id);
      if (mineUserIntroductionRel == null) {
        break missingId;
      }

      id = R.id.mine_user_mail;
      RelativeLayout mineUserMail = rootView.findViewById(id);
      if (mineUserMail == null) {
        break missingId;
      }

      id = R.id.mine_user_phone;
      RelativeLayout mineUserPhone = rootView.findViewById(id);
      if (mineUserPhone == null) {
        break missingId;
      }

      id = R.id.mine_user_title_rel;
      RelativeLayout mineUserTitleRel = rootView.findViewById(id);
      if (mineUserTitleRel == null) {
        break missingId;
      }

      id = R.id.mine_user_title_tv;
      TextView mineUserTitleTv = rootView.findViewById(id);
      if (mineUserTitleTv == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvMobilePhone;
      TextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tvTitleInterest;
      TextView tvTitleInterest = rootView.findViewById(id);
      if (tvTitleInterest == null) {
        break missingId;
      }

      id = R.id.user_message_change_lin;
      TextView userMessageChangeLin = rootView.findViewById(id);
      if (userMessageChangeLin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every id
      // was found.
      return new ActivityUserMessageBinding((LinearLayout) rootView, ivMore10, ivMore13, ivMore14,
          ivMore7, ivMore8, mAboutTv, mainToolBar, mimeUserImgIv, mineUserArticle, mineUserCancerRel,
          mineUserCancerTv, mineUserChuzhen, mineUserDepartmentRel, mineUserDepartmentTv,
          mineUserHospitalRel, mineUserHospitalTv, mineUserImgRel, mineUserInterest,
          mineUserIntroductionRel, mineUserMail, mineUserPhone, mineUserTitleRel, mineUserTitleTv,
          tv4, tv5, tv6, tv7, tv9, tvEmail, tvInterest, tvMobilePhone, tvTitleInterest,
          userMessageChangeLin);
    }
    // Reached only by a break, so id still holds the failed lookup. getResourceName gives the name
    // in package:type/entry form, e.g. ending in id/tvEmail for the tvEmail lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that callers never hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
