/*
 * Hosts a screen that switches between a QR-code capture fragment and a camera fragment, and acts
 * on what each one returns. A slider bar of two labels changes the mode by tap or by horizontal
 * swipe. showAnimation slides the labels, and only after it ends does isQrCodeIn flip, the labels
 * change colour and the fragments swap through switchFragment. A captured photo is uploaded with
 * the cached token, and the acknowledgement goes to openScannedRecord on the main thread. A
 * scanned QR id is posted as JSON to look up a person, and the reply opens a doctor or patient
 * screen and closes this one.
 */
package com.fenmefen.tumourhelper.main.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.OcrAck
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.fragment.CameraFragment
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CaptureFragment

class BiUtilitesScanActivity : AppCompatActivity(), CameraFragment.OnScanRecordResult, CaptureFragment.OnQrcodeResult {

    /**
     * The fragment currently shown in fragmentContainer, which switchFragment hides next. It is
     * set in onCreate, and the `!!` in switchFragment relies on that.
     */
    private var fragment: Fragment? = null
    private lateinit var transaction: FragmentTransaction
    lateinit var mCache: ACache
    var captureFragment: CaptureFragment? = null
    var cameraFragment: CameraFragment? = null

    /**
     * True while the QR capture mode is current. It changes only in the delayed runnable at the
     * end of showAnimation, so the animation listeners read the old mode for the whole slide.
     */
    var isQrCodeIn = true
    /**
     * Assigned in onImageCaptured just before ocr runs; ocr reads it, so calling ocr before any
     * capture would hit an uninitialised lateinit.
     */
    lateinit var token: String
    /**
     * The same params objects are mutated on every animation frame and assigned back to their
     * labels.
     */
    lateinit var scanLayoutParam: ConstraintLayout.LayoutParams
    lateinit var qrCodeLayoutParam: ConstraintLayout.LayoutParams
    /**
     * Touch coordinates from ACTION_DOWN; ACTION_UP fills moveX and moveY so the slider listener
     * can compare the two points.
     */
    private var pressX = 0f
    private var pressY = 0f
    private var moveX = 0f
    private var moveY = 0f

