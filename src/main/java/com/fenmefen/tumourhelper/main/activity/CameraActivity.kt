/*
 * Takes a photo with CameraX, uploads it for OCR and routes the answer through openScannedRecord.
 * onCreate either asks for the camera permission or calls startCamera, then loads the cached token
 * and builds a non-cancellable progress dialog. startCamera binds a preview and an ImageCapture to
 * this activity once the camera provider is ready, which is what makes imageCapture non-null. A
 * button click runs takePhoto, which shows the dialog, saves the capture to a file and passes it
 * to ocr. ocr posts the file as multipart form data with the token, dismisses the dialog when its
 * single result arrives and hands that OcrAck to openScannedRecord.
 */
package com.fenmefen.tumourhelper.main.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.OcrAck
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CameraActivity:AppCompatActivity() {

    /**
     * Stays null until the provider listener in startCamera builds it, and also stays null when
     * the permission is denied.
     */
    private var imageCapture: ImageCapture?=null
    private lateinit var cameraExecutors:ExecutorService
    private val ouputFile=Environment.DIRECTORY_DOWNLOADS+"/profile.jpg"
    private lateinit var mProgressDlg: ProgressDialog

    /**
     * Read from the cache key "user" in onCreate; ocr sends it with every upload.
     */
    lateinit var token:String
    lateinit var mCache:ACache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_camera)

        findViewById<Button>(R.id.btnTakePhoto).setOnClickListener(object :View.OnClickListener{

            override fun onClick(v: View?) {
                takePhoto()
            }
        })

        // Request code 0 here must match the check in onRequestPermissionsResult, or a grant would
        // never start the camera.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,arrayOf(Manifest.permission.CAMERA),0)
        }else{
            startCamera()
        }

        mCache=ACache.get(this)
        token=mCache.getAsString("user")

        mProgressDlg = ProgressDialog(this)
        mProgressDlg.setMessage("请稍候")
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The dialog cannot be cancelled by the user, so it stays up until takePhoto (with no
        // capture to take), onError or the ocr subscriber dismisses it.
        mProgressDlg.setCancelable(false)

        cameraExecutors= Executors.newSingleThreadExecutor()

    }

    private fun startCamera(){
        val cameraProviderFuture=ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so findViewById and the lifecycle binding below
        // happen on the UI thread after the provider future has completed.
        cameraProviderFuture.addListener(object : Runnable{
            override fun run() {
                val cameraProvider: ProcessCameraProvider=cameraProviderFuture.get()

                val preview=Preview.Builder().build().also {
                    it.setSurfaceProvider(findViewById<PreviewView>(R.id.viewFinder).createSurfaceProvider())
                }

                imageCapture=ImageCapture.Builder().build()

                val cameraSelector=CameraSelector.DEFAULT_BACK_CAMERA

                try {
                    // Clearing earlier bindings first lets startCamera run more than once without
                    // the same use cases being bound twice.
                    cameraProvider.unbindAll()

                    // Binding to this activity's lifecycle starts and stops the camera with the
                    // activity, so no explicit release is needed.
                    cameraProvider.bindToLifecycle(this@CameraActivity,cameraSelector,preview,imageCapture)
                }catch (e:Exception){
                    Log.i("MainActivity",e.message!!)
                }
            }
        },ContextCompat.getMainExecutor(this))
    }

    /**
     * Returns an app-name folder inside the first external media dir, creating it if needed. It
     * falls back to filesDir when no external media dir exists or the folder still does not exist
     * after mkdirs.
     */
    private fun getOuputDirectory():File{
        val mediaDir=externalMediaDirs.firstOrNull()?.let{file ->
            File(file,resources.getString(R.string.app_name)).also {
                it.mkdirs()
            }
        }

        return if (mediaDir!=null&&mediaDir.exists()) mediaDir else filesDir
    }

    private fun takePhoto(){

        mProgressDlg.show()

        // imageCapture stays null until startCamera has bound the camera; then no photo is taken
        // and the wait ends.
        imageCapture?.let { imageCapture ->

            val photoFile=File(getOuputDirectory(),"profile.jpg")

            val output=ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // Callbacks arrive on the main executor, so the dialog can be dismissed directly and
            // ocr is started from the UI thread.
            imageCapture.takePicture(output,ContextCompat.getMainExecutor(this),object : ImageCapture.OnImageSavedCallback{

                override fun onError(exception: ImageCaptureException) {
                    mProgressDlg.dismiss()
                    Log.i("MainActivity",exception.message!!)
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val inaginUri=photoFile.absolutePath

                    // The dialog is left showing here; the ocr subscriber dismisses it.
                    ocr(photoFile)
                }

            })

        } ?: mProgressDlg.dismiss()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main,menu)
        return true
    }

    @SuppressLint("CheckResult")
    fun ocr(imageFile:File){
        // The whole file becomes one form part named "image" with a fixed file name, whatever the
        // name on disk.
        val photo=RequestBody.create(MediaType.parse("image/jpg"),imageFile)

        val mbody= MultipartBody.Builder()
        mbody.setType(MultipartBody.FORM)
        mbody.addFormDataPart("image","profile.jpg",photo)

        // onErrorReturnItem turns any request or parse error into OcrAck(0). The subscriber
        // therefore still gets one item, dismisses the dialog and lets openScannedRecord report
        // the failure.
        LeanCloudService7.getService().scanRecord(token,mbody.build())
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(com.fenmefen.tumourhelper.bean.OcrAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mProgressDlg.dismiss()
                openScannedRecord(it)
            }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because only CAMERA was requested. On denial the camera
        // stays unbound, so takePhoto just shows and dismisses the dialog.
        if (requestCode==0&&grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
            startCamera()
        }
    }

}

/**
 * What a record's OCR answer leads to, from CameraActivity or BiUtilitesScanActivity's record tab:
 * the prefilled PatientAddActivity for a certified doctor, CertificationResultActivity otherwise.
 */
fun Activity.openScannedRecord(ack: OcrAck) {
    Log.i("hz", gson(ack))
    // Three outcomes: a failed or empty answer shows one toast, a blank patient name shows
    // another, and a named patient goes on to the doctor check.
    if (ack.success==1&&ack.data!=null){
        val patient=ack.data!!.patient
        if (patient.name.isNotBlank()){
            val verify=ACache.get(this).getAsString("doctor_verify")
            if(UserVerifyUtil.isVerifyByResult(verify)){
                // Any exception while reading the age gives 0, so a bad age field does not stop
                // the patient from being opened.
                val age=try{
                    patient.age
                }catch (e:Exception){
                    0
                }
                val data=com.fenmefen.tumourhelper.bean.PatientUserAck(1,patient.name,patient.cancer,"",patient.sex,age)
                // The patient's name, cancer, sex and age are copied into the extra
                // "patient_user". finish then removes this screen, so Back does not return to the
                // scanner.
                val intent=Intent(this,com.fenmefen.tumourhelper.main.activity.PatientAddActivity::class.java)
                intent.putExtra("patient_user",data)
                startActivity(intent)
                finish()
            }else{

                ActivityUtil.startActivity(this,com.fenmefen.tumourhelper.main.activity.CertificationResultActivity::class.java,true)
            }
        }else {
            ToastUtil.showToast("扫描失败了，请再试一次...")
        }
    }else{
        ToastUtil.showToast("失败了...")
    }
}
