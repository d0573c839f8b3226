/*
 * Wraps the inflated side-effect row, keeping its RelativeLayout root and four TextViews for
 * detail, level, name and system. inflate builds the view tree and hands its root to bind, which
 * finds each child by id and only then calls the private constructor. The first missing child ends
 * the search with a NullPointerException carrying that id's resource name, so callers never get a
 * holder with an empty field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemEmrSideEffectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chemotherapySideEffectDetailTv;

  @NonNull
  public final TextView chemotherapySideEffectLevelTv;

  @NonNull
  public final TextView chemotherapySideEffectNameTv;

  @NonNull
  public final TextView chemotherapySideEffectSystemTv;

  private ItemEmrSideEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chemotherapySideEffectDetailTv,
      @NonNull TextView chemotherapySideEffectLevelTv,
      @NonNull TextView chemotherapySideEffectNameTv,
      @NonNull TextView chemotherapySideEffectSystemTv) {
    this.rootView = rootView;
    this.chemotherapySideEffectDetailTv = chemotherapySideEffectDetailTv;
    this.chemotherapySideEffectLevelTv = chemotherapySideEffectLevelTv;
    this.chemotherapySideEffectNameTv = chemotherapySideEffectNameTv;
    this.chemotherapySideEffectSystemTv = chemotherapySideEffectSystemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmrSideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmrSideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching, then adds the root to parent only on
    // request, so bind always gets the row itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emr_side_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmrSideEffectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order detail, level, name, system. For example, if both level and system
    // are absent, the break at level fires first, and only level's name is reported.
    missingId: {
      id = R.id.chemotherapy_side_effect_detail_tv;
      TextView chemotherapySideEffectDetailTv = rootView.findViewById(id);
      if (chemotherapySideEffectDetailTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_side_effect_level_tv;
      TextView chemotherapySideEffectLevelTv = rootView.findViewById(id);
      if (chemotherapySideEffectLevelTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_side_effect_name_tv;
      TextView chemotherapySideEffectNameTv = rootView.findViewById(id);
      if (chemotherapySideEffectNameTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_side_effect_system_tv;
      TextView chemotherapySideEffectSystemTv = rootView.findViewById(id);
      if (chemotherapySideEffectSystemTv == null) {
        break missingId;
      }

      return new ItemEmrSideEffectBinding((RelativeLayout) rootView, chemotherapySideEffectDetailTv,
          chemotherapySideEffectLevelTv, chemotherapySideEffectNameTv,
          chemotherapySideEffectSystemTv);
    }
    // Converts the integer id left by the failed lookup into its resource name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
