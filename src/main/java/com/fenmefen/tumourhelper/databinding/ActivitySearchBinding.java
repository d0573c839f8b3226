/*
 * Binds the activity_search layout, whose root is a ConstraintLayout, to a TextView, two
 * ImageViews, a LinearLayout, an EditText and two RecyclerViews. inflate builds the tree,
 * optionally adds it to a parent and passes it to bind. bind requires all seven children and
 * throws NullPointerException naming the first ID it cannot find. Several IDs are also used by
 * ActivitySearch2Binding; each binding resolves them only beneath its own root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Views are read through the public final fields; they refer to the tree passed to bind and are
 * not refreshed if that tree changes.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type narrows to ConstraintLayout to match
   * this layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDeleteHistory;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final EditText etSearch;

  /**
   * Two separate RecyclerViews are held; bind requires both to be present even if a screen shows
   * only one at a time.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnCancel, @NonNull ImageView btnDeleteHistory,
      @NonNull LinearLayout containerHistory, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDeleteHistory = btnDeleteHistory;
    this.containerHistory = containerHistory;
    this.etSearch = etSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true; doing so with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so an early break leaves it naming the first view that
    // findViewById could not find.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteHistory;
      ImageView btnDeleteHistory = rootView.findViewById(id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.containerHistory;
      LinearLayout containerHistory = rootView.findViewById(id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      // rvSearchResult is searched last, so it is reported only when all six earlier views were
      // found.
      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException instead
      // of the NullPointerException below.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnDeleteHistory, containerHistory, etSearch, rvSearchHistory, rvSearchResult);
    }
    // For example, if containerHistory is absent, id holds R.id.containerHistory and the message
    // ends in id/containerHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
