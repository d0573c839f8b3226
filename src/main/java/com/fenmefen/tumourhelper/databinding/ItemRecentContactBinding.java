/*
 * Binds the item_recent_contact layout, a LinearLayout row, to six typed fields. inflate produces
 * the tree and delegates to bind. bind finds five children by id and uses the root itself for the
 * sixth, then either builds the binding or throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressListLetterTv;

  /**
   * Declared and looked up as a TextView, not an ImageView, so the layout's view with this id must
   * be a TextView or subclass.
   */
  @NonNull
  public final TextView ivAlert;

  @NonNull
  public final ImageView ivContactAvatar;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final TextView newMessageTime;

  @NonNull
  public final TextView tvContactName;

  private ItemRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressListLetterTv, @NonNull TextView ivAlert,
      @NonNull ImageView ivContactAvatar, @NonNull LinearLayout mineInfo,
      @NonNull TextView newMessageTime, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.addressListLetterTv = addressListLetterTv;
    this.ivAlert = ivAlert;
    this.ivContactAvatar = ivContactAvatar;
    this.mineInfo = mineInfo;
    this.newMessageTime = newMessageTime;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the row stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast for mineInfo runs before the last two lookups, so a
   * wrong root type fails with ClassCastException even when later views are missing.
   */
  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.address_list_letter_tv;
      TextView addressListLetterTv = rootView.findViewById(id);
      if (addressListLetterTv == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      TextView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivContactAvatar;
      ImageView ivContactAvatar = rootView.findViewById(id);
      if (ivContactAvatar == null) {
        break missingId;
      }

      // No lookup here: the root view is used directly, so this entry can never trigger the
      // missing-view exception, and id keeps the previous value.
      LinearLayout mineInfo = (LinearLayout) rootView;

      id = R.id.new_message_time;
      TextView newMessageTime = rootView.findViewById(id);
      if (newMessageTime == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      return new ItemRecentContactBinding((LinearLayout) rootView, addressListLetterTv, ivAlert,
          ivContactAvatar, mineInfo, newMessageTime, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
