/*
 * Barcode screen whose scanning starts only when initilize is called. onCreate sets the layout,
 * hides the view container and builds a CameraManager. initilize with QR_MODE creates a
 * CaptureManager over the barcode view, configures it from the launching intent and starts
 * decoding; the other modes do nothing.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.fenmefen.tumourhelper.R
import com.fenmefen.zxing.camera.CameraManager

class CaptureAndQrCodeActivity : AppCompatActivity() {
    /**
     * lateinit, so it must not be read unless initilize has run with QR_MODE.
     */
    private lateinit var captureManager: CaptureManager
    private var cameraManager: CameraManager? = null
    private var isTorchOn: Boolean = false
    var scanMode: SCAN_MODE = SCAN_MODE.QR_MODE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_code)
        val isFlashAvailable = packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
        cameraManager = CameraManager(application)
        findViewById<ConstraintLayout>(R.id.viewContainer).visibility = View.GONE

    }


    fun initilize(mode: SCAN_MODE) {
        when (mode) {
            SCAN_MODE.QR_MODE -> {
                captureManager = CaptureManager(this, findViewById<DecoratedBarcodeView>(R.id.barCodeView))
                // The null saved state means settings come only from the launching intent, never
                // from a restored bundle.
                captureManager.initializeFromIntent(intent, null)
                captureManager.decode()
            }
            SCAN_MODE.SCAN_MODE -> {

            }
            else -> {

            }
        }

    }

}
