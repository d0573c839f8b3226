/*
 * Binds the activity_emr_item_change layout's root LinearLayout, a button, an edit text, a toolbar
 * and its title text into final fields. Instances come from inflate, which builds the tree and
 * calls bind, or from bind on an existing tree. bind fails with an exception naming the first ID
 * it cannot find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityEmrItemChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button changeItemBtn;

    @NonNull
    public final EditText changeItemEdt;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final TextView mainToolBarTitle;

    /**
     * Reached only from bind after all four lookups succeeded, so every field is non-null.
     */
    private ActivityEmrItemChangeBinding(@NonNull LinearLayout rootView,
            @NonNull Button changeItemBtn, @NonNull EditText changeItemEdt,
            @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
        this.rootView = rootView;
        this.changeItemBtn = changeItemBtn;
        this.changeItemEdt = changeItemEdt;
        this.mainToolBar = mainToolBar;
        this.mainToolBarTitle = mainToolBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmrItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmrItemChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the inflater is told not to attach. Attachment is
        // done below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_emr_item_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmrItemChangeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's ID for the
        // message below. Lookups follow alphabetical ID order, so change_item_btn is reported
        // ahead of any later miss.
        missingId: {
            id = R.id.change_item_btn;
            Button changeItemBtn = rootView.findViewById(id);
            if (changeItemBtn == null) {
                break missingId;
            }

            id = R.id.change_item_edt;
            EditText changeItemEdt = rootView.findViewById(id);
            if (changeItemEdt == null) {
                break missingId;
            }

            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.main_toolBar_title;
            TextView mainToolBarTitle = rootView.findViewById(id);
            if (mainToolBarTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityEmrItemChangeBinding((LinearLayout) rootView, changeItemBtn,
                    changeItemEdt, mainToolBar, mainToolBarTitle);
        }
        // The numeric ID is converted to its package:type/entry resource name for a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
