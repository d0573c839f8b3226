/*
 * Wraps the item_prescription_others layout so callers reach its fourteen child views through
 * typed final fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the view tree from the layout resource and hands it to bind, or from bind directly on a
 * tree that already exists. bind is the only path to the private constructor, so every instance it
 * returns holds non-null references for all fields. The instance keeps no other state, and its
 * fields stay tied to the one root view it was built from.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionOthersBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed view to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteSwitchIv;

  @NonNull
  public final CheckBox itemPrescriptionCb;

  @NonNull
  public final ImageView itemPrescriptionLock;

  /**
   * The lock container has its own creator and likes text views, distinct from
   * prescriptionOthersCreator and prescriptionOthersLikes. Each pair is a separate set of views
   * and must be set separately.
   */
  @NonNull
  public final RelativeLayout itemPrescriptionOthersLock;

  @NonNull
  public final TextView itemPrescriptionOthersLockCreator;

  @NonNull
  public final TextView itemPrescriptionOthersLockLikes;

  @NonNull
  public final TextView itemPrescriptionOthersTv;

  @NonNull
  public final LinearLayout itemPrescriptionOthersUnlock;

  @NonNull
  public final TextView itemPrescriptionOverallResponseTv;

  @NonNull
  public final TextView itemPrescriptionPay;

  @NonNull
  public final TextView itemPrescriptionPriceTv;

  @NonNull
  public final TextView itemPrescriptionRemarkTv;

  @NonNull
  public final TextView prescriptionOthersCreator;

  @NonNull
  public final TextView prescriptionOthersLikes;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor itself only stores references.
   */
  private ItemPrescriptionOthersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteSwitchIv, @NonNull CheckBox itemPrescriptionCb,
      @NonNull ImageView itemPrescriptionLock, @NonNull RelativeLayout itemPrescriptionOthersLock,
      @NonNull TextView itemPrescriptionOthersLockCreator,
      @NonNull TextView itemPrescriptionOthersLockLikes,
      @NonNull TextView itemPrescriptionOthersTv,
      @NonNull LinearLayout itemPrescriptionOthersUnlock,
      @NonNull TextView itemPrescriptionOverallResponseTv, @NonNull TextView itemPrescriptionPay,
      @NonNull TextView itemPrescriptionPriceTv, @NonNull TextView itemPrescriptionRemarkTv,
      @NonNull TextView prescriptionOthersCreator, @NonNull TextView prescriptionOthersLikes) {
    this.rootView = rootView;
    this.favoriteSwitchIv = favoriteSwitchIv;
    this.itemPrescriptionCb = itemPrescriptionCb;
    this.itemPrescriptionLock = itemPrescriptionLock;
    this.itemPrescriptionOthersLock = itemPrescriptionOthersLock;
    this.itemPrescriptionOthersLockCreator = itemPrescriptionOthersLockCreator;
    this.itemPrescriptionOthersLockLikes = itemPrescriptionOthersLockLikes;
    this.itemPrescriptionOthersTv = itemPrescriptionOthersTv;
    this.itemPrescriptionOthersUnlock = itemPrescriptionOthersUnlock;
    this.itemPrescriptionOverallResponseTv = itemPrescriptionOverallResponseTv;
    this.itemPrescriptionPay = itemPrescriptionPay;
    this.itemPrescriptionPriceTv = itemPrescriptionPriceTv;
    this.itemPrescriptionRemarkTv = itemPrescriptionRemarkTv;
    this.prescriptionOthersCreator = prescriptionOthersCreator;
    this.prescriptionOthersLikes = prescriptionOthersLikes;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree is not attached anywhere and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemPrescriptionOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build LayoutParams that fit the parent's type, while the returned
    // view is the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_prescription_others, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in rootView's tree, in a fixed order that decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static ItemPrescriptionOthersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break id still names the view that was not
      // found. For example, if favorite_switch_iv is found but item_prescription_cb is not, the
      // block is left at the second check with id equal to R.id.item_prescription_cb.
      id = R.id.favorite_switch_iv;
      ImageView favoriteSwitchIv = rootView.findViewById(id);
      if (favoriteSwitchIv == null) {
        break missingId;
      }

      id = R.id.item_prescription_cb;
      CheckBox itemPrescriptionCb = rootView.findViewById(id);
      if (itemPrescriptionCb == null) {
        break missingId;
      }

      id = R.id.item_prescription_lock;
      ImageView itemPrescriptionLock = rootView.findViewById(id);
      if (itemPrescriptionLock == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_lock;
      RelativeLayout itemPrescriptionOthersLock = rootView.findViewById(id);
      if (itemPrescriptionOthersLock == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_lock_creator;
      TextView itemPrescriptionOthersLockCreator = rootView.findViewById(id);
      if (itemPrescriptionOthersLockCreator == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_lock_likes;
      TextView itemPrescriptionOthersLockLikes = rootView.findViewById(id);
      if (itemPrescriptionOthersLockLikes == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_tv;
      TextView itemPrescriptionOthersTv = rootView.findViewById(id);
      if (itemPrescriptionOthersTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_unlock;
      LinearLayout itemPrescriptionOthersUnlock = rootView.findViewById(id);
      if (itemPrescriptionOthersUnlock == null) {
        break missingId;
      }

      id = R.id.item_prescription_overall_response_tv;
      TextView itemPrescriptionOverallResponseTv = rootView.findViewById(id);
      if (itemPrescriptionOverallResponseTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_pay;
      TextView itemPrescriptionPay = rootView.findViewById(id);
      if (itemPrescriptionPay == null) {
        break missingId;
      }

      id = R.id.item_prescription_price_tv;
      TextView itemPrescriptionPriceTv = rootView.findViewById(id);
      if (itemPrescriptionPriceTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_remark_tv;
      TextView itemPrescriptionRemarkTv = rootView.findViewById(id);
      if (itemPrescriptionRemarkTv == null) {
        break missingId;
      }

      id = R.id.prescription_others_creator;
      TextView prescriptionOthersCreator = rootView.findViewById(id);
      if (prescriptionOthersCreator == null) {
        break missingId;
      }

      id = R.id.prescription_others_likes;
      TextView prescriptionOthersLikes = rootView.findViewById(id);
      if (prescriptionOthersLikes == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new ItemPrescriptionOthersBinding((LinearLayout) rootView, favoriteSwitchIv,
          itemPrescriptionCb, itemPrescriptionLock, itemPrescriptionOthersLock,
          itemPrescriptionOthersLockCreator, itemPrescriptionOthersLockLikes,
          itemPrescriptionOthersTv, itemPrescriptionOthersUnlock,
          itemPrescriptionOverallResponseTv, itemPrescriptionPay, itemPrescriptionPriceTv,
          itemPrescriptionRemarkTv, prescriptionOthersCreator, prescriptionOthersLikes);
    }
    // Converts the numeric id to its resource name, in the package:type/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning a binding with a null
    // field, so a caller holding a binding never sees one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
