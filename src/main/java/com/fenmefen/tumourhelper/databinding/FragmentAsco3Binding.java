/*
 * Wraps the fragment_asco3 layout and keeps typed references to sixteen of its child views, so
 * callers read fields instead of searching the tree each time. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up every required child by id and only then calls the
 * private constructor, so no instance ever holds a null field. The object keeps no state beyond
 * these final references, set once, and getRoot hands back the LinearLayout at the top of the
 * tree.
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

public final class FragmentAsco3Binding implements ViewBinding {
  /**
   * Top of the layout; bind casts whatever view it is given to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * index1 to index5 come from ids index_1 to index_5, the same id constants the other Asco
   * bindings use; findViewById searches only this root and its descendants, so each binding finds
   * its own copies.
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

  /**
   * The RadioLayout fields numbered 1 to 5 each have a TextView field with the same number, but
   * every one is looked up by its own id and checked on its own.
   */
  @NonNull
  public final RadioLayout radioAsco1Rl;

  @NonNull
  public final TextView radioAsco1Tv;

  @NonNull
  public final RadioLayout radioAsco2Rl;

  @NonNull
  public final TextView radioAsco2Tv;

  @NonNull
  public final RadioLayout radioAsco3Rl;

  @NonNull
  public final TextView radioAsco3Tv;

  @NonNull
  public final RadioLayout radioAsco4Rl;

  @NonNull
  public final TextView radioAsco4Tv;

  @NonNull
  public final RadioLayout radioAsco5Rl;

  @NonNull
  public final TextView radioAsco5Tv;

  @NonNull
  public final TextView radioAscoTitleTv;

  /**
   * Private, so instances come only from bind after all sixteen lookups have returned non-null
   * views.
   */
  private FragmentAsco3Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioAsco1Rl, @NonNull TextView radioAsco1Tv,
      @NonNull RadioLayout radioAsco2Rl, @NonNull TextView radioAsco2Tv,
      @NonNull RadioLayout radioAsco3Rl, @NonNull TextView radioAsco3Tv,
      @NonNull RadioLayout radioAsco4Rl, @NonNull TextView radioAsco4Tv,
      @NonNull RadioLayout radioAsco5Rl, @NonNull TextView radioAsco5Tv,
      @NonNull TextView radioAscoTitleTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioAsco1Rl = radioAsco1Rl;
    this.radioAsco1Tv = radioAsco1Tv;
    this.radioAsco2Rl = radioAsco2Rl;
    this.radioAsco2Tv = radioAsco2Tv;
    this.radioAsco3Rl = radioAsco3Rl;
    this.radioAsco3Tv = radioAsco3Tv;
    this.radioAsco4Rl = radioAsco4Rl;
    this.radioAsco4Tv = radioAsco4Tv;
    this.radioAsco5Rl = radioAsco5Rl;
    this.radioAsco5Tv = radioAsco5Tv;
    this.radioAscoTitleTv = radioAscoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsco3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsco3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the root's layout params,
    // and any attach happens once, below, through addView.
    View root = inflater.inflate(R.layout.fragment_asco3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root stays added to parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentAsco3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With index_3 absent, for example, index_1 and index_2 are found, id is left at index_3, and
    // nothing after it is searched; the order of lookups thus decides which view is reported when
    // several are missing.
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

      id = R.id.radio_asco_1_rl;
      RadioLayout radioAsco1Rl = rootView.findViewById(id);
      if (radioAsco1Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_1_tv;
      TextView radioAsco1Tv = rootView.findViewById(id);
      if (radioAsco1Tv == null) {
        break missingId;
      }

      id = R.id.radio_asco_2_rl;
      RadioLayout radioAsco2Rl = rootView.findViewById(id);
      if (radioAsco2Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_2_tv;
      TextView radioAsco2Tv = rootView.findViewById(id);
      if (radioAsco2Tv == null) {
        break missingId;
      }

      id = R.id.radio_asco_3_rl;
      RadioLayout radioAsco3Rl = rootView.findViewById(id);
      if (radioAsco3Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_3_tv;
      TextView radioAsco3Tv = rootView.findViewById(id);
      if (radioAsco3Tv == null) {
        break missingId;
      }

      id = R.id.radio_asco_4_rl;
      RadioLayout radioAsco4Rl = rootView.findViewById(id);
      if (radioAsco4Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_4_tv;
      TextView radioAsco4Tv = rootView.findViewById(id);
      if (radioAsco4Tv == null) {
        break missingId;
      }

      id = R.id.radio_asco_5_rl;
      RadioLayout radioAsco5Rl = rootView.findViewById(id);
      if (radioAsco5Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_5_tv;
      TextView radioAsco5Tv = rootView.findViewById(id);
      if (radioAsco5Tv == null) {
        break missingId;
      }

      id = R.id.radio_asco_title_tv;
      TextView radioAscoTitleTv = rootView.findViewById(id);
      if (radioAscoTitleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAsco3Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioAsco1Rl, radioAsco1Tv, radioAsco2Rl, radioAsco2Tv, radioAsco3Rl,
          radioAsco3Tv, radioAsco4Rl, radioAsco4Tv, radioAsco5Rl, radioAsco5Tv, radioAscoTitleTv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
