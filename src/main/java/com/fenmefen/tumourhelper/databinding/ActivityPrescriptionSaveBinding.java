/*
 * Gives typed references to the views of the activity_prescription_save layout, so callers need no
 * id lookups of their own. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by id and passes all of them, with the root cast to LinearLayout, to the private
 * constructor. The first child that cannot be found stops the search, and bind throws a
 * NullPointerException naming that id, so no binding is ever built with a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPrescriptionSaveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once by the constructor, so a binding keeps pointing at
   * the same view objects for its whole life. Views of a newly inflated layout need a new binding.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ImageView nextCalendar;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final RelativeLayout nextTimeRel;

  @NonNull
  public final TextView prescriptionIntervalTv;

  @NonNull
  public final Button prescriptionSaveBtn;

  @NonNull
  public final CheckBox prescriptionSaveSendCb;

  @NonNull
  public final RelativeLayout prescriptionSaveSendLl;

  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final RecyclerView prescriptionViewSpecialRv;

  @NonNull
  public final RelativeLayout saveInfoAgeRl;

  @NonNull
  public final TextView saveInfoAgeTv;

  @NonNull
  public final RoundedImageView saveInfoAvatarIv;

  @NonNull
  public final TextView saveInfoCancerTv;

  @NonNull
  public final RelativeLayout saveInfoCreatineRl;

  @NonNull
  public final TextView saveInfoCreatineTv;

  @NonNull
  public final TextView saveInfoNameTv;

  @NonNull
  public final TextView saveInfoSexTv;

  @NonNull
  public final TextView saveInfoStageTv;

  @NonNull
  public final RelativeLayout saveInfoTallRl;

  @NonNull
  public final TextView saveInfoTallTv;

  @NonNull
  public final RelativeLayout saveInfoWeightRl;

  @NonNull
  public final TextView saveInfoWeightTv;

  @NonNull
  public final ImageView thisCalendar;

  @NonNull
  public final TextView thisTime;

  @NonNull
  public final RelativeLayout thisTimeRel;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView umolUnit;

  /**
   * Private, so an instance can only come from bind or from the inflate methods that call it. The
   * arguments arrive in field order and are stored without checks, because bind has already
   * rejected every null.
   */
  private ActivityPrescriptionSaveBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ImageView nextCalendar, @NonNull TextView nextTime,
      @NonNull RelativeLayout nextTimeRel, @NonNull TextView prescriptionIntervalTv,
      @NonNull Button prescriptionSaveBtn, @NonNull CheckBox prescriptionSaveSendCb,
      @NonNull RelativeLayout prescriptionSaveSendLl, @NonNull RecyclerView prescriptionViewRv,
      @NonNull RecyclerView prescriptionViewSpecialRv, @NonNull RelativeLayout saveInfoAgeRl,
      @NonNull TextView saveInfoAgeTv, @NonNull RoundedImageView saveInfoAvatarIv,
      @NonNull TextView saveInfoCancerTv, @NonNull RelativeLayout saveInfoCreatineRl,
      @NonNull TextView saveInfoCreatineTv, @NonNull TextView saveInfoNameTv,
      @NonNull TextView saveInfoSexTv, @NonNull TextView saveInfoStageTv,
      @NonNull RelativeLayout saveInfoTallRl, @NonNull TextView saveInfoTallTv,
      @NonNull RelativeLayout saveInfoWeightRl, @NonNull TextView saveInfoWeightTv,
      @NonNull ImageView thisCalendar, @NonNull TextView thisTime,
      @NonNull RelativeLayout thisTimeRel, @NonNull TextView tv3, @NonNull TextView tv5,
      @NonNull TextView umolUnit) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.nextCalendar = nextCalendar;
    this.nextTime = nextTime;
    this.nextTimeRel = nextTimeRel;
    this.prescriptionIntervalTv = prescriptionIntervalTv;
    this.prescriptionSaveBtn = prescriptionSaveBtn;
    this.prescriptionSaveSendCb = prescriptionSaveSendCb;
    this.prescriptionSaveSendLl = prescriptionSaveSendLl;
    this.prescriptionViewRv = prescriptionViewRv;
    this.prescriptionViewSpecialRv = prescriptionViewSpecialRv;
    this.saveInfoAgeRl = saveInfoAgeRl;
    this.saveInfoAgeTv = saveInfoAgeTv;
    this.saveInfoAvatarIv = saveInfoAvatarIv;
    this.saveInfoCancerTv = saveInfoCancerTv;
    this.saveInfoCreatineRl = saveInfoCreatineRl;
    this.saveInfoCreatineTv = saveInfoCreatineTv;
    this.saveInfoNameTv = saveInfoNameTv;
    this.saveInfoSexTv = saveInfoSexTv;
    this.saveInfoStageTv = saveInfoStageTv;
    this.saveInfoTallRl = saveInfoTallRl;
    this.saveInfoTallTv = saveInfoTallTv;
    this.saveInfoWeightRl = saveInfoWeightRl;
    this.saveInfoWeightTv = saveInfoWeightTv;
    this.thisCalendar = thisCalendar;
    this.thisTime = thisTime;
    this.thisTimeRel = thisTimeRel;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.umolUnit = umolUnit;
  }

  /**
   * Returns the same object that was passed to bind, which is also the view every field was
   * searched under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is created with no parent to
   * resolve its layout parameters against. The caller must place getRoot in a window or container
   * itself.
   */
  @NonNull
  public static ActivityPrescriptionSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below dereferences null and throws.
   */
  @NonNull
  public static ActivityPrescriptionSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching is requested, so the inflater uses parent
    // only to build layout parameters for the root. It then returns the new root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_prescription_save, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if the layout lacks a required id, bind throws
      // after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one from inflate, because
   * findViewById searches the view itself and all its descendants.
   */
  @NonNull
  public static ActivityPrescriptionSaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the id last tried. The checks therefore run in the listed order and
    // stop at the first absent view. For example, if main_toolBar and next_calendar are found but
    // next_time is not, id is left at R.id.next_time and the remaining lookups never run.
    missingId: {
      id = R.id.main_toolBar;
      // findViewById has a generic return type, so assigning the result to Toolbar inserts a cast.
      // A view with this id that is not a Toolbar throws ClassCastException here instead of
      // breaking out.
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.next_calendar;
      ImageView nextCalendar = rootView.findViewById(id);
      if (nextCalendar == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = rootView.findViewById(id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.next_time_rel;
      RelativeLayout nextTimeRel = rootView.findViewById(id);
      if (nextTimeRel == null) {
        break missingId;
      }

      id = R.id.prescription_interval_tv;
      TextView prescriptionIntervalTv = rootView.findViewById(id);
      if (prescriptionIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_save_btn;
      Button prescriptionSaveBtn = rootView.findViewById(id);
      if (prescriptionSaveBtn == null) {
        break missingId;
      }

      id = R.id.prescription_save_send_cb;
      CheckBox prescriptionSaveSendCb = rootView.findViewById(id);
      if (prescriptionSaveSendCb == null) {
        break missingId;
      }

      id = R.id.prescription_save_send_ll;
      RelativeLayout prescriptionSaveSendLl = rootView.findViewById(id);
      if (prescriptionSaveSendLl == null) {
        break missingId;
      }

      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.prescription_view_special_rv;
      RecyclerView prescriptionViewSpecialRv = rootView.findViewById(id);
      if (prescriptionViewSpecialRv == null) {
        break missingId;
      }

      id = R.id.save_info_age_rl;
      RelativeLayout saveInfoAgeRl = rootView.findViewById(id);
      if (saveInfoAgeRl == null) {
        break missingId;
      }

      id = R.id.save_info_age_tv;
      TextView saveInfoAgeTv = rootView.findViewById(id);
      if (saveInfoAgeTv == null) {
        break missingId;
      }

      id = R.id.save_info_avatar_iv;
      // This field is typed as the library's RoundedImageView, so the view with this id must be
      // that class or a subclass for the implicit cast to succeed.
      RoundedImageView saveInfoAvatarIv = rootView.findViewById(id);
      if (saveInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.save_info_cancer_tv;
      TextView saveInfoCancerTv = rootView.findViewById(id);
      if (saveInfoCancerTv == null) {
        break missingId;
      }

      id = R.id.save_info_creatine_rl;
      RelativeLayout saveInfoCreatineRl = rootView.findViewById(id);
      if (saveInfoCreatineRl == null) {
        break missingId;
      }

      id = R.id.save_info_creatine_tv;
      TextView saveInfoCreatineTv = rootView.findViewById(id);
      if (saveInfoCreatineTv == null) {
        break missingId;
      }

      id = R.id.save_info_name_tv;
      TextView saveInfoNameTv = rootView.findViewById(id);
      if (saveInfoNameTv == null) {
        break missingId;
      }

      id = R.id.save_info_sex_tv;
      TextView saveInfoSexTv = rootView.findViewById(id);
      if (saveInfoSexTv == null) {
        break missingId;
      }

      id = R.id.save_info_stage_tv;
      TextView saveInfoStageTv = rootView.findViewById(id);
      if (saveInfoStageTv == null) {
        break missingId;
      }

      id = R.id.save_info_tall_rl;
      RelativeLayout saveInfoTallRl = rootView.findViewById(id);
      if (saveInfoTallRl == null) {
        break missingId;
      }

      id = R.id.save_info_tall_tv;
      TextView saveInfoTallTv = rootView.findViewById(id);
      if (saveInfoTallTv == null) {
        break missingId;
      }

      id = R.id.save_info_weight_rl;
      RelativeLayout saveInfoWeightRl = rootView.findViewById(id);
      if (saveInfoWeightRl == null) {
        break missingId;
      }

      id = R.id.save_info_weight_tv;
      TextView saveInfoWeightTv = rootView.findViewById(id);
      if (saveInfoWeightTv == null) {
        break missingId;
      }

      id = R.id.this_calendar;
      ImageView thisCalendar = rootView.findViewById(id);
      if (thisCalendar == null) {
        break missingId;
      }

      id = R.id.this_time;
      TextView thisTime = rootView.findViewById(id);
      if (thisTime == null) {
        break missingId;
      }

      id = R.id.this_time_rel;
      RelativeLayout thisTimeRel = rootView.findViewById(id);
      if (thisTimeRel == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.umol_unit;
      TextView umolUnit = rootView.findViewById(id);
      if (umolUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found. A tree with
      // all the right ids but a different root class therefore throws ClassCastException at this
      // point.
      return new ActivityPrescriptionSaveBinding((LinearLayout) rootView, mainToolBar, nextCalendar,
          nextTime, nextTimeRel, prescriptionIntervalTv, prescriptionSaveBtn, prescriptionSaveSendCb,
          prescriptionSaveSendLl, prescriptionViewRv, prescriptionViewSpecialRv, saveInfoAgeRl,
          saveInfoAgeTv, saveInfoAvatarIv, saveInfoCancerTv, saveInfoCreatineRl, saveInfoCreatineTv,
          saveInfoNameTv, saveInfoSexTv, saveInfoStageTv, saveInfoTallRl, saveInfoTallTv,
          saveInfoWeightRl, saveInfoWeightTv, thisCalendar, thisTime, thisTimeRel, tv3, tv5,
          umolUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for a readable message, and itself throws Resources.NotFoundException
    // if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as an exception carrying that name, not as a null result, so a caller
    // never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
