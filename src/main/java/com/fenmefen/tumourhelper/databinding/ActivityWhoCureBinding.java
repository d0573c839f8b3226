/*
 * Binds the views of the activity_who_cure layout to typed, non-null fields, so callers use fields
 * instead of repeated id lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up each required id in a fixed order and, if every view is found, passes them
 * all to the private constructor. If any id is missing, it throws before an instance exists, so a
 * returned binding always has all 28 child fields set. The fields are final and are never
 * reassigned after construction.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWhoCureBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout; getRoot returns it so the
   * caller can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cureTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final Button whoCrueBtn;

  @NonNull
  public final TextView whoCureTv;

  /**
   * The whoDouble fields are one RadioGroup and five RadioButtons with the suffixes Cr, Nc, No, Pd
   * and Pr. The same six-field pattern repeats under the Single, UnEvaluate and UnMeasure
   * prefixes, giving four RadioGroup fields and twenty RadioButton fields.
   */
  @NonNull
  public final RadioButton whoDoubleCr;

  @NonNull
  public final RadioGroup whoDoubleGroup;

  @NonNull
  public final RadioButton whoDoubleNc;

  @NonNull
  public final RadioButton whoDoubleNo;

  @NonNull
  public final RadioButton whoDoublePd;

  @NonNull
  public final RadioButton whoDoublePr;

  @NonNull
  public final RadioButton whoSingleCr;

  @NonNull
  public final RadioGroup whoSingleGroup;

  @NonNull
  public final RadioButton whoSingleNc;

  @NonNull
  public final RadioButton whoSingleNo;

  @NonNull
  public final RadioButton whoSinglePd;

  @NonNull
  public final RadioButton whoSinglePr;

  @NonNull
  public final RadioButton whoUnEvaluateCr;

  @NonNull
  public final RadioGroup whoUnEvaluateGroup;

  @NonNull
  public final RadioButton whoUnEvaluateNc;

  @NonNull
  public final RadioButton whoUnEvaluateNo;

  @NonNull
  public final RadioButton whoUnEvaluatePd;

  @NonNull
  public final RadioButton whoUnEvaluatePr;

  @NonNull
  public final RadioButton whoUnMeasureCr;

  @NonNull
  public final RadioGroup whoUnMeasureGroup;

  @NonNull
  public final RadioButton whoUnMeasureNc;

  @NonNull
  public final RadioButton whoUnMeasureNo;

  @NonNull
  public final RadioButton whoUnMeasurePd;

  @NonNull
  public final RadioButton whoUnMeasurePr;

  /**
   * Private, so bind is the only place an instance is made, and only after each argument has
   * passed its null check.
   */
  private ActivityWhoCureBinding(@NonNull LinearLayout rootView, @NonNull TextView cureTv,
      @NonNull Toolbar mainToolBar, @NonNull Button whoCrueBtn, @NonNull TextView whoCureTv,
      @NonNull RadioButton whoDoubleCr, @NonNull RadioGroup whoDoubleGroup,
      @NonNull RadioButton whoDoubleNc, @NonNull RadioButton whoDoubleNo,
      @NonNull RadioButton whoDoublePd, @NonNull RadioButton whoDoublePr,
      @NonNull RadioButton whoSingleCr, @NonNull RadioGroup whoSingleGroup,
      @NonNull RadioButton whoSingleNc, @NonNull RadioButton whoSingleNo,
      @NonNull RadioButton whoSinglePd, @NonNull RadioButton whoSinglePr,
      @NonNull RadioButton whoUnEvaluateCr, @NonNull RadioGroup whoUnEvaluateGroup,
      @NonNull RadioButton whoUnEvaluateNc, @NonNull RadioButton whoUnEvaluateNo,
      @NonNull RadioButton whoUnEvaluatePd, @NonNull RadioButton whoUnEvaluatePr,
      @NonNull RadioButton whoUnMeasureCr, @NonNull RadioGroup whoUnMeasureGroup,
      @NonNull RadioButton whoUnMeasureNc, @NonNull RadioButton whoUnMeasureNo,
      @NonNull RadioButton whoUnMeasurePd, @NonNull RadioButton whoUnMeasurePr) {
    this.rootView = rootView;
    this.cureTv = cureTv;
    this.mainToolBar = mainToolBar;
    this.whoCrueBtn = whoCrueBtn;
    this.whoCureTv = whoCureTv;
    this.whoDoubleCr = whoDoubleCr;
    this.whoDoubleGroup = whoDoubleGroup;
    this.whoDoubleNc = whoDoubleNc;
    this.whoDoubleNo = whoDoubleNo;
    this.whoDoublePd = whoDoublePd;
    this.whoDoublePr = whoDoublePr;
    this.whoSingleCr = whoSingleCr;
    this.whoSingleGroup = whoSingleGroup;
    this.whoSingleNc = whoSingleNc;
    this.whoSingleNo = whoSingleNo;
    this.whoSinglePd = whoSinglePd;
    this.whoSinglePr = whoSinglePr;
    this.whoUnEvaluateCr = whoUnEvaluateCr;
    this.whoUnEvaluateGroup = whoUnEvaluateGroup;
    this.whoUnEvaluateNc = whoUnEvaluateNc;
    this.whoUnEvaluateNo = whoUnEvaluateNo;
    this.whoUnEvaluatePd = whoUnEvaluatePd;
    this.whoUnEvaluatePr = whoUnEvaluatePr;
    this.whoUnMeasureCr = whoUnMeasureCr;
    this.whoUnMeasureGroup = whoUnMeasureGroup;
    this.whoUnMeasureNc = whoUnMeasureNc;
    this.whoUnMeasureNo = whoUnMeasureNo;
    this.whoUnMeasurePd = whoUnMeasurePd;
    this.whoUnMeasurePr = whoUnMeasurePr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent to supply its layout
   * params and is returned unattached.
   */
  @NonNull
  public static ActivityWhoCureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoCureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching, so the root's layout params are
    // built for that parent. The attach step is done by hand afterwards with addView.
    View root = inflater.inflate(R.layout.activity_who_cure, parent, false);
    // addView is called on parent here, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate, as long as its root is a
   * LinearLayout containing every required id.
   */
  @NonNull
  public static ActivityWhoCureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants. The cast to the variable's
      // type happens on assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the null branch.
      id = R.id.cure_tv;
      TextView cureTv = rootView.findViewById(id);
      if (cureTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.who_crue_btn;
      Button whoCrueBtn = rootView.findViewById(id);
      if (whoCrueBtn == null) {
        break missingId;
      }

      id = R.id.who_cure_tv;
      TextView whoCureTv = rootView.findViewById(id);
      if (whoCureTv == null) {
        break missingId;
      }

      // The check order decides which id is reported. For example, if who_double_cr and
      // who_single_cr were both absent, the break here fires first and the message names only
      // who_double_cr.
      id = R.id.who_double_cr;
      RadioButton whoDoubleCr = rootView.findViewById(id);
      if (whoDoubleCr == null) {
        break missingId;
      }

      id = R.id.who_double_group;
      RadioGroup whoDoubleGroup = rootView.findViewById(id);
      if (whoDoubleGroup == null) {
        break missingId;
      }

      id = R.id.who_double_nc;
      RadioButton whoDoubleNc = rootView.findViewById(id);
      if (whoDoubleNc == null) {
        break missingId;
      }

      id = R.id.who_double_no;
      RadioButton whoDoubleNo = rootView.findViewById(id);
      if (whoDoubleNo == null) {
        break missingId;
      }

      id = R.id.who_double_pd;
      RadioButton whoDoublePd = rootView.findViewById(id);
      if (whoDoublePd == null) {
        break missingId;
      }

      id = R.id.who_double_pr;
      RadioButton whoDoublePr = rootView.findViewById(id);
      if (whoDoublePr == null) {
        break missingId;
      }

      id = R.id.who_single_cr;
      RadioButton whoSingleCr = rootView.findViewById(id);
      if (whoSingleCr == null) {
        break missingId;
      }

      id = R.id.who_single_group;
      RadioGroup whoSingleGroup = rootView.findViewById(id);
      if (whoSingleGroup == null) {
        break missingId;
      }

      id = R.id.who_single_nc;
      RadioButton whoSingleNc = rootView.findViewById(id);
      if (whoSingleNc == null) {
        break missingId;
      }

      id = R.id.who_single_no;
      RadioButton whoSingleNo = rootView.findViewById(id);
      if (whoSingleNo == null) {
        break missingId;
      }

      id = R.id.who_single_pd;
      RadioButton whoSinglePd = rootView.findViewById(id);
      if (whoSinglePd == null) {
        break missingId;
      }

      id = R.id.who_single_pr;
      RadioButton whoSinglePr = rootView.findViewById(id);
      if (whoSinglePr == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_cr;
      RadioButton whoUnEvaluateCr = rootView.findViewById(id);
      if (whoUnEvaluateCr == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_group;
      RadioGroup whoUnEvaluateGroup = rootView.findViewById(id);
      if (whoUnEvaluateGroup == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_nc;
      RadioButton whoUnEvaluateNc = rootView.findViewById(id);
      if (whoUnEvaluateNc == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_no;
      RadioButton whoUnEvaluateNo = rootView.findViewById(id);
      if (whoUnEvaluateNo == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_pd;
      RadioButton whoUnEvaluatePd = rootView.findViewById(id);
      if (whoUnEvaluatePd == null) {
        break missingId;
      }

      id = R.id.who_un_evaluate_pr;
      RadioButton whoUnEvaluatePr = rootView.findViewById(id);
      if (whoUnEvaluatePr == null) {
        break missingId;
      }

      id = R.id.who_un_measure_cr;
      RadioButton whoUnMeasureCr = rootView.findViewById(id);
      if (whoUnMeasureCr == null) {
        break missingId;
      }

      id = R.id.who_un_measure_group;
      RadioGroup whoUnMeasureGroup = rootView.findViewById(id);
      if (whoUnMeasureGroup == null) {
        break missingId;
      }

      id = R.id.who_un_measure_nc;
      RadioButton whoUnMeasureNc = rootView.findViewById(id);
      if (whoUnMeasureNc == null) {
        break missingId;
      }

      id = R.id.who_un_measure_no;
      RadioButton whoUnMeasureNo = rootView.findViewById(id);
      if (whoUnMeasureNo == null) {
        break missingId;
      }

      id = R.id.who_un_measure_pd;
      RadioButton whoUnMeasurePd = rootView.findViewById(id);
      if (whoUnMeasurePd == null) {
        break missingId;
      }

      id = R.id.who_un_measure_pr;
      RadioButton whoUnMeasurePr = rootView.findViewById(id);
      if (whoUnMeasurePr == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the root is another kind of view, and the arguments must stay in
      // constructor order because several share a type.
      return new ActivityWhoCureBinding((LinearLayout) rootView, cureTv, mainToolBar, whoCrueBtn,
          whoCureTv, whoDoubleCr, whoDoubleGroup, whoDoubleNc, whoDoubleNo, whoDoublePd, whoDoublePr,
          whoSingleCr, whoSingleGroup, whoSingleNc, whoSingleNo, whoSinglePd, whoSinglePr,
          whoUnEvaluateCr, whoUnEvaluateGroup, whoUnEvaluateNc, whoUnEvaluateNo, whoUnEvaluatePd,
          whoUnEvaluatePr, whoUnMeasureCr, whoUnMeasureGroup, whoUnMeasureNc, whoUnMeasureNo,
          whoUnMeasurePd, whoUnMeasurePr);
    }
    // After a break, id still holds the last id assigned, which is the one that failed.
    // getResourceName turns that int into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown during binding, so a bad layout fails right away
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
