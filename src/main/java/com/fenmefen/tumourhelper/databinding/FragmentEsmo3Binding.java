/*
 * Gives typed access to the views of the fragment_esmo3 layout. inflate builds the tree and passes
 * its root to bind. bind finds four esmo TextViews and five index TextViews by id and returns a
 * binding that holds them together with the root.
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

import com.fenmefen.tumourhelper.R;

public final class FragmentEsmo3Binding implements ViewBinding {
  /**
   * The view handed to bind, held as a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four esmo_ TextViews are looked up before the index ones, so a missing esmo_ view is
   * reported ahead of any missing index view.
   */
  @NonNull
  public final TextView esmoFinalLevelTv;

  @NonNull
  public final TextView esmoLevelTv;

  @NonNull
  public final TextView esmoLifeQualityTv;

  @NonNull
  public final TextView esmoPoisonTv;

  /**
   * Same id as index1 in FragmentEsmo2Binding, but found only inside this binding's own tree.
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
   * Private, so every instance comes from bind with all nine views already found.
   */
  private FragmentEsmo3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView esmoFinalLevelTv, @NonNull TextView esmoLevelTv,
      @NonNull TextView esmoLifeQualityTv, @NonNull TextView esmoPoisonTv, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5) {
    this.rootView = rootView;
    this.esmoFinalLevelTv = esmoFinalLevelTv;
    this.esmoLevelTv = esmoLevelTv;
    this.esmoLifeQualityTv = esmoLifeQualityTv;
    this.esmoPoisonTv = esmoPoisonTv;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsmo3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsmo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the parent must not be null when it is
    // true.
    View root = inflater.inflate(R.layout.fragment_esmo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsmo3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, and id always holds the id of the last view looked up. A
    // break therefore leaves id pointing at the missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.esmo_final_level_tv;
      TextView esmoFinalLevelTv = rootView.findViewById(id);
      if (esmoFinalLevelTv == null) {
        break missingId;
      }

      id = R.id.esmo_level_tv;
      TextView esmoLevelTv = rootView.findViewById(id);
      if (esmoLevelTv == null) {
        break missingId;
      }

      id = R.id.esmo_life_quality_tv;
      TextView esmoLifeQualityTv = rootView.findViewById(id);
      if (esmoLifeQualityTv == null) {
        break missingId;
      }

      id = R.id.esmo_poison_tv;
      TextView esmoPoisonTv = rootView.findViewById(id);
      if (esmoPoisonTv == null) {
        break missingId;
      }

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

      // The cast to LinearLayout is reached only after all nine lookups succeed; a root of another
      // type throws ClassCastException.
      return new FragmentEsmo3Binding((LinearLayout) rootView, esmoFinalLevelTv, esmoLevelTv,
          esmoLifeQualityTv, esmoPoisonTv, index1, index2, index3, index4, index5);
    }
    // getResourceName turns the stored id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
