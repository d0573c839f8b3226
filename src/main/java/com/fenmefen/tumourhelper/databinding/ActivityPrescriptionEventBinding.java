/*
 * Binds the activity_prescription_event layout to typed references for its 28 id-bearing views
 * plus the LinearLayout root. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required id and either returns a fully populated instance or throws naming
 * the first id it could not find. All view fields are final and assigned once in the private
 * constructor, so an instance never holds a null view and can only be obtained through bind. The
 * object keeps no other state and does not change the views it holds.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPrescriptionEventBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot exposes it so the caller can
   * show it or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RelativeLayout areaRel;

  /**
   * The view with id avatar_iv must be a RoundedImageView or a subclass; any other class fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView cancerTv;

  @NonNull
  public final TextView cr;

  @NonNull
  public final RelativeLayout crRel;

  @NonNull
  public final TextView crTv;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final RelativeLayout nextTimeRel;

  @NonNull
  public final TextView prescriptionEventIntervalTv;

  /**
   * ScrollListView is a class in the app's widget package; bind checks only that a view with this
   * id exists and is assignable to it.
   */
  @NonNull
  public final ScrollListView prescriptionEventLv;

  @NonNull
  public final RelativeLayout prescriptionEventRemarkRel;

  @NonNull
  public final TextView prescriptionEventRemarkTv;

  @NonNull
  public final Button prescriptionSaveBtn;

  @NonNull
  public final ScrollListView prescriptionSpecialLv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView thisTime;

  @NonNull
  public final RelativeLayout thisTimeRel;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each reference is stored as given, with no further checks.
   */
  private ActivityPrescriptionEventBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView ageTv, @NonNull RelativeLayout areaRel, @NonNull RoundedImageView avatarIv,
      @NonNull TextView cancerTv, @NonNull TextView cr, @NonNull RelativeLayout crRel,
      @NonNull TextView crTv, @NonNull TextView height, @NonNull TextView heightTv,
      @NonNull Toolbar mainToolBar, @NonNull RelativeLayout mineInfo, @NonNull TextView nameTv,
      @NonNull TextView nextTime, @NonNull RelativeLayout nextTimeRel,
      @NonNull TextView prescriptionEventIntervalTv, @NonNull ScrollListView prescriptionEventLv,
      @NonNull RelativeLayout prescriptionEventRemarkRel,
      @NonNull TextView prescriptionEventRemarkTv, @NonNull Button prescriptionSaveBtn,
      @NonNull ScrollListView prescriptionSpecialLv, @NonNull ImageView sexIv,
      @NonNull TextView thisTime, @NonNull RelativeLayout thisTimeRel, @NonNull TextView tv3,
      @NonNull TextView tv5, @NonNull TextView weight, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.age = age;
    this.ageTv = ageTv;
    this.areaRel = areaRel;
    this.avatarIv = avatarIv;
    this.cancerTv = cancerTv;
    this.cr = cr;
    this.crRel = crRel;
    this.crTv = crTv;
    this.height = height;
    this.heightTv = heightTv;
    this.mainToolBar = mainToolBar;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.nextTime = nextTime;
    this.nextTimeRel = nextTimeRel;
    this.prescriptionEventIntervalTv = prescriptionEventIntervalTv;
    this.prescriptionEventLv = prescriptionEventLv;
    this.prescriptionEventRemarkRel = prescriptionEventRemarkRel;
    this.prescriptionEventRemarkTv = prescriptionEventRemarkTv;
    this.prescriptionSaveBtn = prescriptionSaveBtn;
    this.prescriptionSpecialLv = prescriptionSpecialLv;
    this.sexIv = sexIv;
    this.thisTime = thisTime;
    this.thisTimeRel = thisTimeRel;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.weight = weight;
    this.weightTv = weightTv;
  }

  /**
   * Returns the view the binding was built from; after inflate(inflater) it has no parent yet, so
   * the caller must attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflater has no parent to build LayoutParams for the
   * root from, and the returned root is left detached.
   */
  @NonNull
  public static ActivityPrescriptionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; parent is passed only so the root's LayoutParams
   * can be built from it. The root is added by hand only when attachToParent is true, which
   * requires a non-null parent. Because addView runs before bind, a missing id throws after the
   * root is already inside parent.
   */
  @NonNull
  public static ActivityPrescriptionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself or any descendant. The labeled block lets any failed
   * lookup jump straight to the error path with id still holding the failing id. Only when all 28
   * lookups succeed does control reach the return inside the block. Each result is cast to its
   * local's type, so a view with the right id but the wrong class throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static ActivityPrescriptionEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. If both age and weight_tv are
      // absent, the exception names age and weight_tv is never looked up.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.area_rel;
      RelativeLayout areaRel = rootView.findViewById(id);
      if (areaRel == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundedImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(id);
      if (cancerTv == null) {
        break missingId;
      }

      id = R.id.cr;
      TextView cr = rootView.findViewById(id);
      if (cr == null) {
        break missingId;
      }

      id = R.id.cr_rel;
      RelativeLayout crRel = rootView.findViewById(id);
      if (crRel == null) {
        break missingId;
      }

      id = R.id.cr_tv;
      TextView crTv = rootView.findViewById(id);
      if (crTv == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      // Bound as the androidx Toolbar, so a framework android.widget.Toolbar carrying this id
      // would fail the cast.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.prescription_event_interval_tv;
      TextView prescriptionEventIntervalTv = rootView.findViewById(id);
      if (prescriptionEventIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_event_lv;
      ScrollListView prescriptionEventLv = rootView.findViewById(id);
      if (prescriptionEventLv == null) {
        break missingId;
      }

      id = R.id.prescription_event_remark_rel;
      RelativeLayout prescriptionEventRemarkRel = rootView.findViewById(id);
      if (prescriptionEventRemarkRel == null) {
        break missingId;
      }

      id = R.id.prescription_event_remark_tv;
      TextView prescriptionEventRemarkTv = rootView.findViewById(id);
      if (prescriptionEventRemarkTv == null) {
        break missingId;
      }

      id = R.id.prescription_save_btn;
      Button prescriptionSaveBtn = rootView.findViewById(id);
      if (prescriptionSaveBtn == null) {
        break missingId;
      }

      id = R.id.prescription_special_lv;
      ScrollListView prescriptionSpecialLv = rootView.findViewById(id);
      if (prescriptionSpecialLv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(id);
      if (sexIv == null) {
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

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Last lookup; once weight_tv is found, every local is non-null, which is what the
      // constructor's @NonNull parameters promise.
      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, so a root of another type fails
      // with ClassCastException instead of a missing-id message.
      return new ActivityPrescriptionEventBinding((LinearLayout) rootView, age, ageTv, areaRel,
          avatarIv, cancerTv, cr, crRel, crTv, height, heightTv, mainToolBar, mineInfo, nameTv,
          nextTime, nextTimeRel, prescriptionEventIntervalTv, prescriptionEventLv,
          prescriptionEventRemarkRel, prescriptionEventRemarkTv, prescriptionSaveBtn,
          prescriptionSpecialLv, sexIv, thisTime, thisTimeRel, tv3, tv5, weight, weightTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // form; a missing this_time view, for example, yields a name ending in id/this_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
