/*
 * Keeps references to the views of the fragment_recist4 layout: five TextViews from index_1 to
 * index_5, six recist_* TextViews and a Button named save_btn. Both inflate overloads create the
 * tree and pass it to bind, which looks up all twelve views in alphabetical ID order. bind throws
 * at the first view it cannot find, so a returned holder always has every field set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentRecist4Binding implements ViewBinding {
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
   * The six recist_* TextViews come in pairs for the target and u_target entries (each a *Tv and
   * an *ExTv), plus single new and res views.
   */
  @NonNull
  public final TextView recistNewTv;

  @NonNull
  public final TextView recistResTv;

  @NonNull
  public final TextView recistTargetExTv;

  @NonNull
  public final TextView recistTargetTv;

  @NonNull
  public final TextView recistUTargetExTv;

  @NonNull
  public final TextView recistUTargetTv;

  /**
   * save_btn is the only non-TextView child that this binding requires.
   */
  @NonNull
  public final Button saveBtn;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * been found.
   */
  private FragmentRecist4Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull TextView recistNewTv, @NonNull TextView recistResTv,
      @NonNull TextView recistTargetExTv, @NonNull TextView recistTargetTv,
      @NonNull TextView recistUTargetExTv, @NonNull TextView recistUTargetTv,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.recistNewTv = recistNewTv;
    this.recistResTv = recistResTv;
    this.recistTargetExTv = recistTargetExTv;
    this.recistTargetTv = recistTargetTv;
    this.recistUTargetExTv = recistUTargetExTv;
    this.recistUTargetTv = recistUTargetTv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecist4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecist4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only resolves layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recist4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecist4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup that returns null breaks here with id still set to that ID, skipping the return
    // and reaching the throw.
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

      id = R.id.recist_new_tv;
      TextView recistNewTv = rootView.findViewById(id);
      if (recistNewTv == null) {
        break missingId;
      }

      id = R.id.recist_res_tv;
      TextView recistResTv = rootView.findViewById(id);
      if (recistResTv == null) {
        break missingId;
      }

      id = R.id.recist_target_ex_tv;
      TextView recistTargetExTv = rootView.findViewById(id);
      if (recistTargetExTv == null) {
        break missingId;
      }

      id = R.id.recist_target_tv;
      TextView recistTargetTv = rootView.findViewById(id);
      if (recistTargetTv == null) {
        break missingId;
      }

      id = R.id.recist_u_target_ex_tv;
      TextView recistUTargetExTv = rootView.findViewById(id);
      if (recistUTargetExTv == null) {
        break missingId;
      }

      id = R.id.recist_u_target_tv;
      TextView recistUTargetTv = rootView.findViewById(id);
      if (recistUTargetTv == null) {
        break missingId;
      }

      // save_btn is looked up last, so a missing button is reported only when all eleven TextViews
      // are present.
      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentRecist4Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, recistNewTv, recistResTv, recistTargetExTv, recistTargetTv, recistUTargetExTv,
          recistUTargetTv, saveBtn);
    }
    // The resource name in package:type/entry form, not the integer ID, is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
