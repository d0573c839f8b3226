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
 * Binding class that holds references to Views for the activity_new_pres layout.
 * Provides direct access to UI elements for the prescription editing screen with
 * drug list view, toolbar container, and back button.
 */
public final class ActivityNewPresBinding implements ViewBinding {

    /**
     * The root view of the activity layout, which is a LinearLayout.
     * Returned by the getRoot() method to provide access to the layout hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * LinearLayout for the add drug button.
     */
    @NonNull
    public final LinearLayout btnAddDrug;

    /**
     * TextView for the add drug alternative button.
     */
    @NonNull
    public final TextView btnAddDrugAlter;

    /**
     * ImageView for the back button.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * TextView for the edit button.
     */
    @NonNull
    public final TextView btnEdit;

    /**
     * TextView for the save pres button.
     */
    @NonNull
    public final TextView btnSavePres;

    /**
     * RecyclerView for the drug list container.
     */
    @NonNull
    public final RecyclerView rvDrugs;

    /**
     * RelativeLayout for the toolbar container.
     */
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     *
     * @param rootView The root LinearLayout of the layout
     * @param btnAddDrug LinearLayout for the add drug button.
     * @param btnAddDrugAlter TextView for the add drug alternative button.
     * @param btnBack ImageView for the back button.
     * @param btnEdit TextView for the edit button.
     * @param btnSavePres TextView for the save pres button.
     * @param rvDrugs RecyclerView for the drug list container.
     * @param toolbar RelativeLayout for the toolbar container.
     */
    private ActivityNewPresBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddDrug,
                                   @NonNull TextView btnAddDrugAlter, @NonNull ImageView btnBack, @NonNull TextView btnEdit, @NonNull TextView btnSavePres, @NonNull RecyclerView rvDrugs, @NonNull RelativeLayout toolbar) {
        // bind is the sole caller and passes only views it found, so no field here is null.
        this.rootView = rootView;
        this.btnAddDrug = btnAddDrug;
        this.btnAddDrugAlter = btnAddDrugAlter;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.btnSavePres = btnSavePres;
        this.rvDrugs = rvDrugs;
        this.toolbar = toolbar;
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
     * @return A new ActivityNewPresBinding instance
     */
    @NonNull
    public static ActivityNewPresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityNewPresBinding instance
     */
    @NonNull
    public static ActivityNewPresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can build the root's layout params. Attaching is done below,
        // never by the inflater.
        View root = inflater.inflate(R.layout.activity_new_pres, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to create a new instance of the binding class.
     * Finds all views in the layout using their IDs.
     *
     * @param rootView The root view of the layout
     * @return A new ActivityNewPresBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityNewPresBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves it naming the first missing view
        // in this order.
        int id;
        missingId: {
            // btnAddDrug and btnAddDrugAlter are two distinct IDs, bound to different fields of
            // different types. Swapping them fails the casts.
            id = R.id.btnAddDrug;
            LinearLayout btnAddDrug = (LinearLayout) rootView.findViewById(id);
            if (btnAddDrug == null) {
                break missingId;
            }
            // This TextView feeds btnAddDrugAlter, not btnAddDrug, even though its ID reads like
            // the other field's name.
            id = R.id.btnAddDrugAlter;
            TextView btnAddDrugAlter = (TextView) rootView.findViewById(id);
            if (btnAddDrugAlter == null) {
                break missingId;
            }
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnEdit;
            TextView btnEdit = (TextView) rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.btnSavePres;
            TextView btnSavePres = (TextView) rootView.findViewById(id);
            if (btnSavePres == null) {
                break missingId;
            }
            id = R.id.rvDrugs;
            RecyclerView rvDrugs = (RecyclerView) rootView.findViewById(id);
            if (rvDrugs == null) {
                break missingId;
            }
            // The ID toolbar names a RelativeLayout here, not a Toolbar widget. The layout element
            // must be a RelativeLayout for the cast to pass.
            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after every child was found.
            return new ActivityNewPresBinding((LinearLayout) rootView, btnAddDrug, btnAddDrugAlter,
                    btnBack, btnEdit, btnSavePres, rvDrugs, toolbar);
        }
        // Turns the numeric ID left by the last lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
