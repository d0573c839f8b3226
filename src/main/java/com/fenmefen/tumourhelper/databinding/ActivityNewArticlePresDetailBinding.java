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
 * Binding class that holds references to Views for the activity_new_article_pres_detail layout.
 * Provides direct access to UI elements for the article prescription detail screen with
 * prescription, response and side effect lists, favorite and share buttons, and close button.
 */
public final class ActivityNewArticlePresDetailBinding implements ViewBinding {
    /**
     * The root view of the activity layout, which is a LinearLayout.
     * Returned by the getRoot() method to provide access to the layout hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * TextView for the favorite button.
     */
    @NonNull
    public final TextView btnFav;

    /**
     * TextView for the share button.
     */
    @NonNull
    public final TextView btnShare;

    /**
     * LinearLayout for the containerEffect container.
     */
    @NonNull
    public final LinearLayout containerEffect;

    /**
     * LinearLayout for the containerResponse container.
     */
    @NonNull
    public final LinearLayout containerResponse;

    /**
     * LinearLayout for the infoContainer container.
     */
    @NonNull
    public final LinearLayout infoContainer;

    /**
     * RoundedImageView for the avatar.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * ImageView for the favorite icon.
     */
    @NonNull
    public final ImageView ivFav;

    /**
     * TextView for the favorite toggle.
     */
    @NonNull
    public final TextView llFav;

    /**
     * ImageView for the toolbar close button.
     */
    @NonNull
    public final ImageView mainToolBarClose;

    /**
     * LinearLayout for the main feed back container.
     */
    @NonNull
    public final LinearLayout mainToolBarFeedbackIv;

    /**
     * TextView for the prescription interval.
     */
    @NonNull
    public final TextView prescriptionIntervalTv;

    /**
     * RecyclerView for the prescription list.
     */
    @NonNull
    public final RecyclerView prescriptionViewRv;

    /**
     * RecyclerView for the response list.
     */
    @NonNull
    public final RecyclerView rvResponse;

    /**
     * RecyclerView for the side effect list.
     */
    @NonNull
    public final RecyclerView rvSideEffect;

    /**
     * TextView for the author.
     */
    @NonNull
    public final TextView tvAuthor;

    /**
     * TextView for the favorite number textview.
     */
    @NonNull
    public final TextView tvFavNum;

    /**
     * TextView for the prescription name.
     */
    @NonNull
    public final TextView tvPresName;

    /**
     * TextView for the prescription tag.
     */
    @NonNull
    public final TextView tvPresTag;
    /**
     * TextView for the author prescription tag.
     */
    @NonNull
    public final TextView tvTagAuthorPres;

    /**
     * TextView for the prescription tag.
     */
    @NonNull
    public final TextView tvTagPres;

