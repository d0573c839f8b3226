// Stand-in for ZXing Lite 1.x's com.king.zxing.CaptureHelper (that version is not served here):
// follows its host's lifecycle around a SurfaceView and ViewfinderView. It opens no camera and
// decodes nothing, so no result ever reaches the OnCaptureCallback (onResume logs when the device
// has no camera, as this host has none); the torch view stays as the host left it.
package com.king.zxing;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.king.zxing.camera.CameraManager;

public class CaptureHelper {
    private static final String TAG = "CaptureHelper";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private CameraManager cameraManager;
    private OnCaptureCallback onCaptureCallback;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this(fragment.requireActivity(), surfaceView, viewfinderView, ivTorch);
    }

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
    }

    public void onCreate() {
        cameraManager = new CameraManager();
    }

    public void onResume() {
        if (!getCameraManager().openDriver()) {
            Log.w(TAG, "no camera to scan with");
        }
    }

    public void onPause() {
        getCameraManager().closeDriver();
    }

    public void onDestroy() {
        getCameraManager().closeDriver();
    }

    public CameraManager getCameraManager() {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }
}
