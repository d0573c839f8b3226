/*
 * Shows a set of saved prescriptions in three selectable lists (article, standard and other) and
 * sends the ones the user picks, with the patient, on to PrescriptionBeforeUseActivity. onCreate
 * runs initData, initViews and initProcess in that order: initData reads the cache token and the
 * launch bundle and builds the three adapters in select mode with this activity as their listener,
 * initViews attaches them, and initProcess fills them from the bundle's "fav" data. initViews must
 * come after initData, because the lateinit adapters are only assigned there. Each adapter reports
 * its selection through onSelected, and onClick converts the combined selection and starts the
 * next screen.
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
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.adapter.ArticlePresAdapter2
import com.fenmefen.tumourhelper.main.adapter.OtherPresAdapter
import com.fenmefen.tumourhelper.main.adapter.StdPresAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

class SendPresToPatientActivity : AppCompatActivity(),OnPresSelectListener,View.OnClickListener {
    lateinit var mCache: ACache
    lateinit var token: String
    lateinit var bundle: Bundle

    lateinit var articlePresAdapter: ArticlePresAdapter2
    lateinit var stdPresAdapter: StdPresAdapter
    lateinit var otherPresAdapter: OtherPresAdapter
    private var editMode: Boolean = false;
    private var aritlcePresSelected: List<PresBean>? = null
    private var stdPresSeleted:List<PresBean>? =null
    private var otherPresSelected:List<PresBean>? = null
    /**
     * Combined selection, rebuilt from the three per-source lists on every onSelected call.
     */
    private val selectedPres = ArrayList<PresBean>()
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
        // The activity cannot run without its launch bundle: a missing "bundle" extra throws here,
        // and a missing or wrongly typed "patient" entry throws on the next line.
        bundle = intent.getBundleExtra("bundle")!!
        val patient = bundle.getSerializable("patient") as PatientBean
        li(this,gson(patient))
        articlePresAdapter = ArticlePresAdapter2(this, token)
        articlePresAdapter.listener = this
        articlePresAdapter.selectMode = true
        stdPresAdapter = StdPresAdapter(this)
        stdPresAdapter.listener = this
        stdPresAdapter.selectMode = true
        editMode = true
        otherPresAdapter = OtherPresAdapter(this)
        otherPresAdapter.listener = this
        otherPresAdapter.selectMode = true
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
        findViewById<TextView>(R.id.tvSelected).visibility= View.VISIBLE
        // The counter starts at zero and is only changed when an adapter first reports a
        // selection.
        findViewById<TextView>(R.id.tvSelected).text = "已选择：0"
        findViewById<TextView>(R.id.btnSendToPatient).setOnClickListener(this)
        // 全部标准方案 is ChangePatientPresActivity's way into the library; nothing here handles it
        findViewById<TextView>(R.id.btnAllStdPres).visibility = View.GONE
    }

    private fun initProcess() {
        // The "fav" entry must be a MyFavPresAck.Data, or this cast throws and the activity fails
        // to start.
        val data = bundle.getSerializable("fav") as MyFavPresAck.Data
        updatePresList(data)
    }

    /**
     * A section's container is hidden when its list is null or empty, so no empty header shows.
     * For example, data with two article items and no standard or other items shows only
     * rlArticlePres.
     */
    private fun updatePresList(data: MyFavPresAck.Data, selectMode: Boolean=false) {
        if(data.articlePres.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.rlArticlePres).visibility = View.GONE
        }else {
            findViewById<RelativeLayout>(R.id.rlArticlePres).visibility = View.VISIBLE
            articlePresAdapter.setPresList(data.articlePres, true)
        }
        if(data.standardPres.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.rlStandardPres).visibility = View.GONE
        }else {
            findViewById<RelativeLayout>(R.id.rlStandardPres).visibility = View.VISIBLE
            stdPresAdapter.updatePresList(data.standardPres)
        }
        if(data.otherPres.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.rlOtherPres).visibility = View.GONE

        }else {
            findViewById<RelativeLayout>(R.id.rlOtherPres).visibility = View.VISIBLE
            otherPresAdapter.updatePresList(data.otherPres)
        }

    }

    /**
     * Each call replaces that source's whole selection with a copy. The total is then recounted
     * from all three sources, so a source that reports an empty list drops out of the count. For
     * example, picking 2 article items and then 1 standard item gives 3. If the article adapter
     * then reports an empty list, the total becomes 1.
     */
    override fun onSelected(preses: List<PresBean>, source: Int) {
        // source: 0 = article, 1 = standard, 2 = other prescriptions
        when(source){
            0 -> aritlcePresSelected = preses.toList()
            1-> stdPresSeleted = preses.toList()
            2-> otherPresSelected = preses.toList()
        }
        selectedPres.clear()
        aritlcePresSelected?.let { selectedPres.addAll(it) }
        stdPresSeleted?.let { selectedPres.addAll(it) }
        otherPresSelected?.let { selectedPres.addAll(it) }
        findViewById<TextView>(R.id.tvSelected).text = "已选择:${selectedPres.size}"
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the looked-up button, and no other view is
        // handled.
        when(v){
            findViewById<TextView>(R.id.btnSendToPatient)->{
                // With nothing selected, the user gets a toast and no screen is started.
                if(selectedPres.isNotEmpty()){
                    // Each item is converted and the results are wrapped in an ArrayList, so the
                    // list can go through putExtra as a serializable value.
                    val listSelectedPres = ArrayList(selectedPres.map {
                        it.toBeforeUser()
                    })
                    val intent = Intent(this,PrescriptionBeforeUseActivity::class.java)
                    intent.putExtra("prescription_before_use",listSelectedPres)
                    // The whole launch bundle is forwarded, and the patient is also passed on its
                    // own as a separate extra.
                    intent.putExtra("bundle",bundle)
                    intent.putExtra("patient",bundle.getSerializable("patient"))
                    startActivity(intent)
                }else{
                    ToastUtil.showToast("请选择要发送给患者的参考方案")
                }

            }
        }
    }


}
