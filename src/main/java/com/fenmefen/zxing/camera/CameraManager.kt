package com.fenmefen.zxing.camera

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log

/**
 * 闪光灯控制：通过系统相机服务的手电筒模式开关扫码时的补光。
 * The torch is the flash unit of the first camera that has one. Devices below Android 6.0, or
 * without a flash, leave the torch as it is.
 */
class CameraManager(application: Application) {

    private val systemManager =
        application.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager?

    fun setTorch(newSetting: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || systemManager == null) {
            return
        }
        try {
            val cameraId = systemManager.cameraIdList.firstOrNull {
                systemManager.getCameraCharacteristics(it)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            systemManager.setTorchMode(cameraId, newSetting)
        } catch (e: CameraAccessException) {
            // The torch cannot be switched while another client holds the camera.
            Log.w("CameraManager", "setTorch($newSetting) failed: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Log.w("CameraManager", "setTorch($newSetting) failed: ${e.message}")
        }
    }
}
