/*
 * Gives typed access to the activity_gene_help layout, whose root is a ScrollView holding a
 * Button, an ImageView and an AndroidX Toolbar with its title text. Both inflate overloads end in
 * bind, which finds the four children by id in turn and then casts the root. The binding is built
 * only if all four exist. A missing child stops the search and is reported by resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneHelpBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind requires the view it is given
   * to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button geneHelpConfirmBtn;

  @NonNull
  public final ImageView geneHelpProcessIv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityGeneHelpBinding(@NonNull ScrollView rootView,
      @NonNull Button geneHelpConfirmBtn, @NonNull ImageView geneHelpProcessIv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.geneHelpConfirmBtn = geneHelpConfirmBtn;
    this.geneHelpProcessIv = geneHelpProcessIv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_help, parent, false);
    // Attaching only after inflation keeps the view passed to bind the inflated root; a true
    // attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gene_help_confirm_btn;
      Button geneHelpConfirmBtn = rootView.findViewById(id);
      if (geneHelpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.gene_help_process_iv;
      ImageView geneHelpProcessIv = rootView.findViewById(id);
      if (geneHelpProcessIv == null) {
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

      // Reached only after all four lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityGeneHelpBinding((ScrollView) rootView, geneHelpConfirmBtn, geneHelpProcessIv,
          mainToolBar, mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
