/*
 * Holds typed references to the views of the activity_new_pres_detail layout so callers can use
 * them without repeated id lookups. Callers get an instance from inflate, which builds the layout
 * and passes the result to bind, or from bind directly on an existing view tree. bind looks up
 * nineteen required views by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. Every public field is therefore set once and is never
 * null afterwards. If a view cannot be found, the lookup stops and a NullPointerException names
 * that view's id.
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

/**
 * Class for activity_new_pres_detail layout, representations of the UI elements
 */
public final class ActivityNewPresDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFav;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout containerEffect;

  @NonNull
  public final LinearLayout containerResponse;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * The field type is RoundedImageView, so the element with id ivAvatar must be that class or a
   * subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFavPromote;

  @NonNull
  public final ImageView mainToolBarClose;

  /**
   * Bound to the id main_toolBar_feedback_iv, and typed LinearLayout, so the element with that id
   * in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout mainToolBarFeedbackIv;

  @NonNull
  public final TextView prescriptionIntervalTv;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager in this class. Until
   * the caller sets them, the lists show nothing.
   */
  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final RecyclerView rvResponse;

  @NonNull
  public final RecyclerView rvSideEffect;

  @NonNull
  public final TextView tvAuthor;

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
   * Private, so the only caller is bind, which has already checked each argument against null. The
   * arguments come in the same order as the fields.
   */
  private ActivityNewPresDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFav,
      @NonNull TextView btnShare, @NonNull LinearLayout containerEffect,
      @NonNull LinearLayout containerResponse, @NonNull LinearLayout infoContainer,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFavPromote,
      @NonNull ImageView mainToolBarClose, @NonNull LinearLayout mainToolBarFeedbackIv,
      @NonNull TextView prescriptionIntervalTv, @NonNull RecyclerView prescriptionViewRv,
      @NonNull RecyclerView rvResponse, @NonNull RecyclerView rvSideEffect,
      @NonNull TextView tvAuthor, @NonNull TextView tvPresName, @NonNull TextView tvPresTag,
      @NonNull TextView tvTagAuthorPres, @NonNull TextView tvTagPres, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.btnShare = btnShare;
    this.containerEffect = containerEffect;
    this.containerResponse = containerResponse;
    this.infoContainer = infoContainer;
    this.ivAvatar = ivAvatar;
    this.ivFavPromote = ivFavPromote;
    this.mainToolBarClose = mainToolBarClose;
    this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
    this.prescriptionIntervalTv = prescriptionIntervalTv;
    this.prescriptionViewRv = prescriptionViewRv;
    this.rvResponse = rvResponse;
    this.rvSideEffect = rvSideEffect;
    this.tvAuthor = tvAuthor;
    this.tvPresName = tvPresName;
    this.tvPresTag = tvPresTag;
    this.tvTagAuthorPres = tvTagAuthorPres;
    this.tvTagPres = tvTagPres;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same instance on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams,
   * and the root is returned unattached.
   */
  @NonNull
  public static ActivityNewPresDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so the inflated root, not the parent, is returned. The
   * parent is still used to build the root's LayoutParams. Attaching is done by hand afterwards.
   */
  @NonNull
  public static ActivityNewPresDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_pres_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, because findViewById searches the whole
   * subtree. The root is cast only after every lookup succeeds, so a wrong root type shows up as a
   * ClassCastException rather than as the missing-id message.
   */
  @NonNull
  public static ActivityNewPresDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The labeled block with break works as a forward jump. A failed lookup leaves id holding the
    // failing resource id and skips the constructor. For example, if btnFav and btnShare are found
    // but containerEffect is not, id holds R.id.containerEffect when control reaches the throw.
    missingId: {
      id = R.id.btnFav;
      // findViewById is generic, so its result is cast to the variable's type. A view with this id
      // but of another class fails with ClassCastException and never reaches the null check.
      TextView btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.containerEffect;
      LinearLayout containerEffect = rootView.findViewById(id);
      if (containerEffect == null) {
        break missingId;
      }

      id = R.id.containerResponse;
      LinearLayout containerResponse = rootView.findViewById(id);
      if (containerResponse == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFavPromote;
      ImageView ivFavPromote = rootView.findViewById(id);
      if (ivFavPromote == null) {
        break missingId;
      }

      // The id is main_toolBar_close with underscores, while the local variable uses camel case.
      // The lookup always uses the resource id.
      id = R.id.main_toolBar_close;
      ImageView mainToolBarClose = rootView.findViewById(id);
      if (mainToolBarClose == null) {
        break missingId;
      }

      id = R.id.main_toolBar_feedback_iv;
      LinearLayout mainToolBarFeedbackIv = rootView.findViewById(id);
      if (mainToolBarFeedbackIv == null) {
        break missingId;
      }

      id = R.id.prescription_interval_tv;
      TextView prescriptionIntervalTv = rootView.findViewById(id);
      if (prescriptionIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.rvResponse;
      RecyclerView rvResponse = rootView.findViewById(id);
      if (rvResponse == null) {
        break missingId;
      }

      id = R.id.rvSideEffect;
      RecyclerView rvSideEffect = rootView.findViewById(id);
      if (rvSideEffect == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityNewPresDetailBinding((LinearLayout) rootView, btnFav, btnShare,
          containerEffect, containerResponse, infoContainer, ivAvatar, ivFavPromote,
          mainToolBarClose, mainToolBarFeedbackIv, prescriptionIntervalTv, prescriptionViewRv,
          rvResponse, rvSideEffect, tvAuthor, tvPresName, tvPresTag, tvTagAuthorPres, tvTagPres,
          tvTitle);
    }
    // Turns the numeric id into its full resource name using the root's Resources, so the message
    // says which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
