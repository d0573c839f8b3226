/*
 * Binds a layout with a LinearLayout root to seventeen typed fields: a toolbar, three text views,
 * three RadioGroups, nine RadioButtons and a Button. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up every child by id, one after another, and
 * calls the constructor only when all seventeen were found. The first absent id stops the lookup
 * and is reported by resource name in a NullPointerException, so a returned holder never has a
 * null field. The fields are public and final, so callers read views directly but cannot swap
 * them.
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

public final class ActivityRecistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cureTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView recistCureTv;

  /**
   * One of three RadioGroup fields; the binding only stores references and keeps no selection
   * state of its own.
   */
  @NonNull
  public final RadioGroup recistNewGroup;

  @NonNull
  public final RadioGroup recistOtherGroup;

  /**
   * The nine RadioButton fields are bound individually, so callers can check or read a single
   * button independently of any RadioGroup.
   */
  @NonNull
  public final RadioButton recistRadioCr;

  @NonNull
  public final RadioButton recistRadioNewFalse;

  @NonNull
  public final RadioButton recistRadioNewTrue;

  @NonNull
  public final RadioButton recistRadioNoCr;

  @NonNull
  public final RadioButton recistRadioOtherCr;

  @NonNull
  public final RadioButton recistRadioOtherPd;

  @NonNull
  public final RadioButton recistRadioPd;

  @NonNull
  public final RadioButton recistRadioPr;

  @NonNull
  public final RadioButton recistRadioSd;

  @NonNull
  public final RadioGroup recistTargetGroup;

  /**
   * Typed as Button; a view with id who_crue_btn of another type makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final Button whoCrueBtn;

  /**
   * Parameters follow the lookup order in bind. Many parameters share a type, so swapping two of
   * them would still compile, and the order here and at the call in bind must stay aligned.
   */
  private ActivityRecistBinding(@NonNull LinearLayout rootView, @NonNull TextView cureTv,
      @NonNull Toolbar mainToolBar, @NonNull TextView newTv, @NonNull TextView recistCureTv,
      @NonNull RadioGroup recistNewGroup, @NonNull RadioGroup recistOtherGroup,
      @NonNull RadioButton recistRadioCr, @NonNull RadioButton recistRadioNewFalse,
      @NonNull RadioButton recistRadioNewTrue, @NonNull RadioButton recistRadioNoCr,
      @NonNull RadioButton recistRadioOtherCr, @NonNull RadioButton recistRadioOtherPd,
      @NonNull RadioButton recistRadioPd, @NonNull RadioButton recistRadioPr,
      @NonNull RadioButton recistRadioSd, @NonNull RadioGroup recistTargetGroup,
      @NonNull Button whoCrueBtn) {
    this.rootView = rootView;
    this.cureTv = cureTv;
    this.mainToolBar = mainToolBar;
    this.newTv = newTv;
    this.recistCureTv = recistCureTv;
    this.recistNewGroup = recistNewGroup;
    this.recistOtherGroup = recistOtherGroup;
    this.recistRadioCr = recistRadioCr;
    this.recistRadioNewFalse = recistRadioNewFalse;
    this.recistRadioNewTrue = recistRadioNewTrue;
    this.recistRadioNoCr = recistRadioNoCr;
    this.recistRadioOtherCr = recistRadioOtherCr;
    this.recistRadioOtherPd = recistRadioOtherPd;
    this.recistRadioPd = recistRadioPd;
    this.recistRadioPr = recistRadioPr;
    this.recistRadioSd = recistRadioSd;
    this.recistTargetGroup = recistTargetGroup;
    this.whoCrueBtn = whoCrueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, and inflating with attach false returns
    // the layout root itself, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_recist, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecistBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the id names, from cure_tv to who_crue_btn. If
    // recist_radio_pd and who_crue_btn were both absent, only recist_radio_pd would be named.
    missingId: {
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

      id = R.id.new_tv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recist_cure_tv;
      TextView recistCureTv = rootView.findViewById(id);
      if (recistCureTv == null) {
        break missingId;
      }

      id = R.id.recist_new_group;
      RadioGroup recistNewGroup = rootView.findViewById(id);
      if (recistNewGroup == null) {
        break missingId;
      }

      id = R.id.recist_other_group;
      RadioGroup recistOtherGroup = rootView.findViewById(id);
      if (recistOtherGroup == null) {
        break missingId;
      }

      // Each radio button is required; any one missing makes bind throw, even though its group
      // exists.
      id = R.id.recist_radio_cr;
      RadioButton recistRadioCr = rootView.findViewById(id);
      if (recistRadioCr == null) {
        break missingId;
      }

      id = R.id.recist_radio_new_false;
      RadioButton recistRadioNewFalse = rootView.findViewById(id);
      if (recistRadioNewFalse == null) {
        break missingId;
      }

      id = R.id.recist_radio_new_true;
      RadioButton recistRadioNewTrue = rootView.findViewById(id);
      if (recistRadioNewTrue == null) {
        break missingId;
      }

      id = R.id.recist_radio_no_cr;
      RadioButton recistRadioNoCr = rootView.findViewById(id);
      if (recistRadioNoCr == null) {
        break missingId;
      }

      id = R.id.recist_radio_other_cr;
      RadioButton recistRadioOtherCr = rootView.findViewById(id);
      if (recistRadioOtherCr == null) {
        break missingId;
      }

      id = R.id.recist_radio_other_pd;
      RadioButton recistRadioOtherPd = rootView.findViewById(id);
      if (recistRadioOtherPd == null) {
        break missingId;
      }

      id = R.id.recist_radio_pd;
      RadioButton recistRadioPd = rootView.findViewById(id);
      if (recistRadioPd == null) {
        break missingId;
      }

      id = R.id.recist_radio_pr;
      RadioButton recistRadioPr = rootView.findViewById(id);
      if (recistRadioPr == null) {
        break missingId;
      }

      id = R.id.recist_radio_sd;
      RadioButton recistRadioSd = rootView.findViewById(id);
      if (recistRadioSd == null) {
        break missingId;
      }

      id = R.id.recist_target_group;
      RadioGroup recistTargetGroup = rootView.findViewById(id);
      if (recistTargetGroup == null) {
        break missingId;
      }

      id = R.id.who_crue_btn;
      Button whoCrueBtn = rootView.findViewById(id);
      if (whoCrueBtn == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRecistBinding((LinearLayout) rootView, cureTv, mainToolBar, newTv,
          recistCureTv, recistNewGroup, recistOtherGroup, recistRadioCr, recistRadioNewFalse,
          recistRadioNewTrue, recistRadioNoCr, recistRadioOtherCr, recistRadioOtherPd,
          recistRadioPd, recistRadioPr, recistRadioSd, recistTargetGroup, whoCrueBtn);
    }
    // id still holds the lookup that failed, because each break comes right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
