/*
 * Wraps the views of R.layout.activity_capture_and_qr_code: three ImageButtons, two TextViews,
 * three nested ConstraintLayouts, a CameraX PreviewView and a zxing DecoratedBarcodeView. inflate
 * builds the layout and passes its root to bind. bind looks up all ten views by id in a fixed
 * order, stopping at the first one not found, and builds the binding only when every lookup
 * succeeded. Callers then reach each view through its public final field, so no view lookups are
 * needed after bind.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenmefen.tumourhelper.R;

public final class ActivityCaptureAndQrCodeBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to ConstraintLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ImageButton btnTorch;

  @NonNull
  public final ConstraintLayout qrContainer;

  @NonNull
  public final ConstraintLayout slideBar;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * CameraX preview surface; the camera-preview and barcode views live side by side in this one
   * layout.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Barcode scanner view from the zxing-android-embedded library, distinct from the CameraX
   * preview above.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureAndQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnTakePhoto,
      @NonNull ImageButton btnTorch, @NonNull ConstraintLayout qrContainer,
      @NonNull ConstraintLayout slideBar, @NonNull TextView tvQrCode, @NonNull TextView tvScan,
      @NonNull ConstraintLayout viewContainer, @NonNull PreviewView viewFinder,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTorch = btnTorch;
    this.qrContainer = qrContainer;
    this.slideBar = slideBar;
    this.tvQrCode = tvQrCode;
    this.tvScan = tvScan;
    this.viewContainer = viewContainer;
    this.viewFinder = viewFinder;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureAndQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureAndQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root that bind
    // expects; the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_capture_and_qr_code, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so pass a parent
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureAndQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each id is stored before its lookup so the failing one survives the break. For example, if
    // btn_back and btn_take_photo exist but btnTorch does not, id is R.id.btnTorch and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageButton btnTakePhoto = (ImageButton) rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The ids mix camelCase (btnTorch, qrContainer) and snake_case (btn_back, slide_bar); each
      // must match the layout exactly.
      id = R.id.btnTorch;
      ImageButton btnTorch = (ImageButton) rootView.findViewById(id);
      if (btnTorch == null) {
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

      id = R.id.view_container;
      ConstraintLayout viewContainer = (ConstraintLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // The cast also needs the right type: a view with this id that is not a DecoratedBarcodeView
      // throws ClassCastException rather than the missing-view error.
      DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null, so every @NonNull field is really set.
      return new ActivityCaptureAndQrCodeBinding((ConstraintLayout) rootView, btnBack, btnTakePhoto,
          btnTorch, qrContainer, slideBar, tvQrCode, tvScan, viewContainer, viewFinder,
          zxingBarcodeScanner);
    }
    // The message carries the full package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
