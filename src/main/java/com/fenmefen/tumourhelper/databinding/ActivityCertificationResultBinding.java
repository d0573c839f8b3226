/*
 * Wraps the views of R.layout.activity_certification_result under a LinearLayout root: a toolbar
 * with its title TextView, two ImageViews, two more TextViews, a Button and a RelativeLayout.
 * inflate builds the layout and passes its root to bind. bind searches for the eight ids one after
 * another and creates the binding only when each is found. The first missing id makes bind throw
 * NullPointerException with that id's resource name. Fields are public and final, so callers read
 * views directly once bind has returned.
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

public final class ActivityCertificationResultBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to LinearLayout and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificationFailTv;

  @NonNull
  public final Button certificationResultBtn;

  @NonNull
  public final ImageView certificationStateIv;

  @NonNull
  public final TextView certificationStateTv;

  @NonNull
  public final RelativeLayout infoRel;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Title TextView, looked up by its own id main_toolBar_title rather than through mainToolBar.
   */
  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * An ImageView despite its id skip_btn; code expecting a Button would not get one here.
   */
  @NonNull
  public final ImageView skipBtn;

  private ActivityCertificationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificationFailTv, @NonNull Button certificationResultBtn,
      @NonNull ImageView certificationStateIv, @NonNull TextView certificationStateTv,
      @NonNull RelativeLayout infoRel, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull ImageView skipBtn) {
    this.rootView = rootView;
    this.certificationFailTv = certificationFailTv;
    this.certificationResultBtn = certificationResultBtn;
    this.certificationStateIv = certificationStateIv;
    this.certificationStateTv = certificationStateTv;
    this.infoRel = infoRel;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, is what bind checks; the
    // parent only sets LayoutParams.
    View root = inflater.inflate(R.layout.activity_certification_result, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Before each lookup, id is overwritten with the next id, so after a break it names the view
    // that came back null. For example, if certification_fail_tv and certification_result_btn are
    // present but certification_state_iv is not, id is R.id.certification_state_iv and the five
    // later lookups do not run.
    missingId: {
      id = R.id.certification_fail_tv;
      TextView certificationFailTv = (TextView) rootView.findViewById(id);
      if (certificationFailTv == null) {
        break missingId;
      }

      id = R.id.certification_result_btn;
      Button certificationResultBtn = (Button) rootView.findViewById(id);
      if (certificationResultBtn == null) {
        break missingId;
      }

      id = R.id.certification_state_iv;
      ImageView certificationStateIv = (ImageView) rootView.findViewById(id);
      if (certificationStateIv == null) {
        break missingId;
      }

      id = R.id.certification_state_tv;
      TextView certificationStateTv = (TextView) rootView.findViewById(id);
      if (certificationStateTv == null) {
        break missingId;
      }

      // A view found under this id but of a type other than RelativeLayout throws
      // ClassCastException, not the missing-view error.
      id = R.id.infoRel;
      RelativeLayout infoRel = (RelativeLayout) rootView.findViewById(id);
      if (infoRel == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Uses a different id from main_toolBar; both must be present for bind to succeed.
      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = (TextView) rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      ImageView skipBtn = (ImageView) rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityCertificationResultBinding((LinearLayout) rootView, certificationFailTv,
          certificationResultBtn, certificationStateIv, certificationStateTv, infoRel, mainToolBar,
          mainToolBarTitle, skipBtn);
    }
    // Converts the id held from the failed lookup into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
