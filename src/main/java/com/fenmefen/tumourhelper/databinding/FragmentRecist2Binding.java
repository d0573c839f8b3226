/*
 * Keeps references to the views of the fragment_recist2 layout: five TextViews from index_1 to
 * index_5 and three option groups named CR, PD and UCr. Each group has a RadioLayout and two
 * TextViews. The inflate overloads build the tree and pass it to bind, which looks up all fourteen
 * views and throws at the first missing one. Only a fully populated holder is ever returned.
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

public final class FragmentRecist2Binding implements ViewBinding {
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

  /**
   * The UCr group takes the slot that the PR and SD groups fill in the fragment_recist1 binding.
   * Like the other groups, it has an *ExTv, an *Rl and a *Tv field.
   */
  @NonNull
  public final TextView radioUCrExTv;

  @NonNull
  public final RadioLayout radioUCrRl;

  @NonNull
  public final TextView radioUCrTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every reference it
   * passes has already been checked for null.
   */
  private FragmentRecist2Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull TextView radioCrExTv, @NonNull RadioLayout radioCrRl,
      @NonNull TextView radioCrTv, @NonNull TextView radioPdExTv, @NonNull RadioLayout radioPdRl,
      @NonNull TextView radioPdTv, @NonNull TextView radioUCrExTv, @NonNull RadioLayout radioUCrRl,
      @NonNull TextView radioUCrTv) {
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
    this.radioUCrExTv = radioUCrExTv;
    this.radioUCrRl = radioUCrRl;
    this.radioUCrTv = radioUCrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecist2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToRoot is false. It must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_recist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecist2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any failed lookup, id keeps the missing ID and control breaks to the throw below,
    // skipping the return.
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

      // The radio_u_cr IDs are looked up after radio_pd because the order is alphabetical. So if
      // both radio_pd_tv and radio_u_cr_rl are missing, the message names radio_pd_tv.
      id = R.id.radio_u_cr_ex_tv;
      TextView radioUCrExTv = rootView.findViewById(id);
      if (radioUCrExTv == null) {
        break missingId;
      }

      id = R.id.radio_u_cr_rl;
      RadioLayout radioUCrRl = rootView.findViewById(id);
      if (radioUCrRl == null) {
        break missingId;
      }

      id = R.id.radio_u_cr_tv;
      TextView radioUCrTv = rootView.findViewById(id);
      if (radioUCrTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRecist2Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioCrExTv, radioCrRl, radioCrTv, radioPdExTv, radioPdRl, radioPdTv,
          radioUCrExTv, radioUCrRl, radioUCrTv);
    }
    // The message uses the resource name in package:type/entry form rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
