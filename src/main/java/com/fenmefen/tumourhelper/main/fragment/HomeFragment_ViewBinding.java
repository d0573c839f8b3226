/*
 * Binds HomeFragment's seven annotated view fields to views looked up by id in the given root, and
 * clears them again on unbind. Each lookup is required: a missing id or a view of the wrong type
 * fails at once, and the description string names the field.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Fields are bound in declaration order, so one failing lookup stops construction before the
    // later fields are set.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommendations, "field 'rvRecommend'", RecyclerView.class);
    target.rvArticles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'rvArticles'", RecyclerView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", LinearLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", ImageView.class);
    target.btnAlerts = Utils.findRequiredViewAsType(source, R.id.btnAlerts, "field 'btnAlerts'", ImageView.class);
    target.tvAlertCount = Utils.findRequiredViewAsType(source, R.id.tvAlertCount, "field 'tvAlertCount'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works only once: target is nulled first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
    target.rvArticles = null;
    target.btnSearch = null;
    target.btnScan = null;
    target.btnAlerts = null;
    target.tvAlertCount = null;
    target.nestedScrollView = null;
  }
}
