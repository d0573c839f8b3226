/*
 * Keeps references to the views of the fragment_recist3 layout: five TextViews from index_1 to
 * index_5 and two options named N and Y, each a RadioLayout with one TextView. inflate creates the
 * tree and calls bind, which checks all nine views and throws at the first missing one. Callers
 * therefore get either a fully populated holder or an exception.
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

public final class FragmentRecist3Binding implements ViewBinding {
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

  /**
   * Unlike the option groups in the other bindings, N and Y have no *ExTv TextView, only an *Rl
   * layout and a *Tv label.
   */
  @NonNull
  public final RadioLayout radioNRl;

  @NonNull
  public final TextView radioNTv;

  @NonNull
  public final RadioLayout radioYRl;

  @NonNull
  public final TextView radioYTv;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private FragmentRecist3Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioNRl, @NonNull TextView radioNTv,
      @NonNull RadioLayout radioYRl, @NonNull TextView radioYTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioNRl = radioNRl;
    this.radioNTv = radioNTv;
    this.radioYRl = radioYRl;
    this.radioYTv = radioYTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecist3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecist3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only resolves layout parameters. A non-null parent is
    // required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_recist3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecist3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id still holding that ID, so the throw below reports exactly
    // the first view that failed. For example, if radio_n_tv is absent, the five index views and
    // radio_n_rl were found first.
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

      id = R.id.radio_n_rl;
      RadioLayout radioNRl = rootView.findViewById(id);
      if (radioNRl == null) {
        break missingId;
      }

      id = R.id.radio_n_tv;
      TextView radioNTv = rootView.findViewById(id);
      if (radioNTv == null) {
        break missingId;
      }

      id = R.id.radio_y_rl;
      RadioLayout radioYRl = rootView.findViewById(id);
      if (radioYRl == null) {
        break missingId;
      }

      id = R.id.radio_y_tv;
      TextView radioYTv = rootView.findViewById(id);
      if (radioYTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentRecist3Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioNRl, radioNTv, radioYRl, radioYTv);
    }
    // The message includes the resource name in package:type/entry form for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
