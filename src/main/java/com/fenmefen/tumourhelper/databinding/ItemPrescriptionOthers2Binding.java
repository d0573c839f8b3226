/*
 * Binds the item_prescription_others2 layout to typed references. Its LinearLayout root contains
 * four text views, an image view, a RelativeLayout container and another text view. inflate
 * produces the root, and bind resolves each child by ID in declaration order. An instance is
 * created only when all seven are found. The first missing one raises a NullPointerException that
 * carries its resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionOthers2Binding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOthersCreatorTv;

  @NonNull
  public final TextView itemOthersLikesTv;

  @NonNull
  public final TextView itemOthersNameTv;

  @NonNull
  public final TextView itemOthersRemarkTv;

  @NonNull
  public final ImageView itemOthersSaveIv;

  /**
   * Held as a RelativeLayout, so bind checks that the view under item_prescription_others_unlock
   * is of that class.
   */
  @NonNull
  public final RelativeLayout itemPrescriptionOthersUnlock;

  @NonNull
  public final TextView itemPrescriptionPay;

  /**
   * Only bind calls this, so each of the seven final fields is assigned once and is never null.
   */
  private ItemPrescriptionOthers2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOthersCreatorTv, @NonNull TextView itemOthersLikesTv,
      @NonNull TextView itemOthersNameTv, @NonNull TextView itemOthersRemarkTv,
      @NonNull ImageView itemOthersSaveIv, @NonNull RelativeLayout itemPrescriptionOthersUnlock,
      @NonNull TextView itemPrescriptionPay) {
    this.rootView = rootView;
    this.itemOthersCreatorTv = itemOthersCreatorTv;
    this.itemOthersLikesTv = itemOthersLikesTv;
    this.itemOthersNameTv = itemOthersNameTv;
    this.itemOthersRemarkTv = itemOthersRemarkTv;
    this.itemOthersSaveIv = itemOthersSaveIv;
    this.itemPrescriptionOthersUnlock = itemPrescriptionOthersUnlock;
    this.itemPrescriptionPay = itemPrescriptionPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionOthers2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionOthers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachment forced off. The explicit
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription_others2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionOthers2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Each lookup writes id before calling findViewById, so a break always carries the ID of the
    // view that just came back null.
    missingId: {
      id = R.id.item_others_creator_tv;
      TextView itemOthersCreatorTv = rootView.findViewById(id);
      if (itemOthersCreatorTv == null) {
        break missingId;
      }

      id = R.id.item_others_likes_tv;
      TextView itemOthersLikesTv = rootView.findViewById(id);
      if (itemOthersLikesTv == null) {
        break missingId;
      }

      id = R.id.item_others_name_tv;
      TextView itemOthersNameTv = rootView.findViewById(id);
      if (itemOthersNameTv == null) {
        break missingId;
      }

      id = R.id.item_others_remark_tv;
      TextView itemOthersRemarkTv = rootView.findViewById(id);
      if (itemOthersRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_others_save_iv;
      ImageView itemOthersSaveIv = rootView.findViewById(id);
      if (itemOthersSaveIv == null) {
        break missingId;
      }

      // Example: if the four text views and the image view resolve but this container is absent,
      // id equals R.id.item_prescription_others_unlock, and item_prescription_pay is never looked
      // up.
      id = R.id.item_prescription_others_unlock;
      RelativeLayout itemPrescriptionOthersUnlock = rootView.findViewById(id);
      if (itemPrescriptionOthersUnlock == null) {
        break missingId;
      }

      id = R.id.item_prescription_pay;
      TextView itemPrescriptionPay = rootView.findViewById(id);
      if (itemPrescriptionPay == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type,
      // regardless of whether the children were found.
      return new ItemPrescriptionOthers2Binding((LinearLayout) rootView, itemOthersCreatorTv,
          itemOthersLikesTv, itemOthersNameTv, itemOthersRemarkTv, itemOthersSaveIv,
          itemPrescriptionOthersUnlock, itemPrescriptionPay);
    }
    // Reached only through a break. getResourceName turns the recorded ID into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
