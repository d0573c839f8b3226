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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding class that holds references to Views for the activity_new_comment layout.
 * Provides direct access to UI elements for the comment input screen with
 * comment input field, user name display, and send button.
 */
public final class ActivityNewCommentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView for the close button.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * LinearLayout for the btn edit name container.
     */
    @NonNull
    public final LinearLayout btnEditname;

    /**
     * TextView for the btn send.
     */
    @NonNull
    public final TextView btnSend;

    /**
     * EditText for the et comment.
     */
    @NonNull
    public final EditText etComment;

    /**
     * TextView for the et name.
     */
    @NonNull
    public final TextView etName;

    /**
     * RoundedImageView for the avatar.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * TextView for the tv tip.
     */
    @NonNull
    public final TextView tvTip;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     *
     * @param rootView The root LinearLayout of the layout
     * @param btnClose ImageView for the close button.
     * @param btnEditname LinearLayout for the btn edit name container.
     * @param btnSend TextView for the btn send.
     * @param etComment EditText for the et comment.
     * @param etName TextView for the et name.
     * @param ivAvatar RoundedImageView for the avatar.
     * @param tvTip TextView for the tv tip.
     */
    private ActivityNewCommentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull LinearLayout btnEditname,
            @NonNull TextView btnSend,
            @NonNull EditText etComment,
            @NonNull TextView etName,
            @NonNull RoundedImageView ivAvatar,
            @NonNull TextView tvTip
    ) {
        // bind is the only caller, and it passes non-null views only, so the @NonNull fields
        // always hold.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnEditname = btnEditname;
        this.btnSend = btnSend;
        this.etComment = etComment;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.tvTip = tvTip;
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
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding instance.
     * This convenience method does not attach the layout to a parent view.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @return A new ActivityNewCommentBinding instance
     */
    @NonNull
    public static ActivityNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityNewCommentBinding instance
     */
    @NonNull
    public static ActivityNewCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given so it can build the root's layout params. The attach flag is fixed
        // to false and handled by addView below.
        View root = inflater.inflate(R.layout.activity_new_comment, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent. A null one throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to create a new instance of the binding class.
     * Finds all views in the layout using their IDs.
     *
     * @param rootView The root view of the layout
     * @return A new ActivityNewCommentBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityNewCommentBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up, so after a break it names the first missing view in this
        // order.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnEditname;
            LinearLayout btnEditname = (LinearLayout) rootView.findViewById(id);
            if (btnEditname == null) {
                break missingId;
            }
            id = R.id.btnSend;
            TextView btnSend = (TextView) rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.etComment;
            // Must be an EditText or subclass in the layout. Any other TextView fails this cast.
            EditText etComment = (EditText) rootView.findViewById(id);
            if (etComment == null) {
                break missingId;
            }
            id = R.id.etName;
            // Bound only as a TextView, so any TextView subclass, EditText included, passes this
            // cast.
            TextView etName = (TextView) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            // Needs a RoundedImageView, or a subclass, in the layout. A plain ImageView throws
            // ClassCastException here.
            RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvTip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws after all children were
            // found.
            return new ActivityNewCommentBinding(((LinearLayout) rootView),
                    btnClose,
                    btnEditname,
                    btnSend,
                    etComment,
                    etName,
                    ivAvatar,
                    tvTip);
        }
        // Only reached through a break, with id naming the view that findViewById did not return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
