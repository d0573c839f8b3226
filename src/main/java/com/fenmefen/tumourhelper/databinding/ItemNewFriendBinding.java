/*
 * Looks up the button, image view and text view of the item_new_friend layout and wraps them with
 * their RelativeLayout root. Both inflate overloads pass the new root to bind, which either
 * returns a complete holder or throws, naming the first ID it cannot find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button newFriendBtn;

  @NonNull
  public final ImageView newFriendIv;

  @NonNull
  public final TextView newFriendTv;

  private ItemNewFriendBinding(@NonNull RelativeLayout rootView, @NonNull Button newFriendBtn,
      @NonNull ImageView newFriendIv, @NonNull TextView newFriendTv) {
    this.rootView = rootView;
    this.newFriendBtn = newFriendBtn;
    this.newFriendIv = newFriendIv;
    this.newFriendTv = newFriendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the view joins parent is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    // The labelled block lets every check share one throw: a found view falls through to the next
    // lookup, and the return leaves the method before the code after the block.
    missingId: {
      id = R.id.new_friend_btn;
      Button newFriendBtn = rootView.findViewById(id);
      if (newFriendBtn == null) {
        break missingId;
      }

      id = R.id.new_friend_iv;
      ImageView newFriendIv = rootView.findViewById(id);
      if (newFriendIv == null) {
        break missingId;
      }

      id = R.id.new_friend_tv;
      TextView newFriendTv = rootView.findViewById(id);
      if (newFriendTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the root to be a
      // RelativeLayout.
      return new ItemNewFriendBinding((RelativeLayout) rootView, newFriendBtn, newFriendIv,
          newFriendTv);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // new_friend_iv leaves id equal to R.id.new_friend_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
