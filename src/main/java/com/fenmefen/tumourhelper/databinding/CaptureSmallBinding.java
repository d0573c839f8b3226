/*
 * Binds the capture_small layout, a RelativeLayout holding two ImageViews and a
 * DecoratedBarcodeView scanner view, to final fields. inflate creates the tree and calls bind.
 * bind looks the three children up by id in a fixed order and returns a binding only if all of
 * them are found. This class only holds references and does not start or stop the scanner view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenmefen.tumourhelper.R;

public final class CaptureSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTorch;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private CaptureSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnTorch, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTorch = btnTorch;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The root is attached afterwards, and only
    // for a true flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.capture_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btn_back, then btn_torch, then zxing_barcode_scanner, and id records the
    // current one. So with both image views present and the scanner absent, the exception names
    // zxing_barcode_scanner.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_torch;
      ImageView btnTorch = rootView.findViewById(id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // The lookup assigns straight to DecoratedBarcodeView. A view of another type under this id
      // fails with ClassCastException, not with the missing-view message.
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new CaptureSmallBinding((RelativeLayout) rootView, btnBack, btnTorch,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