    /**
     * Bound to the looper of the thread that builds the activity. Its callback only handles plain
     * messages; runnables given to postDelayed bypass it and run as posted.
     */
    private val handler = Handler {
        true
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bi_utilities_scan)
        ActivityTaskManager.getInstance().putActivity("BiUtilitesScanActivity",this)
        setupSliderBar()
        mCache = ACache.get()
        captureFragment = CaptureFragment()
        cameraFragment = CameraFragment()
        // After recreation the fragment manager has already restored a fragment here, so the
        // capture fragment is added only on a first start.
        fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment == null) {
            fragment = captureFragment
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment!!)
                .commit()
        }
    }

    /**
     * Hides the current fragment rather than replacing it, so each fragment keeps its state. A
     * target is added on its first use and only shown afterwards. The commit is asynchronous, but
     * `fragment` is updated at once.
     */
    fun switchFragment(target: Fragment) {
        if (!target.isAdded) {
            supportFragmentManager.beginTransaction()
                .hide(fragment!!)
                .add(R.id.fragmentContainer, target)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .hide(fragment!!)
                .show(target)
                .commit()
        }
        fragment = target
    }

    @SuppressLint("ClickableViewAccessibility", "Recycle")
    private fun setupSliderBar() {
        scanLayoutParam = findViewById<TextView>(R.id.tvScan).layoutParams as ConstraintLayout.LayoutParams
        qrCodeLayoutParam =  findViewById<TextView>(R.id.tvQrCode).layoutParams as ConstraintLayout.LayoutParams
        // A tap does something only when it selects the mode that is not current; tapping the
        // active label does nothing.
        findViewById<TextView>(R.id.tvQrCode).setOnClickListener {
            if (!isQrCodeIn){
                showAnimation()
                switchFragment(captureFragment!!)
            }
        }
        findViewById<TextView>(R.id.tvScan).setOnClickListener {
            if (isQrCodeIn){
                showAnimation()
                switchFragment(cameraFragment!!)
            }
        }

        // Returning true for every event consumes ACTION_DOWN; without that the bar would not
        // receive the ACTION_UP that decides the swipe.
        findViewById<ConstraintLayout>(R.id.slideBar).setOnTouchListener { v, event ->
            when (event.action) {
                //点下屏幕,获得刚开始点击屏幕的位置
                MotionEvent.ACTION_DOWN -> {
                    pressX = event.x
                    pressY = event.y
                }
                //滑动结束后，此次移动的距离大：判断为滑动
                MotionEvent.ACTION_UP -> {
                    moveX = event.x
                    moveY = event.y
                    // A swipe in either direction toggles the mode if vertical drift stays under
                    // 50 px. Horizontal movement within the touch slop matches neither check.
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    if (moveX - pressX > slop && Math.abs(moveY - pressY) < 50) {
                        Log.i("MainActivity", "向右滑动")
                        showAnimation()
                    }
                    if (pressX - moveX > slop && Math.abs(moveY - pressY) < 50) {
                        Log.i("MainActivity", "向左滑动")
                        showAnimation()
                    }
                }
            }
            true
        }
    }

    /**
     * Called by the camera fragment with the saved photo's path; the token is read from the cache
     * entry "user" before the upload needs it.
     */
    override fun onImageCaptured(absolutePath: String) {
        Log.i("hz", absolutePath)
        token = mCache.getAsString("user")
        ocr(File(absolutePath))
    }

    /**
     * Sends the file as a multipart form with a single part "image" named profile.jpg, labelled
     * image/jpg whatever the real format is.
     */
    fun ocr(imageFile: File){
        val imageFileBody =
            RequestBody.create(MediaType.parse("image/jpg"), imageFile)
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image","profile.jpg",imageFileBody)
            .build()

        // Runs the request on a new thread. Any error is replaced by OcrAck(0), so the subscriber
        // always receives one ack on the main thread and needs no error handler.
        LeanCloudService7.service.scanRecord(token,requestBody)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(OcrAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack: OcrAck ->
                openScannedRecord(ack)
            }
    }

    /**
     * Called by the capture fragment with the decoded QR text, which is used as the id of the
     * person to look up.
     */
    override fun onResult(id: String) {
        Log.i("hz", id)
        getUserData(id)
    }

    /**
     * Builds a JSON body of the cached token plus friendId = id and posts it with the
     * "getUserInfo" action. The callback runs on the main thread, so it can show toasts and start
     * activities.
     */
    private fun getUserData(id: String) {
        var token = mCache.getAsString("user")
        val myTokenBean = TokenBean(token)
        myTokenBean.friendId = id
        val gson = Gson()
        val postScanData = gson.toJson(myTokenBean)

        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        retrofit.create(IPostRetrofit::class.java)
            .getPersonSearchMessage("getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postScanData))
            .enqueue(object : Callback<PersonSearchBean?> {
                override fun onResponse(call: Call<PersonSearchBean?>, response: Response<PersonSearchBean?>) {
                    if (response.body() != null) {
                        Log.v("hz", "请求成功" + response.body()!!.success)
                        // Further handling depends on RetrofitUtil.verifyToken accepting the
                        // reply's success value.
                        if (RetrofitUtil.verifyToken(this@BiUtilitesScanActivity, response.body()!!.success)) {
                            //获取信息成功
                            if (response.body()!!.id != null) {
                                // A type equal to the literal "医生" opens DoctorCenterActivity; any
                                // other type, null included, opens PatientScanActivity. Both get
                                // the whole reply as "person_data".
                                if (response.body()!!.type == "医生") {
                                    val intent = Intent(this@BiUtilitesScanActivity, DoctorCenterActivity::class.java)
                                    intent.putExtra("person_data", response.body())
                                    startActivity(intent)
                                    // Finishing removes this screen from the back stack, so back
                                    // returns past the scanner.
                                    finish()
                                } else {
                                    Log.v("hz", "start PatientScanActivity")
                                    val intent = Intent(this@BiUtilitesScanActivity, PatientScanActivity::class.java)
                                    intent.putExtra("person_data", response.body())
                                    startActivity(intent)
                                    finish()
                                }
                            } else {
                                // A reply with no id, like a null body or a network failure, ends
                                // in the same toast; only this branch also logs the server's error
                                // field.
                                ToastUtil.showToast(this@BiUtilitesScanActivity, "二维码不可用")
                                Log.v("hz", response.body()!!.error)
                            }
                        }
                    } else {
                        ToastUtil.showToast(this@BiUtilitesScanActivity, "二维码不可用")
                    }
                }

                override fun onFailure(call: Call<PersonSearchBean?>, t: Throwable) {
                    ToastUtil.showToast(this@BiUtilitesScanActivity, "二维码不可用")
                    Log.v("hz", "失败$t")
                }
            })
    }

    /**
     * The label for the current mode is white and the other is dark grey; call it after isQrCodeIn
     * changes.
     */
    fun updateButton(){
        if (isQrCodeIn) {
            findViewById<TextView>(R.id.tvQrCode).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tvScan).setTextColor(Color.DKGRAY)
        } else {
            findViewById<TextView>(R.id.tvScan).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tvQrCode).setTextColor(Color.DKGRAY)
        }
    }

    /**
     * Two animators run 0→400 and 400→0 together. In QR mode, anim1 widens tvQrCode's right margin
     * and anim2 shrinks tvScan's left margin; in scan mode the roles swap. Halfway through, both
     * margins are about 200 px, and the bottom margin stays at 60 throughout.
     */
    fun showAnimation(){
        val anim1 = ValueAnimator.ofInt(0, 400)
        anim1.addUpdateListener { animation ->
            if (!isQrCodeIn) {
                Log.i("MainActivity", "tvScan:left: " + animation.animatedValue + ", $isQrCodeIn")
                scanLayoutParam.setMargins(animation.animatedValue as Int, 0, 0, 60)
                findViewById<TextView>(R.id.tvScan).layoutParams = scanLayoutParam
            } else {
                Log.i("MainActivity", "qrCode:right: " + animation.animatedValue + ", $isQrCodeIn")
                qrCodeLayoutParam.setMargins(0, 0, animation.animatedValue as Int, 60)
                findViewById<TextView>(R.id.tvQrCode).layoutParams = qrCodeLayoutParam
            }
        }
        val anim2 = ValueAnimator.ofInt(400, 0)
        anim2.addUpdateListener { animation ->
            if (!isQrCodeIn) {
                Log.i("MainActivity", "qrCode:right: " + animation.animatedValue + ", $isQrCodeIn")
                qrCodeLayoutParam.setMargins(0, 0, animation.animatedValue as Int, 60)
                findViewById<TextView>(R.id.tvQrCode).layoutParams = qrCodeLayoutParam
            } else {
                Log.i("MainActivity", "tvScan:left: " + animation.animatedValue + ", $isQrCodeIn")
                scanLayoutParam.setMargins(animation.animatedValue as Int, 0, 0, 60)
                findViewById<TextView>(R.id.tvScan).layoutParams = scanLayoutParam
            }
        }
        // Both animators share this 200 ms duration, so the two labels start and stop together.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(anim1, anim2)
        animatorSet.duration = 200
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The mode flips 100 ms after the slide ends. The flag, colours and fragment
                // change only then, which keeps the listeners above on the old mode until the last
                // frame.
                handler.postDelayed({
                    isQrCodeIn = !isQrCodeIn
                    updateButton()
                    if (isQrCodeIn){
                        switchFragment(captureFragment!!)
                    }else{
                        switchFragment(cameraFragment!!)
                    }
                }, 100)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()

    }


}
