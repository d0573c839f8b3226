/*
 * Gives typed access to the views of the fragment_esmo2 layout. inflate builds the view tree and
 * hands its root to bind. bind looks up five index TextViews and four RadioLayout/TextView pairs
 * by id, then passes them with the root to the private constructor. A binding is therefore made
 * only once every required view has been found, and none of its fields change afterwards.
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

public final class FragmentEsmo2Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id index_1. FragmentEsmo3Binding looks up the same five index ids, but each binding
   * searches only the tree it was given.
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
   * The Rl and Tv fields come in pairs: each RadioLayout is found by an _rl id and its TextView by
   * the matching _tv id.
   */
  @NonNull
  public final RadioLayout radioEsmoLife1Rl;

  @NonNull
  public final TextView radioEsmoLife1Tv;

  @NonNull
  public final RadioLayout radioEsmoLife2Rl;

  @NonNull
  public final TextView radioEsmoLife2Tv;

  @NonNull
  public final RadioLayout radioEsmoPoison1Rl;

  @NonNull
  public final TextView radioEsmoPoison1Tv;

  @NonNull
  public final RadioLayout radioEsmoPoison2Rl;

  @NonNull
  public final TextView radioEsmoPoison2Tv;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentEsmo2Binding(@NonNull LinearLayout rootView, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull RadioLayout radioEsmoLife1Rl,
      @NonNull TextView radioEsmoLife1Tv, @NonNull RadioLayout radioEsmoLife2Rl,
      @NonNull TextView radioEsmoLife2Tv, @NonNull RadioLayout radioEsmoPoison1Rl,
      @NonNull TextView radioEsmoPoison1Tv, @NonNull RadioLayout radioEsmoPoison2Rl,
      @NonNull TextView radioEsmoPoison2Tv) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.radioEsmoLife1Rl = radioEsmoLife1Rl;
    this.radioEsmoLife1Tv = radioEsmoLife1Tv;
    this.radioEsmoLife2Rl = radioEsmoLife2Rl;
    this.radioEsmoLife2Tv = radioEsmoLife2Tv;
    this.radioEsmoPoison1Rl = radioEsmoPoison1Rl;
    this.radioEsmoPoison1Tv = radioEsmoPoison1Tv;
    this.radioEsmoPoison2Rl = radioEsmoPoison2Rl;
    this.radioEsmoPoison2Tv = radioEsmoPoison2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static FragmentEsmo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsmo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams from it.
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_esmo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsmo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was not
    // found. For example, if index_3 and radio_esmo_life_1_rl are both absent, the search stops at
    // index_3 and only that id is reported.
    missingId: {
      id = R.id.index_1;
      // findViewById checks rootView and all its descendants. If the view it finds is of another
      // class, the assignment throws ClassCastException instead of breaking.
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

      id = R.id.radio_esmo_life_1_rl;
      RadioLayout radioEsmoLife1Rl = rootView.findViewById(id);
      if (radioEsmoLife1Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_life_1_tv;
      TextView radioEsmoLife1Tv = rootView.findViewById(id);
      if (radioEsmoLife1Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_life_2_rl;
      RadioLayout radioEsmoLife2Rl = rootView.findViewById(id);
      if (radioEsmoLife2Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_life_2_tv;
      TextView radioEsmoLife2Tv = rootView.findViewById(id);
      if (radioEsmoLife2Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_poison_1_rl;
      RadioLayout radioEsmoPoison1Rl = rootView.findViewById(id);
      if (radioEsmoPoison1Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_poison_1_tv;
      TextView radioEsmoPoison1Tv = rootView.findViewById(id);
      if (radioEsmoPoison1Tv == null) {
        break missingId;
      }

      id = R.id.radio_esmo_poison_2_rl;
      RadioLayout radioEsmoPoison2Rl = rootView.findViewById(id);
      if (radioEsmoPoison2Rl == null) {
        break missingId;
      }

      id = R.id.radio_esmo_poison_2_tv;
      TextView radioEsmoPoison2Tv = rootView.findViewById(id);
      if (radioEsmoPoison2Tv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentEsmo2Binding((LinearLayout) rootView, index1, index2, index3, index4,
          index5, radioEsmoLife1Rl, radioEsmoLife1Tv, radioEsmoLife2Rl, radioEsmoLife2Tv,
          radioEsmoPoison1Rl, radioEsmoPoison1Tv, radioEsmoPoison2Rl, radioEsmoPoison2Tv);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
