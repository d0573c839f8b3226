/*
 * Scans a QR code through CaptureHelper and opens the profile of the user it links to. onCreate
 * builds the helper in initUI before calling its onCreate, and the activity's resume, pause and
 * destroy calls are forwarded to it. Decoded text arrives in onResultCallback. An http link's last
 * path segment is taken as a user id and posted with the cached token to getUserInfo. The reply
 * opens DoctorCenterActivity or PatientScanActivity, or shows a "code unusable" toast.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.camera.CameraManager
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

class CaptureActivity2 : AppCompatActivity(),OnCaptureCallback {

    /**
     * Null until initCaptureHelper runs. Every lifecycle override dereferences it with !!, so
     * initUI must come first in onCreate.
     */
    private var captureHelper:CaptureHelper?=null

    lateinit var mCache:ACache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture2)
        mCache=ACache.get(this)

        initUI()
        // This must follow initUI, because that call is what creates the helper.
        captureHelper!!.onCreate()
    }

    fun initUI(){
        // The torch icon starts hidden; the same view is handed to the helper below.
        findViewById<ImageView>(R.id.ivTorch)!!.visibility=View.INVISIBLE
        initCaptureHelper()
    }

    fun initCaptureHelper(){
        captureHelper= CaptureHelper(this,findViewById<SurfaceView>(R.id.surfaceView),findViewById<ViewfinderView>(R.id.viewfinderView),findViewById<ImageView>(R.id.ivTorch))
        captureHelper!!.setOnCaptureCallback(this)
    }

    @Deprecated("")
    fun getCameraManager():CameraManager{
        return captureHelper!!.cameraManager;
    }

    override fun onResume() {
        super.onResume()
        captureHelper!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureHelper!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper!!.onDestroy()
    }

    override fun onResultCallback(result: String): Boolean {
        if (result.startsWith("http")){
            getUserData(result.substringAfterLast('/'))
        }
        return true
    }

    /**
     * Sends the cached token and the scanned id as friendId in one JSON body to the "getUserInfo"
     * action. A new Retrofit instance is built for each scan.
     */
    private fun getUserData(userId: String) {

        val token=mCache.getAsString("user")
        val postScanData= TokenBean(token)
        postScanData.friendId=userId
        var gson= Gson()
        var scanString=gson.toJson(postScanData)
        Log.v("hz", "postScanData："+userId)
        val retrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val iPostRetrofit = retrofit.create(IPostRetrofit::class.java)
        iPostRetrofit.getPersonSearchMessage("getUserInfo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scanString)).enqueue(
            object :
                Callback<PersonSearchBean> {
                override fun onResponse(call: Call<PersonSearchBean>, response: Response<PersonSearchBean>) {
                    if(response.body()!=null){
                        Log.v("hz", "请求成功"+response.body()!!.success)
                        // Routing continues only when RetrofitUtil.verifyToken accepts the success
                        // field; otherwise this callback does nothing more.
                        if(RetrofitUtil.verifyToken(this@CaptureActivity2,response.body()!!.success)){
                            // A null id means no user was found: the server's error text is logged
                            // and a toast is shown.
                            if(response.body()!!.id!=null){
                                // Only an exact match on this type string opens the doctor screen.
                                // Every other type, including null, opens PatientScanActivity. In
                                // both cases the whole body is passed as "person_data" and this
                                // scanner closes.
                                if(response.body()!!.type=="医生"){
                                    val intent= Intent(this@CaptureActivity2,
                                        DoctorCenterActivity::class.java)
                                    intent.putExtra("person_data",response.body() as Serializable)
                                    startActivity(intent)
                                    finish()
                                }else{
                                    Log.v("hz", "start PatientScanActivity")
                                    val intent= Intent(this@CaptureActivity2,
                                        PatientScanActivity::class.java)
                                    intent.putExtra("person_data",response.body() as Serializable)
                                    startActivity(intent)
                                    finish()
                                }
                            }else{
                                ToastUtil.showToast(this@CaptureActivity2,"二维码不可用")
                                Log.v("hz", response.body()!!.error)
                            }
                        }
                    }else{
                        ToastUtil.showToast(this@CaptureActivity2,"二维码不可用")
                    }
                }

                // A network failure shows the same toast as an unusable code, so the user cannot
                // tell the two apart.
                override fun onFailure(call: Call<PersonSearchBean>, t: Throwable) {
                    ToastUtil.showToast(this@CaptureActivity2,"二维码不可用")
                    Log.v("hz", "失败"+t)
                }
            }
        )
    }
}
