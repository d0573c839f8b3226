/*
 * Binds the activity_who_event_result layout: three TextView fields, a Button, a Toolbar and a
 * toolbar title TextView under a LinearLayout root. inflate builds the layout and calls bind. bind
 * resolves the six ids in order and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWhoEventResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseEventResultDetail;

  @NonNull
  public final TextView diseaseEventResultLevel;

  @NonNull
  public final TextView diseaseEventResultTitle;

  @NonNull
  public final Button diseaseResultOutBtn;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Found by main_toolBar_title through a separate lookup from mainToolBar, so it is a distinct
   * view that may sit inside or outside the toolbar.
   */
  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityWhoEventResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseEventResultDetail, @NonNull TextView diseaseEventResultLevel,
      @NonNull TextView diseaseEventResultTitle, @NonNull Button diseaseResultOutBtn,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.diseaseEventResultDetail = diseaseEventResultDetail;
    this.diseaseEventResultLevel = diseaseEventResultLevel;
    this.diseaseEventResultTitle = diseaseEventResultTitle;
    this.diseaseResultOutBtn = diseaseResultOutBtn;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_who_event_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoEventResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The first failed lookup stops the sequence. For example, a layout lacking
    // disease_result_out_btn reports that id without trying main_toolBar or main_toolBar_title.
    missingId: {
      id = R.id.disease_event_result_detail;
      TextView diseaseEventResultDetail = rootView.findViewById(id);
      if (diseaseEventResultDetail == null) {
        break missingId;
      }

      id = R.id.disease_event_result_level;
      TextView diseaseEventResultLevel = rootView.findViewById(id);
      if (diseaseEventResultLevel == null) {
        break missingId;
      }

      id = R.id.disease_event_result_title;
      TextView diseaseEventResultTitle = rootView.findViewById(id);
      if (diseaseEventResultTitle == null) {
        break missingId;
      }

      id = R.id.disease_result_out_btn;
      Button diseaseResultOutBtn = rootView.findViewById(id);
      if (diseaseResultOutBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Checked after main_toolBar, so if both toolbar ids are missing, the message names
      // main_toolBar.
      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout. The three TextView
      // arguments before the Button must stay in this order.
      return new ActivityWhoEventResultBinding((LinearLayout) rootView, diseaseEventResultDetail,
          diseaseEventResultLevel, diseaseEventResultTitle, diseaseResultOutBtn, mainToolBar,
          mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception stops binding before any instance exists, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
