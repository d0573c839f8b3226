/*
 * Holds typed references to the views of the activity_who_list layout, which is rooted in a
 * LinearLayout: five text views, a toolbar and a list view. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind resolves every view by ID before
 * the private constructor runs, so an instance exists only when all seven views were found;
 * otherwise it throws and names the first ID that was missing.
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

public final class ActivityWhoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ListView whoListLv;

  private ActivityWhoListBinding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull Toolbar mainToolBar, @NonNull ListView whoListLv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.mainToolBar = mainToolBar;
    this.whoListLv = whoListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, because with true the
    // inflater would return the parent instead of the layout root that bind needs; the parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_who_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoListBinding bind(@NonNull View rootView) {
    // Each view's ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id still holding
    // that view's ID. For example, if index_3 is absent, index_1 and index_2 are found, the break
    // happens with id equal to R.id.index_3, and the exception below names that entry.
    missingId: {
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

      id = R.id.who_list_lv;
      ListView whoListLv = rootView.findViewById(R.id.who_list_lv);
      if (whoListLv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityWhoListBinding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, mainToolBar, whoListLv);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
