/*
 * Wraps the tab_item_view layout so callers reach its root LinearLayout and three child views
 * through typed final fields. Both inflate overloads end in bind, which looks up every child by ID
 * once and throws if any is absent, so a constructed binding never holds a null view.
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

public final class TabItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView imgTabCount;

  @NonNull
  public final TextView tvTab;

  private TabItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView imgTabCount, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.imgTabCount = imgTabCount;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and still return the inflated view itself. Inflating with true would return the parent,
    // which bind would then treat as this layout's root.
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so only
    // the first missing view is reported. For example, if img_tab is found but img_tab_count is
    // not, the message names img_tab_count and tv_tab is never searched.
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.img_tab_count;
      TextView imgTabCount = rootView.findViewById(id);
      if (imgTabCount == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TabItemViewBinding((LinearLayout) rootView, imgTab, imgTabCount, tvTab);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
