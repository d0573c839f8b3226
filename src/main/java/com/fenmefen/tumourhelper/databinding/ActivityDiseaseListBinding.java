/*
 * Holds the ListView and six other views of the activity_disease_list layout. inflate turns the
 * layout into views and passes the root to bind. bind resolves seven ids under that root in a
 * fixed order, then either returns a binding holding all of them or throws for the first one not
 * found.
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

public final class ActivityDiseaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this id resolves to a ListView reference; it does not look at the list's
   * contents.
   */
  @NonNull
  public final ListView diseaseListLv;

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

  private ActivityDiseaseListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView diseaseListLv, @NonNull TextView index1, @NonNull TextView index2,
      @NonNull TextView index3, @NonNull TextView index4, @NonNull TextView index5,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseListLv = diseaseListLv;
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

  /**
   * The null parent means the root's XML layout_ attributes are not applied and the view is not
   * attached.
   */
  @NonNull
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false so that the layout's own root comes back for bind.
   * Attaching is done by hand afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if index_3 is missing, the index_1 and index_2 lookups succeed, the search stops at
   * index_3, and index_4, index_5 and main_toolBar are never searched.
   */
  @NonNull
  public static ActivityDiseaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.disease_list_lv;
      ListView diseaseListLv = rootView.findViewById(R.id.disease_list_lv);
      if (diseaseListLv == null) {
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

      // Requires the root to be a LinearLayout; any other type fails with ClassCastException.
      return new ActivityDiseaseListBinding((LinearLayout) rootView, diseaseListLv, index1, index2,
          index3, index4, index5, mainToolBar);
    }
    // Turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
