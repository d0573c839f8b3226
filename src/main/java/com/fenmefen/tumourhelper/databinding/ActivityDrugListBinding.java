/*
 * Gives typed access to the views of the activity_drug_list layout, whose root is a
 * ConstraintLayout: a search EditText with a cancel ImageView, a back TextView, a ListView, two
 * RecyclerViews, a LinearLayout toolbar and a plain View. Both inflate overloads pass through
 * bind, which finds each child by ID and constructs the binding only after all eight lookups
 * succeed; otherwise it throws, naming the first ID that was not found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDrugListBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the given root to that type; getRoot returns it as
   * is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lvChars;

  /**
   * Typed as plain View, so any widget carrying the point ID satisfies the lookup.
   */
  @NonNull
  public final View point;

  @NonNull
  public final RecyclerView rvDrugList;

  @NonNull
  public final RecyclerView rvDrugsInArticle;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so only bind calls it, after checking all eight views; no field is ever null.
   */
  private ActivityDrugListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnCancel, @NonNull EditText etSearch, @NonNull ListView lvChars,
      @NonNull View point, @NonNull RecyclerView rvDrugList, @NonNull RecyclerView rvDrugsInArticle,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.lvChars = lvChars;
    this.point = point;
    this.rvDrugList = rvDrugList;
    this.rvDrugsInArticle = rvDrugsInArticle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; nothing is attached, and the caller places getRoot()
   * itself.
   */
  @NonNull
  public static ActivityDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and attaching is
    // done manually after this.
    View root = inflater.inflate(R.layout.activity_drug_list, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugListBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Each lookup first records its ID in id, so the message after a break names exactly the view
    // that was missing.
    missingId: {
      id = R.id.btnBack;
      // btnBack is a TextView here but an ImageView in the drug history binding. IDs are shared
      // app-wide, so each binding's declared type must match its own layout, or this assignment
      // throws ClassCastException.
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lvChars;
      ListView lvChars = rootView.findViewById(id);
      if (lvChars == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rvDrugList;
      RecyclerView rvDrugList = rootView.findViewById(id);
      if (rvDrugList == null) {
        break missingId;
      }

      id = R.id.rvDrugsInArticle;
      RecyclerView rvDrugsInArticle = rootView.findViewById(id);
      if (rvDrugsInArticle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityDrugListBinding((ConstraintLayout) rootView, btnBack, btnCancel, etSearch,
          lvChars, point, rvDrugList, rvDrugsInArticle, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
