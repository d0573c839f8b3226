/*
 * Fetches a patient's timeline entries and shows them in a vertical list. onCreate calls init,
 * which reads the "patient_id" extra and calls getTimeLine only when that id is non-empty.
 * getTimeLine sends a JSON body built from the cached "user" string. In onNext, a reply with
 * success 1 binds an adapter and switches the promote text on or off. The subscription is kept in
 * a field so that onDestroy can cancel a request that is still running.
 */
package com.fenmefen.tumourhelper.bean

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.TimeLineAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.provider.LeanCloudService2
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class PatientDiaryActivity : BaseActivity(), IInternetDataListener {

    private val mCache = ACache.get()

    /**
     * Set in onSubscribe and disposed in onDestroy, so a late reply cannot reach views of a
     * destroyed activity; it stays null if no request was started.
     */
    private var mTimeLineDisposable: Disposable? = null

    override fun getContentView(): Int {
        return R.layout.activity_patient_diary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        mTimeLineDisposable?.dispose()
        super.onDestroy()
    }

    private fun init() {
        diaryLv = findViewById<RecyclerView>(R.id.xk_patient_diary_rv)

        // A missing or empty id sends no request, so the list stays unbound and the promote text
        // keeps its layout state.
        val id = intent.getStringExtra("patient_id")
        //将id传入getTimeLine
        if (!id.isNullOrEmpty()) {
            getTimeLine(id)
        }

    }


    fun getTimeLine(patientId: String) {
        // The body starts from the string cached under "user", then gets the patient and timestamp
        // set before Gson serialises it.
        val bean = TokenBean(mCache.getAsString("user"))
        bean.patient = patientId
        // The current epoch time in milliseconds, sent as a Float.
        bean.timestamp = System.currentTimeMillis().toFloat()
        val json = Gson().toJson(bean)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            json
        )

        // The request runs on a new thread, and results come back on the main thread because
        // onNext touches views.
        LeanCloudService2.getService().getTimeLineData(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TimeLineBean> {
                override fun onSubscribe(d: Disposable) {
                    mTimeLineDisposable = d
                }

                override fun onNext(t: TimeLineBean) {
                    // Any success value other than 1 is ignored, so the list and the promote text
                    // stay as they were.
                    if (t.success == 1) {
                        val list = t.list
                        val adapter = TimeLineAdapter(list, this@PatientDiaryActivity)

                        findViewById<RecyclerView>(R.id.xk_patient_diary_rv).layoutManager =
                            LinearLayoutManager(
                                this@PatientDiaryActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        findViewById<RecyclerView>(R.id.xk_patient_diary_rv).adapter = adapter

                        // For example, 0 entries makes the promote text VISIBLE, and 3 entries
                        // hides it with GONE.
                        if (list.isNotEmpty()) {
                            findViewById<TextView>(R.id.promote).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.promote).visibility = View.VISIBLE
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    // A failure only shows a message through li and leaves the views unchanged.
                    li(this, "获取患者日记失败")
                }

                override fun onComplete() {}
            })

    }

    override fun onDataSuccess(obj: Any?, tag: Int) {
    }

    private var diaryLv: RecyclerView? = null
}
