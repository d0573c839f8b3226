/*
 * Binds the fragnment_patient_pres_list layout. inflate inflates it and hands the root to bind.
 * bind finds each required child by id, throws at the first missing one, and otherwise builds an
 * instance whose final fields hold every view. The views fall into three parallel groups,
 * standard, other and article, each with a RelativeLayout and a RecyclerView. Alongside them are a
 * ScrollView, the no-data views, tvSelected and two TextViews named btnAllStdPres and
 * btnSendToPatient.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragnmentPatientPresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared TextView, so the view under this id may be a TextView or any subclass such as Button;
   * any other view class fails the cast in bind.
   */
  @NonNull
  public final TextView btnAllStdPres;

  @NonNull
  public final TextView btnSendToPatient;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlArticlePres;

  @NonNull
  public final RelativeLayout rlOtherPres;

  @NonNull
  public final RelativeLayout rlStandardPres;

  @NonNull
  public final RecyclerView rvArticlePres;

  @NonNull
  public final RecyclerView rvOtherPres;

  /**
   * Keeps the spelling of the layout id R.id.rvStandartPres, as every field follows its id.
   */
  @NonNull
  public final RecyclerView rvStandartPres;

  @NonNull
  public final ScrollView svPres;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so only bind creates instances; its argument order must match these parameters,
   * several of which share a type.
   */
  private FragnmentPatientPresListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllStdPres, @NonNull TextView btnSendToPatient,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull RelativeLayout rlArticlePres, @NonNull RelativeLayout rlOtherPres,
      @NonNull RelativeLayout rlStandardPres, @NonNull RecyclerView rvArticlePres,
      @NonNull RecyclerView rvOtherPres, @NonNull RecyclerView rvStandartPres,
      @NonNull ScrollView svPres, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnAllStdPres = btnAllStdPres;
    this.btnSendToPatient = btnSendToPatient;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rlArticlePres = rlArticlePres;
    this.rlOtherPres = rlOtherPres;
    this.rlStandardPres = rlStandardPres;
    this.rvArticlePres = rvArticlePres;
    this.rvOtherPres = rvOtherPres;
    this.rvStandartPres = rvStandartPres;
    this.svPres = svPres;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragnmentPatientPresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragnmentPatientPresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragnment_patient_pres_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragnmentPatientPresListBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the throw below, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.btnAllStdPres;
      TextView btnAllStdPres = rootView.findViewById(id);
      if (btnAllStdPres == null) {
        break missingId;
      }

      id = R.id.btnSendToPatient;
      TextView btnSendToPatient = rootView.findViewById(id);
      if (btnSendToPatient == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlArticlePres;
      RelativeLayout rlArticlePres = rootView.findViewById(id);
      if (rlArticlePres == null) {
        break missingId;
      }

      id = R.id.rlOtherPres;
      RelativeLayout rlOtherPres = rootView.findViewById(id);
      if (rlOtherPres == null) {
        break missingId;
      }

      id = R.id.rlStandardPres;
      RelativeLayout rlStandardPres = rootView.findViewById(id);
      if (rlStandardPres == null) {
        break missingId;
      }

      id = R.id.rvArticlePres;
      RecyclerView rvArticlePres = rootView.findViewById(id);
      if (rvArticlePres == null) {
        break missingId;
      }

      id = R.id.rvOtherPres;
      RecyclerView rvOtherPres = rootView.findViewById(id);
      if (rvOtherPres == null) {
        break missingId;
      }

      id = R.id.rvStandartPres;
      RecyclerView rvStandartPres = rootView.findViewById(id);
      if (rvStandartPres == null) {
        break missingId;
      }

      id = R.id.svPres;
      ScrollView svPres = rootView.findViewById(id);
      if (svPres == null) {
        break missingId;
      }

      // The only snake_case id in this layout, mapped to the field tvSelected.
      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all twelve lookups have succeeded.
      return new FragnmentPatientPresListBinding((LinearLayout) rootView, btnAllStdPres,
          btnSendToPatient, ivNoData, llNoData, rlArticlePres, rlOtherPres, rlStandardPres,
          rvArticlePres, rvOtherPres, rvStandartPres, svPres, tvSelected);
    }
    // Names the first missing id in lookup order, e.g. a name ending in id/svPres if only the
    // ScrollView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
