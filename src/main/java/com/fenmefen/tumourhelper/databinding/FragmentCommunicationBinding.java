/*
 * Holds the views of the fragment_communication layout under a LinearLayout root: one FrameLayout,
 * two ImageViews, one RelativeLayout and two TextViews. Inflating goes through the two inflate
 * methods to bind, and bind may also be called on an existing root. bind finds the six ids in
 * order and passes them to the private constructor. A failed lookup throws instead, so any
 * instance that exists has all seven references set. getRoot returns the same root given to bind,
 * which callers place on screen.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversationlist;

  @NonNull
  public final ImageView doctorListIv;

  @NonNull
  public final ImageView doctorRedPoint;

  @NonNull
  public final TextView jubao;

  @NonNull
  public final RelativeLayout mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private FragmentCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationlist, @NonNull ImageView doctorListIv,
      @NonNull ImageView doctorRedPoint, @NonNull TextView jubao,
      @NonNull RelativeLayout mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.conversationlist = conversationlist;
    this.doctorListIv = doctorListIv;
    this.doctorRedPoint = doctorRedPoint;
    this.jubao = jubao;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less overload. The root is neither measured against nor added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced off so the returned view is the root of this layout. The root is then added
    // by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step records its id in id before calling findViewById, which searches the root and
      // its descendants. The first null result breaks out with id still naming that view.
      id = R.id.conversationlist;
      FrameLayout conversationlist = rootView.findViewById(id);
      if (conversationlist == null) {
        break missingId;
      }

      id = R.id.doctor_list_iv;
      ImageView doctorListIv = rootView.findViewById(id);
      if (doctorListIv == null) {
        break missingId;
      }

      id = R.id.doctor_red_point;
      ImageView doctorRedPoint = rootView.findViewById(id);
      if (doctorRedPoint == null) {
        break missingId;
      }

      id = R.id.jubao;
      TextView jubao = rootView.findViewById(id);
      if (jubao == null) {
        break missingId;
      }

      // The ids here are used as declared, in mixed case, and map to the camel-case fields
      // mainToolBar and mainToolBarTitle.
      id = R.id.main_toolBar;
      RelativeLayout mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the six lookups. A root of another type throws
      // ClassCastException, not the missing-view exception.
      return new FragmentCommunicationBinding((LinearLayout) rootView, conversationlist, doctorListIv,
          doctorRedPoint, jubao, mainToolBar, mainToolBarTitle);
    }
    // Runs only after a break, and the message carries the resource name of the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
