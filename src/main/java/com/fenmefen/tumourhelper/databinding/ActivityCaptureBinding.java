/*
 * inflate builds R.layout.activity_capture and passes its root to bind, which looks up the four
 * child views in order and returns a binding holding them. If any is missing, bind throws
 * NullPointerException naming the id of the first one not found. The private constructor means
 * every instance comes from bind with all fields non-null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.zxing.view.ViewfinderView;

/**
 * Views of R.layout.activity_capture: back and torch Buttons, a SurfaceView and the
 * com.fenmefen.zxing ViewfinderView.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button here, unlike the ImageButton with the same btn_back id in
   * ActivityCaptureAndQrCodeBinding's layout.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnTorch;

  /**
   * A SurfaceView, not CameraX's PreviewView, used as the camera preview in this layout.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnTorch, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTorch = btnTorch;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout root itself; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that returned
    // null. For example, a missing preview_view leaves id as R.id.preview_view, and
    // viewfinder_view is never looked up.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_torch;
      Button btnTorch = (Button) rootView.findViewById(id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = (SurfaceView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The cast throws ClassCastException if viewfinder_view exists but is not the
      // com.fenmefen.zxing ViewfinderView.
      ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new ActivityCaptureBinding((LinearLayout) rootView, btnBack, btnTorch, previewView,
          viewfinderView);
    }
    // The full resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
