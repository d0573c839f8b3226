/*
 * Binds the main screen from the activity_main layout. The root here is a FragmentTabHost, not a
 * plain layout. Seven app views (guide overlays and image views) are looked up by the app's own
 * ids. The tab strip and content frame are looked up by the platform ids android.R.id.tabs and
 * android.R.id.tabcontent. The host itself is taken from the root rather than searched for. bind
 * fills the holder only when every lookup succeeds, so each field is non-null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The FragmentTabHost at the top of the layout. bind casts the root to this type, so any other
   * top element makes binding fail with a ClassCastException.
   */
  @NonNull
  private final FragmentTabHost rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivguideMine;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlMineGuide;

  @NonNull
  public final RelativeLayout rlPatientListGuide;

  @NonNull
  public final RelativeLayout rlPatientListGuide2;

  @NonNull
  public final RelativeLayout rlPatientMangerGuide;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private ActivityMainBinding(@NonNull FragmentTabHost rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivguideMine, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlMineGuide, @NonNull RelativeLayout rlPatientListGuide,
      @NonNull RelativeLayout rlPatientListGuide2, @NonNull RelativeLayout rlPatientMangerGuide,
      @NonNull FrameLayout tabcontent, @NonNull FragmentTabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivguideMine = ivguideMine;
    this.rlGuide = rlGuide;
    this.rlMineGuide = rlMineGuide;
    this.rlPatientListGuide = rlPatientListGuide;
    this.rlPatientListGuide2 = rlPatientListGuide2;
    this.rlPatientMangerGuide = rlPatientMangerGuide;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FragmentTabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. Attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the view being looked up, so a break leaves it naming the first one that came back
    // null.
    missingId: {
      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(R.id.ivChat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivguideMine;
      ImageView ivguideMine = rootView.findViewById(R.id.ivguideMine);
      if (ivguideMine == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(R.id.rl_guide);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_mine_guide;
      RelativeLayout rlMineGuide = rootView.findViewById(R.id.rl_mine_guide);
      if (rlMineGuide == null) {
        break missingId;
      }

      id = R.id.rl_patient_list_guide;
      RelativeLayout rlPatientListGuide = rootView.findViewById(R.id.rl_patient_list_guide);
      if (rlPatientListGuide == null) {
        break missingId;
      }

      id = R.id.rl_patient_list_guide2;
      RelativeLayout rlPatientListGuide2 = rootView.findViewById(R.id.rl_patient_list_guide2);
      if (rlPatientListGuide2 == null) {
        break missingId;
      }

      id = R.id.rlPatientMangerGuide;
      RelativeLayout rlPatientMangerGuide = rootView.findViewById(R.id.rlPatientMangerGuide);
      if (rlPatientMangerGuide == null) {
        break missingId;
      }

      // Uses the platform id, not the app's R, so the layout must give the content frame the
      // android-namespace id.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(android.R.id.tabcontent);
      if (tabcontent == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the tab host is the root, so this step cannot
      // fail by absence.
      FragmentTabHost tabhost = (FragmentTabHost) rootView;

      // The tab strip also carries the platform id android.R.id.tabs.
      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(android.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ActivityMainBinding((FragmentTabHost) rootView, ivChat, ivguideMine, rlGuide,
          rlMineGuide, rlPatientListGuide, rlPatientListGuide2, rlPatientMangerGuide, tabcontent,
          tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
