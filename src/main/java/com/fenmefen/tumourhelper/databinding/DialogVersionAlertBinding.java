/*
 * Binds the dialog_version_alert layout, holding a ScrollListView named cancerList, a ScrollView
 * and a title text view beneath a RelativeLayout root. Inflating parses the layout, optionally
 * adds it to a parent, and then calls bind. Bind resolves the three children in a fixed order and
 * raises an error naming the first id it cannot find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class DialogVersionAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollListView cancerList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogVersionAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollListView cancerList, @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancerList = cancerList;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is left to the conditional
    // addView so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_version_alert, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionAlertBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancerList, scrollView, title, and id is reassigned before each lookup so the
    // error path knows which one failed.
    missingId: {
      id = R.id.cancerList;
      ScrollListView cancerList = rootView.findViewById(id);
      if (cancerList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogVersionAlertBinding((RelativeLayout) rootView, cancerList, scrollView,
          title);
    }
    // Builds the message from the failing id's full resource name, such as the entry for title
    // when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
