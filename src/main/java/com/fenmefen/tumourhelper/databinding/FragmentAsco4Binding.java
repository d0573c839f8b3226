/*
 * Wraps the fragment_asco4 layout and keeps typed references to twenty-one of its child views.
 * These are five index TextViews, six numbered RadioLayout and TextView pairs from 0 to 5, and two
 * more pairs marked Plus1 N and Plus1 Y. Both inflate overloads build the tree and pass it to
 * bind, which checks every child by id before the private constructor runs, so a built binding
 * never holds a null field. All references are final and set once, and getRoot returns the
 * LinearLayout at the top.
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

public final class FragmentAsco4Binding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so fragment_asco4 must have one as its root element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the shared index_1 to index_5 ids; findViewById searches only this root and its
   * descendants, so the same ids in another inflated layout do not interfere.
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
   * Numbering starts at 0 here, where FragmentAsco3Binding starts at 1; code moving between the
   * two must not assume the same first numbered field.
   */
  @NonNull
  public final RadioLayout radioAsco0Rl;

  @NonNull
  public final TextView radioAsco0Tv;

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

  /**
   * The Plus1 N and Y pairs follow the same RadioLayout and TextView pattern as the numbered ones,
   * each bound from its own id.
   */
  @NonNull
  public final RadioLayout radioAscoPlus1NRl;

  @NonNull
  public final TextView radioAscoPlus1NTv;

  @NonNull
  public final RadioLayout radioAscoPlus1YRl;

  @NonNull
  public final TextView radioAscoPlus1YTv;

  /**
   * Private; reached only from bind once all twenty-one views are present.
   */
  private FragmentAsco4Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioAsco0Rl, @NonNull TextView radioAsco0Tv,
      @NonNull RadioLayout radioAsco1Rl, @NonNull TextView radioAsco1Tv,
      @NonNull RadioLayout radioAsco2Rl, @NonNull TextView radioAsco2Tv,
      @NonNull RadioLayout radioAsco3Rl, @NonNull TextView radioAsco3Tv,
      @NonNull RadioLayout radioAsco4Rl, @NonNull TextView radioAsco4Tv,
      @NonNull RadioLayout radioAsco5Rl, @NonNull TextView radioAsco5Tv,
      @NonNull RadioLayout radioAscoPlus1NRl, @NonNull TextView radioAscoPlus1NTv,
      @NonNull RadioLayout radioAscoPlus1YRl, @NonNull TextView radioAscoPlus1YTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioAsco0Rl = radioAsco0Rl;
    this.radioAsco0Tv = radioAsco0Tv;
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
    this.radioAscoPlus1NRl = radioAscoPlus1NRl;
    this.radioAscoPlus1NTv = radioAscoPlus1NTv;
    this.radioAscoPlus1YRl = radioAscoPlus1YRl;
    this.radioAscoPlus1YTv = radioAscoPlus1YTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same reference that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentAsco4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsco4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // attaching is left to addView below so it happens exactly once.
    View root = inflater.inflate(R.layout.fragment_asco4, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, provided it is a LinearLayout holding every id below.
   */
  @NonNull
  public static FragmentAsco4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // If radio_asco_plus1_n_rl is absent, all seventeen earlier views are found, the message names
    // that id, and the three views after it are never searched; the fixed order picks which view
    // is reported when several are missing.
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

      id = R.id.radio_asco_0_rl;
      RadioLayout radioAsco0Rl = rootView.findViewById(id);
      if (radioAsco0Rl == null) {
        break missingId;
      }

      id = R.id.radio_asco_0_tv;
      TextView radioAsco0Tv = rootView.findViewById(id);
      if (radioAsco0Tv == null) {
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

      id = R.id.radio_asco_plus1_n_rl;
      RadioLayout radioAscoPlus1NRl = rootView.findViewById(id);
      if (radioAscoPlus1NRl == null) {
        break missingId;
      }

      id = R.id.radio_asco_plus1_n_tv;
      TextView radioAscoPlus1NTv = rootView.findViewById(id);
      if (radioAscoPlus1NTv == null) {
        break missingId;
      }

      id = R.id.radio_asco_plus1_y_rl;
      RadioLayout radioAscoPlus1YRl = rootView.findViewById(id);
      if (radioAscoPlus1YRl == null) {
        break missingId;
      }

      id = R.id.radio_asco_plus1_y_tv;
      TextView radioAscoPlus1YTv = rootView.findViewById(id);
      if (radioAscoPlus1YTv == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAsco4Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioAsco0Rl, radioAsco0Tv, radioAsco1Rl, radioAsco1Tv, radioAsco2Rl,
          radioAsco2Tv, radioAsco3Rl, radioAsco3Tv, radioAsco4Rl, radioAsco4Tv, radioAsco5Rl,
          radioAsco5Tv, radioAscoPlus1NRl, radioAscoPlus1NTv, radioAscoPlus1YRl, radioAscoPlus1YTv);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
