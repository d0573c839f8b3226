// Stand-in for ZXing Lite 1.x's com.king.zxing.OnCaptureCallback (that version is not served
// here): told each decoded scan result; answers whether it handled the result.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