    /**
     * TextView for the title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     */
    private ActivityNewArticlePresDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnFav,
            @NonNull TextView btnShare,
            @NonNull LinearLayout containerEffect,
            @NonNull LinearLayout containerResponse,
            @NonNull LinearLayout infoContainer,
            @NonNull RoundedImageView ivAvatar,
            @NonNull ImageView ivFav,
            @NonNull TextView llFav,
            @NonNull ImageView mainToolBarClose,
            @NonNull LinearLayout mainToolBarFeedbackIv,
            @NonNull TextView prescriptionIntervalTv,
            @NonNull RecyclerView prescriptionViewRv,
            @NonNull RecyclerView rvResponse,
            @NonNull RecyclerView rvSideEffect,
            @NonNull TextView tvAuthor,
            @NonNull TextView tvFavNum,
            @NonNull TextView tvPresName,
            @NonNull TextView tvPresTag,
            @NonNull TextView tvTagAuthorPres,
            @NonNull TextView tvTagPres,
            @NonNull TextView tvTitle
    ) {
        // Only bind creates instances, and only once all twenty-one lookups returned non-null. No
        // field here is ever null.
        this.rootView = rootView;
        this.btnFav = btnFav;
        this.btnShare = btnShare;
        this.containerEffect = containerEffect;
        this.containerResponse = containerResponse;
        this.infoContainer = infoContainer;
        this.ivAvatar = ivAvatar;
        this.ivFav = ivFav;
        this.llFav = llFav;
        this.mainToolBarClose = mainToolBarClose;
        this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
        this.prescriptionIntervalTv = prescriptionIntervalTv;
        this.prescriptionViewRv = prescriptionViewRv;
        this.rvResponse = rvResponse;
        this.rvSideEffect = rvSideEffect;
        this.tvAuthor = tvAuthor;
        this.tvFavNum = tvFavNum;
        this.tvPresName = tvPresName;
        this.tvPresTag = tvPresTag;
        this.tvTagAuthorPres = tvTagAuthorPres;
        this.tvTagPres = tvTagPres;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view of the layout.
     * Part of the ViewBinding interface implementation.
     *
     * @return The LinearLayout that is the root of this binding
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Every call returns the same root that was passed to bind. The binding never swaps or
        // re-inflates it.
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding instance.
     * This convenience method does not attach the layout to a parent view.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @return A new ActivityNewArticlePresDetailBinding instance
     */
    @NonNull
    public static ActivityNewArticlePresDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach: the root's layout_ attributes are dropped until the view is added
        // somewhere with its own params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityNewArticlePresDetailBinding instance
     */
    @NonNull
    public static ActivityNewArticlePresDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent lets it generate the root's layout params. Attaching stays false so
        // the addView below is the only place the view joins the parent.
        View root = inflater.inflate(R.layout.activity_new_article_pres_detail, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true. A null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to create a new instance of the binding class.
     * Finds all views in the layout using their IDs.
     *
     * @param rootView The root view of the layout
     * @return A new ActivityNewArticlePresDetailBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityNewArticlePresDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break leaves it naming the view that was
        // absent. Only the first gap in this order is reported.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the
        // throw.
        missingId: {
            id = R.id.btn_fav;
            // Each cast must match the layout's element class or a subclass of it. A mismatch
            // throws ClassCastException instead of the missing-view message.
            TextView btnFav = (TextView) rootView.findViewById(id);
            if (btnFav == null) {
                break missingId;
            }
            id = R.id.btn_share;
            TextView btnShare = (TextView) rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.containerEffect;
            LinearLayout containerEffect = (LinearLayout) rootView.findViewById(id);
            if (containerEffect == null) {
                break missingId;
            }
            id = R.id.containerResponse;
            LinearLayout containerResponse = (LinearLayout) rootView.findViewById(id);
            if (containerResponse == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            LinearLayout infoContainer = (LinearLayout) rootView.findViewById(id);
            if (infoContainer == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            // The layout must declare this avatar as a RoundedImageView or a subclass. A plain
            // ImageView would fail this cast.
            RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivFav;
            ImageView ivFav = (ImageView) rootView.findViewById(id);
            if (ivFav == null) {
                break missingId;
            }
            id = R.id.llFav;
            TextView llFav = (TextView) rootView.findViewById(id);
            if (llFav == null) {
                break missingId;
            }
            id = R.id.main_toolBar_close;
            ImageView mainToolBarClose = (ImageView) rootView.findViewById(id);
            if (mainToolBarClose == null) {
                break missingId;
            }
            id = R.id.main_toolBar_feedback_iv;
            // Bound as a LinearLayout despite its name. The layout element behind
            // main_toolBar_feedback_iv has to be a LinearLayout, or the cast fails.
            LinearLayout mainToolBarFeedbackIv = (LinearLayout) rootView.findViewById(id);
            if (mainToolBarFeedbackIv == null) {
                break missingId;
            }
            id = R.id.prescription_interval_tv;
            TextView prescriptionIntervalTv = (TextView) rootView.findViewById(id);
            if (prescriptionIntervalTv == null) {
                break missingId;
            }
            id = R.id.prescription_view_rv;
            RecyclerView prescriptionViewRv = (RecyclerView) rootView.findViewById(id);
            if (prescriptionViewRv == null) {
                break missingId;
            }
            id = R.id.rvResponse;
            RecyclerView rvResponse = (RecyclerView) rootView.findViewById(id);
            if (rvResponse == null) {
                break missingId;
            }
            id = R.id.rvSideEffect;
            RecyclerView rvSideEffect = (RecyclerView) rootView.findViewById(id);
            if (rvSideEffect == null) {
                break missingId;
            }
            id = R.id.tv_author;
            TextView tvAuthor = (TextView) rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }
            // IDs here mix camelCase and snake_case. Each string must match the layout exactly,
            // since the R field name comes straight from it.
            id = R.id.tvFavNum;
            TextView tvFavNum = (TextView) rootView.findViewById(id);
            if (tvFavNum == null) {
                break missingId;
            }
            id = R.id.tv_pres_name;
            TextView tvPresName = (TextView) rootView.findViewById(id);
            if (tvPresName == null) {
                break missingId;
            }
            id = R.id.tv_pres_tag;
            TextView tvPresTag = (TextView) rootView.findViewById(id);
            if (tvPresTag == null) {
                break missingId;
            }
            id = R.id.tv_tag_author_pres;
            TextView tvTagAuthorPres = (TextView) rootView.findViewById(id);
            if (tvTagAuthorPres == null) {
                break missingId;
            }
            id = R.id.tv_tag_pres;
            TextView tvTagPres = (TextView) rootView.findViewById(id);
            if (tvTagPres == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root last means a non-LinearLayout root throws ClassCastException only
            // after every child lookup succeeded.
            return new ActivityNewArticlePresDetailBinding(((LinearLayout) rootView),
                    btnFav,
                    btnShare,
                    containerEffect,
                    containerResponse,
                    infoContainer,
                    ivAvatar,
                    ivFav,
                    llFav,
                    mainToolBarClose,
                    mainToolBarFeedbackIv,
                    prescriptionIntervalTv,
                    prescriptionViewRv,
                    rvResponse,
                    rvSideEffect,
                    tvAuthor,
                    tvFavNum,
                    tvPresName,
                    tvPresTag,
                    tvTagAuthorPres,
                    tvTagPres,
                    tvTitle);
        }
        // Resolves the numeric ID left in id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, matching the declared throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
