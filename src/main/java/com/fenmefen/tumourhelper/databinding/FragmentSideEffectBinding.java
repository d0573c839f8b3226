/*
 * Binds the fragment_side_effect layout: a LinearLayout root and a single ListView. The inflate
 * overloads hand the new view to bind. bind requires side_effect_list_lv to be present and
 * otherwise throws with that id's full resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentSideEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sideEffectListLv;

  private FragmentSideEffectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sideEffectListLv) {
    this.rootView = rootView;
    this.sideEffectListLv = sideEffectListLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root view; attaching afterwards needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_side_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.side_effect_list_lv;
      // findViewById also checks rootView itself. Its generic result is cast to ListView at this
      // assignment, so a view of another type with this id throws ClassCastException.
      ListView sideEffectListLv = rootView.findViewById(id);
      if (sideEffectListLv == null) {
        break missingId;
      }

      return new FragmentSideEffectBinding((LinearLayout) rootView, sideEffectListLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
