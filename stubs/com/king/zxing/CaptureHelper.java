// Stand-in for ZXing Lite 1.x's com.king.zxing.CaptureHelper (that version is not served here):
// follows its host's lifecycle around a SurfaceView and ViewfinderView. This host has no camera:
// what it sees is the picture the host names by the system property "phone.picture", which
// onResume decodes with ZXing's core library, handing the text to the OnCaptureCallback on the
// main thread; with no picture, or no code in it, no result comes (onResume logs when no picture
// is named). The torch view stays as the host left it.
package com.king.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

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
        String picture = System.getProperty("phone.picture");
        if (picture == null) {
            Log.w(TAG, "no camera to scan with");
            return;
        }
        try {
            BufferedImage image = ImageIO.read(new File(picture));
            int w = image.getWidth(), h = image.getHeight();
            BinaryBitmap seen = new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w))));
            Result result;
            try {
                result = new MultiFormatReader().decode(seen);
            } catch (NotFoundException e) {
                // ZXing's detector misses some crisp computer-made codes: a picture that is the code alone reads so
                result = new MultiFormatReader().decode(seen, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
            }
            String text = result.getText();
            new Handler(Looper.getMainLooper()).post(() -> onCaptureCallback.onResultCallback(text));
        } catch (IOException | ReaderException e) {
            Log.i(TAG, "no code in " + picture + ": " + e);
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
