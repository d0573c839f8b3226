/*
 * Binds the activity_prescription layout to twelve views under its LinearLayout root: a toolbar
 * and its title, a nested scroll view, a ScrollListView, two RecyclerViews, an add icon and its
 * label, a button and three tag views. inflate parses the layout and always ends in bind, which
 * fetches every view by id one after another and throws on the first one missing. A returned
 * binding therefore has all twelve fields non-null. getRoot returns the same root that was given
 * to bind, for the caller to set as its content.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button beforeUsePreBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ScrollListView prescriptionLv;

  @NonNull
  public final ImageView prescriptionMineAddIv;

  @NonNull
  public final TextView prescriptionMineAddTv;

  @NonNull
  public final RecyclerView prescriptionMineRv;

  @NonNull
  public final RecyclerView prescriptionOthersRv;

  /**
   * Typed as plain View, so the layout may use any widget for the three tags; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View prescriptionTag1;

  @NonNull
  public final View prescriptionTag2;

  @NonNull
  public final View prescriptionTag3;

  @NonNull
  public final TextView prescriptionToolBarTitle;

  @NonNull
  public final NestedScrollView scrollview;

  private ActivityPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button beforeUsePreBtn, @NonNull Toolbar mainToolBar,
      @NonNull ScrollListView prescriptionLv, @NonNull ImageView prescriptionMineAddIv,
      @NonNull TextView prescriptionMineAddTv, @NonNull RecyclerView prescriptionMineRv,
      @NonNull RecyclerView prescriptionOthersRv, @NonNull View prescriptionTag1,
      @NonNull View prescriptionTag2, @NonNull View prescriptionTag3,
      @NonNull TextView prescriptionToolBarTitle, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.beforeUsePreBtn = beforeUsePreBtn;
    this.mainToolBar = mainToolBar;
    this.prescriptionLv = prescriptionLv;
    this.prescriptionMineAddIv = prescriptionMineAddIv;
    this.prescriptionMineAddTv = prescriptionMineAddTv;
    this.prescriptionMineRv = prescriptionMineRv;
    this.prescriptionOthersRv = prescriptionOthersRv;
    this.prescriptionTag1 = prescriptionTag1;
    this.prescriptionTag2 = prescriptionTag2;
    this.prescriptionTag3 = prescriptionTag3;
    this.prescriptionToolBarTitle = prescriptionToolBarTitle;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; if attachToParent is true the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step sets id before the lookup so that, after a break, id still holds the id that
    // failed. Reordering the steps changes which view is reported when several are missing.
    missingId: {
      id = R.id.before_use_pre_btn;
      Button beforeUsePreBtn = rootView.findViewById(id);
      if (beforeUsePreBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_lv;
      // The assignment from findViewById is checked only by cast: if the view with this id is not
      // a ScrollListView, the mismatch shows up as a ClassCastException, not as the missing-view
      // error.
      ScrollListView prescriptionLv = rootView.findViewById(id);
      if (prescriptionLv == null) {
        break missingId;
      }

      id = R.id.prescription_mine_add_iv;
      ImageView prescriptionMineAddIv = rootView.findViewById(id);
      if (prescriptionMineAddIv == null) {
        break missingId;
      }

      id = R.id.prescription_mine_add_tv;
      TextView prescriptionMineAddTv = rootView.findViewById(id);
      if (prescriptionMineAddTv == null) {
        break missingId;
      }

      id = R.id.prescription_mine_rv;
      RecyclerView prescriptionMineRv = rootView.findViewById(id);
      if (prescriptionMineRv == null) {
        break missingId;
      }

      id = R.id.prescription_others_rv;
      RecyclerView prescriptionOthersRv = rootView.findViewById(id);
      if (prescriptionOthersRv == null) {
        break missingId;
      }

      id = R.id.prescription_tag_1;
      // Any view type satisfies this lookup, so only the absence of the id can fail it.
      View prescriptionTag1 = rootView.findViewById(id);
      if (prescriptionTag1 == null) {
        break missingId;
      }

      id = R.id.prescription_tag_2;
      View prescriptionTag2 = rootView.findViewById(id);
      if (prescriptionTag2 == null) {
        break missingId;
      }

      id = R.id.prescription_tag_3;
      View prescriptionTag3 = rootView.findViewById(id);
      if (prescriptionTag3 == null) {
        break missingId;
      }

      id = R.id.prescription_toolBar_title;
      TextView prescriptionToolBarTitle = rootView.findViewById(id);
      if (prescriptionToolBarTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityPrescriptionBinding((LinearLayout) rootView, beforeUsePreBtn, mainToolBar,
          prescriptionLv, prescriptionMineAddIv, prescriptionMineAddTv, prescriptionMineRv,
          prescriptionOthersRv, prescriptionTag1, prescriptionTag2, prescriptionTag3,
          prescriptionToolBarTitle, scrollview);
    }
    // Here id is the first missing one, for example prescription_mine_rv if the first five views
    // were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
