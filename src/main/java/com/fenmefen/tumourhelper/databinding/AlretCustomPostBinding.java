/*
 * Binds the alret_custom_post layout, a LinearLayout whose single required child is an EditText,
 * to a typed field. Both inflate overloads pass the new root to bind. bind finds the EditText by
 * id and throws NullPointerException with the id's resource name if it is absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class AlretCustomPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customPostEdt;

  private AlretCustomPostBinding(@NonNull LinearLayout rootView, @NonNull EditText customPostEdt) {
    this.rootView = rootView;
    this.customPostEdt = customPostEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlretCustomPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlretCustomPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params. Attaching
    // happens next, only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.alret_custom_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlretCustomPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_post_edt;
      EditText customPostEdt = rootView.findViewById(id);
      if (customPostEdt == null) {
        break missingId;
      }

      // Only one lookup comes before this, so any missing-view error from this class names
      // custom_post_edt. The cast requires a LinearLayout root.
      return new AlretCustomPostBinding((LinearLayout) rootView, customPostEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
