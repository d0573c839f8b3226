/*
 * Binds BSAMoreActivity's fields to views inside a root view and routes clicks on twelve body-part
 * image views to the activity's single onViewClicked method. The constructor finds each view by id
 * and assigns it to the activity field. For each clickable view it also keeps its own reference
 * and attaches a click listener. unbind reverses this: it clears the activity fields, then removes
 * every listener through the stored references, and refuses to run a second time. Two EditTexts
 * and one TextView are bound as fields only, with no listener.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class BSAMoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it back to null, which is how a repeated unbind
   * is detected.
   */
  private BSAMoreActivity target;

  /**
   * Each of these twelve raw View references exists only so unbind can detach the click listener
   * after the activity's ImageView fields have already been nulled.
   */
  private View lUpHandIvView;

  private View lIHandIvView;

  private View lHandIvView;

  private View rUpHandIvView;

  private View rIHandIvView;

  private View rHandIvView;

  private View lBLegIvView;

  private View lSLegIvView;

  private View lFootIvView;

  private View rBLegIvView;

  private View rSLegIvView;

  private View rFootIvView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the content
   * view must already be set, or the required lookups fail.
   */
  public BSAMoreActivity_ViewBinding(BSAMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, and a missing id throws; fields are assigned in order, so a failure
   * part way leaves the earlier fields set and the later ones unset.
   */
  public BSAMoreActivity_ViewBinding(final BSAMoreActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance is cast into the field, stored for
    // unbind and given the listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; the quoted text only names the field in that error.
    target.bsaHeightEt = Utils.findRequiredViewAsType(source, R.id.bsa_height_et, "field 'bsaHeightEt'", EditText.class);
    target.bsaWeightEt = Utils.findRequiredViewAsType(source, R.id.bsa_weight_et, "field 'bsaWeightEt'", EditText.class);
    target.bsaMoreSurplusTv = Utils.findRequiredViewAsType(source, R.id.bsa_more_surplus_tv, "field 'bsaMoreSurplusTv'", TextView.class);
    // Found and cast in two steps because the same view is needed both as the typed ImageView
    // field and as the plain View that carries the listener.
    view = Utils.findRequiredView(source, R.id.bsa_l_up_hand_iv, "field 'bsaLUpHandIv' and method 'onViewClicked'");
    target.bsaLUpHandIv = Utils.castView(view, R.id.bsa_l_up_hand_iv, "field 'bsaLUpHandIv'", ImageView.class);
    lUpHandIvView = view;
    // The debouncing listener ignores a click that arrives before an earlier handled click has
    // been reset on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the clicked view, so the activity has to
        // tell body parts apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_i_hand_iv, "field 'bsaLIHandIv' and method 'onViewClicked'");
    target.bsaLIHandIv = Utils.castView(view, R.id.bsa_l_i_hand_iv, "field 'bsaLIHandIv'", ImageView.class);
    lIHandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_hand_iv, "field 'bsaLHandIv' and method 'onViewClicked'");
    target.bsaLHandIv = Utils.castView(view, R.id.bsa_l_hand_iv, "field 'bsaLHandIv'", ImageView.class);
    lHandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_up_hand_iv, "field 'bsaRUpHandIv' and method 'onViewClicked'");
    target.bsaRUpHandIv = Utils.castView(view, R.id.bsa_r_up_hand_iv, "field 'bsaRUpHandIv'", ImageView.class);
    rUpHandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_i_hand_iv, "field 'bsaRIHandIv' and method 'onViewClicked'");
    target.bsaRIHandIv = Utils.castView(view, R.id.bsa_r_i_hand_iv, "field 'bsaRIHandIv'", ImageView.class);
    rIHandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_hand_iv, "field 'bsaRHandIv' and method 'onViewClicked'");
    target.bsaRHandIv = Utils.castView(view, R.id.bsa_r_hand_iv, "field 'bsaRHandIv'", ImageView.class);
    rHandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The leg and foot views follow the same find, cast, store and listen sequence as the hand
    // views above.
    view = Utils.findRequiredView(source, R.id.bsa_l_b_leg_iv, "field 'bsaLBLegIv' and method 'onViewClicked'");
    target.bsaLBLegIv = Utils.castView(view, R.id.bsa_l_b_leg_iv, "field 'bsaLBLegIv'", ImageView.class);
    lBLegIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_s_leg_iv, "field 'bsaLSLegIv' and method 'onViewClicked'");
    target.bsaLSLegIv = Utils.castView(view, R.id.bsa_l_s_leg_iv, "field 'bsaLSLegIv'", ImageView.class);
    lSLegIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_foot_iv, "field 'bsaLFootIv' and method 'onViewClicked'");
    target.bsaLFootIv = Utils.castView(view, R.id.bsa_l_foot_iv, "field 'bsaLFootIv'", ImageView.class);
    lFootIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_b_leg_iv, "field 'bsaRBLegIv' and method 'onViewClicked'");
    target.bsaRBLegIv = Utils.castView(view, R.id.bsa_r_b_leg_iv, "field 'bsaRBLegIv'", ImageView.class);
    rBLegIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_s_leg_iv, "field 'bsaRSLegIv' and method 'onViewClicked'");
    target.bsaRSLegIv = Utils.castView(view, R.id.bsa_r_s_leg_iv, "field 'bsaRSLegIv'", ImageView.class);
    rSLegIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_foot_iv, "field 'bsaRFootIv' and method 'onViewClicked'");
    target.bsaRFootIv = Utils.castView(view, R.id.bsa_r_foot_iv, "field 'bsaRFootIv'", ImageView.class);
    rFootIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work below; clearing it first makes
    // any second call hit the guard and throw.
    BSAMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released independently of this
    // binding.
    target.bsaHeightEt = null;
    target.bsaWeightEt = null;
    target.bsaMoreSurplusTv = null;
    target.bsaLUpHandIv = null;
    target.bsaLIHandIv = null;
    target.bsaLHandIv = null;
    target.bsaRUpHandIv = null;
    target.bsaRIHandIv = null;
    target.bsaRHandIv = null;
    target.bsaLBLegIv = null;
    target.bsaLSLegIv = null;
    target.bsaLFootIv = null;
    target.bsaRBLegIv = null;
    target.bsaRSLegIv = null;
    target.bsaRFootIv = null;

    // Listeners are removed through the stored views because the activity's ImageView fields were
    // nulled just above and can no longer reach them.
    lUpHandIvView.setOnClickListener(null);
    lUpHandIvView = null;
    lIHandIvView.setOnClickListener(null);
    lIHandIvView = null;
    lHandIvView.setOnClickListener(null);
    lHandIvView = null;
    rUpHandIvView.setOnClickListener(null);
    rUpHandIvView = null;
    rIHandIvView.setOnClickListener(null);
    rIHandIvView = null;
    rHandIvView.setOnClickListener(null);
    rHandIvView = null;
    lBLegIvView.setOnClickListener(null);
    lBLegIvView = null;
    lSLegIvView.setOnClickListener(null);
    lSLegIvView = null;
    lFootIvView.setOnClickListener(null);
    lFootIvView = null;
    rBLegIvView.setOnClickListener(null);
    rBLegIvView = null;
    rSLegIvView.setOnClickListener(null);
    rSLegIvView = null;
    rFootIvView.setOnClickListener(null);
    rFootIvView = null;
  }
}
