/*
 * Wraps the activity_access_time layout (LinearLayout root) in an object with one final field per
 * required child view. inflate builds the view tree, optionally adds it to a parent by hand, and
 * then calls bind. bind checks the seven ids in a fixed order and fails on the first one that is
 * absent. Because the fields are only set by the private constructor, a binding object never holds
 * a null view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityAccessTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout accessSmartTab;

  @NonNull
  public final EditText accessTimeRemarkEdt;

  @NonNull
  public final TextView accessTimeRemarkTv;

  @NonNull
  public final Button accessTimeSaveBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ViewPager vpCancer;

  private ActivityAccessTimeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout accessSmartTab, @NonNull EditText accessTimeRemarkEdt,
      @NonNull TextView accessTimeRemarkTv, @NonNull Button accessTimeSaveBtn,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ViewPager vpCancer) {
    this.rootView = rootView;
    this.accessSmartTab = accessSmartTab;
    this.accessTimeRemarkEdt = accessTimeRemarkEdt;
    this.accessTimeRemarkTv = accessTimeRemarkTv;
    this.accessTimeSaveBtn = accessTimeSaveBtn;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.vpCancer = vpCancer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment; the caller decides
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root equal to the layout's own root.
    // Attaching inside inflate would instead return the parent, and bind would then be given the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_access_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.access_smart_tab;
      // findViewById is generic, so the assignment checks the type: a view with this id that is
      // not a SmartTabLayout throws ClassCastException here rather than breaking out of the block.
      SmartTabLayout accessSmartTab = rootView.findViewById(R.id.access_smart_tab);
      if (accessSmartTab == null) {
        break missingId;
      }

      id = R.id.access_time_remark_edt;
      EditText accessTimeRemarkEdt = rootView.findViewById(R.id.access_time_remark_edt);
      if (accessTimeRemarkEdt == null) {
        break missingId;
      }

      id = R.id.access_time_remark_tv;
      TextView accessTimeRemarkTv = rootView.findViewById(R.id.access_time_remark_tv);
      if (accessTimeRemarkTv == null) {
        break missingId;
      }

      id = R.id.access_time_save_btn;
      Button accessTimeSaveBtn = rootView.findViewById(R.id.access_time_save_btn);
      if (accessTimeSaveBtn == null) {
        break missingId;
      }

      // The lookup searches only this root's subtree, so other layouts that reuse the id
      // main_toolBar do not affect it.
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

      id = R.id.vp_cancer;
      ViewPager vpCancer = rootView.findViewById(R.id.vp_cancer);
      if (vpCancer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityAccessTimeBinding((LinearLayout) rootView, accessSmartTab,
          accessTimeRemarkEdt, accessTimeRemarkTv, accessTimeSaveBtn, mainToolBar, mainToolBarTitle,
          vpCancer);
    }
    // getResourceName turns the numeric id into a readable name for the message; the result is
    // thrown as NullPointerException, not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
