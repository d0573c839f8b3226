/*
 * Binds the activity_patient_center layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required id under that root.
 * Only when every id is found does bind pass the views to the private constructor. A caller may
 * also skip inflation and call bind directly on a tree it already has. The binding holds no other
 * state: the fields point into that one tree. Lookups stop at the first absent id, which is
 * reported in a NullPointerException.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPatientCenterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is a FrameLayout because bind casts the view it is
   * given to that class, so calling bind on a tree whose root is another class throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind and is never null after
   * construction. Declared classes must match the layout's elements: findViewById returns its
   * result cast to the assigned type, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout accessRel;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the element at avatar_iv must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  /**
   * Declared as a TextView, not a Button, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnEditPatient;

  @NonNull
  public final TextView cancerTv;

  /**
   * Typed as the project's ScrollListView widget; the matching lookup in bind expects that class
   * or a subclass at chemotherapy_lv.
   */
  @NonNull
  public final ScrollListView chemotherapyLv;

  @NonNull
  public final LinearLayout currentPrescriptionCommandContainer;

  @NonNull
  public final LinearLayout currentPrescriptionContainer;

  @NonNull
  public final RelativeLayout drugRel;

  @NonNull
  public final ImageView geneIv;

  @NonNull
  public final RelativeLayout geneRel;

  @NonNull
  public final LinearLayout historyPrescriptionContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llShowRecipe;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, and the element at
   * main_toolBar must be the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout newPrescriptionContainer;

  @NonNull
  public final TextView nextBeginTime;

  @NonNull
  public final ImageView patientCallIv;

  @NonNull
  public final ImageView patientMessageIv;

  @NonNull
  public final TextView phaseTv;

  /**
   * One of two RecyclerView fields here. bind checks prescription_current_rv before
   * prescription_view_rv, so if both are absent the error names the first.
   */
  @NonNull
  public final RecyclerView prescriptionCurrentRv;

  @NonNull
  public final TextView prescriptionCycle;

  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final RelativeLayout researchRel;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final ImageView vipIv;

  /**
   * Both chemotherapy buttons are typed Button, unlike btnEditPatient.
   */
  @NonNull
  public final Button workChemotherapyChangeBtn;

  @NonNull
  public final Button workChemotherapyReBtn;

  @NonNull
  public final RelativeLayout xkPatientDiaryRl;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null. The parameter order must match the argument order in the call
   * at the end of bind.
   */
  private ActivityPatientCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout accessRel, @NonNull RoundedImageView avatarIv,
      @NonNull TextView btnEditPatient, @NonNull TextView cancerTv,
      @NonNull ScrollListView chemotherapyLv,
      @NonNull LinearLayout currentPrescriptionCommandContainer,
      @NonNull LinearLayout currentPrescriptionContainer, @NonNull RelativeLayout drugRel,
      @NonNull ImageView geneIv, @NonNull RelativeLayout geneRel,
      @NonNull LinearLayout historyPrescriptionContainer, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llShowRecipe, @NonNull LinearLayout llTitle,
      @NonNull Toolbar mainToolBar, @NonNull RelativeLayout mineInfo, @NonNull TextView nameTv,
      @NonNull RelativeLayout newPrescriptionContainer, @NonNull TextView nextBeginTime,
      @NonNull ImageView patientCallIv, @NonNull ImageView patientMessageIv,
      @NonNull TextView phaseTv, @NonNull RecyclerView prescriptionCurrentRv,
      @NonNull TextView prescriptionCycle, @NonNull RecyclerView prescriptionViewRv,
      @NonNull RelativeLayout researchRel, @NonNull RelativeLayout rlGuide,
      @NonNull ImageView sexIv, @NonNull TextView tv, @NonNull TextView tvNodata,
      @NonNull ImageView vipIv, @NonNull Button workChemotherapyChangeBtn,
      @NonNull Button workChemotherapyReBtn, @NonNull RelativeLayout xkPatientDiaryRl) {
    this.rootView = rootView;
    this.accessRel = accessRel;
    this.avatarIv = avatarIv;
    this.btnEditPatient = btnEditPatient;
    this.cancerTv = cancerTv;
    this.chemotherapyLv = chemotherapyLv;
    this.currentPrescriptionCommandContainer = currentPrescriptionCommandContainer;
    this.currentPrescriptionContainer = currentPrescriptionContainer;
    this.drugRel = drugRel;
    this.geneIv = geneIv;
    this.geneRel = geneRel;
    this.historyPrescriptionContainer = historyPrescriptionContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivNoData = ivNoData;
    this.llShowRecipe = llShowRecipe;
    this.llTitle = llTitle;
    this.mainToolBar = mainToolBar;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.newPrescriptionContainer = newPrescriptionContainer;
    this.nextBeginTime = nextBeginTime;
    this.patientCallIv = patientCallIv;
    this.patientMessageIv = patientMessageIv;
    this.phaseTv = phaseTv;
    this.prescriptionCurrentRv = prescriptionCurrentRv;
    this.prescriptionCycle = prescriptionCycle;
    this.prescriptionViewRv = prescriptionViewRv;
    this.researchRel = researchRel;
    this.rlGuide = rlGuide;
    this.sexIv = sexIv;
    this.tv = tv;
    this.tvNodata = tvNodata;
    this.vipIv = vipIv;
    this.workChemotherapyChangeBtn = workChemotherapyChangeBtn;
    this.workChemotherapyReBtn = workChemotherapyReBtn;
    this.xkPatientDiaryRl = xkPatientDiaryRl;
  }

  /**
   * Part of the ViewBinding contract. The return type is narrowed to FrameLayout so callers get
   * the root without a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is present it only supplies layout
    // parameters for the root. Attachment is done separately with addView, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_patient_center, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if access_rel and
      // avatar_iv were both absent, id would still hold access_rel when the block is left, and
      // only that name would appear in the message.
      id = R.id.access_rel;
      RelativeLayout accessRel = rootView.findViewById(id);
      if (accessRel == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundedImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.btnEditPatient;
      TextView btnEditPatient = rootView.findViewById(id);
      if (btnEditPatient == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(id);
      if (cancerTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_lv;
      ScrollListView chemotherapyLv = rootView.findViewById(id);
      if (chemotherapyLv == null) {
        break missingId;
      }

      id = R.id.current_prescription_command_container;
      LinearLayout currentPrescriptionCommandContainer = rootView.findViewById(id);
      if (currentPrescriptionCommandContainer == null) {
        break missingId;
      }

      id = R.id.current_prescription_container;
      LinearLayout currentPrescriptionContainer = rootView.findViewById(id);
      if (currentPrescriptionContainer == null) {
        break missingId;
      }

      id = R.id.drug_rel;
      RelativeLayout drugRel = rootView.findViewById(id);
      if (drugRel == null) {
        break missingId;
      }

      id = R.id.gene_iv;
      ImageView geneIv = rootView.findViewById(id);
      if (geneIv == null) {
        break missingId;
      }

      id = R.id.gene_rel;
      RelativeLayout geneRel = rootView.findViewById(id);
      if (geneRel == null) {
        break missingId;
      }

      id = R.id.history_prescription_container;
      LinearLayout historyPrescriptionContainer = rootView.findViewById(id);
      if (historyPrescriptionContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llShowRecipe;
      LinearLayout llShowRecipe = rootView.findViewById(id);
      if (llShowRecipe == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The other bindings here look up the same main_toolBar id. Ids are shared across layouts,
      // so each layout can reuse it for its own toolbar.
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

      id = R.id.new_prescription_container;
      RelativeLayout newPrescriptionContainer = rootView.findViewById(id);
      if (newPrescriptionContainer == null) {
        break missingId;
      }

      id = R.id.next_begin_time;
      TextView nextBeginTime = rootView.findViewById(id);
      if (nextBeginTime == null) {
        break missingId;
      }

      // patient_call_iv is also required by the diary layout's binding.
      id = R.id.patient_call_iv;
      ImageView patientCallIv = rootView.findViewById(id);
      if (patientCallIv == null) {
        break missingId;
      }

      id = R.id.patient_message_iv;
      ImageView patientMessageIv = rootView.findViewById(id);
      if (patientMessageIv == null) {
        break missingId;
      }

      id = R.id.phase_tv;
      TextView phaseTv = rootView.findViewById(id);
      if (phaseTv == null) {
        break missingId;
      }

      id = R.id.prescription_current_rv;
      RecyclerView prescriptionCurrentRv = rootView.findViewById(id);
      if (prescriptionCurrentRv == null) {
        break missingId;
      }

      id = R.id.prescription_cycle;
      TextView prescriptionCycle = rootView.findViewById(id);
      if (prescriptionCycle == null) {
        break missingId;
      }

      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.research_rel;
      RelativeLayout researchRel = rootView.findViewById(id);
      if (researchRel == null) {
        break missingId;
      }

      id = R.id.rlGuide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_change_btn;
      Button workChemotherapyChangeBtn = rootView.findViewById(id);
      if (workChemotherapyChangeBtn == null) {
        break missingId;
      }

      id = R.id.work_chemotherapy_re_btn;
      Button workChemotherapyReBtn = rootView.findViewById(id);
      if (workChemotherapyReBtn == null) {
        break missingId;
      }

      id = R.id.xk_patient_diary_rl;
      RelativeLayout xkPatientDiaryRl = rootView.findViewById(id);
      if (xkPatientDiaryRl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null. The
      // cast on rootView is the last check and throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActivityPatientCenterBinding((FrameLayout) rootView, accessRel, avatarIv,
          btnEditPatient, cancerTv, chemotherapyLv, currentPrescriptionCommandContainer,
          currentPrescriptionContainer, drugRel, geneIv, geneRel, historyPrescriptionContainer, iv1,
          iv2, iv3, ivNoData, llShowRecipe, llTitle, mainToolBar, mineInfo, nameTv,
          newPrescriptionContainer, nextBeginTime, patientCallIv, patientMessageIv, phaseTv,
          prescriptionCurrentRv, prescriptionCycle, prescriptionViewRv, researchRel, rlGuide,
          sexIv, tv, tvNodata, vipIv, workChemotherapyChangeBtn, workChemotherapyReBtn,
          xkPatientDiaryRl);
    }
    // getResourceName gives the full name, for example "com.fenmefen.tumourhelper:id/access_rel", so
    // the message reads "Missing required view with ID: com.fenmefen.tumourhelper:id/access_rel".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes straight through inflate to the caller, and no
    // partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
