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
 * Binding class that holds references to Views for the activity_my_favorite_pres layout.
 * Provides direct access to UI elements for the favorite prescriptions screen with
 * standard, article and other prescription lists, back button and send button.
 */
public final class ActivityMyFavoritePresBinding implements ViewBinding {

    /**
     * The root view of the activity layout, which is a LinearLayout.
     * Returned by the getRoot() method to provide access to the layout hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * TextView for the all standard pres button.
     */
    @NonNull
    public final TextView btnAllStdPres;

    /**
     * ImageView for the back button.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * TextView for the send to patient button.
     */
    @NonNull
    public final TextView btnSendToPatient;

    /**
     * RelativeLayout for the article pres container.
     */
    @NonNull
    public final RelativeLayout rlArticlePres;

    /**
     * RelativeLayout for the other pres container.
     */
    @NonNull
    public final RelativeLayout rlOtherPres;

    /**
     * RelativeLayout for the standard pres container.
     */
    @NonNull
    public final RelativeLayout rlStandardPres;

    /**
     * RecyclerView for the article pres list.
     */
    @NonNull
    public final RecyclerView rvArticlePres;

    /**
     * RecyclerView for the other pres list.
     */
    @NonNull
    public final RecyclerView rvOtherPres;

    /**
     * RecyclerView for the standard pres list.
     */
    @NonNull
    public final RecyclerView rvStandartPres;

    /**
     * TextView for selected items.
     */
    @NonNull
    public final TextView tvSelected;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     *
     * @param rootView The root LinearLayout of the layout
     * @param btnAllStdPres TextView for the all standard pres button.
     * @param btnBack ImageView for the back button.
     * @param btnSendToPatient TextView for the send to patient button.
     * @param rlArticlePres RelativeLayout for the article pres container.
     * @param rlOtherPres RelativeLayout for the other pres container.
     * @param rlStandardPres RelativeLayout for the standard pres container.
     * @param rvArticlePres RecyclerView for the article pres list.
     * @param rvOtherPres RecyclerView for the other pres list.
     * @param rvStandartPres RecyclerView for the standard pres list.
     * @param tvSelected TextView for selected items.
     */
    private ActivityMyFavoritePresBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnAllStdPres,
            @NonNull ImageView btnBack,
            @NonNull TextView btnSendToPatient,
            @NonNull RelativeLayout rlArticlePres,
            @NonNull RelativeLayout rlOtherPres,
            @NonNull RelativeLayout rlStandardPres,
            @NonNull RecyclerView rvArticlePres,
            @NonNull RecyclerView rvOtherPres,
            @NonNull RecyclerView rvStandartPres,
            @NonNull TextView tvSelected
    ) {
        // Only bind calls this constructor, and only after every lookup returned non-null, so each
        // @NonNull field holds a real view.
        this.rootView = rootView;
        this.btnAllStdPres = btnAllStdPres;
        this.btnBack = btnBack;
        this.btnSendToPatient = btnSendToPatient;
        this.rlArticlePres = rlArticlePres;
        this.rlOtherPres = rlOtherPres;
        this.rlStandardPres = rlStandardPres;
        this.rvArticlePres = rvArticlePres;
        this.rvOtherPres = rvOtherPres;
        this.rvStandartPres = rvStandartPres;
        this.tvSelected = tvSelected;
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
     * @return A new ActivityMyFavoritePresBinding instance
     */
    @NonNull
    public static ActivityMyFavoritePresBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so
        // whoever adds this view later has to supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityMyFavoritePresBinding instance
     */
    @NonNull
    public static ActivityMyFavoritePresBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes to the inflater only so the root gets layout params built by that
        // parent. Attaching is forced off here and done by addView below, so both the attached and
        // detached cases take the same path.
        View root = inflater.inflate(R.layout.activity_my_favorite_pres, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent then throws
            // NullPointerException, so callers asking to attach must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to create a new instance of the binding class.
     * Finds all views in the layout using their IDs.
     *
     * @param rootView The root view of the layout
     * @return A new ActivityMyFavoritePresBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityMyFavoritePresBinding bind(@NonNull View rootView) {
        // After any break, id still holds the ID that was just tried, so the message names the
        // missing view. Checks run in field order, and only the first missing view is reported.
        int id;
        // Each lookup leaves this block on null. Reaching its end means every required view was
        // found.
        missingId: {
            id = R.id.btnAllStdPres;
            // findViewById also matches rootView itself as well as all descendants. A view of the
            // wrong class fails this cast with ClassCastException rather than the missing-view
            // error.
            TextView btnAllStdPres = (TextView) rootView.findViewById(id);
            if (btnAllStdPres == null) {
                break missingId;
            }
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnSendToPatient;
            // There is no explicit cast here. The generic findViewById takes its type from the
            // variable, and a type mismatch still throws ClassCastException.
            TextView btnSendToPatient = rootView.findViewById(id);
            if (btnSendToPatient == null) {
                break missingId;
            }
            id = R.id.rlArticlePres;
            RelativeLayout rlArticlePres = rootView.findViewById(id);
            if (rlArticlePres == null) {
                break missingId;
            }
            id = R.id.rlOtherPres;
            RelativeLayout rlOtherPres = rootView.findViewById(id);
            if (rlOtherPres == null) {
                break missingId;
            }
            id = R.id.rlStandardPres;
            RelativeLayout rlStandardPres = rootView.findViewById(id);
            if (rlStandardPres == null) {
                break missingId;
            }
            id = R.id.rvArticlePres;
            RecyclerView rvArticlePres = rootView.findViewById(id);
            if (rvArticlePres == null) {
                break missingId;
            }
            id = R.id.rvOtherPres;
            RecyclerView rvOtherPres = rootView.findViewById(id);
            if (rvOtherPres == null) {
                break missingId;
            }
            id = R.id.rvStandartPres;
            RecyclerView rvStandartPres = rootView.findViewById(id);
            if (rvStandartPres == null) {
                break missingId;
            }
            id = R.id.tvSelected;
            TextView tvSelected = rootView.findViewById(id);
            if (tvSelected == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Otherwise this cast throws
            // ClassCastException even after all children were found.
            return new ActivityMyFavoritePresBinding((LinearLayout) rootView,
                    btnAllStdPres,
                    btnBack,
                    btnSendToPatient,
                    rlArticlePres,
                    rlOtherPres,
                    rlStandardPres,
                    rvArticlePres,
                    rvOtherPres,
                    rvStandartPres,
                    tvSelected);
        }
        // Turns the numeric ID into its full resource name so the message reads as the layout's
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as NullPointerException, as the javadoc declares, rather
        // than by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
