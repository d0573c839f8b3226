/*
 * Binds the activity_disease_detail layout to a ListView, five index text views and a toolbar
 * under a LinearLayout root. The views match ActivityDiseaseBinding's apart from the list, which
 * here has the id disease_detail_lv and is looked up first. inflate and bind share the same flow:
 * inflate detached, optionally attach, then resolve every id or throw for the first missing one.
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

public final class ActivityDiseaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups follow the alphabetical order of their names, so here the ListView comes
   * first, unlike ActivityDiseaseBinding where it comes last.
   */
  @NonNull
  public final ListView diseaseDetailLv;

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

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Takes eight views including the root; the root is stored privately and exposed only through
   * getRoot.
   */
  private ActivityDiseaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseDetailLv, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView index5,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseDetailLv = diseaseDetailLv;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result still goes through bind, so a layout that inflates without error but lacks one of
    // the seven ids fails here with the missing-view exception.
    View root = inflater.inflate(R.layout.activity_disease_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.disease_detail_lv;
      ListView diseaseDetailLv = rootView.findViewById(id);
      if (diseaseDetailLv == null) {
        break missingId;
      }

      id = R.id.index_1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index_3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index_4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index_5;
      TextView index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      // The toolbar is checked last; reaching this check means the list view and all five index
      // views were found.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityDiseaseDetailBinding((LinearLayout) rootView, diseaseDetailLv, index1,
          index2, index3, index4, index5, mainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
