/*
 * Scans a QR code with the ZXing scanner, then looks the scanned id up through the getUserInfo
 * endpoint and opens a doctor or patient screen for the result. onCreate starts the scan at once,
 * onActivityResult receives the scanned text, and postData sends it together with the cached user
 * value and routes on the reply. A cancelled scan or a failed lookup only shows a toast. Only a
 * successful lookup with a non-null id starts a new activity, and each such path finishes this
 * one.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QrScanActvity : AppCompatActivity() {
    /**
     * Cached store that postData reads for the user value; it is fetched once, when the activity
     * is constructed.
     */
    private val mCache = ACache.get()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen with ActivityTaskManager under a fixed name, so other code can
        // find it by that key.
        ActivityTaskManager.getInstance().putActivity("QrScanActvity", this)
        // The scan is launched from onCreate without setting a layout, so this activity only
        // serves as the caller that receives the scan result in onActivityResult.
        val integrator = IntentIntegrator(this)

        // Do not lock the orientation while scanning
        integrator.setOrientationLocked(false)

        // Set a non-default 'scan-view'
        integrator.setCaptureActivity(CaptureActivity::class.java)

        // Scan now!
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that did not come from this integrator's
        // request, and those are passed on to the superclass.
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan was cancelled or produced nothing, so the activity
            // closes because it has nothing else to show.
            if (result.contents == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                finish()
            } else {
                // The id is the text after the last slash, so "a/b/123" gives "123", and text
                // without a slash is used whole. Contents is non-null in this branch, so the !! on
                // the next line holds.
                val userId = result.contents?.substringAfterLast("/")
                postData(userId!!)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 根据扫二维码获取到的id 在getUserInfo接口查询用户信息
     */
    private fun postData(id: String) {
        // The JSON body carries the cached user value along with the scanned id, which is set as
        // friendId.
        val tokenBean = TokenBean(mCache.getAsString("user"))
        tokenBean.friendId = id
        val gson = Gson()
        val json = gson.toJson(tokenBean)
        Log.v("hz", "postScanData：" + id)
        val myServerRetrofit =
            RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit::class.java)
        val call: Call<PersonSearchBean> = myServerRetrofit.getPersonSearchMessage(
            "getUserInfo",
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        )
        call.enqueue(object : Callback<PersonSearchBean> {
            override fun onFailure(call: Call<PersonSearchBean>, t: Throwable) {
                //主线程 更新UI
                ToastUtil.showToast(this@QrScanActvity, "二维码不可用")
                Log.v("hz", "失败$t")
            }

            override fun onResponse(
                call: Call<PersonSearchBean>,
                response: Response<PersonSearchBean>
            ) {
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.body()!!.success)
                    // Work continues only when RetrofitUtil.verifyToken accepts the reply's
                    // success value; otherwise this callback does nothing more.
                    if (RetrofitUtil.verifyToken(this@QrScanActvity, response.body()!!.success)) {
                        // A null id is treated as an unusable code and shows the same toast as a
                        // network failure, and the activity stays open.
                        if (response.body()!!.id != null) {
                            if (response.body()!!.type == "医生") { //如果是医生 进入医生中心
                                val intent = Intent(
                                    this@QrScanActvity,
                                    DoctorCenterActivity::class.java
                                )
                                // The whole response body is passed on under person_data, so the
                                // target activity reads the looked-up user from that extra.
                                intent.putExtra("person_data", response.body())
                                startActivity(intent)
                                finish()
                            } else {
                                Log.v("hz", "start PatientScanActivity")
                                val intent = Intent(
                                    this@QrScanActvity,
                                    PatientScanActivity::class.java
                                )
                                intent.putExtra("person_data", response.body())
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            ToastUtil.showToast(this@QrScanActvity, "二维码不可用")
                            Log.v("hz", response.body()!!.error)
                        }
                    }
                } else {
                    // A null body, such as from a non-2xx response, is reported the same way as an
                    // unusable code.
                    ToastUtil.showToast(this@QrScanActvity, "二维码不可用")
                }
            }
        })
    }
}
