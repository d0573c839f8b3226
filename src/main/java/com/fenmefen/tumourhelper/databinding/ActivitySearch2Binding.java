/*
 * Binds the activity_search2 layout, whose root is a LinearLayout, to fourteen typed children: a
 * TextView, two ImageViews, an EditText, five LinearLayouts and five RecyclerViews. Several of its
 * IDs, such as btnBack, etSearch and rvSearchHistory, are also used by ActivitySearchBinding. IDs
 * are shared across the app, but findViewById searches only under the root passed to bind. Each
 * inflate overload builds the tree and hands it to bind. bind checks all fourteen children in
 * declaration order and throws on the first one missing. A binding exists only when every field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Instances come only from bind, so every public field is guaranteed to hold the view found under
 * the given root.
 */
public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, so the view with ID btnBack in this layout must be a TextView or a
   * subclass of it, even though the ID suggests a button.
   */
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

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCancers;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final LinearLayout llPres;

  /**
   * The five RecyclerView fields are only located here; setting their layout managers and adapters
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvCancer;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final RecyclerView rvPres;

  @NonNull
  public final RecyclerView rvSearchHistory;

  private ActivitySearch2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnCancel, @NonNull ImageView btnDeleteHistory,
      @NonNull LinearLayout containerHistory, @NonNull EditText etSearch,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llCancers, @NonNull LinearLayout llDrug,
      @NonNull LinearLayout llPres, @NonNull RecyclerView rvArticle, @NonNull RecyclerView rvCancer,
      @NonNull RecyclerView rvDrug, @NonNull RecyclerView rvPres,
      @NonNull RecyclerView rvSearchHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDeleteHistory = btnDeleteHistory;
    this.containerHistory = containerHistory;
    this.etSearch = etSearch;
    this.llArticle = llArticle;
    this.llCancers = llCancers;
    this.llDrug = llDrug;
    this.llPres = llPres;
    this.rvArticle = rvArticle;
    this.rvCancer = rvCancer;
    this.rvDrug = rvDrug;
    this.rvPres = rvPres;
    this.rvSearchHistory = rvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to resolve against
    // until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the root is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With fourteen lookups, the labeled block gives one exit: any null breaks out with id set to
    // that view, and the lookups after it are skipped.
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

      // The five LinearLayouts are looked up in the order llArticle, llCancers, llDrug, llPres, so
      // the first of them missing is the one reported.
      id = R.id.llArticle;
      LinearLayout llArticle = rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.llCancers;
      LinearLayout llCancers = rootView.findViewById(id);
      if (llCancers == null) {
        break missingId;
      }

      id = R.id.llDrug;
      LinearLayout llDrug = rootView.findViewById(id);
      if (llDrug == null) {
        break missingId;
      }

      id = R.id.llPres;
      LinearLayout llPres = rootView.findViewById(id);
      if (llPres == null) {
        break missingId;
      }

      id = R.id.rvArticle;
      RecyclerView rvArticle = rootView.findViewById(id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.rvCancer;
      RecyclerView rvCancer = rootView.findViewById(id);
      if (rvCancer == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.rvPres;
      RecyclerView rvPres = rootView.findViewById(id);
      if (rvPres == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearch2Binding((LinearLayout) rootView, btnBack, btnCancel,
          btnDeleteHistory, containerHistory, etSearch, llArticle, llCancers, llDrug, llPres,
          rvArticle, rvCancer, rvDrug, rvPres, rvSearchHistory);
    }
    // For example, if rvDrug is missing, the twelve lookups before it succeed, id holds
    // R.id.rvDrug, and the message ends in id/rvDrug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
