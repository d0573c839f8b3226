/*
 * Wraps the fragment_mine layout in a typed holder so callers reach its views through fields
 * instead of their own findViewById calls and casts. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up twenty-six required child views by ID, in a fixed order. If
 * all are found, it passes them with the root to the private constructor; if one is missing, it
 * throws a NullPointerException naming it. Instances share no state, and each successful inflate
 * or bind call yields a new holder.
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
import com.fenmefen.tumourhelper.widget.ScrollGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot, which narrows its type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor. Because bind constructs
   * only after every lookup succeeds, it is never null in a built instance.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final ImageView homeTagTools;

  @NonNull
  public final RelativeLayout mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout mineCreation;

  @NonNull
  public final RelativeLayout mineDrugs;

  @NonNull
  public final RelativeLayout mineFavorite;

  @NonNull
  public final RelativeLayout mineFeedback;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final LinearLayout mineJfLl;

  @NonNull
  public final RelativeLayout mineMall;

  @NonNull
  public final RelativeLayout minePrivacy;

  @NonNull
  public final RelativeLayout mineQrCode;

  @NonNull
  public final RelativeLayout mineRecommentPatient;

  @NonNull
  public final RelativeLayout mineRecruit;

  @NonNull
  public final RelativeLayout mineScanCode;

  @NonNull
  public final RelativeLayout mineService;

  @NonNull
  public final RelativeLayout mineSetting;

  @NonNull
  public final RelativeLayout mineShareRel;

  @NonNull
  public final ScrollGridView mineToolbox;

  @NonNull
  public final RelativeLayout mineWallet;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final RoundedImageView shoujiIv;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to create an instance; it only stores views that bind has
   * already found and checks nothing itself.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatarIv,
      @NonNull ImageView homeTagTools, @NonNull RelativeLayout mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout mineCreation,
      @NonNull RelativeLayout mineDrugs, @NonNull RelativeLayout mineFavorite,
      @NonNull RelativeLayout mineFeedback, @NonNull RelativeLayout mineInfo,
      @NonNull LinearLayout mineJfLl, @NonNull RelativeLayout mineMall,
      @NonNull RelativeLayout minePrivacy, @NonNull RelativeLayout mineQrCode,
      @NonNull RelativeLayout mineRecommentPatient, @NonNull RelativeLayout mineRecruit,
      @NonNull RelativeLayout mineScanCode, @NonNull RelativeLayout mineService,
      @NonNull RelativeLayout mineSetting, @NonNull RelativeLayout mineShareRel,
      @NonNull ScrollGridView mineToolbox, @NonNull RelativeLayout mineWallet,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull TextView pointTv,
      @NonNull RoundedImageView shoujiIv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.homeTagTools = homeTagTools;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.mineCreation = mineCreation;
    this.mineDrugs = mineDrugs;
    this.mineFavorite = mineFavorite;
    this.mineFeedback = mineFeedback;
    this.mineInfo = mineInfo;
    this.mineJfLl = mineJfLl;
    this.mineMall = mineMall;
    this.minePrivacy = minePrivacy;
    this.mineQrCode = mineQrCode;
    this.mineRecommentPatient = mineRecommentPatient;
    this.mineRecruit = mineRecruit;
    this.mineScanCode = mineScanCode;
    this.mineService = mineService;
    this.mineSetting = mineSetting;
    this.mineShareRel = mineShareRel;
    this.mineToolbox = mineToolbox;
    this.mineWallet = mineWallet;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.pointTv = pointTv;
    this.shoujiIv = shoujiIv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so attaching it to a hierarchy displays every view
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent rather than the layout root, and bind would then search and cast the wrong view. The
    // parent is still supplied so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the ID
    // that failed. If several views are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.avatar_iv;
      // findViewById is generic, so this assignment casts the found view to RoundedImageView. A
      // view of another type under this ID throws ClassCastException instead of reaching the null
      // check.
      RoundedImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.home_tag_tools;
      ImageView homeTagTools = rootView.findViewById(id);
      if (homeTagTools == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      RelativeLayout mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.mine_creation;
      RelativeLayout mineCreation = rootView.findViewById(id);
      if (mineCreation == null) {
        break missingId;
      }

      id = R.id.mine_drugs;
      RelativeLayout mineDrugs = rootView.findViewById(id);
      if (mineDrugs == null) {
        break missingId;
      }

      id = R.id.mine_favorite;
      RelativeLayout mineFavorite = rootView.findViewById(id);
      if (mineFavorite == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      RelativeLayout mineFeedback = rootView.findViewById(id);
      if (mineFeedback == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_jf_ll;
      // This holder is a LinearLayout while its neighbours are RelativeLayouts. Changing the
      // view's type in the layout means changing this field's type too, or the implicit cast here
      // fails.
      LinearLayout mineJfLl = rootView.findViewById(id);
      if (mineJfLl == null) {
        break missingId;
      }

      id = R.id.mine_mall;
      RelativeLayout mineMall = rootView.findViewById(id);
      if (mineMall == null) {
        break missingId;
      }

      id = R.id.mine_privacy;
      RelativeLayout minePrivacy = rootView.findViewById(id);
      if (minePrivacy == null) {
        break missingId;
      }

      id = R.id.mine_qr_code;
      RelativeLayout mineQrCode = rootView.findViewById(id);
      if (mineQrCode == null) {
        break missingId;
      }

      id = R.id.mine_recomment_patient;
      RelativeLayout mineRecommentPatient = rootView.findViewById(id);
      if (mineRecommentPatient == null) {
        break missingId;
      }

      id = R.id.mine_recruit;
      RelativeLayout mineRecruit = rootView.findViewById(id);
      if (mineRecruit == null) {
        break missingId;
      }

      id = R.id.mine_scan_code;
      RelativeLayout mineScanCode = rootView.findViewById(id);
      if (mineScanCode == null) {
        break missingId;
      }

      id = R.id.mine_service;
      RelativeLayout mineService = rootView.findViewById(id);
      if (mineService == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      RelativeLayout mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_share_rel;
      RelativeLayout mineShareRel = rootView.findViewById(id);
      if (mineShareRel == null) {
        break missingId;
      }

      id = R.id.mine_toolbox;
      ScrollGridView mineToolbox = rootView.findViewById(id);
      if (mineToolbox == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      RelativeLayout mineWallet = rootView.findViewById(id);
      if (mineWallet == null) {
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

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.shouji_iv;
      RoundedImageView shoujiIv = rootView.findViewById(id);
      if (shoujiIv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // shows up as ClassCastException, not as the missing-ID error.
      return new FragmentMineBinding((LinearLayout) rootView, avatarIv, homeTagTools, mainToolBar,
          mainToolBarTitle, mineCreation, mineDrugs, mineFavorite, mineFeedback, mineInfo,
          mineJfLl, mineMall, minePrivacy, mineQrCode, mineRecommentPatient, mineRecruit,
          mineScanCode, mineService, mineSetting, mineShareRel, mineToolbox, mineWallet, nameTv,
          phoneTv, pointTv, shoujiIv, tv2);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
