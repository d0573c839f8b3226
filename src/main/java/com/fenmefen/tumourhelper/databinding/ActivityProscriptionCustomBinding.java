/*
 * Binds the activity_proscription_custom layout: its LinearLayout root plus six child views, which
 * are a toolbar, an add RelativeLayout, a ScrollListView, a next button, a LinearLayout and an
 * ImageView. inflate builds the view tree and passes the root to bind; bind can also bind a root
 * inflated elsewhere. bind checks the six ids in a fixed order and throws, naming the first one
 * that cannot be found. When all six are present, it hands them to the private constructor, which
 * keeps them in final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityProscriptionCustomBinding implements ViewBinding {
    /**
     * getRoot returns this same LinearLayout, the view bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolBar;

    @NonNull
    public final RelativeLayout prescriptionCustomAddRel;

    /**
     * The view under prescription_custom_lv must be a ScrollListView from the project's widget
     * package; any other class throws ClassCastException during bind.
     */
    @NonNull
    public final ScrollListView prescriptionCustomLv;

    @NonNull
    public final Button prescriptionCustomNextBtn;

    @NonNull
    public final LinearLayout prescriptionCustomNullLin;

    @NonNull
    public final ImageView tv;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private ActivityProscriptionCustomBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
            @NonNull RelativeLayout prescriptionCustomAddRel, @NonNull ScrollListView prescriptionCustomLv,
            @NonNull Button prescriptionCustomNextBtn, @NonNull LinearLayout prescriptionCustomNullLin,
            @NonNull ImageView tv) {
        this.rootView = rootView;
        this.mainToolBar = mainToolBar;
        this.prescriptionCustomAddRel = prescriptionCustomAddRel;
        this.prescriptionCustomLv = prescriptionCustomLv;
        this.prescriptionCustomNextBtn = prescriptionCustomNextBtn;
        this.prescriptionCustomNullLin = prescriptionCustomNullLin;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProscriptionCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProscriptionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back here and bind receives it;
        // the parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_proscription_custom, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProscriptionCustomBinding bind(@NonNull View rootView) {
        // Written before every lookup, so after a break it holds the id that was not found.
        int id;
        // A break exits this block past the return and reaches the throw; the return runs only
        // when all six lookups succeed.
        missingId: {
            id = R.id.main_toolBar;
            Toolbar mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.prescription_custom_add_rel;
            RelativeLayout prescriptionCustomAddRel = rootView.findViewById(id);
            if (prescriptionCustomAddRel == null) {
                break missingId;
            }

            id = R.id.prescription_custom_lv;
            ScrollListView prescriptionCustomLv = rootView.findViewById(id);
            if (prescriptionCustomLv == null) {
                break missingId;
            }

            id = R.id.prescription_custom_next_btn;
            Button prescriptionCustomNextBtn = rootView.findViewById(id);
            if (prescriptionCustomNextBtn == null) {
                break missingId;
            }

            id = R.id.prescription_custom_null_lin;
            LinearLayout prescriptionCustomNullLin = rootView.findViewById(id);
            if (prescriptionCustomNullLin == null) {
                break missingId;
            }

            id = R.id.tv;
            ImageView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout, even
            // when every child exists.
            return new ActivityProscriptionCustomBinding((LinearLayout) rootView, mainToolBar,
                    prescriptionCustomAddRel, prescriptionCustomLv, prescriptionCustomNextBtn,
                    prescriptionCustomNullLin, tv);
        }
        // Example: if main_toolBar is missing, the first check fails at once and the message ends
        // with com.fenmefen.tumourhelper:id/main_toolBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
