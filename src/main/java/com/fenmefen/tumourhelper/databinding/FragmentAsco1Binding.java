/*
 * Binds the fragment_asco1 layout under a LinearLayout root. It holds five index text views and
 * three RadioLayout selectors, each with a companion text view, for the os, pfs and rr options.
 * Callers get an instance from inflate, which inflates, optionally attaches, then binds, or from
 * bind on an existing tree. Bind resolves every child in a fixed order and throws on the first
 * absent id, so each public field is set once construction succeeds.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;

public final class FragmentAsco1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RadioLayout radioAscoOsRl;

  @NonNull
  public final TextView radioAscoOsTv;

  @NonNull
  public final RadioLayout radioAscoPfsRl;

  @NonNull
  public final TextView radioAscoPfsTv;

  @NonNull
  public final RadioLayout radioAscoRrRl;

  @NonNull
  public final TextView radioAscoRrTv;

  /**
   * Private, so instances come only from bind, which checks every view before calling it. The
   * constructor itself stores the arguments without checks.
   */
  private FragmentAsco1Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioAscoOsRl,
      @NonNull TextView radioAscoOsTv, @NonNull RadioLayout radioAscoPfsRl,
      @NonNull TextView radioAscoPfsTv, @NonNull RadioLayout radioAscoRrRl,
      @NonNull TextView radioAscoRrTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioAscoOsRl = radioAscoOsRl;
    this.radioAscoOsTv = radioAscoOsTv;
    this.radioAscoPfsRl = radioAscoPfsRl;
    this.radioAscoPfsTv = radioAscoPfsTv;
    this.radioAscoRrRl = radioAscoRrRl;
    this.radioAscoRrTv = radioAscoRrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsco1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsco1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it. Attach stays false, and the
    // addView below adds the root only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asco1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsco1Binding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order: index_1 to index_5, then the rl and tv pair for os, pfs and rr.
    // id tracks the current one, so a break reports exactly that id. For example, a layout lacking
    // only radio_asco_pfs_tv fails on the eighth lookup and names it.
    missingId: {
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

      id = R.id.radio_asco_os_rl;
      // The result of findViewById is assigned to RadioLayout, so a view with this id but another
      // type throws ClassCastException here rather than being reported as missing.
      RadioLayout radioAscoOsRl = rootView.findViewById(id);
      if (radioAscoOsRl == null) {
        break missingId;
      }

      id = R.id.radio_asco_os_tv;
      TextView radioAscoOsTv = rootView.findViewById(id);
      if (radioAscoOsTv == null) {
        break missingId;
      }

      id = R.id.radio_asco_pfs_rl;
      RadioLayout radioAscoPfsRl = rootView.findViewById(id);
      if (radioAscoPfsRl == null) {
        break missingId;
      }

      id = R.id.radio_asco_pfs_tv;
      TextView radioAscoPfsTv = rootView.findViewById(id);
      if (radioAscoPfsTv == null) {
        break missingId;
      }

      id = R.id.radio_asco_rr_rl;
      RadioLayout radioAscoRrRl = rootView.findViewById(id);
      if (radioAscoRrRl == null) {
        break missingId;
      }

      id = R.id.radio_asco_rr_tv;
      TextView radioAscoRrTv = rootView.findViewById(id);
      if (radioAscoRrTv == null) {
        break missingId;
      }

      // All eleven children were found. The root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentAsco1Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioAscoOsRl, radioAscoOsTv, radioAscoPfsRl, radioAscoPfsTv, radioAscoRrRl,
          radioAscoRrTv);
    }
    // getResourceName returns the full package:type/entry name of the failing id, which becomes
    // part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
