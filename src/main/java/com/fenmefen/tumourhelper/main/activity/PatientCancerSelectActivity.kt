/*
 * Shows a list of cancers fetched from the server and returns the one the user picks to the
 * activity that opened this screen. onCreate reads the session token from the cache and attaches
 * the adapter with this activity as its selection listener. It then opens the progress dialog and
 * starts the request. The reply is handled on the main thread and stored in the adapter. When the
 * adapter reports a choice through onCancer, the name goes back in the result intent under
 * "cancer" and the screen closes.
 */
package com.fenmefen.tumourhelper.main.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientCancerListAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.main.adapter.PatientCancerListAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_patient_cancer_list.*

class PatientCancerSelectActivity : AppCompatActivity(), PatientCancerListAdapter.OnCancerSelected {
    lateinit var mCache: ACache
    lateinit var mProgressDlg: ProgressDialog
    // Session token read from the cache key "user" in onCreate; it must be set before
    // getCancerList builds the TokenBean.
    lateinit var token: String
    private lateinit var adapter: PatientCancerListAdapter
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar()
        setContentView(R.layout.activity_patient_cancer_list)
        mCache = ACache.get()
        token = mCache.getAsString("user")
        rvCamcerList.layoutManager = LinearLayoutManager(this)
        adapter = PatientCancerListAdapter(this)
        adapter.listener = this
        rvCamcerList.adapter = adapter
        // initProgress has to run before getCancerList, because getCancerList calls show on
        // mProgressDlg, which is lateinit and would throw if still unset.
        initProgress()
        getCancerList()

        btnClose.setOnClickListener {
            finish()
        }
    }

    private fun initProgress() {
        mProgressDlg = ProgressDialog(this)
        mProgressDlg.setMessage("获取数据中")
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // Cancelable, so back hides the spinner while the request keeps running; the subscriber
        // still calls dismiss when the reply arrives.
        mProgressDlg.setCancelable(true)
    }

    @SuppressLint("CheckResult")
    private fun getCancerList() {
        mProgressDlg.show()
        val tokenBean = TokenBean(token)
        LeanCloudService7.getService()
            .getPatientCancerList(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(PatientCancerListAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The dialog is dismissed for every ack; only an ack with success == 1 and
                // non-null data is handed to the adapter, otherwise a message is shown.
                mProgressDlg.dismiss()
                if (it.success == 1 && it.data != null) {
                    adapter.ack = it
                } else {
                    Toast.makeText(this, "获取数据失败", Toast.LENGTH_SHORT).show()
                }
            }


    }

    override fun onCancer(cancer: String) {
        // The choice is stored on the adapter before the result is set; the caller reads the name
        // from the "cancer" extra of the RESULT_OK intent.
        adapter.selected = cancer
        val intent = Intent()
        intent.putExtra("cancer", cancer)
        setResult(RESULT_OK, intent)
        finish()
    }
}
