/*
 * Gives typed access to the views of the fragment_gene_send layout under a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind finds a name and a description
 * TextView, an ImageView and two RelativeLayouts by id. It returns a binding only when all five
 * are present and throws otherwise.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentGeneSendBinding implements ViewBinding {
  /**
   * Held as a LinearLayout; getRoot returns the very view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView geneSendDescription;

  @NonNull
  public final ImageView geneSendIv;

  @NonNull
  public final TextView geneSendName;

  /**
   * geneSendOff and geneSendOn are separate RelativeLayouts, found by the ids gene_send_off and
   * gene_send_on; both must exist.
   */
  @NonNull
  public final RelativeLayout geneSendOff;

  @NonNull
  public final RelativeLayout geneSendOn;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private FragmentGeneSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView geneSendDescription, @NonNull ImageView geneSendIv,
      @NonNull TextView geneSendName, @NonNull RelativeLayout geneSendOff,
      @NonNull RelativeLayout geneSendOn) {
    this.rootView = rootView;
    this.geneSendDescription = geneSendDescription;
    this.geneSendIv = geneSendIv;
    this.geneSendName = geneSendName;
    this.geneSendOff = geneSendOff;
    this.geneSendOn = geneSendOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built. Attaching happens in the addView
    // below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gene_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order; if gene_send_iv and gene_send_on are both missing, the search
    // stops at gene_send_iv, and only that id is reported.
    missingId: {
      id = R.id.gene_send_description;
      TextView geneSendDescription = rootView.findViewById(id);
      if (geneSendDescription == null) {
        break missingId;
      }

      id = R.id.gene_send_iv;
      ImageView geneSendIv = rootView.findViewById(id);
      if (geneSendIv == null) {
        break missingId;
      }

      id = R.id.gene_send_name;
      TextView geneSendName = rootView.findViewById(id);
      if (geneSendName == null) {
        break missingId;
      }

      id = R.id.gene_send_off;
      RelativeLayout geneSendOff = rootView.findViewById(id);
      if (geneSendOff == null) {
        break missingId;
      }

      id = R.id.gene_send_on;
      RelativeLayout geneSendOn = rootView.findViewById(id);
      if (geneSendOn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails unless the root is a
      // LinearLayout.
      return new FragmentGeneSendBinding((LinearLayout) rootView, geneSendDescription, geneSendIv,
          geneSendName, geneSendOff, geneSendOn);
    }
    // getResourceName turns the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
