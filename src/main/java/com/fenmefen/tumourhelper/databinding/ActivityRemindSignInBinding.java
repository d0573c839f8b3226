/*
 * Binds the activity_remind_sign_in layout, exposing its toolbar, list view and a TextView as
 * public final fields. Every inflate call passes its tree to bind, which requires all three
 * children and throws with the first missing ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityRemindSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView signInLv;

  @NonNull
  public final TextView signInTimeTv;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivityRemindSignInBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull ListView signInLv, @NonNull TextView signInTimeTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.signInLv = signInLv;
    this.signInTimeTv = signInTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to parent explicitly
    // afterward when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remind_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order toolbar, list, text view, and id is updated before each, so an
    // early break leaves id at the first missing view.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.sign_in_lv;
      ListView signInLv = rootView.findViewById(id);
      if (signInLv == null) {
        break missingId;
      }

      id = R.id.sign_in_time_tv;
      TextView signInTimeTv = rootView.findViewById(id);
      if (signInTimeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityRemindSignInBinding((LinearLayout) rootView, mainToolBar, signInLv,
          signInTimeTv);
    }
    // If sign_in_time_tv is missing, for example, the first two lookups succeed and the message
    // names id/sign_in_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
