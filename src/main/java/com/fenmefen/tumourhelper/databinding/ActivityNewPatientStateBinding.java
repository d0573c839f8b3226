package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Binding class that holds references to Views for the activity_new_patient_state layout.
 * Provides direct access to UI elements for the disease stage selection screen with
 * list view of stages and toolbar title.
 */
public final class ActivityNewPatientStateBinding implements ViewBinding {

    /**
     * The root view of the activity layout, which is a LinearLayout.
     * Returned by the getRoot() method to provide access to the layout hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ListView for the disease stage list container.
     */
    @NonNull
    public final ListView diseaseStageListLv;

    /**
     * Toolbar for the app bar.
     */
    @NonNull
    public final Toolbar mainToolBar;

    /**
     * TextView for the app bar title.
     */
    @NonNull
    public final TextView mainToolBarTitle;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     *
     * @param rootView           The root LinearLayout of the layout
     * @param diseaseStageListLv ListView for the disease stage list container.
     * @param mainToolBar        Toolbar for the app bar.
     * @param mainToolBarTitle   TextView for the app bar title.
     */
    private ActivityNewPatientStateBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView diseaseStageListLv,
            @NonNull Toolbar mainToolBar,
            @NonNull TextView mainToolBarTitle) {
        // Only bind reaches this constructor, and only with all three views found, so none of
        // these fields is null.
        this.rootView = rootView;
        this.diseaseStageListLv = diseaseStageListLv;
        this.mainToolBar = mainToolBar;
        this.mainToolBarTitle = mainToolBarTitle;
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
     * @return A new ActivityNewPatientStateBinding instance
     */
    @NonNull
    public static ActivityNewPatientStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater       LayoutInflater used to inflate the layout
     * @param parent         Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityNewPatientStateBinding instance
     */
    @NonNull
    public static ActivityNewPatientStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent lets it create the root's layout params. Attaching is left to addView
        // so both paths share one inflate call.
        View root = inflater.inflate(R.layout.activity_new_patient_state, parent, false);
        if (attachToParent) {
            // Only with attachToParent true. A null parent then throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout view to create a new instance of the binding class.
     * Finds all views in the layout using their IDs.
     *
     * @param rootView The root view of the layout
     * @return A new ActivityNewPatientStateBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityNewPatientStateBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up, so the throw below names the first view not found.
        int id;
        missingId:
        {
            id = R.id.disease_stage_list_lv;
            ListView diseaseStageListLv = (ListView) rootView.findViewById(id);
            if (diseaseStageListLv == null) {
                break missingId;
            }
            id = R.id.main_toolBar;
            // Must be the appcompat Toolbar or a subclass. The framework Toolbar class does not
            // pass this cast.
            Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }
            id = R.id.main_toolBar_title;
            // Any TextView subclass satisfies this cast. A non-text view throws ClassCastException
            // rather than the missing-view error.
            TextView mainToolBarTitle = (TextView) rootView.findViewById(id);
            if (mainToolBarTitle == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout.
            return new ActivityNewPatientStateBinding((LinearLayout) rootView, diseaseStageListLv, mainToolBar,
                    mainToolBarTitle);
        }
        // Reached only after a break, so id holds the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
