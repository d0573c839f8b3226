/*
 * Binds the activity_who_detail layout: five TextView fields, a Toolbar and a ListView, all under
 * a LinearLayout root. inflate builds the layout and hands its root to bind. bind resolves the
 * seven ids in order and either returns a fully populated binding or throws, naming the first id
 * it could not find.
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

public final class ActivityWhoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The index1 to index5 fields are found by the ids index_1 to index_5. ActivityWhoEventBinding
   * uses the same id names.
   */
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

  @NonNull
  public final ListView whoDetailLv;

  /**
   * Private, so instances only come from bind, after all seven lookups have succeeded.
   */
  private ActivityWhoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull Toolbar mainToolBar, @NonNull ListView whoDetailLv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.mainToolBar = mainToolBar;
    this.whoDetailLv = whoDetailLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_who_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If index_1 is missing, the break fires
      // before the other six ids are tried.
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

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.who_detail_lv;
      ListView whoDetailLv = rootView.findViewById(id);
      if (whoDetailLv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWhoDetailBinding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, mainToolBar, whoDetailLv);
    }
    // id holds the failing lookup's id, and getResourceName turns it into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
