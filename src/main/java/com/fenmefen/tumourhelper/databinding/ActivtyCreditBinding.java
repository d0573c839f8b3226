/*
 * Binds the activty_credit layout to 29 required child views plus its LinearLayout root: a
 * Toolbar, a CircleProgressBar, an ImageView and 26 TextViews. The inflate overloads create the
 * tree and pass its root to bind. bind searches the ids one at a time in declaration order and
 * constructs the binding only after every lookup succeeds. The constructor just stores what bind
 * found, so each public field is non-null for the binding's lifetime and points into the same tree
 * that getRoot returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.CircleProgressBar;

public final class ActivtyCreditBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView percentTv;

  /**
   * The layout must declare a CircleProgressBar, or a subclass, at percentageView. A plain view
   * with that id fails with ClassCastException at the lookup's assignment rather than as a null.
   */
  @NonNull
  public final CircleProgressBar percentageView;

  @NonNull
  public final ImageView quan;

  /**
   * title1 through title7 are seven separate required TextViews. Removing any one of them from the
   * layout makes bind throw rather than leaving that field null.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Each field from tvCreatePatient to tvwatchPres is looked up by the id spelled the same way,
   * including the lower-case w in tvwatchPres. The field name and the id read in bind must match.
   */
  @NonNull
  public final TextView tvCreatePatient;

  @NonNull
  public final TextView tvFollowup;

  @NonNull
  public final TextView tvGeneSpecial;

  @NonNull
  public final TextView tvInviteDoctor;

  @NonNull
  public final TextView tvInvitePatient;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSavePres;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvWrongPres;

  @NonNull
  public final TextView tvwatchPres;

  /**
   * unit1 to unit7 come last in the lookup order. If several views are missing, a gap among these
   * is reported only once every earlier id has been found.
   */
  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView unit5;

  @NonNull
  public final TextView unit6;

  @NonNull
  public final TextView unit7;

  /**
   * Takes the views in the same order bind finds them and stores each one unchanged. It is
   * private, so bind is the only way to get an instance, and no caller can set a field to null.
   */
  private ActivtyCreditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView percentTv, @NonNull CircleProgressBar percentageView,
      @NonNull ImageView quan, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7, @NonNull TextView tvCreatePatient,
      @NonNull TextView tvFollowup, @NonNull TextView tvGeneSpecial,
      @NonNull TextView tvInviteDoctor, @NonNull TextView tvInvitePatient,
      @NonNull TextView tvLogin, @NonNull TextView tvSavePres, @NonNull TextView tvTotal,
      @NonNull TextView tvVerify, @NonNull TextView tvWrongPres, @NonNull TextView tvwatchPres,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unit3,
      @NonNull TextView unit4, @NonNull TextView unit5, @NonNull TextView unit6,
      @NonNull TextView unit7) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.percentTv = percentTv;
    this.percentageView = percentageView;
    this.quan = quan;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.tvCreatePatient = tvCreatePatient;
    this.tvFollowup = tvFollowup;
    this.tvGeneSpecial = tvGeneSpecial;
    this.tvInviteDoctor = tvInviteDoctor;
    this.tvInvitePatient = tvInvitePatient;
    this.tvLogin = tvLogin;
    this.tvSavePres = tvSavePres;
    this.tvTotal = tvTotal;
    this.tvVerify = tvVerify;
    this.tvWrongPres = tvWrongPres;
    this.tvwatchPres = tvwatchPres;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.unit5 = unit5;
    this.unit6 = unit6;
    this.unit7 = unit7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next line and only
    // when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activty_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-nine lookups follow, each updating id before it searches, and the first null breaks
    // out with id still naming that view. For example, if percentageView is absent, the toolbar
    // and percentTv checks pass, id is R.id.percentageView at the break, and the thrown message
    // names it.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.percentageView;
      CircleProgressBar percentageView = rootView.findViewById(id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.quan;
      ImageView quan = rootView.findViewById(id);
      if (quan == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      // From here the search moves to the tv-prefixed views. Their order in this method, not their
      // order in the layout, decides which missing id is reported first.
      id = R.id.tvCreatePatient;
      TextView tvCreatePatient = rootView.findViewById(id);
      if (tvCreatePatient == null) {
        break missingId;
      }

      id = R.id.tvFollowup;
      TextView tvFollowup = rootView.findViewById(id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tvGeneSpecial;
      TextView tvGeneSpecial = rootView.findViewById(id);
      if (tvGeneSpecial == null) {
        break missingId;
      }

      id = R.id.tvInviteDoctor;
      TextView tvInviteDoctor = rootView.findViewById(id);
      if (tvInviteDoctor == null) {
        break missingId;
      }

      id = R.id.tvInvitePatient;
      TextView tvInvitePatient = rootView.findViewById(id);
      if (tvInvitePatient == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSavePres;
      TextView tvSavePres = rootView.findViewById(id);
      if (tvSavePres == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tvWrongPres;
      TextView tvWrongPres = rootView.findViewById(id);
      if (tvWrongPres == null) {
        break missingId;
      }

      id = R.id.tvwatchPres;
      TextView tvwatchPres = rootView.findViewById(id);
      if (tvwatchPres == null) {
        break missingId;
      }

      // The unit lookups run last. A layout missing both tvTotal and unit3 reports tvTotal,
      // because it is checked earlier.
      id = R.id.unit1;
      TextView unit1 = rootView.findViewById(id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = rootView.findViewById(id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit3;
      TextView unit3 = rootView.findViewById(id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.unit4;
      TextView unit4 = rootView.findViewById(id);
      if (unit4 == null) {
        break missingId;
      }

      id = R.id.unit5;
      TextView unit5 = rootView.findViewById(id);
      if (unit5 == null) {
        break missingId;
      }

      id = R.id.unit6;
      TextView unit6 = rootView.findViewById(id);
      if (unit6 == null) {
        break missingId;
      }

      id = R.id.unit7;
      TextView unit7 = rootView.findViewById(id);
      if (unit7 == null) {
        break missingId;
      }

      // This is reached only when all 29 lookups returned views, so the LinearLayout cast is the
      // last thing that can fail.
      return new ActivtyCreditBinding((LinearLayout) rootView, mainToolBar, percentTv,
          percentageView, quan, title1, title2, title3, title4, title5, title6, title7,
          tvCreatePatient, tvFollowup, tvGeneSpecial, tvInviteDoctor, tvInvitePatient, tvLogin,
          tvSavePres, tvTotal, tvVerify, tvWrongPres, tvwatchPres, unit1, unit2, unit3, unit4,
          unit5, unit6, unit7);
    }
    // The exception type is NullPointerException even though the cause is a layout that lacks a
    // view. Its message carries the resource name of the one id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
