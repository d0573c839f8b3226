/*
 * Gives typed access to the views of the fragment_fav_pres layout. inflate builds the tree and
 * hands its root to bind. bind finds five views by id, starting with btnCreatePres and then the
 * same ivNoData and llNoData ids as the other favourites bindings. It returns a binding only when
 * all five are present.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of R.layout.fragment_fav_pres. btnCreatePres is typed TextView, so the element
 * with id btnCreatePres must be a TextView or a subclass of it.
 */
public final class FragmentFavPresBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout; getRoot returns this same object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreatePres;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Found by id llNoData, the same id FragmentFavDrugsBinding uses, but searched only inside this
   * tree.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvPres;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances are made only by bind once every view has been found.
   */
  private FragmentFavPresBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreatePres, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvPres, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCreatePres = btnCreatePres;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvPres = rvPres;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavPresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. The root is attached by the addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fav_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavPresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. The id left in id is the one named in
    // the exception.
    missingId: {
      id = R.id.btnCreatePres;
      TextView btnCreatePres = rootView.findViewById(id);
      if (btnCreatePres == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvPres;
      RecyclerView rvPres = rootView.findViewById(id);
      if (rvPres == null) {
        break missingId;
      }

      // Looked up by id tvTip, unlike FragmentFavDrugsBinding, which finds its tvTip field under
      // tv_tip.
      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFavPresBinding((ConstraintLayout) rootView, btnCreatePres, ivNoData,
          llNoData, rvPres, tvTip);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
