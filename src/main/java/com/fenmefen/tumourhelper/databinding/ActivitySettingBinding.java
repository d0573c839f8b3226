/*
 * Collects the activity_setting layout's fifteen views (a Toolbar, seven RelativeLayouts and seven
 * TextViews) into final fields of one object. The inflate overloads build the tree and pass its
 * root to bind, which looks up the fifteen ids under that root in field order. If every lookup
 * returns a view, bind hands all of them, with the root, to the private constructor. The first
 * null instead aborts the search and becomes a NullPointerException naming that id. getRoot
 * returns the LinearLayout that the caller attaches or uses as content.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 设置页面标题栏
   */
  @NonNull
  public final Toolbar mainToolBar;

  /**
   * 设置标题
   */
  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * 关于我们
   */
  @NonNull
  public final RelativeLayout settingAboutRel;

  /**
   * 需要帮助
   */
  @NonNull
  public final RelativeLayout settingHelpRel;

  /**
   * 退出登录
   */
  @NonNull
  public final RelativeLayout settingLoginOutBtn;

  /**
   * 隐私协议
   */
  @NonNull
  public final RelativeLayout settingPrivacyRel;

  /**
   * 服务项目
   */
  @NonNull
  public final RelativeLayout settingServiceRel;

  /**
   * 注销用户按钮
   */
  @NonNull
  public final RelativeLayout settingUnregister;

  /**
   * 检查更新
   */
  @NonNull
  public final RelativeLayout settingUpdateRel;

  /**
   * 版本号
   */
  @NonNull
  public final TextView settingVerTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Only bind calls this private constructor, so a binding can exist only once all fifteen views
   * were found. Parameters follow field order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout settingAboutRel,
      @NonNull RelativeLayout settingHelpRel, @NonNull RelativeLayout settingLoginOutBtn,
      @NonNull RelativeLayout settingPrivacyRel, @NonNull RelativeLayout settingServiceRel,
      @NonNull RelativeLayout settingUnregister, @NonNull RelativeLayout settingUpdateRel,
      @NonNull TextView settingVerTv, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.settingAboutRel = settingAboutRel;
    this.settingHelpRel = settingHelpRel;
    this.settingLoginOutBtn = settingLoginOutBtn;
    this.settingPrivacyRel = settingPrivacyRel;
    this.settingServiceRel = settingServiceRel;
    this.settingUnregister = settingUnregister;
    this.settingUpdateRel = settingUpdateRel;
    this.settingVerTv = settingVerTv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so it happens only through addView below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null ends the search, so only the earliest missing id in this sequence is
    // reported. With setting_ver_tv and tv6 both absent, the message names setting_ver_tv.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(R.id.main_toolBar_title);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.setting_about_rel;
      RelativeLayout settingAboutRel = rootView.findViewById(R.id.setting_about_rel);
      if (settingAboutRel == null) {
        break missingId;
      }

      id = R.id.setting_help_rel;
      RelativeLayout settingHelpRel = rootView.findViewById(R.id.setting_help_rel);
      if (settingHelpRel == null) {
        break missingId;
      }

      id = R.id.setting_login_out_btn;
      // settingLoginOutBtn is held as a RelativeLayout, so a view with this id of another class
      // throws ClassCastException at this assignment, not the missing-view error.
      RelativeLayout settingLoginOutBtn = rootView.findViewById(R.id.setting_login_out_btn);
      if (settingLoginOutBtn == null) {
        break missingId;
      }

      id = R.id.setting_privacy_rel;
      RelativeLayout settingPrivacyRel = rootView.findViewById(R.id.setting_privacy_rel);
      if (settingPrivacyRel == null) {
        break missingId;
      }

      id = R.id.setting_service_rel;
      RelativeLayout settingServiceRel = rootView.findViewById(R.id.setting_service_rel);
      if (settingServiceRel == null) {
        break missingId;
      }

      id = R.id.setting_unregister;
      RelativeLayout settingUnregister = rootView.findViewById(R.id.setting_unregister);
      if (settingUnregister == null) {
        break missingId;
      }

      id = R.id.setting_update_rel;
      RelativeLayout settingUpdateRel = rootView.findViewById(R.id.setting_update_rel);
      if (settingUpdateRel == null) {
        break missingId;
      }

      id = R.id.setting_ver_tv;
      TextView settingVerTv = rootView.findViewById(R.id.setting_ver_tv);
      if (settingVerTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, and the root must be a LinearLayout or the
      // cast throws. Arguments must match the constructor's order exactly: tv3 and tv4 are both
      // TextViews, for example, so exchanging them still compiles and binds each field to the
      // other's view.
      return new ActivitySettingBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          settingAboutRel, settingHelpRel, settingLoginOutBtn, settingPrivacyRel, settingServiceRel,
          settingUnregister, settingUpdateRel, settingVerTv, tv1, tv3, tv4, tv5, tv6);
    }
    // The name takes the form package:id/entry, so a missing tv6 yields a message ending in
    // ":id/tv6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
