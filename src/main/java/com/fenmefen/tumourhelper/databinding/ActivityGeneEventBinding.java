/*
 * Binds the activity_gene_event layout and exposes its root LinearLayout and twenty-one child
 * views as public final fields, among them image views, text views, layout containers, a Button, a
 * RadioGroup and an AndroidX Toolbar. inflate creates the view tree and forwards it to bind. bind
 * walks the ids one by one and keeps the current id so that a failure can name it. Only after all
 * twenty-one views are found does it cast the root and call the private constructor, so every
 * field of an instance is non-null, and a layout that lacks any of these ids cannot be bound.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityGeneEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RelativeLayout geneEventListRel;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields around it; the view with id
   * gene_event_locus_rel must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout geneEventLocusRel;

  @NonNull
  public final TextView geneEventLocusTv;

  @NonNull
  public final RelativeLayout geneEventPdf;

  @NonNull
  public final TextView geneEventPhone;

  @NonNull
  public final TextView geneEventSample;

  @NonNull
  public final RelativeLayout geneEventSampleRel;

  @NonNull
  public final RelativeLayout geneEventServiceRel;

  @NonNull
  public final TextView geneEventSpendTime;

  @NonNull
  public final RelativeLayout geneLocusRel;

  @NonNull
  public final Button genePassBtn;

  /**
   * Only the group is bound; no RadioButton appears among the fields, so any button inside it is
   * reached through this group.
   */
  @NonNull
  public final RadioGroup geneSampleGroup;

  /**
   * Shares the main_toolBar and main_toolBar_title ids with several other bindings in this
   * package, so toolbar setup code can read these two fields the same way from each of them.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView textView5;

  /**
   * Takes the views in the same order in which bind finds them. Adding a view means changing the
   * fields, this signature, the assignments and the lookup in bind together.
   */
  private ActivityGeneEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView geneEventCall, @NonNull TextView geneEventClause,
      @NonNull TextView geneEventCondition, @NonNull TextView geneEventDescription,
      @NonNull TextView geneEventGenesAmount, @NonNull ImageView geneEventIv,
      @NonNull RelativeLayout geneEventListRel, @NonNull LinearLayout geneEventLocusRel,
      @NonNull TextView geneEventLocusTv, @NonNull RelativeLayout geneEventPdf,
      @NonNull TextView geneEventPhone, @NonNull TextView geneEventSample,
      @NonNull RelativeLayout geneEventSampleRel, @NonNull RelativeLayout geneEventServiceRel,
      @NonNull TextView geneEventSpendTime, @NonNull RelativeLayout geneLocusRel,
      @NonNull Button genePassBtn, @NonNull RadioGroup geneSampleGroup, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.geneEventCall = geneEventCall;
    this.geneEventClause = geneEventClause;
    this.geneEventCondition = geneEventCondition;
    this.geneEventDescription = geneEventDescription;
    this.geneEventGenesAmount = geneEventGenesAmount;
    this.geneEventIv = geneEventIv;
    this.geneEventListRel = geneEventListRel;
    this.geneEventLocusRel = geneEventLocusRel;
    this.geneEventLocusTv = geneEventLocusTv;
    this.geneEventPdf = geneEventPdf;
    this.geneEventPhone = geneEventPhone;
    this.geneEventSample = geneEventSample;
    this.geneEventSampleRel = geneEventSampleRel;
    this.geneEventServiceRel = geneEventServiceRel;
    this.geneEventSpendTime = geneEventSpendTime;
    this.geneLocusRel = geneLocusRel;
    this.genePassBtn = genePassBtn;
    this.geneSampleGroup = geneSampleGroup;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than parent, which is what
    // bind needs; when parent is non-null, it still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_gene_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break, which happens only when some view was not found.
    missingId: {
      // findViewById searches the root and all its descendants; assigning the result to an
      // ImageView local throws ClassCastException if the view with this id is of another type.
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

      // If both this view and textView5 were missing, id would still hold gene_event_locus_rel at
      // the break, because later lookups never run; only the first missing view is named.
      id = R.id.gene_event_locus_rel;
      LinearLayout geneEventLocusRel = rootView.findViewById(id);
      if (geneEventLocusRel == null) {
        break missingId;
      }

      id = R.id.gene_event_locus_tv;
      TextView geneEventLocusTv = rootView.findViewById(id);
      if (geneEventLocusTv == null) {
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

      id = R.id.gene_event_service_rel;
      RelativeLayout geneEventServiceRel = rootView.findViewById(id);
      if (geneEventServiceRel == null) {
        break missingId;
      }

      id = R.id.gene_event_spendTime;
      TextView geneEventSpendTime = rootView.findViewById(id);
      if (geneEventSpendTime == null) {
        break missingId;
      }

      id = R.id.gene_locus_rel;
      RelativeLayout geneLocusRel = rootView.findViewById(id);
      if (geneLocusRel == null) {
        break missingId;
      }

      id = R.id.gene_pass_btn;
      Button genePassBtn = rootView.findViewById(id);
      if (genePassBtn == null) {
        break missingId;
      }

      id = R.id.gene_sample_group;
      RadioGroup geneSampleGroup = rootView.findViewById(id);
      if (geneSampleGroup == null) {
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view passed to bind is a
      // LinearLayout, matching this layout's root type.
      return new ActivityGeneEventBinding((LinearLayout) rootView, geneEventCall, geneEventClause,
          geneEventCondition, geneEventDescription, geneEventGenesAmount, geneEventIv,
          geneEventListRel, geneEventLocusRel, geneEventLocusTv, geneEventPdf, geneEventPhone,
          geneEventSample, geneEventSampleRel, geneEventServiceRel, geneEventSpendTime,
          geneLocusRel, genePassBtn, geneSampleGroup, mainToolBar, mainToolBarTitle, textView5);
    }
    // Converts the id kept from the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched layout surfaces as this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
