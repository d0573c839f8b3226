/*
 * Gives typed access to the children of the activity_disease_event layout through final fields, so
 * callers avoid their own id lookups. A caller either goes through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind searches that
 * root for seventeen ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id that was absent. Each field is set once in the private
 * constructor, so a binding keeps the same views for as long as it is held.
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

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's checks.
 */
public final class ActivityDiseaseEventBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseEventDefinitionLv;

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
   * index1 to index5 and mainToolBar use the same ids that ActivityDiseaseEventResultBinding and
   * ActivityDiseaseListBinding look up. Each binding searches only under its own root, so
   * separately inflated roots give separate view objects for the same id.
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

  private ActivityDiseaseEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseEventDefinitionLv, @NonNull TextView diseaseEventRadioLv1,
      @NonNull RelativeLayout diseaseEventRadioLv1Rel, @NonNull TextView diseaseEventRadioLv2,
      @NonNull RelativeLayout diseaseEventRadioLv2Rel, @NonNull TextView diseaseEventRadioLv3,
      @NonNull RelativeLayout diseaseEventRadioLv3Rel, @NonNull TextView diseaseEventRadioLv4,
      @NonNull RelativeLayout diseaseEventRadioLv4Rel, @NonNull TextView diseaseEventRadioLv5,
      @NonNull RelativeLayout diseaseEventRadioLv5Rel, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.diseaseEventDefinitionLv = diseaseEventDefinitionLv;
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

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are not applied and the result stays detached.
   */
  @NonNull
  public static ActivityDiseaseEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout's own root rather than
   * parent, and bind needs that root. parent still supplies the layout params, and the addView
   * call below gives the same attached result. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivityDiseaseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disease_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as its descendants, and if an id appears more
   * than once it returns the first match it finds.
   */
  @NonNull
  public static ActivityDiseaseEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id set to the view just tried. No path reaches the code
    // after the block without an assignment, which is why id needs no initial value.
    missingId: {
      id = R.id.disease_event_definition_lv;
      TextView diseaseEventDefinitionLv = rootView.findViewById(R.id.disease_event_definition_lv);
      if (diseaseEventDefinitionLv == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv1;
      TextView diseaseEventRadioLv1 = rootView.findViewById(R.id.disease_event_radio_lv1);
      if (diseaseEventRadioLv1 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv1_rel;
      RelativeLayout diseaseEventRadioLv1Rel = rootView.findViewById(R.id.disease_event_radio_lv1_rel);
      if (diseaseEventRadioLv1Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv2;
      TextView diseaseEventRadioLv2 = rootView.findViewById(R.id.disease_event_radio_lv2);
      if (diseaseEventRadioLv2 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv2_rel;
      RelativeLayout diseaseEventRadioLv2Rel = rootView.findViewById(R.id.disease_event_radio_lv2_rel);
      if (diseaseEventRadioLv2Rel == null) {
        break missingId;
      }

      // Example: if disease_event_radio_lv3 is absent, id holds R.id.disease_event_radio_lv3 at
      // the break. The lv3_rel through main_toolBar lookups never run, and the message ends with
      // that id's resource name.
      id = R.id.disease_event_radio_lv3;
      TextView diseaseEventRadioLv3 = rootView.findViewById(R.id.disease_event_radio_lv3);
      if (diseaseEventRadioLv3 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv3_rel;
      RelativeLayout diseaseEventRadioLv3Rel = rootView.findViewById(R.id.disease_event_radio_lv3_rel);
      if (diseaseEventRadioLv3Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv4;
      TextView diseaseEventRadioLv4 = rootView.findViewById(R.id.disease_event_radio_lv4);
      if (diseaseEventRadioLv4 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv4_rel;
      RelativeLayout diseaseEventRadioLv4Rel = rootView.findViewById(R.id.disease_event_radio_lv4_rel);
      if (diseaseEventRadioLv4Rel == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv5;
      TextView diseaseEventRadioLv5 = rootView.findViewById(R.id.disease_event_radio_lv5);
      if (diseaseEventRadioLv5 == null) {
        break missingId;
      }

      id = R.id.disease_event_radio_lv5_rel;
      RelativeLayout diseaseEventRadioLv5Rel = rootView.findViewById(R.id.disease_event_radio_lv5_rel);
      if (diseaseEventRadioLv5Rel == null) {
        break missingId;
      }

      id = R.id.index_1;
      TextView index1 = rootView.findViewById(R.id.index_1);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = rootView.findViewById(R.id.index_2);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index_3;
      TextView index3 = rootView.findViewById(R.id.index_3);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index_4;
      TextView index4 = rootView.findViewById(R.id.index_4);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index_5;
      TextView index5 = rootView.findViewById(R.id.index_5);
      if (index5 == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of any other type fails here with
      // ClassCastException even after every child was found.
      return new ActivityDiseaseEventBinding((LinearLayout) rootView, diseaseEventDefinitionLv,
          diseaseEventRadioLv1, diseaseEventRadioLv1Rel, diseaseEventRadioLv2,
          diseaseEventRadioLv2Rel, diseaseEventRadioLv3, diseaseEventRadioLv3Rel,
          diseaseEventRadioLv4, diseaseEventRadioLv4Rel, diseaseEventRadioLv5, diseaseEventRadioLv5Rel,
          index1, index2, index3, index4, index5, mainToolBar);
    }
    // getResourceName returns a name of the form package:id/entry, which is more readable than the
    // raw int. The String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with any null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
