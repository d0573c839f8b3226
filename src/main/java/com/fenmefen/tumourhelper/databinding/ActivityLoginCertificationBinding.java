/*
 * Holds typed references to the views of the activity_login_certification layout: a LinearLayout
 * root, two ImageViews, a Button, a RelativeLayout with id login_open_camera_btn, a Toolbar and a
 * TextView with id main_toolBar_title. The inflate overloads produce the view tree and pass its
 * root to bind, which resolves six ids beneath it and only then calls the private constructor.
 * Every field is final, and bind never builds an instance with a missing view, so code using this
 * binding can read any field without a null check.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityLoginCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginCameraIv;

  @NonNull
  public final Button loginMessageBtn;

  @NonNull
  public final ImageView loginMessagePhotoIv;

  @NonNull
  public final RelativeLayout loginOpenCameraBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityLoginCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loginCameraIv, @NonNull Button loginMessageBtn,
      @NonNull ImageView loginMessagePhotoIv, @NonNull RelativeLayout loginOpenCameraBtn,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.loginCameraIv = loginCameraIv;
    this.loginMessageBtn = loginMessageBtn;
    this.loginMessagePhotoIv = loginMessagePhotoIv;
    this.loginOpenCameraBtn = loginOpenCameraBtn;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups happen in declared order. If login_message_photo_iv were missing, the first two
    // lookups would succeed, id would be left at R.id.login_message_photo_iv, and the three later
    // ids would never be searched.
    missingId: {
      id = R.id.login_camera_iv;
      ImageView loginCameraIv = rootView.findViewById(id);
      if (loginCameraIv == null) {
        break missingId;
      }

      id = R.id.login_message_btn;
      Button loginMessageBtn = rootView.findViewById(id);
      if (loginMessageBtn == null) {
        break missingId;
      }

      id = R.id.login_message_photo_iv;
      ImageView loginMessagePhotoIv = rootView.findViewById(id);
      if (loginMessagePhotoIv == null) {
        break missingId;
      }

      id = R.id.login_open_camera_btn;
      RelativeLayout loginOpenCameraBtn = rootView.findViewById(id);
      if (loginOpenCameraBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // main_toolBar_title is an id separate from main_toolBar. It is found by searching the whole
      // subtree under the root, wherever it sits in the layout.
      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot declares. A root of another class passed
      // to bind fails here with ClassCastException.
      return new ActivityLoginCertificationBinding((LinearLayout) rootView, loginCameraIv,
          loginMessageBtn, loginMessagePhotoIv, loginOpenCameraBtn, mainToolBar, mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
