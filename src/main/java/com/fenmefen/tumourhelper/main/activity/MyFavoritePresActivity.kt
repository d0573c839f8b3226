/*
 * Loads the favourite prescriptions for the patient's cancer type and shows them in three
 * RecyclerView sections: article, standard and other. A section is hidden when its list is null or
 * empty. onCreate calls initData, initViews and initProcess in that order, because the adapters,
 * the cached token and the "patient" bundle entry must exist before views attach them and before
 * the request is sent. Selections reported through onSelected are merged into one running count.
 * The send button forwards the bundle, with the fetched data added under "fav", to
 * SendPresToPatientActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View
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
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.adapter.ArticlePresAdapter2
import com.fenmefen.tumourhelper.main.adapter.OtherPresAdapter
import com.fenmefen.tumourhelper.main.adapter.StdPresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_favorite_pres.*

class MyFavoritePresActivity : AppCompatActivity(), OnPresSelectListener, View.OnClickListener {

    lateinit var articlePresAdapter: ArticlePresAdapter2
    lateinit var stdPresAdapter: StdPresAdapter
    lateinit var otherPresAdapter: OtherPresAdapter
    private lateinit var patient: PatientBean
    lateinit var mCache: ACache
    lateinit var token: String
    lateinit var bundle: Bundle
    // Holds the data from the last successful response, which onClick passes on under the "fav"
    // key.
    private var favData: MyFavPresAck.Data? = null

    // Rebuilt from the three per-source lists on every onSelected call, so it never keeps old
    // entries from a source.
    private val selectedPres = arrayListOf<PresBean>()
    // These stay null until their source first reports a selection, and null sources are skipped
    // when merging.
    private var aritlcePresSelected: List<PresBean>? = null
    private var stdPresSeleted: List<PresBean>? = null
    private var otherPresSelected: List<PresBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favorite_pres)
        initData()
        initViews()
        initProcess()
    }

    private fun initData() {
        mCache = ACache.get()
        token = mCache.getAsString("user")
        // The caller must supply a "bundle" extra, because the !! throws if it is absent.
        bundle = intent.getBundleExtra("bundle")!!
        articlePresAdapter = ArticlePresAdapter2(this,token)
        stdPresAdapter = StdPresAdapter(this)
        stdPresAdapter.listener = this
        otherPresAdapter = OtherPresAdapter(this)
        // The same patient object is shared by all three adapters.
        patient = bundle.getSerializable("patient") as PatientBean
        articlePresAdapter.patient = patient
        stdPresAdapter.patient = patient
        otherPresAdapter.patient = patient
    }

    private fun initViews() {
        rvArticlePres.layoutManager = LinearLayoutManager(this)
        rvStandartPres.layoutManager = LinearLayoutManager(this)
        rvOtherPres.layoutManager = LinearLayoutManager(this)
        rvOtherPres.adapter = otherPresAdapter
        rvStandartPres.adapter = stdPresAdapter
        rvArticlePres.adapter = articlePresAdapter
        btnSendToPatient.setOnClickListener(this)
        btnBack.setOnClickListener { finish() }
    }

    private fun initProcess() {
        val tb = TokenBean(token)
        tb.cancer = patient.cancer
        // Sends the token and the patient's cancer on a new thread. Any error is replaced by a
        // default MyFavPresAck, so the subscriber never receives an error and the success check
        // alone decides what is shown.
        LeanCloudService7.getService().getMyFavPres(requestBody(tb)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(MyFavPresAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<MyFavPresAck> {
                override fun accept(ack: MyFavPresAck?) {
                    // The lists update only when success is 1 and data is non-null; otherwise
                    // every section keeps its layout state.
                    if (ack?.success == 1 && ack?.data != null) {
                        favData = ack?.data
                        updatePresList(ack!!.data!!)
                    }
                }
            })
    }

    // Each section is handled on its own. For example, an empty articlePres with three
    // standardPres hides rlArticlePres and shows rlStandardPres with those three entries.
    private fun updatePresList(data: MyFavPresAck.Data, selectMode: Boolean = false) {
        if (data.articlePres.isNullOrEmpty()) {
            rlArticlePres.visibility = View.GONE
        } else {
            rlArticlePres.visibility = View.VISIBLE
            articlePresAdapter.setPresList(data.articlePres)
        }


        if (data.standardPres.isNullOrEmpty()) {
            rlStandardPres.visibility = View.GONE
        } else {
            rlStandardPres.visibility = View.VISIBLE
            stdPresAdapter.updatePresList(data.standardPres)
        }

        if (data.otherPres.isNullOrEmpty()) {
            rlOtherPres.visibility = View.GONE
        } else {
            rlOtherPres.visibility = View.VISIBLE
            otherPresAdapter.updatePresList(data.otherPres)
        }

    }

    // Source 0 is article, 1 is standard and 2 is other. Any other value leaves the stored lists
    // unchanged but still recomputes the count. toList keeps a separate copy of the reported list.
    override fun onSelected(preses: List<PresBean>, source: Int) {
        when (source) {
            0 -> aritlcePresSelected = preses.toList()
            1 -> stdPresSeleted = preses.toList()
            2 -> otherPresSelected = preses.toList()
        }
        selectedPres.clear()
        aritlcePresSelected?.let { selectedPres.addAll(it) }
        stdPresSeleted?.let { selectedPres.addAll(it) }
        otherPresSelected?.let { selectedPres.addAll(it) }

        // For example, two standard and one other selection give "已选择:3".
        tvSelected.text = "已选择:" + selectedPres.size
    }

    override fun onClick(v: View?) {
        // This listener is registered only on the send button, while back uses its own lambda.
        if (v == btnSendToPatient) {
            // Adds the data to the bundle that already holds "patient", so the next screen
            // receives both.
            bundle.putSerializable("fav",favData!!)
            ActivityUtil.startActivityWithBundle(this, SendPresToPatientActivity::class.java, bundle, false)
        }
    }
}
