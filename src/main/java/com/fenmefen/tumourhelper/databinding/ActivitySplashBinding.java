/*
 * Gives typed access to the views of the activity_splash layout, whose ConstraintLayout root holds
 * two ImageViews, a Button and a TextView. inflate creates the tree and hands its root to bind.
 * bind resolves each ID in alphabetical order and returns a binding only when all four exist;
 * otherwise it throws with the name of the first absent one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView splashAdIv;

  @NonNull
  public final Button splashPassBtn;

  @NonNull
  public final TextView textView6;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView splashAdIv, @NonNull Button splashPassBtn, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.splashAdIv = splashAdIv;
    this.splashPassBtn = splashPassBtn;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and any layout params it declares for a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is always the layout root; attaching, if asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, and id then names that
    // view. If both splash_ad_iv and textView6 are missing, only splash_ad_iv is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.splash_ad_iv;
      ImageView splashAdIv = rootView.findViewById(id);
      if (splashAdIv == null) {
        break missingId;
      }

      id = R.id.splash_pass_btn;
      Button splashPassBtn = rootView.findViewById(id);
      if (splashPassBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, splashAdIv,
          splashPassBtn, textView6);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
