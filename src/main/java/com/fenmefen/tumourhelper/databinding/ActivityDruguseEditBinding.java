/*
 * Gives typed access to the views of the activity_druguse_edit form: a LinearLayout root with a
 * Toolbar, a close ImageView and a done Button, three EditTexts, three RelativeLayout rows, a
 * LinearLayout with its TextView, and eight more TextViews. bind checks all nineteen children in a
 * fixed order and builds the object only when every one is found; otherwise it throws with the
 * first missing ID. Both inflate overloads finish in bind, so any instance a caller holds has
 * every field non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDruguseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btnClose ID is also bound as an ImageView by the drug prescription binding; IDs are shared
   * app-wide, so both layouts must keep that type for it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout customTimeEditLin;

  @NonNull
  public final TextView customTimeEditTv;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etDosage;

  @NonNull
  public final EditText etInterval2;

  /**
   * The main_toolBar ID is also bound as an androidx Toolbar by the drug select binding, so both
   * layouts need that same class under this ID.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout rlInterval;

  @NonNull
  public final RelativeLayout rlRoute;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvInterval1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private and called only from bind. Many arguments share the TextView or EditText type, so
   * swapping two in the call within bind still compiles but binds the wrong views; keep that
   * call's argument order aligned with this parameter list.
   */
  private ActivityDruguseEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnDone, @NonNull LinearLayout customTimeEditLin,
      @NonNull TextView customTimeEditTv, @NonNull EditText etDay, @NonNull EditText etDosage,
      @NonNull EditText etInterval2, @NonNull Toolbar mainToolBar,
      @NonNull RelativeLayout rlInterval, @NonNull RelativeLayout rlRoute,
      @NonNull RelativeLayout rlUnit, @NonNull TextView textView3, @NonNull TextView tv4,
      @NonNull TextView tv6, @NonNull TextView tv9, @NonNull TextView tvInterval1,
      @NonNull TextView tvName, @NonNull TextView tvRoute, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.customTimeEditLin = customTimeEditLin;
    this.customTimeEditTv = customTimeEditTv;
    this.etDay = etDay;
    this.etDosage = etDosage;
    this.etInterval2 = etInterval2;
    this.mainToolBar = mainToolBar;
    this.rlInterval = rlInterval;
    this.rlRoute = rlRoute;
    this.rlUnit = rlUnit;
    this.textView3 = textView3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv9 = tv9;
    this.tvInterval1 = tvInterval1;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityDruguseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDruguseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent, when given, only guides layout params. A true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_druguse_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDruguseEditBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // id is assigned before each lookup, so at a break it names the first missing view. If
    // etDosage were absent, the sixth lookup breaks with id equal to R.id.etDosage, and
    // etInterval2 through tvUnit are never checked; a layout missing several views therefore
    // reports only the earliest one in this order.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // IDs written with underscores, such as custom_time_edit_lin, are held in camelCase locals
      // and fields of the same words.
      id = R.id.custom_time_edit_lin;
      LinearLayout customTimeEditLin = rootView.findViewById(id);
      if (customTimeEditLin == null) {
        break missingId;
      }

      id = R.id.custom_time_edit_tv;
      TextView customTimeEditTv = rootView.findViewById(id);
      if (customTimeEditTv == null) {
        break missingId;
      }

      id = R.id.etDay;
      EditText etDay = rootView.findViewById(id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etDosage;
      EditText etDosage = rootView.findViewById(id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.etInterval2;
      EditText etInterval2 = rootView.findViewById(id);
      if (etInterval2 == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.rlInterval;
      RelativeLayout rlInterval = rootView.findViewById(id);
      if (rlInterval == null) {
        break missingId;
      }

      id = R.id.rlRoute;
      RelativeLayout rlRoute = rootView.findViewById(id);
      if (rlRoute == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvInterval1;
      TextView tvInterval1 = rootView.findViewById(id);
      if (tvInterval1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; the arguments
      // follow the constructor's parameter order one for one.
      return new ActivityDruguseEditBinding((LinearLayout) rootView, btnClose, btnDone,
          customTimeEditLin, customTimeEditTv, etDay, etDosage, etInterval2, mainToolBar, rlInterval,
          rlRoute, rlUnit, textView3, tv4, tv6, tv9, tvInterval1, tvName, tvRoute, tvUnit);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
