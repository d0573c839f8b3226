/*
 * Wraps the inflated surgery row: a RelativeLayout root holding two TextViews and one ImageView.
 * Both inflate overloads pass the new root to bind, which finds the content text, the image and
 * the time text in that order. A missing view stops the search and throws a NullPointerException
 * naming the first absent id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemEmrSurgeryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView surgeryContentTv;

  @NonNull
  public final ImageView surgeryImageIv;

  @NonNull
  public final TextView surgeryTimeTv;

  private ItemEmrSurgeryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView surgeryContentTv, @NonNull ImageView surgeryImageIv,
      @NonNull TextView surgeryTimeTv) {
    this.rootView = rootView;
    this.surgeryContentTv = surgeryContentTv;
    this.surgeryImageIv = surgeryImageIv;
    this.surgeryTimeTv = surgeryTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmrSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmrSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step, so bind receives the row
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emr_surgery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmrSurgeryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found; execution then skips the return and
    // reaches the message-building code below.
    missingId: {
      id = R.id.surgery_content_tv;
      TextView surgeryContentTv = rootView.findViewById(id);
      if (surgeryContentTv == null) {
        break missingId;
      }

      id = R.id.surgery_image_iv;
      ImageView surgeryImageIv = rootView.findViewById(id);
      if (surgeryImageIv == null) {
        break missingId;
      }

      id = R.id.surgery_time_tv;
      TextView surgeryTimeTv = rootView.findViewById(id);
      if (surgeryTimeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views. The cast requires the
      // layout's root element to be a RelativeLayout.
      return new ItemEmrSurgeryBinding((RelativeLayout) rootView, surgeryContentTv,
          surgeryImageIv, surgeryTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
