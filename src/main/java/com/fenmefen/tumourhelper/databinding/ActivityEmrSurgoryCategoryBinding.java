/*
 * Connects the surgery-category picker layout to typed fields: a toolbar, a back label, a cancel
 * image, a search field, an appcompat SearchView and a ListView. The inflate overloads delegate to
 * bind, which resolves the six children one by one. bind either returns a complete instance or
 * throws NullPointerException naming the first absent id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityEmrSurgoryCategoryBinding implements ViewBinding {
    /**
     * The picker's top LinearLayout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ListView emrSurgeryCategoryLv;

    /**
     * Typed as the appcompat SearchView. A layout that declares the platform SearchView under this
     * id therefore fails with ClassCastException during bind.
     */
    @NonNull
    public final SearchView emrSurgeryCategorySv;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final Toolbar mainToolBar;

    /**
     * Private constructor. It only records the views that bind has already checked.
     */
    private ActivityEmrSurgoryCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnBack, @NonNull ImageView btnCancel,
            @NonNull ListView emrSurgeryCategoryLv, @NonNull SearchView emrSurgeryCategorySv,
            @NonNull EditText etSearch, @NonNull Toolbar mainToolBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.emrSurgeryCategoryLv = emrSurgeryCategoryLv;
        this.emrSurgeryCategorySv = emrSurgeryCategorySv;
        this.etSearch = etSearch;
        this.mainToolBar = mainToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmrSurgoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrSurgoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters here, because attachToRoot is false.
        // Attaching happens through addView.
        View root = inflater.inflate(R.layout.activity_emr_surgory_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmrSurgoryCategoryBinding bind(@NonNull View rootView) {
        // Each lookup below reads this variable instead of repeating the constant, so the id
        // searched for and the id reported on failure cannot drift apart.
        int id;
        // Six checks share one exit: the first null breaks out, skips the constructor and lands on
        // the error path.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.emr_surgery_category_lv;
            ListView emrSurgeryCategoryLv = rootView.findViewById(id);
            if (emrSurgeryCategoryLv == null) {
                break missingId;
            }

            id = R.id.emr_surgery_category_sv;
            SearchView emrSurgeryCategorySv = rootView.findViewById(id);
            if (emrSurgeryCategorySv == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null. The cast requires the root to be a
            // LinearLayout.
            return new ActivityEmrSurgoryCategoryBinding((LinearLayout) rootView, btnBack, btnCancel,
                    emrSurgeryCategoryLv, emrSurgeryCategorySv, etSearch, mainToolBar);
        }
        // The numeric id is turned into its resource name so that the exception text identifies
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
