/*
 * Maps the activity_disease_event_result layout onto final fields: a Button, a Toolbar and ten
 * TextViews. Both inflate overloads end in bind, which searches the given root for each id in
 * turn. It throws on the first id it cannot find, naming it, and calls the private constructor
 * only when all twelve are present.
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

public final class ActivityDiseaseEventResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseEventResultDetail;

  @NonNull
  public final TextView diseaseEventResultLevel;

  @NonNull
  public final TextView diseaseEventResultTitle;

  @NonNull
  public final TextView diseaseEventResultTitleTv;

  @NonNull
  public final Button diseaseResultOutBtn;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView index5;

  /**
   * mainToolBarTitle is searched under rootView like the other views, not under mainToolBar, so
   * bind succeeds wherever that id sits in the layout.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ActivityDiseaseEventResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseEventResultDetail, @NonNull TextView diseaseEventResultLevel,
      @NonNull TextView diseaseEventResultTitle, @NonNull TextView diseaseEventResultTitleTv,
      @NonNull Button diseaseResultOutBtn, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView index5,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.diseaseEventResultDetail = diseaseEventResultDetail;
    this.diseaseEventResultLevel = diseaseEventResultLevel;
    this.diseaseEventResultTitle = diseaseEventResultTitle;
    this.diseaseEventResultTitleTv = diseaseEventResultTitleTv;
    this.diseaseResultOutBtn = diseaseResultOutBtn;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's XML layout_ attributes are dropped and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityDiseaseEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the return value is the layout's root, which bind requires.
   * Attaching happens afterwards through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDiseaseEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_event_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported when several are missing. If both
   * disease_result_out_btn and main_toolBar_title are absent, only disease_result_out_btn is
   * named, because the search stops there.
   */
  @NonNull
  public static ActivityDiseaseEventResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // id always holds the last id tried when a break exits this block, so the code after it
    // reports exactly that view.
    missingId: {
      id = R.id.disease_event_result_detail;
      TextView diseaseEventResultDetail = rootView.findViewById(R.id.disease_event_result_detail);
      if (diseaseEventResultDetail == null) {
        break missingId;
      }

      id = R.id.disease_event_result_level;
      TextView diseaseEventResultLevel = rootView.findViewById(R.id.disease_event_result_level);
      if (diseaseEventResultLevel == null) {
        break missingId;
      }

      id = R.id.disease_event_result_title;
      TextView diseaseEventResultTitle = rootView.findViewById(R.id.disease_event_result_title);
      if (diseaseEventResultTitle == null) {
        break missingId;
      }

      id = R.id.disease_event_result_title_tv;
      TextView diseaseEventResultTitleTv = rootView.findViewById(R.id.disease_event_result_title_tv);
      if (diseaseEventResultTitleTv == null) {
        break missingId;
      }

      id = R.id.disease_result_out_btn;
      Button diseaseResultOutBtn = rootView.findViewById(R.id.disease_result_out_btn);
      if (diseaseResultOutBtn == null) {
        break missingId;
      }

      id = R.id.index_1;
      TextView index1 = rootView.findViewById(R.id.index_1);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = rootView.findViewById(R.id.index_2);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index_3;
      TextView index3 = rootView.findViewById(R.id.index_3);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index_4;
      TextView index4 = rootView.findViewById(R.id.index_4);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index_5;
      TextView index5 = rootView.findViewById(R.id.index_5);
      if (index5 == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout raises ClassCastException here, after every child lookup
      // has succeeded.
      return new ActivityDiseaseEventResultBinding((LinearLayout) rootView,
          diseaseEventResultDetail, diseaseEventResultLevel, diseaseEventResultTitle,
          diseaseEventResultTitleTv, diseaseResultOutBtn, index1, index2, index3, index4, index5,
          mainToolBar, mainToolBarTitle);
    }
    // The message carries the full resource name of the form package:id/entry rather than the int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
