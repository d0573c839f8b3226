/*
 * Binds the fragment_who1 layout: a LinearLayout root holding five index TextViews and five radio
 * choices, each choice made of a RadioLayout from the compoundlayout library and two TextViews.
 * inflate parses the layout, optionally adds it to a parent, and passes the root to bind, which
 * resolves all twenty views by id in a fixed order and either returns a holder with every
 * reference set or throws naming the first absent id. Callers read the public final fields
 * directly; nothing here changes after construction.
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

public final class FragmentWho1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * index1 through index5 map to ids index_1 through index_5 and are plain TextViews; all five
   * must exist for bind to succeed.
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

  @NonNull
  public final TextView radioCrExTv;

  /**
   * Each choice group repeats one pattern for cr, nc, no, pd and pr: a RadioLayout with suffix Rl,
   * a TextView with suffix Tv and another with suffix ExTv, bound from ids ending _rl, _tv and
   * _ex_tv.
   */
  @NonNull
  public final RadioLayout radioCrRl;

  @NonNull
  public final TextView radioCrTv;

  @NonNull
  public final TextView radioNcExTv;

  @NonNull
  public final RadioLayout radioNcRl;

  @NonNull
  public final TextView radioNcTv;

  @NonNull
  public final TextView radioNoExTv;

  @NonNull
  public final RadioLayout radioNoRl;

  @NonNull
  public final TextView radioNoTv;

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

  /**
   * Stores the root and twenty child references unchanged; private, so instances come only from
   * bind, which has already checked each argument against null.
   */
  private FragmentWho1Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull TextView radioCrExTv, @NonNull RadioLayout radioCrRl,
      @NonNull TextView radioCrTv, @NonNull TextView radioNcExTv, @NonNull RadioLayout radioNcRl,
      @NonNull TextView radioNcTv, @NonNull TextView radioNoExTv, @NonNull RadioLayout radioNoRl,
      @NonNull TextView radioNoTv, @NonNull TextView radioPdExTv, @NonNull RadioLayout radioPdRl,
      @NonNull TextView radioPdTv, @NonNull TextView radioPrExTv, @NonNull RadioLayout radioPrRl,
      @NonNull TextView radioPrTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioCrExTv = radioCrExTv;
    this.radioCrRl = radioCrRl;
    this.radioCrTv = radioCrTv;
    this.radioNcExTv = radioNcExTv;
    this.radioNcRl = radioNcRl;
    this.radioNcTv = radioNcTv;
    this.radioNoExTv = radioNoExTv;
    this.radioNoRl = radioNoRl;
    this.radioNoTv = radioNoTv;
    this.radioPdExTv = radioPdExTv;
    this.radioPdRl = radioPdRl;
    this.radioPdTv = radioPdTv;
    this.radioPrExTv = radioPrExTv;
    this.radioPrRl = radioPrRl;
    this.radioPrTv = radioPrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWho1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWho1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for parent
    // while attachment stays under this method's control; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_who1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWho1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id holding the view that was not found.
    // Example: if radio_nc_rl and radio_pr_tv are both missing, the tenth lookup, radio_nc_rl,
    // breaks out and radio_pr_tv is never checked.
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
      // findViewById is generic, so if a view with id radio_cr_rl exists but is not a RadioLayout,
      // this assignment throws ClassCastException instead of reaching the missing-id path.
      RadioLayout radioCrRl = rootView.findViewById(id);
      if (radioCrRl == null) {
        break missingId;
      }

      id = R.id.radio_cr_tv;
      TextView radioCrTv = rootView.findViewById(id);
      if (radioCrTv == null) {
        break missingId;
      }

      id = R.id.radio_nc_ex_tv;
      TextView radioNcExTv = rootView.findViewById(id);
      if (radioNcExTv == null) {
        break missingId;
      }

      id = R.id.radio_nc_rl;
      RadioLayout radioNcRl = rootView.findViewById(id);
      if (radioNcRl == null) {
        break missingId;
      }

      id = R.id.radio_nc_tv;
      TextView radioNcTv = rootView.findViewById(id);
      if (radioNcTv == null) {
        break missingId;
      }

      id = R.id.radio_no_ex_tv;
      TextView radioNoExTv = rootView.findViewById(id);
      if (radioNoExTv == null) {
        break missingId;
      }

      id = R.id.radio_no_rl;
      RadioLayout radioNoRl = rootView.findViewById(id);
      if (radioNoRl == null) {
        break missingId;
      }

      id = R.id.radio_no_tv;
      TextView radioNoTv = rootView.findViewById(id);
      if (radioNoTv == null) {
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

      // The root is cast to LinearLayout without a check; a different root type in fragment_who1
      // fails here with ClassCastException.
      return new FragmentWho1Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioCrExTv, radioCrRl, radioCrTv, radioNcExTv, radioNcRl, radioNcTv,
          radioNoExTv, radioNoRl, radioNoTv, radioPdExTv, radioPdRl, radioPdTv, radioPrExTv,
          radioPrRl, radioPrTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // failure is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
