/*
 * Gives typed access to the views of the activity_user_info_confirm_actvity layout, so callers do
 * not look views up themselves. inflate creates the layout from its resource and passes the new
 * root to bind. bind can also be called directly on a tree that was already inflated from this
 * layout. bind looks up each expected id under the root and stops at the first one that is absent.
 * Either a binding comes back with every field filled, or a NullPointerException names the missing
 * id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityUserInfoConfirmActvityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These public fields are final and set once by the private constructor. Only bind calls that
   * constructor, and only after every lookup has returned non-null, so callers can use the fields
   * without null checks.
   */
  @NonNull
  public final TextView btnConfirmDepartment;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * etDepartment and etName are AppCompatEditText, so text the user typed is read with getText on
   * these fields.
   */
  @NonNull
  public final AppCompatEditText etDepartment;

  @NonNull
  public final LinearLayout etDepartmentContainer;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayout lvAddress;

  @NonNull
  public final LinearLayout lvDepartment;

  @NonNull
  public final LinearLayout lvHospital;

  @NonNull
  public final LinearLayout lvName;

  @NonNull
  public final LinearLayout lvSex;

  @NonNull
  public final LinearLayout lvTitle;

  /**
   * Found under R.id.title, which is a separate id from tvTitle and lvTitle.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvNamePromote;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order that bind passes them. A new view needs a field, a
   * parameter, an assignment and a lookup in bind, all in matching positions.
   */
  private ActivityUserInfoConfirmActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmDepartment, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatEditText etDepartment, @NonNull LinearLayout etDepartmentContainer,
      @NonNull AppCompatEditText etName, @NonNull LinearLayout lvAddress,
      @NonNull LinearLayout lvDepartment, @NonNull LinearLayout lvHospital,
      @NonNull LinearLayout lvName, @NonNull LinearLayout lvSex, @NonNull LinearLayout lvTitle,
      @NonNull TextView title, @NonNull TextView tvAddress, @NonNull TextView tvDepartment,
      @NonNull TextView tvHospital, @NonNull TextView tvNamePromote, @NonNull TextView tvSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmDepartment = btnConfirmDepartment;
    this.btnNext = btnNext;
    this.etDepartment = etDepartment;
    this.etDepartmentContainer = etDepartmentContainer;
    this.etName = etName;
    this.lvAddress = lvAddress;
    this.lvDepartment = lvDepartment;
    this.lvHospital = lvHospital;
    this.lvName = lvName;
    this.lvSex = lvSex;
    this.lvTitle = lvTitle;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvNamePromote = tvNamePromote;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, ready for setContentView or for adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoConfirmActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoConfirmActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. attachToRoot is
    // fixed at false, so the branch below is the only place the view can be added.
    View root = inflater.inflate(R.layout.activity_user_info_confirm_actvity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout that lacks an expected id fails here rather
    // than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoConfirmActvityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent, the first in this sequence is
      // the one reported. findViewById checks rootView itself and then its descendants.
      id = R.id.btnConfirmDepartment;
      TextView btnConfirmDepartment = rootView.findViewById(id);
      if (btnConfirmDepartment == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etDepartment;
      AppCompatEditText etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.etDepartmentContainer;
      LinearLayout etDepartmentContainer = rootView.findViewById(id);
      if (etDepartmentContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lvAddress;
      LinearLayout lvAddress = rootView.findViewById(id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.lvDepartment;
      LinearLayout lvDepartment = rootView.findViewById(id);
      if (lvDepartment == null) {
        break missingId;
      }

      id = R.id.lvHospital;
      LinearLayout lvHospital = rootView.findViewById(id);
      if (lvHospital == null) {
        break missingId;
      }

      id = R.id.lvName;
      LinearLayout lvName = rootView.findViewById(id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lvSex;
      LinearLayout lvSex = rootView.findViewById(id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvTitle;
      LinearLayout lvTitle = rootView.findViewById(id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvNamePromote;
      TextView tvNamePromote = rootView.findViewById(id);
      if (tvNamePromote == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when every id was found, the cast throws ClassCastException if rootView is not a
      // ConstraintLayout, for example when a child of the layout is passed instead of its root.
      return new ActivityUserInfoConfirmActvityBinding((ConstraintLayout) rootView,
          btnConfirmDepartment, btnNext, etDepartment, etDepartmentContainer, etName, lvAddress,
          lvDepartment, lvHospital, lvName, lvSex, lvTitle, title, tvAddress, tvDepartment,
          tvHospital, tvNamePromote, tvSex, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns it
    // into a readable name in package:type/entry form, e.g. the etName lookup gives one ending in
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
