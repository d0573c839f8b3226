/*
 * Binds the activity_patient_center2 layout, a screen with a toolbar, profile images and texts,
 * several clickable containers, three RecyclerViews and a ScrollListView, into one object of
 * typed, non-null fields. The inflate overloads inflate the layout and call bind. bind looks up
 * every required child in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not resolve. No adapter, listener or text is
 * set here, so all state on these views is left to the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPatientCenter2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. The constructor receives it from bind already cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnRepeat;

  /**
   * Its type comes from the app's widget package. The lookup below only checks that a view with
   * this id exists and is assignable to that type.
   */
  @NonNull
  public final ScrollListView chemotherapyLv;

  @NonNull
  public final RelativeLayout ctAccess;

  @NonNull
  public final RelativeLayout ctDiary;

  @NonNull
  public final RelativeLayout ctGene;

  /**
   * ctHistory and ctNow are LinearLayouts, while the other ct containers are RelativeLayouts.
   * Changing a container's tag in the layout without changing its type here makes the typed
   * findViewById assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ctHistory;

  @NonNull
  public final RelativeLayout ctMineInfo;

  @NonNull
  public final RelativeLayout ctNew;

  @NonNull
  public final LinearLayout ctNow;

  @NonNull
  public final RelativeLayout ctResearch;

  @NonNull
  public final LinearLayout currentPrescriptionCommandContainer;

  @NonNull
  public final RelativeLayout drugRel;

  /**
   * Typed as TextView, so the view with id etName may be any TextView subclass, but callers see
   * only TextView methods without a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final ImageView geneIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * None of the three RecyclerViews gets a layout manager or adapter here, so they show no items
   * until the owning code sets both.
   */
  @NonNull
  public final RecyclerView prescriptionCurrentRv;

  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xkPatientDiaryRv;

  /**
   * Only stores the views. Every argument has already been null-checked by bind, which is why each
   * field can be marked NonNull.
   */
  private ActivityPatientCenter2Binding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnRepeat, @NonNull ScrollListView chemotherapyLv,
      @NonNull RelativeLayout ctAccess, @NonNull RelativeLayout ctDiary,
      @NonNull RelativeLayout ctGene, @NonNull LinearLayout ctHistory,
      @NonNull RelativeLayout ctMineInfo, @NonNull RelativeLayout ctNew,
      @NonNull LinearLayout ctNow, @NonNull RelativeLayout ctResearch,
      @NonNull LinearLayout currentPrescriptionCommandContainer, @NonNull RelativeLayout drugRel,
      @NonNull TextView etName, @NonNull ImageView geneIv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull ImageView ivVip, @NonNull Toolbar mainToolBar,
      @NonNull RecyclerView prescriptionCurrentRv, @NonNull RecyclerView prescriptionViewRv,
      @NonNull TextView tv, @NonNull TextView tvCancer, @NonNull TextView tvCycle,
      @NonNull TextView tvNextTime, @NonNull TextView tvStage, @NonNull TextView tvTitle,
      @NonNull RecyclerView xkPatientDiaryRv) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRepeat = btnRepeat;
    this.chemotherapyLv = chemotherapyLv;
    this.ctAccess = ctAccess;
    this.ctDiary = ctDiary;
    this.ctGene = ctGene;
    this.ctHistory = ctHistory;
    this.ctMineInfo = ctMineInfo;
    this.ctNew = ctNew;
    this.ctNow = ctNow;
    this.ctResearch = ctResearch;
    this.currentPrescriptionCommandContainer = currentPrescriptionCommandContainer;
    this.drugRel = drugRel;
    this.etName = etName;
    this.geneIv = geneIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.mainToolBar = mainToolBar;
    this.prescriptionCurrentRv = prescriptionCurrentRv;
    this.prescriptionViewRv = prescriptionViewRv;
    this.tv = tv;
    this.tvCancer = tvCancer;
    this.tvCycle = tvCycle;
    this.tvNextTime = tvNextTime;
    this.tvStage = tvStage;
    this.tvTitle = tvTitle;
    this.xkPatientDiaryRv = xkPatientDiaryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so its root gets proper layout params, but it is
    // attached only by the explicit addView below. Calling with attachToParent true and a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_patient_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCenter2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, then looks the view up, then breaks on null, so the code after
    // the block always knows which id failed. The order is alphabetical by id name: if ivAvatar
    // and tvTitle are both missing, ivAvatar is reached first and is the one reported.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.chemotherapy_lv;
      ScrollListView chemotherapyLv = rootView.findViewById(id);
      if (chemotherapyLv == null) {
        break missingId;
      }

      id = R.id.ctAccess;
      RelativeLayout ctAccess = rootView.findViewById(id);
      if (ctAccess == null) {
        break missingId;
      }

      id = R.id.ctDiary;
      RelativeLayout ctDiary = rootView.findViewById(id);
      if (ctDiary == null) {
        break missingId;
      }

      id = R.id.ctGene;
      RelativeLayout ctGene = rootView.findViewById(id);
      if (ctGene == null) {
        break missingId;
      }

      id = R.id.ctHistory;
      // findViewById is generic here, so a view that exists but is not a LinearLayout fails with
      // ClassCastException on this assignment rather than taking the missing-id path.
      LinearLayout ctHistory = rootView.findViewById(id);
      if (ctHistory == null) {
        break missingId;
      }

      id = R.id.ctMineInfo;
      RelativeLayout ctMineInfo = rootView.findViewById(id);
      if (ctMineInfo == null) {
        break missingId;
      }

      id = R.id.ctNew;
      RelativeLayout ctNew = rootView.findViewById(id);
      if (ctNew == null) {
        break missingId;
      }

      id = R.id.ctNow;
      LinearLayout ctNow = rootView.findViewById(id);
      if (ctNow == null) {
        break missingId;
      }

      id = R.id.ctResearch;
      RelativeLayout ctResearch = rootView.findViewById(id);
      if (ctResearch == null) {
        break missingId;
      }

      id = R.id.current_prescription_command_container;
      LinearLayout currentPrescriptionCommandContainer = rootView.findViewById(id);
      if (currentPrescriptionCommandContainer == null) {
        break missingId;
      }

      id = R.id.drug_rel;
      RelativeLayout drugRel = rootView.findViewById(id);
      if (drugRel == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gene_iv;
      ImageView geneIv = rootView.findViewById(id);
      if (geneIv == null) {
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_current_rv;
      // prescription_current_rv and prescription_view_rv are looked up separately, so each of the
      // two prescription lists must exist under its own id.
      RecyclerView prescriptionCurrentRv = rootView.findViewById(id);
      if (prescriptionCurrentRv == null) {
        break missingId;
      }

      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xkPatientDiaryRv;
      RecyclerView xkPatientDiaryRv = rootView.findViewById(id);
      if (xkPatientDiaryRv == null) {
        break missingId;
      }

      // Reached only after all thirty-one child lookups succeed. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityPatientCenter2Binding((LinearLayout) rootView, btnChange, btnRepeat,
          chemotherapyLv, ctAccess, ctDiary, ctGene, ctHistory, ctMineInfo, ctNew, ctNow, ctResearch,
          currentPrescriptionCommandContainer, drugRel, etName, geneIv, iv1, iv2, iv3, ivAvatar,
          ivSex, ivVip, mainToolBar, prescriptionCurrentRv, prescriptionViewRv, tv, tvCancer,
          tvCycle, tvNextTime, tvStage, tvTitle, xkPatientDiaryRv);
    }
    // Converts the failing numeric id into its package:type/entry name, so a missing diary list
    // produces a message ending in id/xkPatientDiaryRv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
