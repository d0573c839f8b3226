/*
 * Binds the include_area layout, whose root is a LinearLayout holding two EditTexts and two
 * TextViews. bind looks up the four children by id and throws at the first one missing. The root
 * itself fills both rootView and includeArea, so both fields refer to the same view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class IncludeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText areaHeightEdt;

  @NonNull
  public final EditText areaWeightEdt;

  /**
   * The same object as rootView; bind takes it from the root without a lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final LinearLayout includeArea;

  @NonNull
  public final TextView surfaceAreaTv;

  @NonNull
  public final TextView tv;

  private IncludeAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText areaHeightEdt,
      @NonNull EditText areaWeightEdt, @NonNull LinearLayout includeArea,
      @NonNull TextView surfaceAreaTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.areaHeightEdt = areaHeightEdt;
    this.areaWeightEdt = areaWeightEdt;
    this.includeArea = includeArea;
    this.surfaceAreaTv = surfaceAreaTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root, which bind needs, and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_height_edt;
      EditText areaHeightEdt = rootView.findViewById(id);
      if (areaHeightEdt == null) {
        break missingId;
      }

      id = R.id.area_weight_edt;
      EditText areaWeightEdt = rootView.findViewById(id);
      if (areaWeightEdt == null) {
        break missingId;
      }

      // No lookup and no null check; id is left unchanged, and a root that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout includeArea = (LinearLayout) rootView;

      id = R.id.surface_area_tv;
      TextView surfaceAreaTv = rootView.findViewById(id);
      if (surfaceAreaTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new IncludeAreaBinding((LinearLayout) rootView, areaHeightEdt, areaWeightEdt,
          includeArea, surfaceAreaTv, tv);
    }
    // id holds whichever of the four looked-up ids was assigned last before the break, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
