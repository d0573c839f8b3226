/*
 * Binds the activity_remind_gene layout, whose root is a LinearLayout, to eight typed child views:
 * a RelativeLayout, a ScrollListView, a Toolbar and five TextViews. Callers either inflate a new
 * tree, optionally attaching it to a parent, or pass an existing root to bind. Both paths end in
 * bind, which checks the children in declaration order and builds the binding only when all of
 * them are present. Otherwise it throws NullPointerException naming the first missing ID. The
 * fields are public and final, so callers reach views directly and cannot swap them after binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

/**
 * Holds direct references so callers avoid repeated findViewById calls; the references stay tied
 * to the root passed to bind.
 */
public final class ActivityRemindGeneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allResultRel;

  @NonNull
  public final TextView geneHrefTv;

  @NonNull
  public final ScrollListView geneResultLv;

  @NonNull
  public final TextView geneResultNameTv;

  @NonNull
  public final TextView geneResultTimeTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView result;

  private ActivityRemindGeneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allResultRel, @NonNull TextView geneHrefTv,
      @NonNull ScrollListView geneResultLv, @NonNull TextView geneResultNameTv,
      @NonNull TextView geneResultTimeTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull TextView result) {
    this.rootView = rootView;
    this.allResultRel = allResultRel;
    this.geneHrefTv = geneHrefTv;
    this.geneResultLv = geneResultLv;
    this.geneResultNameTv = geneResultNameTv;
    this.geneResultTimeTv = geneResultTimeTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindGeneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against, so
    // its size comes from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root once; passing true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_remind_gene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindGeneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all eight lookups: the first null breaks out
    // with id set to that view's ID, and views after it are never searched.
    missingId: {
      id = R.id.all_result_rel;
      RelativeLayout allResultRel = rootView.findViewById(id);
      if (allResultRel == null) {
        break missingId;
      }

      id = R.id.gene_href_tv;
      TextView geneHrefTv = rootView.findViewById(id);
      if (geneHrefTv == null) {
        break missingId;
      }

      id = R.id.gene_result_lv;
      // findViewById is generic, so the assignment casts to ScrollListView; a view with this ID of
      // another class throws ClassCastException rather than breaking out.
      ScrollListView geneResultLv = rootView.findViewById(id);
      if (geneResultLv == null) {
        break missingId;
      }

      id = R.id.gene_result_name_tv;
      TextView geneResultNameTv = rootView.findViewById(id);
      if (geneResultNameTv == null) {
        break missingId;
      }

      id = R.id.gene_result_time_tv;
      TextView geneResultTimeTv = rootView.findViewById(id);
      if (geneResultTimeTv == null) {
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

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRemindGeneBinding((LinearLayout) rootView, allResultRel, geneHrefTv,
          geneResultLv, geneResultNameTv, geneResultTimeTv, mainToolBar, mainToolBarTitle, result);
    }
    // For example, if gene_result_lv is absent, id still holds R.id.gene_result_lv and the message
    // ends in id/gene_result_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
