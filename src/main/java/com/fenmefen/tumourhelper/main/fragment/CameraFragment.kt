/*
 * Shows a back-camera preview and saves a photo when the capture button is tapped, then reports
 * the saved file path to the host. onAttach keeps the host as an OnScanRecordResult listener.
 * onViewCreated creates the executor, wires the button, picks the output folder and requests the
 * camera provider. When that request completes, run binds the preview and capture to this
 * fragment's lifecycle on the main thread. takePhoto does nothing until run has set imageCapture.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.common.util.concurrent.ListenableFuture
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.utils.ToastUtil

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : Fragment(),Runnable, View.OnClickListener {

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var viewFinder: PreviewView
    lateinit var btnTakePhoto: Button
    private lateinit var cameraExecutor: ExecutorService
    var imageCapture: ImageCapture? = null
    private lateinit var photoFile: File
    lateinit var outputDirectory: File

    interface OnScanRecordResult{
        fun onImageCaptured(absolutePath:String)
    }
    lateinit var safeContext: Context
    lateinit var listener: OnScanRecordResult

    override fun onAttach(context: Context) {
        super.onAttach(context)
        safeContext = context
        // The cast throws if the host does not implement OnScanRecordResult, so any activity
        // hosting this fragment must implement it.
        listener = context as OnScanRecordResult
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        viewFinder = view.findViewById(R.id.cameraView)
        btnTakePhoto = view.findViewById(R.id.camera_capture_button)
        btnTakePhoto.setOnClickListener(this)
        outputDirectory = getOuputDirectory()
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    private fun startCamera(){
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        // The fragment itself is the listener, so run executes on the main thread once the
        // provider is ready.
        cameraProviderFuture.addListener(this, ContextCompat.getMainExecutor(safeContext))
    }

    override fun run() {
        val cameraProvider = cameraProviderFuture.get()
        var preview = Preview.Builder().build()
        preview.setSurfaceProvider(viewFinder.createSurfaceProvider() )
        imageCapture = ImageCapture.Builder().build()
        var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first clears use cases from an earlier bind, so the new preview and
            // capture can attach to the back camera.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this,cameraSelector,preview,imageCapture)
        }catch (e:Exception){
            Log.i("hz", e.message!!)
        }
    }

    private fun getOuputDirectory(): File {
        // Prefers an app-named folder under the first external media directory; if there is none,
        // or it does not exist after mkdirs, the internal filesDir is used instead.
        val mediaDir = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(it,resources.getString(R.string.app_name)).apply {
                mkdirs()
            }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireActivity().filesDir
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the provider request if it is still pending when the view is torn down.
        cameraProviderFuture.cancel(true)
    }

    override fun onClick(v: View?) {
        takePhoto()
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // Every capture writes to the same fixed file name, so each photo replaces the previous
        // one in that folder.
        photoFile = File(outputDirectory, "profile.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callback runs on the main executor, so both the listener call and the error toast
        // happen on the UI thread.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(safeContext), object : ImageCapture.OnImageSavedCallback{
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                Log.i("hz", photoFile.absolutePath)
                listener.onImageCaptured(photoFile.absolutePath)
            }

            override fun onError(exception: ImageCaptureException) {
                ToastUtil.showToast("出错了！！！！${exception.message}")
            }

        })
    }
}
