/*
 * Customises the barcode capture screen with its own layout, a back button and a torch toggle.
 * initializeContent sets the layout, hides the torch button when the device reports no camera
 * flash, and returns the scanner view for the base class to drive. Back, from either the button or
 * the system key, goes through quit, which closes tracked activities other than MainActivity
 * before finishing this one.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.zxing.camera.CameraManager;

public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {

    private ImageView btnBack;
    private ImageView btnLight;
    /**
     * Torch state kept here; it starts off and flips on each toggle tap, and it decides both the
     * next action and the icon shown.
     */
    private Boolean isTorchOn = false;
    private CameraManager cameraManager;
    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.capture_small);
        PackageManager pm = getPackageManager();
        boolean hasFlash = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        // Kept so onDestroy can switch the torch off.
        cameraManager = new CameraManager(getApplication());
        btnBack = findViewById(R.id.btn_back);
        btnLight = findViewById(R.id.btn_torch);
        if (!hasFlash) {
            btnLight.setVisibility(View.GONE);
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        btnLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecoratedBarcodeView barcodeView = findViewById(R.id.zxing_barcode_scanner);
                if (isTorchOn) {
                    barcodeView.setTorchOff();
                    btnLight.setImageResource(R.drawable.bubble_gray);
                } else {
                    barcodeView.setTorchOn();
                    btnLight.setImageResource(R.drawable.bubble);
                }
                isTorchOn = !isTorchOn;
            }
        });


        return (DecoratedBarcodeView)findViewById(R.id.zxing_barcode_scanner);
    }

    private void quit(){
        //结束当前activity，关闭集合中所有activity(主activity除外)
        ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity");
        try {
            finish();
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and turns the torch off through this separate
        // CameraManager.
        cameraManager.setTorch(false);
    }

    @Override
    public void onBackPressed() {
        quit();
    }
}
