/*
 * Holds the views of the item_prescription_custom layout: a LinearLayout root with nine text
 * views, two RelativeLayouts and one ImageView. inflate builds the tree and hands its root to
 * bind. bind finds the twelve children by id in a fixed order and passes them all to the private
 * constructor. If any one is absent, bind throws instead of returning, so every field of a
 * returned binding refers to a real view. The fields are final and the binding exposes no setters,
 * so it stays tied to the root it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customDelteBtn;

  @NonNull
  public final TextView customDosageTv;

  @NonNull
  public final TextView customEditBtn;

  @NonNull
  public final RelativeLayout customIntervalRel;

  @NonNull
  public final TextView customIntervalTv;

  @NonNull
  public final ImageView customLiteratureIv;

  @NonNull
  public final TextView customNameTv;

  @NonNull
  public final TextView customRemark2Tv;

  @NonNull
  public final RelativeLayout customRemarkRel;

  @NonNull
  public final TextView customRemarkTv;

  @NonNull
  public final TextView customRouteTv;

  @NonNull
  public final TextView customTimeTv;

  private ItemPrescriptionCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customDelteBtn, @NonNull TextView customDosageTv,
      @NonNull TextView customEditBtn, @NonNull RelativeLayout customIntervalRel,
      @NonNull TextView customIntervalTv, @NonNull ImageView customLiteratureIv,
      @NonNull TextView customNameTv, @NonNull TextView customRemark2Tv,
      @NonNull RelativeLayout customRemarkRel, @NonNull TextView customRemarkTv,
      @NonNull TextView customRouteTv, @NonNull TextView customTimeTv) {
    this.rootView = rootView;
    this.customDelteBtn = customDelteBtn;
    this.customDosageTv = customDosageTv;
    this.customEditBtn = customEditBtn;
    this.customIntervalRel = customIntervalRel;
    this.customIntervalTv = customIntervalTv;
    this.customLiteratureIv = customLiteratureIv;
    this.customNameTv = customNameTv;
    this.customRemark2Tv = customRemark2Tv;
    this.customRemarkRel = customRemarkRel;
    this.customRemarkTv = customRemarkTv;
    this.customRouteTv = customRouteTv;
    this.customTimeTv = customTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing the parent only supplies layout parameters. The
    // branch below adds the view when asked, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_prescription_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id pointing at the first missing child,
    // and the error reports that one name. With twelve lookups in sequence, a layout lacking both
    // custom_route_tv and custom_time_tv reports only custom_route_tv.
    missingId: {
      id = R.id.custom_delte_btn;
      TextView customDelteBtn = rootView.findViewById(id);
      if (customDelteBtn == null) {
        break missingId;
      }

      id = R.id.custom_dosage_tv;
      TextView customDosageTv = rootView.findViewById(id);
      if (customDosageTv == null) {
        break missingId;
      }

      id = R.id.custom_edit_btn;
      TextView customEditBtn = rootView.findViewById(id);
      if (customEditBtn == null) {
        break missingId;
      }

      id = R.id.custom_interval_rel;
      // Results are cast to their field types on assignment, so an id that points at a view of
      // another type, such as a non-RelativeLayout here, throws ClassCastException rather than
      // being treated as missing.
      RelativeLayout customIntervalRel = rootView.findViewById(id);
      if (customIntervalRel == null) {
        break missingId;
      }

      id = R.id.custom_interval_tv;
      TextView customIntervalTv = rootView.findViewById(id);
      if (customIntervalTv == null) {
        break missingId;
      }

      id = R.id.custom_literature_iv;
      ImageView customLiteratureIv = rootView.findViewById(id);
      if (customLiteratureIv == null) {
        break missingId;
      }

      id = R.id.custom_name_tv;
      TextView customNameTv = rootView.findViewById(id);
      if (customNameTv == null) {
        break missingId;
      }

      id = R.id.custom_remark2_tv;
      TextView customRemark2Tv = rootView.findViewById(id);
      if (customRemark2Tv == null) {
        break missingId;
      }

      id = R.id.custom_remark_rel;
      RelativeLayout customRemarkRel = rootView.findViewById(id);
      if (customRemarkRel == null) {
        break missingId;
      }

      id = R.id.custom_remark_tv;
      TextView customRemarkTv = rootView.findViewById(id);
      if (customRemarkTv == null) {
        break missingId;
      }

      id = R.id.custom_route_tv;
      TextView customRouteTv = rootView.findViewById(id);
      if (customRouteTv == null) {
        break missingId;
      }

      id = R.id.custom_time_tv;
      TextView customTimeTv = rootView.findViewById(id);
      if (customTimeTv == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views; the arguments follow the
      // constructor's order, and the root cast requires a LinearLayout.
      return new ItemPrescriptionCustomBinding((LinearLayout) rootView, customDelteBtn,
          customDosageTv, customEditBtn, customIntervalRel, customIntervalTv, customLiteratureIv,
          customNameTv, customRemark2Tv, customRemarkRel, customRemarkTv, customRouteTv,
          customTimeTv);
    }
    // The numeric id is turned back into its resource name through the root's Resources, so the
    // NullPointerException message identifies which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
