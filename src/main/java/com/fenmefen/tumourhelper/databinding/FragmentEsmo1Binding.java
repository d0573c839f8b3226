/*
 * Binds the fragment_esmo1 layout: a LinearLayout root, five TextViews named index1 to index5, and
 * eight pairs of a RadioLayout and a TextView. The pairs are keyed by two digits in their ids,
 * from 1_1 to 4_2, four first digits each with a 1 and a 2. Both inflate methods hand the inflated
 * root to bind. bind checks all 21 child ids in declaration order and then calls the private
 * constructor, so an instance exists only when every view was found. The fields are final and set
 * once, which lets callers read any radio layout or its text without null checks.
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

public final class FragmentEsmo1Binding implements ViewBinding {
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
   * RadioLayout comes from the com.jaouan.compoundlayout library. Each Rl field is paired with the
   * Tv field that shares its two digits, both resolved from ids of the form radio_esmo_X_Y_rl and
   * radio_esmo_X_Y_tv.
   */
  @NonNull
  public final RadioLayout radioEsmo11Rl;

  @NonNull
  public final TextView radioEsmo11Tv;

  @NonNull
  public final RadioLayout radioEsmo12Rl;

  @NonNull
  public final TextView radioEsmo12Tv;

  @NonNull
  public final RadioLayout radioEsmo21Rl;

  @NonNull
  public final TextView radioEsmo21Tv;

  @NonNull
  public final RadioLayout radioEsmo22Rl;

  @NonNull
  public final TextView radioEsmo22Tv;

  @NonNull
  public final RadioLayout radioEsmo31Rl;

  @NonNull
  public final TextView radioEsmo31Tv;

  @NonNull
  public final RadioLayout radioEsmo32Rl;

  @NonNull
  public final TextView radioEsmo32Tv;

  @NonNull
  public final RadioLayout radioEsmo41Rl;

  @NonNull
  public final TextView radioEsmo41Tv;

  @NonNull
  public final RadioLayout radioEsmo42Rl;

  @NonNull
  public final TextView radioEsmo42Tv;

  /**
   * The parameter order matches the field order and the lookup order in bind: root, the five index
   * views, then each RadioLayout followed by its TextView. Reordering one list without the others
   * would assign views to the wrong fields, since many parameters share a type.
   */
  private FragmentEsmo1Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioEsmo11Rl,
      @NonNull TextView radioEsmo11Tv, @NonNull RadioLayout radioEsmo12Rl,
      @NonNull TextView radioEsmo12Tv, @NonNull RadioLayout radioEsmo21Rl,
      @NonNull TextView radioEsmo21Tv, @NonNull RadioLayout radioEsmo22Rl,
      @NonNull TextView radioEsmo22Tv, @NonNull RadioLayout radioEsmo31Rl,
      @NonNull TextView radioEsmo31Tv, @NonNull RadioLayout radioEsmo32Rl,
      @NonNull TextView radioEsmo32Tv, @NonNull RadioLayout radioEsmo41Rl,
      @NonNull TextView radioEsmo41Tv, @NonNull RadioLayout radioEsmo42Rl,
      @NonNull TextView radioEsmo42Tv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioEsmo11Rl = radioEsmo11Rl;
    this.radioEsmo11Tv = radioEsmo11Tv;
    this.radioEsmo12Rl = radioEsmo12Rl;
    this.radioEsmo12Tv = radioEsmo12Tv;
    this.radioEsmo21Rl = radioEsmo21Rl;
    this.radioEsmo21Tv = radioEsmo21Tv;
    this.radioEsmo22Rl = radioEsmo22Rl;
    this.radioEsmo22Tv = radioEsmo22Tv;
    this.radioEsmo31Rl = radioEsmo31Rl;
    this.radioEsmo31Tv = radioEsmo31Tv;
    this.radioEsmo32Rl = radioEsmo32Rl;
    this.radioEsmo32Tv = radioEsmo32Tv;
    this.radioEsmo41Rl = radioEsmo41Rl;
    this.radioEsmo41Tv = radioEsmo41Tv;
    this.radioEsmo42Rl = radioEsmo42Rl;
    this.radioEsmo42Tv = radioEsmo42Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is also the view returned by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentEsmo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsmo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so bind always gets this layout's LinearLayout root. When
    // attachToParent is true the root is added to parent afterwards, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_esmo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsmo1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before every findViewById. The first lookup that returns null breaks out with id
      // still holding that view's id. With 21 lookups in a row, only the earliest absent view is
      // reported, even if several are missing.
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

      // From here the lookups alternate, a RadioLayout then the TextView with the same digits, in
      // the order 1_1, 1_2, 2_1, 2_2, 3_1, 3_2, 4_1, 4_2. For example, a layout without
      // radio_esmo_2_2_tv reports that id, and the 3_x and 4_x ids are never looked up.
      id = R.id.radio_esmo_1_1_rl;
      // findViewById is generic, so the result is typed as RadioLayout by assignment. A view under
      // this id of an unrelated class would fail with ClassCastException rather than take the
      // missing-view path.
      RadioLayout radioEsmo11Rl = rootView.findViewById(id);
      if (radioEsmo11Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_1_1_tv;
      TextView radioEsmo11Tv = rootView.findViewById(id);
      if (radioEsmo11Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_1_2_rl;
      RadioLayout radioEsmo12Rl = rootView.findViewById(id);
      if (radioEsmo12Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_1_2_tv;
      TextView radioEsmo12Tv = rootView.findViewById(id);
      if (radioEsmo12Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_2_1_rl;
      RadioLayout radioEsmo21Rl = rootView.findViewById(id);
      if (radioEsmo21Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_2_1_tv;
      TextView radioEsmo21Tv = rootView.findViewById(id);
      if (radioEsmo21Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_2_2_rl;
      RadioLayout radioEsmo22Rl = rootView.findViewById(id);
      if (radioEsmo22Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_2_2_tv;
      TextView radioEsmo22Tv = rootView.findViewById(id);
      if (radioEsmo22Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_3_1_rl;
      RadioLayout radioEsmo31Rl = rootView.findViewById(id);
      if (radioEsmo31Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_3_1_tv;
      TextView radioEsmo31Tv = rootView.findViewById(id);
      if (radioEsmo31Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_3_2_rl;
      RadioLayout radioEsmo32Rl = rootView.findViewById(id);
      if (radioEsmo32Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_3_2_tv;
      TextView radioEsmo32Tv = rootView.findViewById(id);
      if (radioEsmo32Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_4_1_rl;
      RadioLayout radioEsmo41Rl = rootView.findViewById(id);
      if (radioEsmo41Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_4_1_tv;
      TextView radioEsmo41Tv = rootView.findViewById(id);
      if (radioEsmo41Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_4_2_rl;
      RadioLayout radioEsmo42Rl = rootView.findViewById(id);
      if (radioEsmo42Rl == null) {
        break missingId;
      }

      // This is the last check. Passing it means all 21 children resolved and the object can be
      // built.
      id = R.id.radio_esmo_4_2_tv;
      TextView radioEsmo42Tv = rootView.findViewById(id);
      if (radioEsmo42Tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind on a root of another type throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentEsmo1Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioEsmo11Rl, radioEsmo11Tv, radioEsmo12Rl, radioEsmo12Tv, radioEsmo21Rl,
          radioEsmo21Tv, radioEsmo22Rl, radioEsmo22Tv, radioEsmo31Rl, radioEsmo31Tv, radioEsmo32Rl,
          radioEsmo32Tv, radioEsmo41Rl, radioEsmo41Tv, radioEsmo42Rl, radioEsmo42Tv);
    }
    // Reached only through a break from the labeled block. getResourceName converts the failed id
    // to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
