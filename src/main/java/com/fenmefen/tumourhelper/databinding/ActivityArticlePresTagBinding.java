/*
 * Binds the views of the activity_article_pres_tag layout to typed fields. Unlike the other
 * bindings here, its root is a LinearLayout. inflate inflates the layout and sends its root to
 * bind. bind fetches ten children by id in a fixed order, builds the binding only if all of them
 * are present, and throws with the first missing resource name otherwise.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * The fields are set once from the lookups in bind and never reassigned, so each binding stays
 * tied to the one tree it was built from.
 */
public final class ActivityArticlePresTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSavePres;

  @NonNull
  public final RelativeLayout btnSetCancer;

  @NonNull
  public final RelativeLayout btnSetTags;

  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCancers;

  @NonNull
  public final TextView tvCycle;

  /**
   * Only bind calls this, after every lookup is non-null. btnSetCancer, btnSetTags and toolbar are
   * all RelativeLayout, and rvDrugs and rvTags are both RecyclerView, so swapping arguments would
   * not be caught at compile time.
   */
  private ActivityArticlePresTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnEdit, @NonNull TextView btnSavePres,
      @NonNull RelativeLayout btnSetCancer, @NonNull RelativeLayout btnSetTags,
      @NonNull RecyclerView rvDrugs, @NonNull RecyclerView rvTags,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvCancers, @NonNull TextView tvCycle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnSavePres = btnSavePres;
    this.btnSetCancer = btnSetCancer;
    this.btnSetTags = btnSetTags;
    this.rvDrugs = rvDrugs;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvCancers = tvCancers;
    this.tvCycle = tvCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root returned here is the view passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityArticlePresTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePresTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the result is this layout's root and not the parent. Any parent
    // given still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_article_pres_tag, parent, false);
    // This path requires a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePresTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the error code after this block, keeping the failing id in id.
    // Only full success reaches the return inside.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = rootView.findViewById(R.id.btnEdit);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSavePres;
      TextView btnSavePres = rootView.findViewById(R.id.btnSavePres);
      if (btnSavePres == null) {
        break missingId;
      }

      id = R.id.btnSetCancer;
      RelativeLayout btnSetCancer = rootView.findViewById(R.id.btnSetCancer);
      if (btnSetCancer == null) {
        break missingId;
      }

      id = R.id.btnSetTags;
      RelativeLayout btnSetTags = rootView.findViewById(R.id.btnSetTags);
      if (btnSetTags == null) {
        break missingId;
      }

      id = R.id.rvDrugs;
      RecyclerView rvDrugs = rootView.findViewById(R.id.rvDrugs);
      if (rvDrugs == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(R.id.rvTags);
      if (rvTags == null) {
        break missingId;
      }

      // The id toolbar is generic. If the tree under the root holds more than one view with this
      // id, findViewById returns whichever it meets first.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancers;
      TextView tvCancers = rootView.findViewById(R.id.tvCancers);
      if (tvCancers == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = rootView.findViewById(R.id.tvCycle);
      if (tvCycle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other type throws ClassCastException even
      // after all ten lookups have passed.
      return new ActivityArticlePresTagBinding((LinearLayout) rootView, btnClose, btnEdit,
          btnSavePres, btnSetCancer, btnSetTags, rvDrugs, rvTags, toolbar, tvCancers, tvCycle);
    }
    // Only the first missing id in lookup order is named. For example, if btnClose is absent, the
    // message ends with the package followed by :id/btnClose, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
