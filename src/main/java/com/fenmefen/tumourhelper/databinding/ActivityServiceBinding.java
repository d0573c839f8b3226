/*
 * Binds the service layout's eleven views to final fields of one object; among them are an
 * EditText, a Switch, two RelativeLayouts and an AppCompatSpinner. The inflate overloads build the
 * tree from activity_service and hand its root to bind. bind resolves every id under that root in
 * field order, and the first lookup that returns null ends the search and becomes a
 * NullPointerException carrying that id's resource name. A returned binding therefore always holds
 * all eleven views, and getRoot gives back the LinearLayout that the caller attaches or sets as
 * content.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * 输入的价格
   */
  @NonNull
  public final EditText priceEdt;

  @NonNull
  public final RelativeLayout priceRel;

  /**
   * 是否开启收费
   */
  @NonNull
  public final Switch priceSwitch;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Button serviceBtn;

  @NonNull
  public final ImageView serviceQr;

  /**
   * 服务选择
   */
  @NonNull
  public final RelativeLayout serviceRel;

  /**
   * 服务列表
   */
  @NonNull
  public final AppCompatSpinner serviceSpr;

  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull EditText priceEdt,
      @NonNull RelativeLayout priceRel, @NonNull Switch priceSwitch, @NonNull TextView priceTv,
      @NonNull Button serviceBtn, @NonNull ImageView serviceQr, @NonNull RelativeLayout serviceRel,
      @NonNull AppCompatSpinner serviceSpr) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.priceEdt = priceEdt;
    this.priceRel = priceRel;
    this.priceSwitch = priceSwitch;
    this.priceTv = priceTv;
    this.serviceBtn = serviceBtn;
    this.serviceQr = serviceQr;
    this.serviceRel = serviceRel;
    this.serviceSpr = serviceSpr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are dropped, because no parent layout
    // params can be built for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so it happens only on request and only once;
    // addView would throw for a view that already had a parent.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so with several views absent only the earliest in this
    // sequence is reported. If price_edt and service_spr were both missing, the message would name
    // price_edt.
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

      id = R.id.price_edt;
      EditText priceEdt = rootView.findViewById(R.id.price_edt);
      if (priceEdt == null) {
        break missingId;
      }

      id = R.id.price_rel;
      RelativeLayout priceRel = rootView.findViewById(R.id.price_rel);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.price_switch;
      // The Switch and AppCompatSpinner lookups are typed by assignment, so a view with the
      // matching id but a different class fails with ClassCastException rather than the
      // missing-view error.
      Switch priceSwitch = rootView.findViewById(R.id.price_switch);
      if (priceSwitch == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.service_btn;
      Button serviceBtn = rootView.findViewById(R.id.service_btn);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.service_qr;
      ImageView serviceQr = rootView.findViewById(R.id.service_qr);
      if (serviceQr == null) {
        break missingId;
      }

      id = R.id.service_rel;
      RelativeLayout serviceRel = rootView.findViewById(R.id.service_rel);
      if (serviceRel == null) {
        break missingId;
      }

      id = R.id.service_spr;
      AppCompatSpinner serviceSpr = rootView.findViewById(R.id.service_spr);
      if (serviceSpr == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root is cast to LinearLayout, which must be
      // the layout's top element.
      return new ActivityServiceBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          priceEdt, priceRel, priceSwitch, priceTv, serviceBtn, serviceQr, serviceRel, serviceSpr);
    }
    // getResourceName gives package:id/entry, so a missing spinner produces a message ending in
    // ":id/service_spr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
