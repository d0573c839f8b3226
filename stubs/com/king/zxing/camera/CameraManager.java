// Stand-in for ZXing Lite 1.x's com.king.zxing.camera.CameraManager (that version is not served
// here). This stand-in opens no camera and decodes nothing: openDriver only answers whether the
// device has a camera to scan with (this host has none).
package com.king.zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    public boolean openDriver() {
        return Camera.getNumberOfCameras() > 0;
    }

    /** Nothing is held open, so there is nothing to release. */
    public void closeDriver() {
    }
}
