/*
 * Inflates or wraps the verify-info layout and holds typed references to its twenty-four child
 * views and its ConstraintLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every child by id, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. After that, callers read the
 * public final fields and use getRoot as the screen's content; nothing here changes once the
 * object is built.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * The only way to get an instance is through bind, so every public field points at a view inside
 * the same root.
 */
public final class ActivityUserVerifyInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which ViewBinding requires to give the top of the bound
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirmDepartment;

  @NonNull
  public final AppCompatButton btnNext;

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

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHintAddr;

  @NonNull
  public final TextView tvHintDepartment;

  @NonNull
  public final TextView tvHintHospital;

  @NonNull
  public final TextView tvHintSex;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking each argument for null, so the NonNull markings
   * on all fields hold for every instance.
   */
  private ActivityUserVerifyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnConfirmDepartment,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatEditText etDepartment,
      @NonNull LinearLayout etDepartmentContainer, @NonNull AppCompatEditText etName,
      @NonNull LinearLayout lvAddress, @NonNull LinearLayout lvDepartment,
      @NonNull LinearLayout lvHospital, @NonNull LinearLayout lvName, @NonNull LinearLayout lvSex,
      @NonNull LinearLayout lvTitle, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvDepartment, @NonNull TextView tvHintAddr,
      @NonNull TextView tvHintDepartment, @NonNull TextView tvHintHospital,
      @NonNull TextView tvHintSex, @NonNull TextView tvHintTitle, @NonNull TextView tvHospital,
      @NonNull TextView tvPromote, @NonNull TextView tvSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
    this.tvHintAddr = tvHintAddr;
    this.tvHintDepartment = tvHintDepartment;
    this.tvHintHospital = tvHintHospital;
    this.tvHintSex = tvHintSex;
    this.tvHintTitle = tvHintTitle;
    this.tvHospital = tvHospital;
    this.tvPromote = tvPromote;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so an activity can pass it straight to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityUserVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. With false, the inflater uses parent only to
    // build the root's layout params and returns the layout root itself; with true it would return
    // the parent, and bind would then look for children under the wrong view.
    View root = inflater.inflate(R.layout.activity_user_verify_info, parent, false);
    // Attaching is done by hand. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerifyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break carries the id of the view that came back
    // null. For example, if the layout lacked etName, the checks for btnBack through
    // etDepartmentContainer pass and the block exits with id equal to R.id.etName.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // this id. The assignment also casts to ImageView, so a view of another type with this id
      // throws ClassCastException.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.tvHintAddr;
      TextView tvHintAddr = rootView.findViewById(id);
      if (tvHintAddr == null) {
        break missingId;
      }

      id = R.id.tvHintDepartment;
      TextView tvHintDepartment = rootView.findViewById(id);
      if (tvHintDepartment == null) {
        break missingId;
      }

      id = R.id.tvHintHospital;
      TextView tvHintHospital = rootView.findViewById(id);
      if (tvHintHospital == null) {
        break missingId;
      }

      id = R.id.tvHintSex;
      TextView tvHintSex = rootView.findViewById(id);
      if (tvHintSex == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvPromote;
      TextView tvPromote = rootView.findViewById(id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // This is the last of the twenty-four checks. Passing it means every local below is
      // non-null.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even if all children were found.
      return new ActivityUserVerifyInfoBinding((ConstraintLayout) rootView, btnBack,
          btnConfirmDepartment, btnNext, etDepartment, etDepartmentContainer, etName, lvAddress,
          lvDepartment, lvHospital, lvName, lvSex, lvTitle, title, tvAddress, tvDepartment,
          tvHintAddr, tvHintDepartment, tvHintHospital, tvHintSex, tvHintTitle, tvHospital,
          tvPromote, tvSex, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches these fields fails at bind time, instead of leaving a null
    // field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
