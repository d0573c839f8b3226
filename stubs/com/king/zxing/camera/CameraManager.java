// Stand-in for ZXing Lite 1.x's com.king.zxing.camera.CameraManager (that version is not served
// here). This host has no camera to open (CaptureHelper reads the host's picture instead), so
// nothing is held open.
package com.king.zxing.camera;

public final class CameraManager {

    /** Nothing is held open, so there is nothing to release. */
    public void closeDriver() {
    }
}
