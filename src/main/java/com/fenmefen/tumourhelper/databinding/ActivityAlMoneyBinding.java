/*
 * Collects the six required child views of the activity_al_money layout under a LinearLayout root
 * into final public fields. Callers obtain an instance through inflate, which inflates and then
 * delegates, or through bind on an existing tree. bind assigns id before each lookup so that a
 * failure can report exactly which view was missing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityAlMoneyBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands it back so an activity can pass it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alAccountEdt;

  @NonNull
  public final EditText alMoneyEdt;

  @NonNull
  public final Button alPostBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Accepts only views that bind has already located, so every public field is non-null for the
   * object's lifetime.
   */
  private ActivityAlMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText alAccountEdt,
      @NonNull EditText alMoneyEdt, @NonNull Button alPostBtn, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.alAccountEdt = alAccountEdt;
    this.alMoneyEdt = alMoneyEdt;
    this.alPostBtn = alPostBtn;
    this.iv = iv;
    this.iv2 = iv2;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout params for the root
    // without attaching it; that only happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_al_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.al_account_edt;
      EditText alAccountEdt = rootView.findViewById(R.id.al_account_edt);
      if (alAccountEdt == null) {
        break missingId;
      }

      id = R.id.al_money_edt;
      EditText alMoneyEdt = rootView.findViewById(R.id.al_money_edt);
      if (alMoneyEdt == null) {
        break missingId;
      }

      id = R.id.al_post_btn;
      Button alPostBtn = rootView.findViewById(R.id.al_post_btn);
      if (alPostBtn == null) {
        break missingId;
      }

      // Each lookup is by resource id alone, so the field names iv and iv2 map directly to the ids
      // iv and iv2.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order, which differs from nothing else
      // here but must match if a view is added or removed.
      return new ActivityAlMoneyBinding((LinearLayout) rootView, alAccountEdt, alMoneyEdt,
          alPostBtn, iv, iv2, mainToolBar);
    }
    // Only reached through a break, so id is never stale: it always names the lookup that just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
