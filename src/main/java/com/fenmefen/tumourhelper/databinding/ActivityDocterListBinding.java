/*
 * Collects the eleven required views of the activity_docter_list layout into one holder. These
 * include a ScrollListView, three RelativeLayouts, two ImageViews, a LinearLayout, a Toolbar and
 * three TextViews. inflate creates the tree and forwards its root to bind. bind checks each id in
 * turn and builds the holder through the private constructor only when every view was found. If
 * any view is missing, it throws NullPointerException naming the first absent id instead of
 * returning a partial holder.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityDocterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView addressBookLv;

  @NonNull
  public final RelativeLayout doctorContactRel;

  @NonNull
  public final RelativeLayout doctorFriendNewRel;

  @NonNull
  public final RelativeLayout doctorFriendSearchRel;

  @NonNull
  public final ImageView doctorRedPoint;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances exist only through bind. The argument order here must match the call in
   * bind, because several parameters share a type: three RelativeLayouts, two ImageViews and three
   * TextViews. Swapped arguments would still compile but store the wrong widget in a field.
   */
  private ActivityDocterListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView addressBookLv, @NonNull RelativeLayout doctorContactRel,
      @NonNull RelativeLayout doctorFriendNewRel, @NonNull RelativeLayout doctorFriendSearchRel,
      @NonNull ImageView doctorRedPoint, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull TextView searchTv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addressBookLv = addressBookLv;
    this.doctorContactRel = doctorContactRel;
    this.doctorFriendNewRel = doctorFriendNewRel;
    this.doctorFriendSearchRel = doctorFriendSearchRel;
    this.doctorRedPoint = doctorRedPoint;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.searchTv = searchTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so bind gets the layout's root.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_docter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocterListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id of the view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.address_book_lv;
      ScrollListView addressBookLv = rootView.findViewById(id);
      if (addressBookLv == null) {
        break missingId;
      }

      id = R.id.doctor_contact_rel;
      RelativeLayout doctorContactRel = rootView.findViewById(id);
      if (doctorContactRel == null) {
        break missingId;
      }

      id = R.id.doctor_friend_new_rel;
      RelativeLayout doctorFriendNewRel = rootView.findViewById(id);
      if (doctorFriendNewRel == null) {
        break missingId;
      }

      id = R.id.doctor_friend_search_rel;
      RelativeLayout doctorFriendSearchRel = rootView.findViewById(id);
      if (doctorFriendSearchRel == null) {
        break missingId;
      }

      id = R.id.doctor_red_point;
      ImageView doctorRedPoint = rootView.findViewById(id);
      if (doctorRedPoint == null) {
        break missingId;
      }

      // Ids in this layout are written in two styles, for example ivNoData and ll_no_data. Each
      // lookup must use the id exactly as declared in the layout, or findViewById returns null and
      // bind throws.
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All eleven lookups passed. The positional arguments follow the constructor's parameter
      // order, and rootView must itself be a LinearLayout for the cast to succeed.
      return new ActivityDocterListBinding((LinearLayout) rootView, addressBookLv, doctorContactRel,
          doctorFriendNewRel, doctorFriendSearchRel, doctorRedPoint, ivNoData, llNoData, mainToolBar,
          mainToolBarTitle, searchTv, tvTip);
    }
    // Example: if doctor_red_point is the first view missing, the first four lookups succeed and
    // the fifth breaks with id equal to R.id.doctor_red_point. The exception text then ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
