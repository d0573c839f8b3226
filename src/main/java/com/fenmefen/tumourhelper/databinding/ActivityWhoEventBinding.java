/*
 * Binds the activity_who_event layout: five numbered TextView and RelativeLayout pairs, five index
 * TextViews and a Toolbar, with a LinearLayout root. Both inflate methods end in bind, which
 * checks the 16 ids one after another and builds the binding through the private constructor only
 * when all are present. A missing id ends the lookups at once and throws an exception naming it.
 * The fields are final and set once.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWhoEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each level number from 1 to 5 has a TextView field and a RelativeLayout field with a Rel
   * suffix, found by the ids disease_event_radio_lvN and disease_event_radio_lvN_rel.
   */
  @NonNull
  public final TextView diseaseEventRadioLv1;

  @NonNull
  public final RelativeLayout diseaseEventRadioLv1Rel;

  @NonNull
  public final TextView diseaseEventRadioLv2;

  @NonNull
  public final RelativeLayout diseaseEventRadioLv2Rel;

  @NonNull
  public final TextView diseaseEventRadioLv3;

  @NonNull
  public final RelativeLayout diseaseEventRadioLv3Rel;

  @NonNull
  public final TextView diseaseEventRadioLv4;

  @NonNull
  public final RelativeLayout diseaseEventRadioLv4Rel;

  @NonNull
  public final TextView diseaseEventRadioLv5;

  @NonNull
  public final RelativeLayout diseaseEventRadioLv5Rel;

  /**
   * The index1 to index5 fields are found by index_1 to index_5, the same id names that
   * ActivityWhoDetailBinding binds.
   */
  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView index5;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * The parameter order interleaves each level's TextView and RelativeLayout, so bind must pass
   * the arguments in exactly this sequence. Two adjacent TextView arguments swapped would still
   * compile.
   */
  private ActivityWhoEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseEventRadioLv1, @NonNull RelativeLayout diseaseEventRadioLv1Rel,
      @NonNull TextView diseaseEventRadioLv2, @NonNull RelativeLayout diseaseEventRadioLv2Rel,
      @NonNull TextView diseaseEventRadioLv3, @NonNull RelativeLayout diseaseEventRadioLv3Rel,
      @NonNull TextView diseaseEventRadioLv4, @NonNull RelativeLayout diseaseEventRadioLv4Rel,
      @NonNull TextView diseaseEventRadioLv5, @NonNull RelativeLayout diseaseEventRadioLv5Rel,
      @NonNull TextView index1, @NonNull TextView index2, @NonNull TextView index3,
      @NonNull TextView index4, @NonNull TextView index5, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseEventRadioLv1 = diseaseEventRadioLv1;
    this.diseaseEventRadioLv1Rel = diseaseEventRadioLv1Rel;
    this.diseaseEventRadioLv2 = diseaseEventRadioLv2;
    this.diseaseEventRadioLv2Rel = diseaseEventRadioLv2Rel;
    this.diseaseEventRadioLv3 = diseaseEventRadioLv3;
    this.diseaseEventRadioLv3Rel = diseaseEventRadioLv3Rel;
    this.diseaseEventRadioLv4 = diseaseEventRadioLv4;
    this.diseaseEventRadioLv4Rel = diseaseEventRadioLv4Rel;
    this.diseaseEventRadioLv5 = diseaseEventRadioLv5;
    this.diseaseEventRadioLv5Rel = diseaseEventRadioLv5Rel;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params. The root is attached only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_who_event, parent, false);
    // parent is dereferenced on this branch, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups alternate by level, TextView first and then its RelativeLayout. With both
    // disease_event_radio_lv2 and disease_event_radio_lv2_rel missing, the error therefore names
    // disease_event_radio_lv2.
    missingId: {
      // findViewById searches the root and its descendants. Assigning the result to TextView
      // throws ClassCastException if the view with this id is another class.
      id = R.id.disease_event_radio_lv1;
      TextView diseaseEventRadioLv1 = rootView.findViewById(id);
      if (diseaseEventRadioLv1 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv1_rel;
      RelativeLayout diseaseEventRadioLv1Rel = rootView.findViewById(id);
      if (diseaseEventRadioLv1Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv2;
      TextView diseaseEventRadioLv2 = rootView.findViewById(id);
      if (diseaseEventRadioLv2 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv2_rel;
      RelativeLayout diseaseEventRadioLv2Rel = rootView.findViewById(id);
      if (diseaseEventRadioLv2Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv3;
      TextView diseaseEventRadioLv3 = rootView.findViewById(id);
      if (diseaseEventRadioLv3 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv3_rel;
      RelativeLayout diseaseEventRadioLv3Rel = rootView.findViewById(id);
      if (diseaseEventRadioLv3Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv4;
      TextView diseaseEventRadioLv4 = rootView.findViewById(id);
      if (diseaseEventRadioLv4 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv4_rel;
      RelativeLayout diseaseEventRadioLv4Rel = rootView.findViewById(id);
      if (diseaseEventRadioLv4Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv5;
      TextView diseaseEventRadioLv5 = rootView.findViewById(id);
      if (diseaseEventRadioLv5 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv5_rel;
      RelativeLayout diseaseEventRadioLv5Rel = rootView.findViewById(id);
      if (diseaseEventRadioLv5Rel == null) {
        break missingId;
      }

      // The index ids are checked only after all ten level ids have been found, so a missing
      // index_1 is reported only when every level view exists.
      id = R.id.index_1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index_3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index_4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index_5;
      TextView index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      // The last lookup, so the toolbar id appears in an error only when all 15 earlier views were
      // found.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The 16 found views are passed in the constructor's
      // level-interleaved order.
      return new ActivityWhoEventBinding((LinearLayout) rootView, diseaseEventRadioLv1,
          diseaseEventRadioLv1Rel, diseaseEventRadioLv2, diseaseEventRadioLv2Rel,
          diseaseEventRadioLv3, diseaseEventRadioLv3Rel, diseaseEventRadioLv4,
          diseaseEventRadioLv4Rel, diseaseEventRadioLv5, diseaseEventRadioLv5Rel, index1, index2,
          index3, index4, index5, mainToolBar);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
