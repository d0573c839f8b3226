/*
 * Binds the activity_pres_detail layout: two ImageViews, a TextView used as a button, a
 * LinearLayout container, a RoundedImageView, a RecyclerView and seven further TextViews under a
 * LinearLayout root. inflate produces the tree, and bind resolves every child view before the
 * private constructor stores them as public final fields. RoundedImageView comes from the
 * com.makeramen.roundedimageview library, so that library must be present and the layout must
 * declare that class for ivAvatar. Like the other bindings in this package, the class adds no
 * behaviour to the views; callers fill them after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPresDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camelCase: btn_new_pres becomes btnNewPres and tv_title
   * becomes tvTitle, while ids already in camelCase, such as btnExit, keep their spelling.
   */
  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView btnNewPres;

  @NonNull
  public final ImageView btnReportWrongPres;

  /**
   * Typed LinearLayout, so the view with id infoContainer must be a LinearLayout or subclass;
   * findViewById would also match the root if the root carried this id.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvPresName;

  @NonNull
  public final TextView tvPresTag;

  @NonNull
  public final TextView tvTagAuthorPres;

  @NonNull
  public final TextView tvTagPres;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes fourteen parameters, rootView first and the rest in the order of the lookups in bind;
   * all are stored without checks because bind has already rejected null.
   */
  private ActivityPresDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExit,
      @NonNull TextView btnNewPres, @NonNull ImageView btnReportWrongPres,
      @NonNull LinearLayout infoContainer, @NonNull RoundedImageView ivAvatar,
      @NonNull RecyclerView rvDrugs, @NonNull TextView tvAuthor, @NonNull TextView tvCycle,
      @NonNull TextView tvPresName, @NonNull TextView tvPresTag, @NonNull TextView tvTagAuthorPres,
      @NonNull TextView tvTagPres, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNewPres = btnNewPres;
    this.btnReportWrongPres = btnReportWrongPres;
    this.infoContainer = infoContainer;
    this.ivAvatar = ivAvatar;
    this.rvDrugs = rvDrugs;
    this.tvAuthor = tvAuthor;
    this.tvCycle = tvCycle;
    this.tvPresName = tvPresName;
    this.tvPresTag = tvPresTag;
    this.tvTagAuthorPres = tvTagAuthorPres;
    this.tvTagPres = tvTagPres;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied by this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pres_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so the error names the missing view. The thirteen lookups stop
    // at the first miss; if btnExit and tv_title are both absent, only btnExit is reported.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_new_pres;
      TextView btnNewPres = rootView.findViewById(id);
      if (btnNewPres == null) {
        break missingId;
      }

      id = R.id.btnReportWrongPres;
      ImageView btnReportWrongPres = rootView.findViewById(id);
      if (btnReportWrongPres == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The view under ivAvatar must be a RoundedImageView. A plain ImageView with this id throws
      // ClassCastException at this assignment.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rvDrugs has the same field name as in ActivityPreRecipeBinding, but the two bindings hold
      // views from different layouts.
      id = R.id.rvDrugs;
      RecyclerView rvDrugs = rootView.findViewById(id);
      if (rvDrugs == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvPresName;
      TextView tvPresName = rootView.findViewById(id);
      if (tvPresName == null) {
        break missingId;
      }

      id = R.id.tvPresTag;
      TextView tvPresTag = rootView.findViewById(id);
      if (tvPresTag == null) {
        break missingId;
      }

      id = R.id.tvTagAuthorPres;
      TextView tvTagAuthorPres = rootView.findViewById(id);
      if (tvTagAuthorPres == null) {
        break missingId;
      }

      id = R.id.tvTagPres;
      TextView tvTagPres = rootView.findViewById(id);
      if (tvTagPres == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all the views are found, so a root that is not a
      // LinearLayout fails with ClassCastException only when no view is missing.
      return new ActivityPresDetailBinding((LinearLayout) rootView, btnExit, btnNewPres,
          btnReportWrongPres, infoContainer, ivAvatar, rvDrugs, tvAuthor, tvCycle, tvPresName,
          tvPresTag, tvTagAuthorPres, tvTagPres, tvTitle);
    }
    // A miss on tvPresName, for example, gives a message ending in id/tvPresName, and the views
    // checked after it in the block are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
