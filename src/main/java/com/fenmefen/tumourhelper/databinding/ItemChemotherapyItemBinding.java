/*
 * Builds a typed holder for the item_chemotherapy_item layout, a RelativeLayout root containing
 * nine TextViews and one ScrollListView. inflate creates the view tree and hands its root to bind,
 * which looks up the ten children by id one after another and either passes all of them with the
 * root to the private constructor or throws NullPointerException naming the first id not found.
 * Fields are final and public, so callers read the views straight off the binding once it is
 * built.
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
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ItemChemotherapyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chemotherapyAlphabetTv;

  @NonNull
  public final TextView chemotherapyEfficacyNull;

  @NonNull
  public final TextView chemotherapyEfficacyPromote;

  @NonNull
  public final TextView chemotherapyEfficacyResultTv;

  @NonNull
  public final TextView chemotherapyEfficacySystemTv;

  /**
   * bind assigns the view found at chemotherapy_side_effect_lv to this type, so a view of another
   * class at that id fails with ClassCastException.
   */
  @NonNull
  public final ScrollListView chemotherapySideEffectLv;

  @NonNull
  public final TextView chemotherapySideeffectNullTv;

  @NonNull
  public final TextView chemotherapySideeffectPromote;

  @NonNull
  public final TextView chemotherapySideeffectTv;

  @NonNull
  public final TextView chemotherapyTimeTv;

  /**
   * Arguments follow the order of the lookups in bind; the constructor only stores them and does
   * no checking, since bind has already rejected any null.
   */
  private ItemChemotherapyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chemotherapyAlphabetTv, @NonNull TextView chemotherapyEfficacyNull,
      @NonNull TextView chemotherapyEfficacyPromote,
      @NonNull TextView chemotherapyEfficacyResultTv,
      @NonNull TextView chemotherapyEfficacySystemTv,
      @NonNull ScrollListView chemotherapySideEffectLv,
      @NonNull TextView chemotherapySideeffectNullTv,
      @NonNull TextView chemotherapySideeffectPromote, @NonNull TextView chemotherapySideeffectTv,
      @NonNull TextView chemotherapyTimeTv) {
    this.rootView = rootView;
    this.chemotherapyAlphabetTv = chemotherapyAlphabetTv;
    this.chemotherapyEfficacyNull = chemotherapyEfficacyNull;
    this.chemotherapyEfficacyPromote = chemotherapyEfficacyPromote;
    this.chemotherapyEfficacyResultTv = chemotherapyEfficacyResultTv;
    this.chemotherapyEfficacySystemTv = chemotherapyEfficacySystemTv;
    this.chemotherapySideEffectLv = chemotherapySideEffectLv;
    this.chemotherapySideeffectNullTv = chemotherapySideeffectNullTv;
    this.chemotherapySideeffectPromote = chemotherapySideeffectPromote;
    this.chemotherapySideeffectTv = chemotherapySideeffectTv;
    this.chemotherapyTimeTv = chemotherapyTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChemotherapyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChemotherapyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new RelativeLayout root itself, which bind
    // needs; attaching is then done with addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chemotherapy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChemotherapyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.chemotherapy_alphabet_tv;
      TextView chemotherapyAlphabetTv = rootView.findViewById(id);
      if (chemotherapyAlphabetTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_null;
      TextView chemotherapyEfficacyNull = rootView.findViewById(id);
      if (chemotherapyEfficacyNull == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_promote;
      TextView chemotherapyEfficacyPromote = rootView.findViewById(id);
      if (chemotherapyEfficacyPromote == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_result_tv;
      TextView chemotherapyEfficacyResultTv = rootView.findViewById(id);
      if (chemotherapyEfficacyResultTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_efficacy_system_tv;
      TextView chemotherapyEfficacySystemTv = rootView.findViewById(id);
      if (chemotherapyEfficacySystemTv == null) {
        break missingId;
      }

      // The side-effect list is looked up sixth; if it is missing, the five TextViews before it
      // have been found but the three after it are never searched.
      id = R.id.chemotherapy_side_effect_lv;
      ScrollListView chemotherapySideEffectLv = rootView.findViewById(id);
      if (chemotherapySideEffectLv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_sideeffect_null_tv;
      TextView chemotherapySideeffectNullTv = rootView.findViewById(id);
      if (chemotherapySideeffectNullTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_sideeffect_promote;
      TextView chemotherapySideeffectPromote = rootView.findViewById(id);
      if (chemotherapySideeffectPromote == null) {
        break missingId;
      }

      id = R.id.chemotherapy_sideeffect_tv;
      TextView chemotherapySideeffectTv = rootView.findViewById(id);
      if (chemotherapySideeffectTv == null) {
        break missingId;
      }

      id = R.id.chemotherapy_time_tv;
      TextView chemotherapyTimeTv = rootView.findViewById(id);
      if (chemotherapyTimeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast assumes a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new ItemChemotherapyItemBinding((RelativeLayout) rootView, chemotherapyAlphabetTv,
          chemotherapyEfficacyNull, chemotherapyEfficacyPromote, chemotherapyEfficacyResultTv,
          chemotherapyEfficacySystemTv, chemotherapySideEffectLv, chemotherapySideeffectNullTv,
          chemotherapySideeffectPromote, chemotherapySideeffectTv, chemotherapyTimeTv);
    }
    // For example, with chemotherapy_time_tv absent, id still holds that id after the break, and
    // getResourceName yields a name ending in id/chemotherapy_time_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
