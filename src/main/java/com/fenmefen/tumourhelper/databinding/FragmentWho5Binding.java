/*
 * Binds the fragment_who5 layout, a LinearLayout root with five index TextViews, a save Button and
 * nine who-prefixed TextViews. All fifteen are exposed as public final fields. The inflate
 * overloads build the tree and hand it to bind. bind can also be called on a root inflated
 * elsewhere. bind looks up every view by id and constructs the binding only if all are found.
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

/**
 * Instances exist only through bind, so none of the fields below can be null.
 */
public final class FragmentWho5Binding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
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

  /**
   * The only Button in this binding; it is the sixth view looked up, straight after the five index
   * views.
   */
  @NonNull
  public final Button saveBtn;

  /**
   * Each who prefix has an Ex TextView and a plain TextView, looked up as a pair. whoResTv is the
   * single TextView with no Ex partner.
   */
  @NonNull
  public final TextView whoANoExTv;

  @NonNull
  public final TextView whoANoTv;

  @NonNull
  public final TextView whoDExTv;

  @NonNull
  public final TextView whoDTv;

  @NonNull
  public final TextView whoNoExTv;

  @NonNull
  public final TextView whoNoTv;

  @NonNull
  public final TextView whoResTv;

  @NonNull
  public final TextView whoSExTv;

  @NonNull
  public final TextView whoSTv;

  /**
   * Stores already checked views and nothing else.
   */
  private FragmentWho5Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull Button saveBtn, @NonNull TextView whoANoExTv,
      @NonNull TextView whoANoTv, @NonNull TextView whoDExTv, @NonNull TextView whoDTv,
      @NonNull TextView whoNoExTv, @NonNull TextView whoNoTv, @NonNull TextView whoResTv,
      @NonNull TextView whoSExTv, @NonNull TextView whoSTv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.saveBtn = saveBtn;
    this.whoANoExTv = whoANoExTv;
    this.whoANoTv = whoANoTv;
    this.whoDExTv = whoDExTv;
    this.whoDTv = whoDTv;
    this.whoNoExTv = whoNoExTv;
    this.whoNoTv = whoNoTv;
    this.whoResTv = whoResTv;
    this.whoSExTv = whoSExTv;
    this.whoSTv = whoSTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root carries no parent-derived layout params.
   */
  @NonNull
  public static FragmentWho5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWho5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_who5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all fifteen ids under rootView, and rootView itself must be a LinearLayout. Otherwise
   * it throws NullPointerException for a missing id, or ClassCastException for the wrong root
   * type.
   */
  @NonNull
  public static FragmentWho5Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is set before every lookup, so at the break it names the failing view. If save_btn is
    // missing, the five index views resolve, the sixth lookup fails and no who view is searched
    // for.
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

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.who_a_no_ex_tv;
      TextView whoANoExTv = rootView.findViewById(id);
      if (whoANoExTv == null) {
        break missingId;
      }

      id = R.id.who_a_no_tv;
      TextView whoANoTv = rootView.findViewById(id);
      if (whoANoTv == null) {
        break missingId;
      }

      id = R.id.who_d_ex_tv;
      TextView whoDExTv = rootView.findViewById(id);
      if (whoDExTv == null) {
        break missingId;
      }

      id = R.id.who_d_tv;
      TextView whoDTv = rootView.findViewById(id);
      if (whoDTv == null) {
        break missingId;
      }

      id = R.id.who_no_ex_tv;
      TextView whoNoExTv = rootView.findViewById(id);
      if (whoNoExTv == null) {
        break missingId;
      }

      id = R.id.who_no_tv;
      TextView whoNoTv = rootView.findViewById(id);
      if (whoNoTv == null) {
        break missingId;
      }

      id = R.id.who_res_tv;
      TextView whoResTv = rootView.findViewById(id);
      if (whoResTv == null) {
        break missingId;
      }

      id = R.id.who_s_ex_tv;
      TextView whoSExTv = rootView.findViewById(id);
      if (whoSExTv == null) {
        break missingId;
      }

      id = R.id.who_s_tv;
      TextView whoSTv = rootView.findViewById(id);
      if (whoSTv == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeed.
      return new FragmentWho5Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, saveBtn, whoANoExTv, whoANoTv, whoDExTv, whoDTv, whoNoExTv, whoNoTv, whoResTv,
          whoSExTv, whoSTv);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view
    // without needing the integer decoded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
