/*
 * Wraps the views of R.layout.activity_capture_code under a LinearLayout root: a zxing
 * DecoratedBarcodeView, an ImageButton, three ConstraintLayouts, two TextViews and a CameraX
 * PreviewView. inflate builds the layout and sends its root to bind. bind checks the eight ids in
 * a fixed order and builds the binding only when all of them resolve. On the first missing id it
 * throws NullPointerException with that id's resource name instead of returning a partly filled
 * binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenmefen.tumourhelper.R;

public final class ActivityCaptureCodeBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barcode scanner view; its id is R.id.barCodeView, in camelCase.
   */
  @NonNull
  public final DecoratedBarcodeView barCodeView;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ConstraintLayout qrContainer;

  @NonNull
  public final ConstraintLayout slideBar;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvScan;

  /**
   * Found through R.id.viewContainer, a different id name from the view_container used by
   * ActivityCaptureAndQrCodeBinding.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * CameraX preview surface.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityCaptureCodeBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView barCodeView, @NonNull ImageButton btnTakePhoto,
      @NonNull ConstraintLayout qrContainer, @NonNull ConstraintLayout slideBar,
      @NonNull TextView tvQrCode, @NonNull TextView tvScan,
      @NonNull ConstraintLayout viewContainer, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.barCodeView = barCodeView;
    this.btnTakePhoto = btnTakePhoto;
    this.qrContainer = qrContainer;
    this.slideBar = slideBar;
    this.tvQrCode = tvQrCode;
    this.tvScan = tvScan;
    this.viewContainer = viewContainer;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; the parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_capture_code, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required for
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is assigned before every lookup so the failing id is known after the break. For example,
    // if the first five views exist but tv_scan does not, id is R.id.tv_scan and viewContainer and
    // view_finder are never searched.
    missingId: {
      id = R.id.barCodeView;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // DecoratedBarcodeView; only a null result takes the break path.
      DecoratedBarcodeView barCodeView = (DecoratedBarcodeView) rootView.findViewById(id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageButton btnTakePhoto = (ImageButton) rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      ConstraintLayout qrContainer = (ConstraintLayout) rootView.findViewById(id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      ConstraintLayout slideBar = (ConstraintLayout) rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = (TextView) rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // This id must match the layout's camelCase name exactly; a snake_case id there would be
      // reported missing here.
      id = R.id.viewContainer;
      ConstraintLayout viewContainer = (ConstraintLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; rootView must be a LinearLayout or
      // the cast throws.
      return new ActivityCaptureCodeBinding((LinearLayout) rootView, barCodeView, btnTakePhoto,
          qrContainer, slideBar, tvQrCode, tvScan, viewContainer, viewFinder);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
