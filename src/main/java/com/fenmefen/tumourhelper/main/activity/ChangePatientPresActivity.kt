/*
 * Loads the signed-in user's favourite prescriptions for one patient's cancer and lists them in
 * three sections: article, standard and other. Each section has its own adapter and RecyclerView.
 * Setup runs in order: initData reads the cached token and the patient from the launch intent and
 * builds the adapters. initViews attaches the adapters, and initProcess requests the favourites
 * and passes the reply to updatePresList. Selections come back through onSelected, which
 * stdPresAdapter is registered to call, and are merged into a running count. The send button
 * forwards the patient and the loaded favourites to SendPresToPatientActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MyFavPresAck
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.adapter.ArticlePresAdapter2
import com.fenmefen.tumourhelper.main.adapter.OtherPresAdapter
import com.fenmefen.tumourhelper.main.adapter.StdPresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ChangePatientPresActivity : AppCompatActivity(), OnPresSelectListener, View.OnClickListener {

    /**
     * Last selection reported by each source, held separately so one source's update does not
     * discard another's; each stays null until its source first reports.
     */
    private var stdPresSeleted: List<PresBean>? = null
    private var otherPresSelected: List<PresBean>? = null
    private var aritlcePresSelected: List<PresBean>? = null
    lateinit var token: String
    lateinit var mCache: ACache
    private lateinit var patient: PatientBean
    lateinit var articlePresAdapter: ArticlePresAdapter2
    lateinit var stdPresAdapter: StdPresAdapter
    lateinit var otherPresAdapter: OtherPresAdapter
    lateinit var bundle: Bundle
    /**
     * Rebuilt from the three per-source lists on every onSelected call; only its size is shown.
     */
    private val selectedPres = ArrayList<PresBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favorite_pres)
        // Order matters: initViews attaches adapters created in initData, and initProcess needs
        // the token and patient set there.
        initData()
        initViews()
        initProcess()
        ActivityTaskManager.getInstance().putActivity("changePatientPrescription", this)
    }

    private fun initData() {
        mCache = ACache.get()
        // The request token is the cached "user" entry.
        token = mCache.getAsString("user")
        // Throws if the activity is started without a "bundle" extra; the cast below likewise
        // throws if "patient" is absent or of another type.
        bundle = intent.getBundleExtra("bundle")!!
        articlePresAdapter = ArticlePresAdapter2(this, token)
        stdPresAdapter = StdPresAdapter(this).apply {
            listener = this@ChangePatientPresActivity
        }
        otherPresAdapter = OtherPresAdapter(this)
        patient = bundle.getSerializable("patient") as PatientBean
        articlePresAdapter.patient = patient
        stdPresAdapter.patient = patient
        otherPresAdapter.patient = patient
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.rvArticlePres).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvStandartPres).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvOtherPres).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rvOtherPres).adapter = otherPresAdapter
        findViewById<RecyclerView>(R.id.rvStandartPres).adapter = stdPresAdapter
        findViewById<RecyclerView>(R.id.rvArticlePres).adapter = articlePresAdapter

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.btnSendToPatient).setOnClickListener(this)
        findViewById<TextView>(R.id.btnAllStdPres).setOnClickListener(this)
    }

    private fun initProcess() {
        val tokenBean = TokenBean(token).apply {
            cancer = this@ChangePatientPresActivity.patient.cancer
        }
        li(this@ChangePatientPresActivity, gson(tokenBean))

        // The request runs on a new thread and the reply is delivered on the main thread. Any
        // error is replaced by an empty MyFavPresAck, so the subscriber never sees onError. That
        // empty reply then fails the check below and leaves the screen as laid out.
        favDisposable = LeanCloudService7.service.getMyFavPres(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(MyFavPresAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<MyFavPresAck> {
                override fun accept(ack: MyFavPresAck?) {
                    // Only a reply with success == 1 and non-null data is used; otherwise favData
                    // stays null and the send button does nothing.
                    if (ack != null && ack.success == 1 && ack.data != null) {
                        favData = ack.data
                        updatePresList(ack.data!!)
                    }
                }
            })
    }

    /**
     * Disposed in onDestroy so a late reply does not update views of a destroyed activity.
     */
    private var favDisposable: Disposable? = null

    override fun onDestroy() {
        favDisposable?.dispose()
        super.onDestroy()
    }

    private var favData: MyFavPresAck.Data? = null
    private fun updatePresList(data: MyFavPresAck.Data, selectMode: Boolean = false) {
        // Each section is hidden when its list is null or empty; otherwise it is shown and its
        // adapter refilled.
        if (data.articlePres.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rlArticlePres).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlArticlePres).visibility = View.VISIBLE
            articlePresAdapter.setPresList(data.articlePres)
        }
        if (data.standardPres.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rlStandardPres).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlStandardPres).visibility = View.VISIBLE
            stdPresAdapter.updatePresList(data.standardPres)
        }
        if (data.otherPres.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rlOtherPres).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlOtherPres).visibility = View.VISIBLE
            otherPresAdapter.updatePresList(data.otherPres)
        }
        // The send button is hidden only when all three lists are empty, and nothing here shows it
        // again.
        if (data.articlePres.isNullOrEmpty() && data.standardPres.isNullOrEmpty() && data.otherPres.isNullOrEmpty()) {
            findViewById<TextView>(R.id.btnSendToPatient).visibility = View.GONE
        }
    }

    /**
     * Source 0 is article, 1 is standard and 2 is other; any other value stores nothing but still
     * recounts. toList() keeps a copy of the list. For example, if 2 article prescriptions are
     * already stored and then source 1 reports 3, the label reads 已选择:5.
     */
    override fun onSelected(preses: List<PresBean>, source: Int) {
        when (source) {
            0 -> {
                aritlcePresSelected = preses.toList()
            }
            1 -> {
                stdPresSeleted = preses.toList()
            }
            2 -> {
                otherPresSelected = preses.toList()
            }
        }
        selectedPres.clear()
        aritlcePresSelected?.let {
            selectedPres.addAll(it)
        }
        stdPresSeleted?.let {
            selectedPres.addAll(it)
        }
        otherPresSelected?.let {
            selectedPres.addAll(it)
        }
        findViewById<TextView>(R.id.tvSelected).text = "已选择:${selectedPres.size}"
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with each button looked up by id, so a click matches only
        // the branch for that button.
        when (v) {
            findViewById<TextView>(R.id.btnSendToPatient) -> {
                //allow to send the prescription to patient
                val fav = favData ?: return
                val extras = Bundle().apply {
                    putSerializable("patient", patient)
                    putSerializable("fav", fav)
                }
                val intent = Intent(this@ChangePatientPresActivity, SendPresToPatientActivity::class.java)
                intent.putExtra("bundle", extras)
                startActivity(intent)
            }
            // The cancer value comes from this activity's own launch intent under "cancer", not
            // from patient.cancer.
            findViewById<TextView>(R.id.btnAllStdPres) -> {
                //lead to the all standard pres list page where you can choose prescription as you like
                ActivityUtil.startActivityWithData(
                    this,
                    PrescriptionChangeActivity::class.java,
                    "cancer",
                    intent.getStringExtra("cancer"),
                    true
                )
            }
        }
    }
}
