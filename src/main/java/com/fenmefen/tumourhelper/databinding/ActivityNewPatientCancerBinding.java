package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Binding class that holds references to Views for the activity_new_patient_cancer layout.
 * Provides direct access to UI elements for the cancer type selection screen with
 * searchable list view and toolbar.
 */
public final class ActivityNewPatientCancerBinding implements ViewBinding {
    /**
     * The root view of the activity layout, which is a LinearLayout.
     * Returned by the getRoot() method to provide access to the layout hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ListView for the cancer list container.
     */
    @NonNull
    public final ListView cancerListLv;

    /**
     * Toolbar for the toolbar.
     */
    @NonNull
    public final Toolbar mainToolBar;

    /**
     * SearchView for searching for cancer type.
     */
    @NonNull
    public final SearchView selectCancerSv;

    /**
     * Private constructor for the binding class that links UI elements to the layout.
     *
     * @param rootView  The root LinearLayout of the layout
     * @param cancerListLv  ListView for the cancer list container.
     * @param mainToolBar  Toolbar for the toolbar.
     * @param selectCancerSv  SearchView for searching for cancer type.
     */
    private ActivityNewPatientCancerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView cancerListLv,
            @NonNull Toolbar mainToolBar,
            @NonNull SearchView selectCancerSv
    ) {
        this.rootView = rootView;
        this.cancerListLv = cancerListLv;
        this.mainToolBar = mainToolBar;
        this.selectCancerSv = selectCancerSv;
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
     * @return A new ActivityNewPatientCancerBinding instance
     */
    @NonNull
    public static ActivityNewPatientCancerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding instance with an optional parent.
     *
     * @param inflater LayoutInflater used to inflate the layout
     * @param parent Optional parent ViewGroup for the inflated layout
     * @param attachToParent Whether to attach the inflated hierarchy to the parent
     * @return A new ActivityNewPatientCancerBinding instance
     */
    @NonNull
    public static ActivityNewPatientCancerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only for layout params. Attaching happens in addView below, never
        // inside the inflater.
        View root = inflater.inflate(R.layout.activity_new_patient_cancer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. Otherwise this throws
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
     * @return A new ActivityNewPatientCancerBinding instance with all views bound
     * @throws NullPointerException if any required view is not found
     */
    @NonNull
    public static ActivityNewPatientCancerBinding bind(@NonNull View rootView) {
        // After a break, id names the view that was missing. Only the first one, in field order,
        // is reported.
        int id;
        missingId: {
            id = R.id.cancer_list_lv;
            ListView cancerListLv = (ListView) rootView.findViewById(id);
            if (cancerListLv == null) {
                break missingId;
            }
            id = R.id.main_toolBar;
            // This is the appcompat Toolbar. A framework android.widget.Toolbar in the layout is
            // not its subclass and fails this cast.
            Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }
            id = R.id.select_cancer_sv;
            // The appcompat SearchView is expected here. A framework android.widget.SearchView
            // would throw ClassCastException.
            SearchView selectCancerSv = (SearchView) rootView.findViewById(id);
            if (selectCancerSv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityNewPatientCancerBinding(((LinearLayout) rootView),
                    cancerListLv,
                    mainToolBar,
                    selectCancerSv);
        }
        // Converts the stored numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
