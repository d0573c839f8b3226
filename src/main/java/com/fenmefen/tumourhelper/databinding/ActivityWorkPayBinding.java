/*
 * Gives typed access to the six child views of the activity_work_pay layout, including a Button
 * and a ScrollListView. inflate creates the layout and passes its root to bind, which finds each
 * view by id in a fixed order and throws NullPointerException naming the first id it cannot find.
 * Since that check runs before the private constructor, callers can use every public field without
 * null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityWorkPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final Button sendMessageBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ScrollListView workPayLv;

  @NonNull
  public final TextView workPayTv;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ActivityWorkPayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull Button sendMessageBtn, @NonNull TextView tv1,
      @NonNull ScrollListView workPayLv, @NonNull TextView workPayTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.sendMessageBtn = sendMessageBtn;
    this.tv1 = tv1;
    this.workPayLv = workPayLv;
    this.workPayTv = workPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and any parent
    // still supplies layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the failing view. If only work_pay_tv
    // is absent, the first five lookups succeed and that id is reported.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      Button sendMessageBtn = rootView.findViewById(id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.work_pay_lv;
      // findViewById's generic result is cast to ScrollListView; a view of another class with this
      // id throws ClassCastException.
      ScrollListView workPayLv = rootView.findViewById(id);
      if (workPayLv == null) {
        break missingId;
      }

      id = R.id.work_pay_tv;
      TextView workPayTv = rootView.findViewById(id);
      if (workPayTv == null) {
        break missingId;
      }

      // Successful exit only after all six lookups; the cast requires a LinearLayout root.
      return new ActivityWorkPayBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          sendMessageBtn, tv1, workPayLv, workPayTv);
    }
    // Converts the int id into a resource name such as one ending in id/work_pay_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
