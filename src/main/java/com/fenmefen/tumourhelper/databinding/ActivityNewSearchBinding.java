/*
 * Binds nine required views of the activity_new_search layout, whose root is a CoordinatorLayout,
 * to final public fields. inflate builds the layout and passes it to bind. bind looks up each id
 * in order and either builds the binding with every view found, or stops at the first absent id
 * and throws a NullPointerException with that id's resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenmefen.tumourhelper.R;

/**
 * This class only holds references. It attaches no listeners, adapters or tab links to any view.
 */
public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  /**
   * The lookup for et_keyword must find an EditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Nothing here connects tabs to viewPager or gives viewPager an adapter. Any caller that needs
   * that must do it after binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnClear, @NonNull TextView btnSearch, @NonNull EditText etKeyword,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView rvHistory,
      @NonNull TabLayout tabs, @NonNull LinearLayout title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.historyContainer = historyContainer;
    this.rvHistory = rvHistory;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type to CoordinatorLayout and returns the same instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root. parent, if given,
   * still shapes the root's LayoutParams. When attachToParent is true, parent must be non-null for
   * the addView call.
   */
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. The cast runs only after all nine lookups succeed, so a
   * wrong root type gives ClassCastException, not the missing-id message.
   */
  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if appbar, btn_clear and btn_search are found but et_keyword is not, the block
    // exits with id equal to R.id.et_keyword.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine views were found, so no field of the result is null.
      return new ActivityNewSearchBinding((CoordinatorLayout) rootView, appbar, btnClear, btnSearch,
          etKeyword, historyContainer, rvHistory, tabs, title, viewPager);
    }
    // Resolves the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
