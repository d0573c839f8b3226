/*
 * Holds typed references to the child views of the fragment_work layout, so callers do not have to
 * look each one up. A caller either uses inflate, which inflates the layout and passes its root to
 * bind, or calls bind directly on a view tree it already has. bind looks up each required view by
 * id in a fixed order. At the first id that yields null it stops and throws an exception that
 * names that id. Otherwise it passes every view it found to the private constructor, so each field
 * of a returned instance is set once and is non-null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to LinearLayout, so the layout's root
   * element must be a LinearLayout or binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chemotherapy views (alert, avatar, name, red, time) form one group. The follow-up, gene,
   * new-patient and notification groups below repeat the same five views, each with its own
   * work*Rel RelativeLayout.
   */
  @NonNull
  public final TextView chemotherapyAlertTv;

  @NonNull
  public final ImageView chemotherapyAvatarIv;

  @NonNull
  public final TextView chemotherapyNameTv;

  @NonNull
  public final ImageView chemotherapyRedIv;

  @NonNull
  public final TextView chemotherapyTimeTv;

  @NonNull
  public final TextView followUpAlertTv;

  @NonNull
  public final ImageView followUpAvatarIv;

  @NonNull
  public final TextView followUpNameTv;

  @NonNull
  public final ImageView followUpRedIv;

  @NonNull
  public final TextView followUpTimeTv;

  @NonNull
  public final TextView geneAlertTv;

  @NonNull
  public final ImageView geneAvatarIv;

  @NonNull
  public final TextView geneNameTv;

  @NonNull
  public final ImageView geneRedIv;

  @NonNull
  public final TextView geneTimeTv;

  /**
   * ivNodata and llNoData are required like every other view, so both ids must exist in the layout
   * even if the screen only shows them in some states.
   */
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Field names follow the layout ids, so R.id.main_toolBar_rel becomes mainToolBarRel; renaming
   * an id in the layout renames the field and breaks callers that use the old name.
   */
  @NonNull
  public final RelativeLayout mainToolBarRel;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView newPatientAlertTv;

  @NonNull
  public final ImageView newPatientAvatarIv;

  @NonNull
  public final TextView newPatientNameTv;

  @NonNull
  public final ImageView newPatientRedIv;

  @NonNull
  public final TextView newPatientTimeTv;

  @NonNull
  public final TextView notificationAlertTv;

  @NonNull
  public final ImageView notificationAvatarIv;

  @NonNull
  public final TextView notificationNameTv;

  @NonNull
  public final ImageView notificationRedIv;

  @NonNull
  public final TextView notificationTimeTv;

  @NonNull
  public final ImageView patientAddIv;

  @NonNull
  public final LinearLayout patientListNullLl;

  /**
   * Keeps the spelling of the layout id R.id.tvAddPetient.
   */
  @NonNull
  public final TextView tvAddPetient;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass; a plain TextView
   * there would fail in bind.
   */
  @NonNull
  public final Button workAddPatientBtn;

  @NonNull
  public final RelativeLayout workChemotherapyRel;

  @NonNull
  public final RelativeLayout workFollowUpRel;

  @NonNull
  public final RelativeLayout workGeneRel;

  @NonNull
  public final RelativeLayout workNewPatientRel;

  @NonNull
  public final RelativeLayout workNotificationRel;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView workPatientListRv;

  @NonNull
  public final TextView workSearchCancelTv;

  /**
   * Plain references to the search field and its cancel text; no listeners are attached in this
   * class.
   */
  @NonNull
  public final EditText workSearchEt;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every view for null. The argument order in bind's call must match this parameter
   * order; many neighbouring parameters share a type, so a swap still compiles and silently binds
   * the wrong view.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chemotherapyAlertTv, @NonNull ImageView chemotherapyAvatarIv,
      @NonNull TextView chemotherapyNameTv, @NonNull ImageView chemotherapyRedIv,
      @NonNull TextView chemotherapyTimeTv, @NonNull TextView followUpAlertTv,
      @NonNull ImageView followUpAvatarIv, @NonNull TextView followUpNameTv,
      @NonNull ImageView followUpRedIv, @NonNull TextView followUpTimeTv,
      @NonNull TextView geneAlertTv, @NonNull ImageView geneAvatarIv,
      @NonNull TextView geneNameTv, @NonNull ImageView geneRedIv, @NonNull TextView geneTimeTv,
      @NonNull ImageView ivNodata, @NonNull LinearLayout llNoData,
      @NonNull RelativeLayout mainToolBarRel, @NonNull TextView mainToolBarTitle,
      @NonNull TextView newPatientAlertTv, @NonNull ImageView newPatientAvatarIv,
      @NonNull TextView newPatientNameTv, @NonNull ImageView newPatientRedIv,
      @NonNull TextView newPatientTimeTv, @NonNull TextView notificationAlertTv,
      @NonNull ImageView notificationAvatarIv, @NonNull TextView notificationNameTv,
      @NonNull ImageView notificationRedIv, @NonNull TextView notificationTimeTv,
      @NonNull ImageView patientAddIv, @NonNull LinearLayout patientListNullLl,
      @NonNull TextView tvAddPetient, @NonNull Button workAddPatientBtn,
      @NonNull RelativeLayout workChemotherapyRel, @NonNull RelativeLayout workFollowUpRel,
      @NonNull RelativeLayout workGeneRel, @NonNull RelativeLayout workNewPatientRel,
      @NonNull RelativeLayout workNotificationRel, @NonNull RecyclerView workPatientListRv,
      @NonNull TextView workSearchCancelTv, @NonNull EditText workSearchEt) {
    // Stores the references only; no checks are needed because bind has done them.
    this.rootView = rootView;
    this.chemotherapyAlertTv = chemotherapyAlertTv;
    this.chemotherapyAvatarIv = chemotherapyAvatarIv;
    this.chemotherapyNameTv = chemotherapyNameTv;
    this.chemotherapyRedIv = chemotherapyRedIv;
    this.chemotherapyTimeTv = chemotherapyTimeTv;
    this.followUpAlertTv = followUpAlertTv;
    this.followUpAvatarIv = followUpAvatarIv;
    this.followUpNameTv = followUpNameTv;
    this.followUpRedIv = followUpRedIv;
    this.followUpTimeTv = followUpTimeTv;
    this.geneAlertTv = geneAlertTv;
    this.geneAvatarIv = geneAvatarIv;
    this.geneNameTv = geneNameTv;
    this.geneRedIv = geneRedIv;
    this.geneTimeTv = geneTimeTv;
    this.ivNodata = ivNodata;
    this.llNoData = llNoData;
    this.mainToolBarRel = mainToolBarRel;
    this.mainToolBarTitle = mainToolBarTitle;
    this.newPatientAlertTv = newPatientAlertTv;
    this.newPatientAvatarIv = newPatientAvatarIv;
    this.newPatientNameTv = newPatientNameTv;
    this.newPatientRedIv = newPatientRedIv;
    this.newPatientTimeTv = newPatientTimeTv;
    this.notificationAlertTv = notificationAlertTv;
    this.notificationAvatarIv = notificationAvatarIv;
    this.notificationNameTv = notificationNameTv;
    this.notificationRedIv = notificationRedIv;
    this.notificationTimeTv = notificationTimeTv;
    this.patientAddIv = patientAddIv;
    this.patientListNullLl = patientListNullLl;
    this.tvAddPetient = tvAddPetient;
    this.workAddPatientBtn = workAddPatientBtn;
    this.workChemotherapyRel = workChemotherapyRel;
    this.workFollowUpRel = workFollowUpRel;
    this.workGeneRel = workGeneRel;
    this.workNewPatientRel = workNewPatientRel;
    this.workNotificationRel = workNotificationRel;
    this.workPatientListRv = workPatientListRv;
    this.workSearchCancelTv = workSearchCancelTv;
    this.workSearchEt = workSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout so callers can use
    // its methods without a cast.
    return rootView;
  }

  /**
   * Overload with no parent: the layout_* attributes on the root element are not turned into
   * LayoutParams, because no parent exists to create them from.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds the root's LayoutParams from that parent. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent and not
    // the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, while root still
    // refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, not only one made by inflate; rootView itself must
   * be a LinearLayout.
   */
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that after a break the code below the block can name the
    // view that was missing.
    int id;
    // Labeled block: each break missingId skips the return and goes to the statements after the
    // block. If the block finishes normally it has already returned, so the throw is reached only
    // through a break.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one here is reported. findViewById searches rootView and its
      // descendants. The result is cast to the declared local type, so a view of another class
      // under this id throws ClassCastException and not this method's exception.
      id = R.id.chemotherapy_alert_tv;
      TextView chemotherapyAlertTv = rootView.findViewById(id);
      if (chemotherapyAlertTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_avatar_iv;
      ImageView chemotherapyAvatarIv = rootView.findViewById(id);
      if (chemotherapyAvatarIv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_name_tv;
      TextView chemotherapyNameTv = rootView.findViewById(id);
      if (chemotherapyNameTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_red_iv;
      ImageView chemotherapyRedIv = rootView.findViewById(id);
      if (chemotherapyRedIv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_time_tv;
      TextView chemotherapyTimeTv = rootView.findViewById(id);
      if (chemotherapyTimeTv == null) {
        break missingId;
      }

      id = R.id.follow_up_alert_tv;
      TextView followUpAlertTv = rootView.findViewById(id);
      if (followUpAlertTv == null) {
        break missingId;
      }

      id = R.id.follow_up_avatar_iv;
      ImageView followUpAvatarIv = rootView.findViewById(id);
      if (followUpAvatarIv == null) {
        break missingId;
      }

      id = R.id.follow_up_name_tv;
      TextView followUpNameTv = rootView.findViewById(id);
      if (followUpNameTv == null) {
        break missingId;
      }

      id = R.id.follow_up_red_iv;
      ImageView followUpRedIv = rootView.findViewById(id);
      if (followUpRedIv == null) {
        break missingId;
      }

      id = R.id.follow_up_time_tv;
      TextView followUpTimeTv = rootView.findViewById(id);
      if (followUpTimeTv == null) {
        break missingId;
      }

      id = R.id.gene_alert_tv;
      TextView geneAlertTv = rootView.findViewById(id);
      if (geneAlertTv == null) {
        break missingId;
      }

      id = R.id.gene_avatar_iv;
      ImageView geneAvatarIv = rootView.findViewById(id);
      if (geneAvatarIv == null) {
        break missingId;
      }

      id = R.id.gene_name_tv;
      TextView geneNameTv = rootView.findViewById(id);
      if (geneNameTv == null) {
        break missingId;
      }

      id = R.id.gene_red_iv;
      ImageView geneRedIv = rootView.findViewById(id);
      if (geneRedIv == null) {
        break missingId;
      }

      id = R.id.gene_time_tv;
      TextView geneTimeTv = rootView.findViewById(id);
      if (geneTimeTv == null) {
        break missingId;
      }

      // From here on the ids mix styles (ivNodata, main_toolBar_rel, patient_add_iv); each lookup
      // uses the id exactly as the layout declares it.
      id = R.id.ivNodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.main_toolBar_rel;
      RelativeLayout mainToolBarRel = rootView.findViewById(id);
      if (mainToolBarRel == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.new_patient_alert_tv;
      TextView newPatientAlertTv = rootView.findViewById(id);
      if (newPatientAlertTv == null) {
        break missingId;
      }

      id = R.id.new_patient_avatar_iv;
      ImageView newPatientAvatarIv = rootView.findViewById(id);
      if (newPatientAvatarIv == null) {
        break missingId;
      }

      id = R.id.new_patient_name_tv;
      TextView newPatientNameTv = rootView.findViewById(id);
      if (newPatientNameTv == null) {
        break missingId;
      }

      id = R.id.new_patient_red_iv;
      ImageView newPatientRedIv = rootView.findViewById(id);
      if (newPatientRedIv == null) {
        break missingId;
      }

      id = R.id.new_patient_time_tv;
      TextView newPatientTimeTv = rootView.findViewById(id);
      if (newPatientTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_alert_tv;
      TextView notificationAlertTv = rootView.findViewById(id);
      if (notificationAlertTv == null) {
        break missingId;
      }

      id = R.id.notification_avatar_iv;
      ImageView notificationAvatarIv = rootView.findViewById(id);
      if (notificationAvatarIv == null) {
        break missingId;
      }

      id = R.id.notification_name_tv;
      TextView notificationNameTv = rootView.findViewById(id);
      if (notificationNameTv == null) {
        break missingId;
      }

      id = R.id.notification_red_iv;
      ImageView notificationRedIv = rootView.findViewById(id);
      if (notificationRedIv == null) {
        break missingId;
      }

      id = R.id.notification_time_tv;
      TextView notificationTimeTv = rootView.findViewById(id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.patient_add_iv;
      ImageView patientAddIv = rootView.findViewById(id);
      if (patientAddIv == null) {
        break missingId;
      }

      id = R.id.patient_list_null_ll;
      LinearLayout patientListNullLl = rootView.findViewById(id);
      if (patientListNullLl == null) {
        break missingId;
      }

      id = R.id.tvAddPetient;
      TextView tvAddPetient = rootView.findViewById(id);
      if (tvAddPetient == null) {
        break missingId;
      }

      id = R.id.work_add_patient_btn;
      Button workAddPatientBtn = rootView.findViewById(id);
      if (workAddPatientBtn == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_rel;
      RelativeLayout workChemotherapyRel = rootView.findViewById(id);
      if (workChemotherapyRel == null) {
        break missingId;
      }

      id = R.id.work_follow_up_rel;
      RelativeLayout workFollowUpRel = rootView.findViewById(id);
      if (workFollowUpRel == null) {
        break missingId;
      }

      id = R.id.work_gene_rel;
      RelativeLayout workGeneRel = rootView.findViewById(id);
      if (workGeneRel == null) {
        break missingId;
      }

      id = R.id.work_new_patient_rel;
      RelativeLayout workNewPatientRel = rootView.findViewById(id);
      if (workNewPatientRel == null) {
        break missingId;
      }

      id = R.id.work_notification_rel;
      RelativeLayout workNotificationRel = rootView.findViewById(id);
      if (workNotificationRel == null) {
        break missingId;
      }

      id = R.id.work_patient_list_rv;
      RecyclerView workPatientListRv = rootView.findViewById(id);
      if (workPatientListRv == null) {
        break missingId;
      }

      id = R.id.work_search_cancel_tv;
      TextView workSearchCancelTv = rootView.findViewById(id);
      if (workSearchCancelTv == null) {
        break missingId;
      }

      // Last check; once past it, every required view has been found.
      id = R.id.work_search_et;
      EditText workSearchEt = rootView.findViewById(id);
      if (workSearchEt == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, so a root of another type fails
      // after all lookups have succeeded.
      return new FragmentWorkBinding((LinearLayout) rootView, chemotherapyAlertTv,
          chemotherapyAvatarIv, chemotherapyNameTv, chemotherapyRedIv, chemotherapyTimeTv,
          followUpAlertTv, followUpAvatarIv, followUpNameTv, followUpRedIv, followUpTimeTv,
          geneAlertTv, geneAvatarIv, geneNameTv, geneRedIv, geneTimeTv, ivNodata, llNoData,
          mainToolBarRel, mainToolBarTitle, newPatientAlertTv, newPatientAvatarIv, newPatientNameTv,
          newPatientRedIv, newPatientTimeTv, notificationAlertTv, notificationAvatarIv,
          notificationNameTv, notificationRedIv, notificationTimeTv, patientAddIv,
          patientListNullLl, tvAddPetient, workAddPatientBtn, workChemotherapyRel, workFollowUpRel,
          workGeneRel, workNewPatientRel, workNotificationRel, workPatientListRv,
          workSearchCancelTv, workSearchEt);
    }
    // getResourceName turns the int id into its full resource name (package:type/entry). For
    // example, if the search field is missing, the name ends in id/work_search_et.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name in its
    // message; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
