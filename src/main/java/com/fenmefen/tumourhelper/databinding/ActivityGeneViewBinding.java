/*
 * Binds the activity_gene_view layout, the largest here, with twenty-one child views under a
 * LinearLayout root. Two are ImageViews, three are RelativeLayouts, one is a LinearLayout, one is
 * the toolbar, and the rest are TextViews. As in the other bindings, inflate creates the tree and
 * passes it to bind. bind looks up every view in a fixed order and calls the private constructor
 * only after all have been found. The first view that cannot be found ends the process with an
 * exception naming it. The fields stay fixed for the life of the binding, so callers read them
 * directly instead of searching the tree again.
 */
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of only two ImageView fields; all other leaf fields in this class are TextViews.
   */
  @NonNull
  public final ImageView geneEventCall;

  @NonNull
  public final TextView geneEventClause;

  @NonNull
  public final TextView geneEventCondition;

  @NonNull
  public final TextView geneEventDescription;

  @NonNull
  public final TextView geneEventGenesAmount;

  @NonNull
  public final ImageView geneEventIv;

  /**
   * geneEventListRel, geneEventPdf and geneEventSampleRel are all RelativeLayout containers, so
   * code that sets their text must go through their children.
   */
  @NonNull
  public final RelativeLayout geneEventListRel;

  @NonNull
  public final RelativeLayout geneEventPdf;

  @NonNull
  public final TextView geneEventPhone;

  @NonNull
  public final TextView geneEventSample;

  @NonNull
  public final RelativeLayout geneEventSampleRel;

  @NonNull
  public final TextView geneEventSpendTime;

  /**
   * Typed as LinearLayout despite the Rel suffix shared with the RelativeLayout fields. Code
   * treating it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout geneLocusRel;

  @NonNull
  public final TextView geneLocusTitleTv;

  @NonNull
  public final TextView geneLocusTv;

  @NonNull
  public final TextView geneSampleAmount;

  @NonNull
  public final TextView geneSampleExplain;

  @NonNull
  public final TextView geneSampleName;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Its id in the layout is textView5, and the lookup in bind uses that id as is.
   */
  @NonNull
  public final TextView textView5;

  /**
   * The twenty-one views are passed by position, and many share the TextView type. Swapping two
   * TextView arguments compiles without error but binds each field to the wrong view. The argument
   * order in bind must match this parameter list exactly.
   */
  private ActivityGeneViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView geneEventCall, @NonNull TextView geneEventClause,
      @NonNull TextView geneEventCondition, @NonNull TextView geneEventDescription,
      @NonNull TextView geneEventGenesAmount, @NonNull ImageView geneEventIv,
      @NonNull RelativeLayout geneEventListRel, @NonNull RelativeLayout geneEventPdf,
      @NonNull TextView geneEventPhone, @NonNull TextView geneEventSample,
      @NonNull RelativeLayout geneEventSampleRel, @NonNull TextView geneEventSpendTime,
      @NonNull LinearLayout geneLocusRel, @NonNull TextView geneLocusTitleTv,
      @NonNull TextView geneLocusTv, @NonNull TextView geneSampleAmount,
      @NonNull TextView geneSampleExplain, @NonNull TextView geneSampleName,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.geneEventCall = geneEventCall;
    this.geneEventClause = geneEventClause;
    this.geneEventCondition = geneEventCondition;
    this.geneEventDescription = geneEventDescription;
    this.geneEventGenesAmount = geneEventGenesAmount;
    this.geneEventIv = geneEventIv;
    this.geneEventListRel = geneEventListRel;
    this.geneEventPdf = geneEventPdf;
    this.geneEventPhone = geneEventPhone;
    this.geneEventSample = geneEventSample;
    this.geneEventSampleRel = geneEventSampleRel;
    this.geneEventSpendTime = geneEventSpendTime;
    this.geneLocusRel = geneLocusRel;
    this.geneLocusTitleTv = geneLocusTitleTv;
    this.geneLocusTv = geneLocusTv;
    this.geneSampleAmount = geneSampleAmount;
    this.geneSampleExplain = geneSampleExplain;
    this.geneSampleName = geneSampleName;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself, so adding it to an activity or container shows the
    // whole screen described by the layout.
    return rootView;
  }

  @NonNull
  public static ActivityGeneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout parameters unless attachToParent
    // asks for addView.
    View root = inflater.inflate(R.layout.activity_gene_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. Each one is a separate search of the tree, which is why
      // bind should run once per inflated tree and its fields be reused.
      id = R.id.gene_event_call;
      ImageView geneEventCall = rootView.findViewById(id);
      if (geneEventCall == null) {
        break missingId;
      }

      id = R.id.gene_event_clause;
      TextView geneEventClause = rootView.findViewById(id);
      if (geneEventClause == null) {
        break missingId;
      }

      id = R.id.gene_event_condition;
      TextView geneEventCondition = rootView.findViewById(id);
      if (geneEventCondition == null) {
        break missingId;
      }

      id = R.id.gene_event_description;
      TextView geneEventDescription = rootView.findViewById(id);
      if (geneEventDescription == null) {
        break missingId;
      }

      // The id and resource name use the form gene_event_genesAmount with an inner capital, and
      // must match the layout entry exactly for the lookup to succeed.
      id = R.id.gene_event_genesAmount;
      TextView geneEventGenesAmount = rootView.findViewById(id);
      if (geneEventGenesAmount == null) {
        break missingId;
      }

      id = R.id.gene_event_iv;
      ImageView geneEventIv = rootView.findViewById(id);
      if (geneEventIv == null) {
        break missingId;
      }

      id = R.id.gene_event_list_rel;
      RelativeLayout geneEventListRel = rootView.findViewById(id);
      if (geneEventListRel == null) {
        break missingId;
      }

      id = R.id.gene_event_pdf;
      RelativeLayout geneEventPdf = rootView.findViewById(id);
      if (geneEventPdf == null) {
        break missingId;
      }

      id = R.id.gene_event_phone;
      TextView geneEventPhone = rootView.findViewById(id);
      if (geneEventPhone == null) {
        break missingId;
      }

      id = R.id.gene_event_sample;
      TextView geneEventSample = rootView.findViewById(id);
      if (geneEventSample == null) {
        break missingId;
      }

      id = R.id.gene_event_sample_rel;
      RelativeLayout geneEventSampleRel = rootView.findViewById(id);
      if (geneEventSampleRel == null) {
        break missingId;
      }

      id = R.id.gene_event_spendTime;
      TextView geneEventSpendTime = rootView.findViewById(id);
      if (geneEventSpendTime == null) {
        break missingId;
      }

      // Expects a LinearLayout at this id. A view of another type here would fail the assignment
      // from findViewById with ClassCastException, not with the missing-view exception.
      id = R.id.gene_locus_rel;
      LinearLayout geneLocusRel = rootView.findViewById(id);
      if (geneLocusRel == null) {
        break missingId;
      }

      id = R.id.gene_locus_title_tv;
      TextView geneLocusTitleTv = rootView.findViewById(id);
      if (geneLocusTitleTv == null) {
        break missingId;
      }

      id = R.id.gene_locus_tv;
      TextView geneLocusTv = rootView.findViewById(id);
      if (geneLocusTv == null) {
        break missingId;
      }

      id = R.id.gene_sample_amount;
      TextView geneSampleAmount = rootView.findViewById(id);
      if (geneSampleAmount == null) {
        break missingId;
      }

      id = R.id.gene_sample_explain;
      TextView geneSampleExplain = rootView.findViewById(id);
      if (geneSampleExplain == null) {
        break missingId;
      }

      id = R.id.gene_sample_name;
      TextView geneSampleName = rootView.findViewById(id);
      if (geneSampleName == null) {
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

      // Last lookup. Reaching the constructor call means all twenty-one views were found.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Example: the list starts with geneEventCall, then geneEventClause and geneEventCondition,
      // and so on through textView5, the same order as the lookups above. The cast requires the
      // root element to be a LinearLayout.
      return new ActivityGeneViewBinding((LinearLayout) rootView, geneEventCall, geneEventClause,
          geneEventCondition, geneEventDescription, geneEventGenesAmount, geneEventIv,
          geneEventListRel, geneEventPdf, geneEventPhone, geneEventSample, geneEventSampleRel,
          geneEventSpendTime, geneLocusRel, geneLocusTitleTv, geneLocusTv, geneSampleAmount,
          geneSampleExplain, geneSampleName, mainToolBar, mainToolBarTitle, textView5);
    }
    // Example: if every view up to gene_locus_rel is found but gene_locus_title_tv is absent, id
    // holds R.id.gene_locus_title_tv here. The remaining six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
