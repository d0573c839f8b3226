/*
 * Keeps references to the views of the fragment_recist1 layout: five TextViews from index_1 to
 * index_5 and four option groups named CR, PD, PR and SD. Each group has a RadioLayout and two
 * TextViews. inflate builds the tree and hands it to bind, which checks all seventeen views in a
 * fixed order and throws at the first one it cannot find. As a result, a returned holder always
 * has every field set. The holder keeps no state beyond these final references.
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

public final class FragmentRecist1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * index_1 to index_5 are required like every other view here. A layout without any one of them
   * makes bind throw.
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
   * Each group has three fields that share a prefix: a *Rl RadioLayout, a *Tv TextView and an
   * *ExTv TextView. CR, PD, PR and SD all follow this pattern.
   */
  @NonNull
  public final TextView radioCrExTv;

  @NonNull
  public final RadioLayout radioCrRl;

  @NonNull
  public final TextView radioCrTv;

  @NonNull
  public final TextView radioPdExTv;

  @NonNull
  public final RadioLayout radioPdRl;

  @NonNull
  public final TextView radioPdTv;

  @NonNull
  public final TextView radioPrExTv;

  @NonNull
  public final RadioLayout radioPrRl;

  @NonNull
  public final TextView radioPrTv;

  @NonNull
  public final TextView radioSdExTv;

  @NonNull
  public final RadioLayout radioSdRl;

  @NonNull
  public final TextView radioSdTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentRecist1Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull TextView radioCrExTv, @NonNull RadioLayout radioCrRl,
      @NonNull TextView radioCrTv, @NonNull TextView radioPdExTv, @NonNull RadioLayout radioPdRl,
      @NonNull TextView radioPdTv, @NonNull TextView radioPrExTv, @NonNull RadioLayout radioPrRl,
      @NonNull TextView radioPrTv, @NonNull TextView radioSdExTv, @NonNull RadioLayout radioSdRl,
      @NonNull TextView radioSdTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioCrExTv = radioCrExTv;
    this.radioCrRl = radioCrRl;
    this.radioCrTv = radioCrTv;
    this.radioPdExTv = radioPdExTv;
    this.radioPdRl = radioPdRl;
    this.radioPdTv = radioPdTv;
    this.radioPrExTv = radioPrExTv;
    this.radioPrRl = radioPrRl;
    this.radioPrTv = radioPrTv;
    this.radioSdExTv = radioSdExTv;
    this.radioSdRl = radioSdRl;
    this.radioSdTv = radioSdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecist1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching happens only through the addView call
    // below, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recist1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecist1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves its ID in id and breaks here, which jumps past the return to the
    // throw.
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

      // The lookups run in alphabetical ID order: index_* first, then within each group ex_tv, rl
      // and tv. This order decides which ID is reported when several are absent. For example, if
      // both radio_cr_rl and radio_sd_tv are missing, only radio_cr_rl appears in the message.
      id = R.id.radio_cr_ex_tv;
      TextView radioCrExTv = rootView.findViewById(id);
      if (radioCrExTv == null) {
        break missingId;
      }

      id = R.id.radio_cr_rl;
      RadioLayout radioCrRl = rootView.findViewById(id);
      if (radioCrRl == null) {
        break missingId;
      }

      id = R.id.radio_cr_tv;
      TextView radioCrTv = rootView.findViewById(id);
      if (radioCrTv == null) {
        break missingId;
      }

      id = R.id.radio_pd_ex_tv;
      TextView radioPdExTv = rootView.findViewById(id);
      if (radioPdExTv == null) {
        break missingId;
      }

      id = R.id.radio_pd_rl;
      RadioLayout radioPdRl = rootView.findViewById(id);
      if (radioPdRl == null) {
        break missingId;
      }

      id = R.id.radio_pd_tv;
      TextView radioPdTv = rootView.findViewById(id);
      if (radioPdTv == null) {
        break missingId;
      }

      id = R.id.radio_pr_ex_tv;
      TextView radioPrExTv = rootView.findViewById(id);
      if (radioPrExTv == null) {
        break missingId;
      }

      id = R.id.radio_pr_rl;
      RadioLayout radioPrRl = rootView.findViewById(id);
      if (radioPrRl == null) {
        break missingId;
      }

      id = R.id.radio_pr_tv;
      TextView radioPrTv = rootView.findViewById(id);
      if (radioPrTv == null) {
        break missingId;
      }

      id = R.id.radio_sd_ex_tv;
      TextView radioSdExTv = rootView.findViewById(id);
      if (radioSdExTv == null) {
        break missingId;
      }

      id = R.id.radio_sd_rl;
      RadioLayout radioSdRl = rootView.findViewById(id);
      if (radioSdRl == null) {
        break missingId;
      }

      id = R.id.radio_sd_tv;
      TextView radioSdTv = rootView.findViewById(id);
      if (radioSdTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all seventeen views were found.
      return new FragmentRecist1Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioCrExTv, radioCrRl, radioCrTv, radioPdExTv, radioPdRl, radioPdTv, radioPrExTv,
          radioPrRl, radioPrTv, radioSdExTv, radioSdRl, radioSdTv);
    }
    // The resource name, in package:type/entry form, makes the message name the missing view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
