/*
 * Patient home screen: shows one patient's profile and chemotherapy plans, and leads to the
 * prescription, follow-up, gene, chat, phone and record screens. handleIntent works out the
 * patient id from the launching intent. It asks PatientCenterModel for the profile, which comes
 * back through onDataSuccess keyed by integer tags. It also calls getPatientUse, whose Rx
 * subscriber fills the plan sections directly. The listeners set in setClick are attached only
 * once the first PATIENT_DATA reply has set mData. EventBus events, onRestart and onNewIntent run
 * the fetches again, so the screen follows changes made on other screens.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.LastUse
import com.fenmefen.tumourhelper.bean.PUse
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PatientDiaryActivity
import com.fenmefen.tumourhelper.bean.PatientReq
import com.fenmefen.tumourhelper.bean.PatientUse
import com.fenmefen.tumourhelper.bean.PersonSearchBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.PrescriptionUseBean
import com.fenmefen.tumourhelper.bean.TimeLineBean
import com.fenmefen.tumourhelper.bean.WorkChemotherapyBean
import com.fenmefen.tumourhelper.bean.WorkResultBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.nowStamp
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.common.timeStamp
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.constant.GlobalVariable
import com.fenmefen.tumourhelper.eventbus.DiseaseResultEvent
import com.fenmefen.tumourhelper.eventbus.MessageEvent
import com.fenmefen.tumourhelper.eventbus.NewRecipeEvent
import com.fenmefen.tumourhelper.eventbus.PatientEvent
import com.fenmefen.tumourhelper.eventbus.PatientMessageEvent
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.ChemotherapyListAdapter
import com.fenmefen.tumourhelper.main.adapter.DrugUseAdapter
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionAdapter
import com.fenmefen.tumourhelper.main.adapter.PatientUseAdapter
import com.fenmefen.tumourhelper.main.adapter.PrescriptionViewAdapter3
import com.fenmefen.tumourhelper.main.application.SettingApplication
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.main.fragment.ShareFragment
import com.fenmefen.tumourhelper.main.fragment.TelephoneFragment
import com.fenmefen.tumourhelper.model.PatientCenterModel
import com.fenmefen.tumourhelper.network.getPrescriptionUse
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.widget.ScrollListView
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_patient_center.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Same text as the cache key written literally in onDataSuccess when a patient's push id is
 * stored.
 */
const val PATIENT_PUSH_ID = "patient_push_id"


class PatientCenterActivity : BaseActivity(), View.OnClickListener, IInternetDataListener {

    private var mVipIv: ImageView? = null
    private var mAvatarIv: RoundedImageView? = null
    private var mSexIv: ImageView? = null
    private var mNameTv: TextView? = null
    private var mCancerTv: TextView? = null
    private var mStageTv: TextView? = null
    private var mDrugRel: RelativeLayout? = null
    private var mDrugModify: RelativeLayout? = null
    private var mResearchRel: RelativeLayout? = null
    private var mAccessRel: RelativeLayout? = null

    private var mInfoRel: RelativeLayout? = null

    private var mSideEffectLv: ScrollListView? = null
    private var mSideEffectContainer: LinearLayout? = null
    private var mHistoryPrescriptionTv: TextView? = null
    private var mLastPrescriptionStandardTv: TextView? = null
    private var mLastPrescriptionSideEffectTv: TextView? = null

    private var mMessageBtn: ImageView? = null
    private var mCureList: List<ChemotherapyDetailBean.ListBean.OverallResponseBean>? = null
    private var mGeneRel: RelativeLayout? = null
    private var mGeneData: WorkResultBean? = null
    private var mPatientDiaryRl: RelativeLayout? = null
    private var mCallIv: ImageView? = null
    /**
     * These four sections are switched as a set. History, the current plan and its command buttons
     * are shown when the patient has plan records, and newContainer is shown when there are none;
     * getPatientUse and setChemotherapyList both toggle them.
     */
    lateinit var hisContainer: LinearLayout
    lateinit var cmdContainer: LinearLayout
    lateinit var curContainer: LinearLayout
    lateinit var newContainer: RelativeLayout

    /**
     * Assigned only inside the getLasPrescriptionUse subscriber; reading it before that reply has
     * arrived throws.
     */
    private lateinit var prescriptionInfo: List<PrescriptionEventBean.ListBean>
    private lateinit var preAdapter: PrescriptionViewAdapter3;
    private var mPrescriptionRv: RecyclerView? = null
    private var mEditPatientBtn: TextView? = null
    private var mPrescriptionRl: RelativeLayout? = null

    private var mPrescriptionLv: RecyclerView? = null

    private var hisAdapter: ChemotherapyListAdapter? = null
    private var drugadapter: PatientPrescriptionAdapter? = null

    private var mData: PatientBean? = null
    /**
     * Tags passed by the model to onDataSuccess to say which request a result belongs to; each
     * branch there casts obj to the type that request returns.
     */
    private val PATIENT_DATA = 1
    private val CHEMOTHERAPY_DATA = 2
    private val FOLLOW_DATA = 3
    private val GENE_DATA = 4
    private val GET_TIME_LINE = 5
    private val CANCER_TAG = 1000
    private val UPDATE_DATA = 1003
    /**
     * Session token from the cache key "user", set in init and read again in setChemotherapyList;
     * every getPatientUse call sends it.
     */
    private var token = ""
    /**
     * Holds the last use record's objectId, or the first current drug's pid after
     * setChemotherapyList; reDoPrescription forwards it as the "pid" extra.
     */
    private var pid = ""
    private lateinit var btnRePrescrption: Button
    private lateinit var btnChangePrescription: Button
    private var mCache: ACache? = null
    /**
     * Both come from the last use record; the name is written to the cache as "prescription_name"
     * when a plan is repeated.
     */
    private var mCurPrescriptionName: String = ""
    private var mCurPrescriptionId: String = ""
    private var model: PatientCenterModel? = null
    private var mChemotherapyData: WorkResultBean? = null
    private var workChemotherapyBean: WorkChemotherapyBean? = null
    /**
     * Patient id for requests. handleIntent checks patient_data, then person_data, then
     * patient_id, so when several are present the later one wins.
     */
    private var mPatientId = ""
    /**
     * Recipe image URL of the last use record; the show-recipe row opens it only when it is
     * non-empty.
     */
    private var recipeImage: String? = null

    /**
     * Date text from LastUse.nextTime; the repeat and change buttons append a midnight time and
     * compare the result with the current time.
     */
    private var nextBeginTime = ""
    private var recipeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar(this)
        li(this@PatientCenterActivity, "onCreate")
        // init must run first because handleIntent uses model and token. initView must also come
        // before handleIntent, since handleIntent may change the image of mMessageBtn, which
        // initView looks up.
        init()
        initView()
        handleIntent()
        setToolbar()
        // Registered here and unregistered in onDestroy; the subscribers are non-sticky, so events
        // posted before this line are not delivered.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        li(this@PatientCenterActivity, "onResume, patient:$mPatientId")
        StatService.onPageStart(this@PatientCenterActivity, "患者的个人中心页")
        // Cleared on every resume, so the id that changePrescription sets just before opening the
        // plan list does not outlive a return to this screen.
        GlobalVariable.PATIENT_ID = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        ActivityTaskManager.getInstance()
            .putActivity("PatientCenterActivity", this@PatientCenterActivity)
        mCache = ACache.get(this)
        token = mCache!!.getAsString("user")
        model = PatientCenterModel(this)
        model!!.setInternetDataListener(this)
    }

    private fun initView() {
        mAvatarIv = findViewById(R.id.avatar_iv)
        mSexIv = findViewById(R.id.sex_iv)
        mNameTv = findViewById(R.id.name_tv)
        mCancerTv = findViewById(R.id.cancer_tv)
        mStageTv = findViewById(R.id.phase_tv)
        mVipIv = findViewById(R.id.vip_iv)
        mDrugRel = findViewById(R.id.drug_rel)
        mResearchRel = findViewById(R.id.research_rel)
        mAccessRel = findViewById(R.id.access_rel)
        mInfoRel = findViewById(R.id.mine_info)
        mMessageBtn = findViewById(R.id.patient_message_iv)
        mGeneRel = findViewById(R.id.gene_rel)
        mPatientDiaryRl = findViewById(R.id.xk_patient_diary_rl)
        mCallIv = findViewById(R.id.patient_call_iv)
        mPrescriptionLv = findViewById(R.id.prescription_current_rv)
        mEditPatientBtn = findViewById(R.id.btnEditPatient)
        mChemotherapyLv = findViewById(R.id.chemotherapy_lv)
        mPrescriptionRv = findViewById(R.id.prescription_view_rv)
        hisContainer = findViewById(R.id.history_prescription_container)
        curContainer = findViewById(R.id.current_prescription_container)
        cmdContainer = findViewById(R.id.current_prescription_command_container)
        newContainer = findViewById(R.id.new_prescription_container)
        btnRePrescrption = findViewById(R.id.work_chemotherapy_re_btn)
        btnChangePrescription = findViewById(R.id.work_chemotherapy_change_btn)

        // Tapping the row opens the recipe image only when setupLastUse stored a non-empty URL;
        // otherwise the tap does nothing.
        llShowRecipe.setOnClickListener {
            if (recipeImage.isNotNullOrEmpty()) {
                val intent = Intent(this@PatientCenterActivity, InternetImageActivity::class.java)
                intent.putExtra("img_url", recipeImage)
                intent.putExtra("title", "查看处方")
                startActivity(intent)
            }
        }
    }

    /**
     * The guide overlay shows until the user taps it once. The preference defaults to true, so it
     * appears on a fresh install. The tap stores false so later visits skip it, and it also makes
     * the drug row visible.
     */
    private fun showGuide() {
        if (SettingApplication.mPreferences.getBoolean("show_patient_guide", true)) {
            rlGuide.visibility = View.VISIBLE
        } else {
            rlGuide.visibility = View.GONE
        }
        rlGuide.setOnClickListener {
            rlGuide.visibility = View.GONE
            SettingApplication.mPreferences.edit().putBoolean("show_patient_guide", false).apply()
            mDrugRel!!.visibility = View.VISIBLE

        }
    }

    /**
     * Fills the header from mData and does nothing while mData is null. The sex value picks the
     * matching icon and default avatar, and any other value hides the icon. An avatar value that
     * differs from the empty string is then loaded over the default.
     */
    private fun setView() {
        if (mData != null) {
            mNameTv!!.text = mData!!.name
            mCancerTv!!.text = mData!!.cancer
            mStageTv!!.text = mData!!.stage
            if (mData!!.sex == "女") {
                mSexIv!!.setImageResource(R.drawable.xk_female)
                mAvatarIv!!.setImageResource(R.drawable.xk_default_female)
            } else if (mData!!.sex == "男") {
                mSexIv!!.setImageResource(R.drawable.xk_male)
                mAvatarIv!!.setImageResource(R.drawable.xk_default_male)
            } else {
                mSexIv!!.visibility = View.GONE
            }
            if (mData!!.avatar != "") {

                Picasso.with(this).load(mData!!.avatar).into(mAvatarIv)
            }
            // The badge is only ever made visible here, so for other vip values it keeps whatever
            // visibility the layout gives it.
            if (mData!!.vip == 1) {
                mVipIv!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Also called from onNewIntent, so a reused instance reloads for the new patient. After the id
     * is resolved, both the profile request and the plan-use request start.
     */
    private fun handleIntent() {
        li(this@PatientCenterActivity, "handleIntent")
        if (intent.getSerializableExtra("patient_data") != null) {
            mData = intent.getSerializableExtra("patient_data") as PatientBean
            mPatientId = mData?.patient!!
            // Without a patientUid the message button shows the invite icon. This matches onClick,
            // which then opens the share dialog instead of a private chat.
            if (mData!!.patientUid.isNullOrEmpty()) {
                mMessageBtn!!.setImageResource(R.drawable.invite)
            }
        }
        if (intent.getSerializableExtra("person_data") != null) {
            val data = intent.getSerializableExtra("person_data") as PersonSearchBean
            mPatientId = data.patient
        }
        val patient = intent.getStringExtra("patient_id")
        if (patient != null) {
            mPatientId = patient
        }
        model!!.getPatientData(mPatientId, false)

        getPatientUse(token, mPatientId)
    }

    /**
     * Returning from another screen reloads the plan uses, so a plan repeated or changed there
     * shows up; the profile is not fetched again here.
     */
    override fun onRestart() {
        super.onRestart()
        getPatientUse(token, mPatientId)
        li(this@PatientCenterActivity, "onRestart")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this@PatientCenterActivity, "患者的个人中心页")
    }

    private fun getPatientUse(token: String, patientID: String) {
        val req = PatientReq(token = token, patientId = patientID)

        // the request carries the session token, so only the patient is logged
        li(this@PatientCenterActivity, "getPatientUse, patient:$patientID")
        val body = requestBody(req)
        LeanCloudService6
            .service
            .getPatientUse(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(PatientUse(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PatientUse> {
                override fun accept(com: PatientUse) {
                    li(this@PatientCenterActivity, com.success.toString())
                    // Records count only when success is 1 and count is above zero. In that case
                    // the history list and the last-use block are filled and the new-plan prompt
                    // is hidden. Otherwise every plan section is hidden and the guide check runs.
                    if (com.success == 1 && com.count > 0) {
                        hisContainer.visibility = View.VISIBLE
                        curContainer.visibility = View.VISIBLE
                        cmdContainer.visibility = View.VISIBLE
                        newContainer.visibility = View.GONE
                        setupAdapter(com.pUses)
                        setupLastUse(com.lastUse)
                    } else {
                        hisContainer.visibility = View.GONE
                        curContainer.visibility = View.GONE
                        cmdContainer.visibility = View.GONE
                        newContainer.visibility = View.VISIBLE
                        showGuide()
                    }

                }
            })
    }


    /**
     * Copies the last use's ids, name and next start time into the fields that the repeat and
     * change buttons read later. It then binds the drug list and decides whether one shared cycle
     * line can be shown. A null lastUse returns before any field changes, so earlier values
     * remain.
     */
    private fun setupLastUse(lastUse: LastUse?) {
        if (lastUse == null) {
            return
        }
        recipeImage = lastUse.recipeImage
        if (lastUse.hasRecipe == 1) {
            llShowRecipe.visibility = View.VISIBLE
        } else {
            llShowRecipe.visibility = View.GONE
        }
        recipeId = lastUse.recipeId
        mCurPrescriptionId = lastUse.prescriptionId
        mCurPrescriptionName = lastUse.name
        pid = lastUse.objectId
        nextBeginTime = lastUse.nextTime
        var hasInterval = true
        // Used as a set of distinct interval values: each interval becomes a key mapped to true.
        val ret = HashMap<String, Boolean>()

        lastUse.list.forEach { li(this@PatientCenterActivity, "${it.name},${it.interval}") }
        if (lastUse.list.isNotEmpty()) {
            lastUse.list.forEach {
                if (it.interval.isNullOrEmpty()) {
                    hasInterval = false
                }
                ret[it.interval] = true

            }
        }
        // a shared cycle is shown only when all drugs use the same interval
        hasInterval = ret.size == 1
        // mPrescriptionRv is also bound by getLasPrescriptionUse, so whichever result arrives last
        // decides what it shows.
        val drugAdapter: DrugUseAdapter = DrugUseAdapter(this, lastUse.list, hasInterval)
        mPrescriptionRv!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mPrescriptionRv!!.setAdapter(drugAdapter)
        findViewById<TextView>(R.id.next_begin_time).text = lastUse.nextTime
        if (!hasInterval) {
            findViewById<TextView>(R.id.prescription_cycle).visibility = View.GONE
        } else {
            // One distinct value can still be empty when every drug has an empty interval, so the
            // cycle text is hidden then. list[0] exists here because one key needs at least one
            // entry.
            if (lastUse.list[0].interval.isNotNullOrEmpty()) {
                findViewById<TextView>(R.id.prescription_cycle).text = lastUse.list[0].interval
            } else {
                findViewById<TextView>(R.id.prescription_cycle).visibility = View.GONE
            }

        }

    }

    /**
     * A null or empty list returns early and leaves the previous adapter in place, so the history
     * keeps its old rows.
     */
    private fun setupAdapter(pUses: MutableList<PUse>?) {
        if (pUses.isNullOrEmpty()) return
        mChemotherapyLv!!.adapter = PatientUseAdapter(this@PatientCenterActivity, pUses)
    }

    /**
     * The profile is fetched again by the edited patient's own id. The plan uses are fetched with
     * mPatientId, which this event does not change.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: PatientMessageEvent) {
        mData = event.bean
        model!!.getPatientData(mData!!.patient, false)
        getPatientUse(token, mPatientId)
    }

    /**
     * Runs on every PATIENT_DATA reply; each call replaces the views' existing listener with this
     * activity, so repeated replies do not stack listeners.
     */
    private fun setClick() {
        mDrugRel!!.setOnClickListener(this)
        mAccessRel!!.setOnClickListener(this)
        mResearchRel!!.setOnClickListener(this)
        mMessageBtn!!.setOnClickListener(this)
        mGeneRel!!.setOnClickListener(this)
        mCallIv!!.setOnClickListener(this)
        btnRePrescrption.setOnClickListener(this)
        btnChangePrescription.setOnClickListener(this)
        mEditPatientBtn!!.setOnClickListener(this)
    }

    /**
     * Back closes every activity registered with ActivityTaskManager except the one kept under
     * "MainActivity", then finishes this one.
     */
    override fun onBackPressed() {
        ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity")
        finish()
    }

    private fun setToolbar() {
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // When hasGene is 1, the gene result is requested and opened from the GENE_DATA branch
            // of onDataSuccess. Otherwise the gene list for the patient's cancer opens.
            R.id.gene_rel -> if (mData!!.hasGene == 1) {
                model!!.getGeneData(mData!!.patient)
            } else {
                ActivityUtil.startActivityWithData(this, GeneListActivity::class.java, "cancer", mData!!.cancer, false)
            }
            R.id.access_rel -> model!!.getPatientData(mData!!.patient, true)
            R.id.drug_rel -> changePrescription()
            R.id.research_rel -> {
                val i = Intent(this@PatientCenterActivity, PrescriptionClinicActivity::class.java)
                i.putExtra("patient_id", mData!!.id)
                i.putExtra("cancer", mData!!.cancer)
                if (!mData!!.patientUid.isNullOrEmpty()) {
                    i.putExtra("patient_uid", mData!!.patientUid)
                }
                startActivity(i)
            }
            R.id.efficacy_iv -> {
                ActivityUtil.startActivity(this, CureActivity::class.java, false)
            }
            R.id.patient_message_iv -> {
                if (mData!!.patientUid.isNullOrEmpty()) {
                    val fragmentManager = supportFragmentManager
                    val dialog = ShareFragment()
                    val bundle = Bundle()
                    bundle.putString("share_title", "肿瘤化疗助手")
                    bundle.putString(
                        "share_url",
                        Constant.E_INTERCONNECTION + "share?doctor=" + Uri.encode(mCache!!.getAsString("user_name"))
                    )
                    bundle.putString("share_message", "我正在使用肿瘤化疗助手，一款很实用的肿瘤医学工具")
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "share")
                } else {
                    RongIM.getInstance().startPrivateChat(this, mData!!.patientUid, mData!!.name)
                }
            }
            R.id.patient_call_iv -> {
                val fragmentManager = supportFragmentManager
                val newDialog = TelephoneFragment()
                val bundle = Bundle()
                bundle.putString("patient_phone", mData!!.mobilePhone)
                bundle.putString("family_phone", mData!!.emergencyPhone)
                bundle.putString("patient", mData!!.patient)
                newDialog.arguments = bundle
                newDialog.show(fragmentManager, "call")
            }

            R.id.xk_patient_diary_rl -> {
                intent = Intent(this@PatientCenterActivity, PatientDiaryActivity::class.java)
                intent.putExtra("patient_id", mPatientId)
                startActivity(intent)
            }
            R.id.work_chemotherapy_re_btn -> {
                // Appending midnight makes timeStamp read the date as the start of that day.
                // Before that moment the current cycle is still running, so a dialog asks first,
                // and its code 2456 is matched in onActivityResult to call reDoPrescription. From
                // that moment on, the plan repeats at once.
                val nextTime = timeStamp("$nextBeginTime 00:00:00")
                if (nowStamp < nextTime) {
                    AlertDialogActivity.showDialog(this, "提示", "当前的治疗方案尚未结束，是否要重复方案", 2456)
                } else {
                    reDoPrescription()
                }
            }

            R.id.btnEditPatient -> {
                val intent = Intent(this@PatientCenterActivity, EMRActivity::class.java)
                intent.putExtra("patient_id", mData!!.patient)
                startActivity(intent)
            }

            R.id.work_chemotherapy_change_btn -> {
                // Same time test as the repeat button. This dialog is given no code argument;
                // onActivityResult changes the plan only when the returned data carries 2457.
                if (nowStamp < timeStamp("$nextBeginTime 00:00:00")) {
                    AlertDialogActivity.showDialog(this, "提示", "当前的治疗方案尚未结束，是否要更改方案？")
                } else {
                    changePrescription()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Opens the plan screen in repeat mode (re_code 1) with the patient and the last use's pid.
     * The plan name travels through the cache under "prescription_name" instead of the intent.
     */
    private fun reDoPrescription() {
        val intent = Intent(this@PatientCenterActivity, PrescriptionPatientActivity::class.java)
        intent.putExtra("patient_data", mData)
        mCache!!.put("prescription_name", mCurPrescriptionName)
        intent.putExtra("pid", pid)
        intent.putExtra("patient_id", mData!!.patient)
        intent.putExtra("re_code", 1)
        startActivity(intent)
    }

    /**
     * The patient is passed three ways: in the "patient" extra, inside the "bundle" extra, and in
     * the cache under "prescription_patient". PatientPresListActivity reads the bundle and falls
     * back to the extra.
     */
    private fun changePrescription() {
        GlobalVariable.PATIENT_ID = mData!!.patient
        val intent = Intent(this@PatientCenterActivity, PatientPresListActivity::class.java)
        intent.putExtra("cancer", mData!!.cancer)
        intent.putExtra("patient_id", mPatientId)
        val bundle = Bundle()
        bundle.putSerializable("patient", mData)
        intent.putExtra("patient", mData)
        intent.putExtra("bundle", bundle)
        mCache!!.put("prescription_patient", mData)
        startActivity(intent)
    }

    /**
     * Each tag's obj has a fixed type, and the casts below throw if the model sends another one.
     */
    override fun onDataSuccess(obj: Any, tag: Int) {

        Log.v("hz", "收到$tag")
        if (tag == PATIENT_DATA) {
            mData = obj as PatientBean
            // A non-empty pushId is cached under "patient_push_id" and used to request the
            // chemotherapy record.
            if (mData!!.pushId != "") {
                mCache!!.put("patient_push_id", mData!!.pushId)
                li(this@PatientCenterActivity, "PATIENT_DATA," + mData!!.pushId)
                model!!.getChemotherapyData(mData!!.pushId)
            }
            setView()
            setClick()

        } else if (tag == CHEMOTHERAPY_DATA) {
            li(this@PatientCenterActivity, "CHEMOTHERAPY_DATA")
            mChemotherapyData = obj as WorkResultBean
            if (mData!!.pushId != null) {
                mCache!!.put("patient_push_id", mData!!.pushId)
            }
        } else if (tag == GENE_DATA) {
            mGeneData = obj as WorkResultBean
            ActivityUtil.startActivityOneBundle(this, WorkGeneResultActivity::class.java, "data", mGeneData)
        } else if (tag == FOLLOW_DATA) {
            // FOLLOW_DATA carries an Int. A value of 1 opens the follow-up list and any other
            // value opens the add screen; either way the patient is put both in the cache and in
            // the intent under "patient_data".
            if ((obj as Int) == 1) {
                val intent = Intent(this@PatientCenterActivity, PatientAccessActivity::class.java)
                mCache!!.put("patient_data", mData)
                intent.putExtra("patient_data", mData)
                startActivity(intent)
            } else {
                val intent = Intent(this@PatientCenterActivity, PatientAccessAddActivity::class.java)
                mCache!!.put("patient_data", mData)
                intent.putExtra("patient_data", mData)
                startActivity(intent)
            }
        } else if (tag == GET_TIME_LINE) {
            mTimeLineData = obj as List<TimeLineBean.ListBean>
        } else if (tag == CANCER_TAG) {
        } else if (tag == UPDATE_DATA) {
            mChemotherapyData = obj as WorkResultBean
            li(this@PatientCenterActivity, gson(mChemotherapyData!!))
        }
    }

    private var mTimeLineData: List<TimeLineBean.ListBean>? = null
    private var mChemotherapyLv: ScrollListView? = null
    /**
     * The body may be an object or a JSON string. The try serialises the body again and parses it;
     * if that throws, the body is cast to a String and parsed directly.
     */
    private fun setChemotherapyList(mChemotherapyData: WorkResultBean?) {
        li(this, "setChemotherapyList")
        try {
            val body: String = gson(mChemotherapyData!!.body)
            workChemotherapyBean = Gson().fromJson(body, object : TypeToken<WorkChemotherapyBean?>() {}.type)
        } catch (e: Exception) {
            val body = mChemotherapyData!!.body as String
            workChemotherapyBean = Gson().fromJson(body, object : TypeToken<WorkChemotherapyBean?>() {}.type)
        }
        var collections: List<ChemotherapyDetailBean> = workChemotherapyBean!!.list
        li(this, "list size: ${collections.size};pres size:" + workChemotherapyBean!!.prescription.list.size)
        // A current plan with no history shows a list holding just that plan.
        if (collections.isEmpty() && workChemotherapyBean!!.prescription.list.size > 0) {
            val currentOnly = ArrayList<ChemotherapyDetailBean>()
            currentOnly.add(workChemotherapyBean!!.prescription)

            li(this, "1 list.siz:${currentOnly.size}")
            li(this, "1 pres list: ${workChemotherapyBean!!.prescription.list.size}")

            hisContainer.visibility = View.VISIBLE
            hisAdapter = ChemotherapyListAdapter(this@PatientCenterActivity, currentOnly.reversed())
            mChemotherapyLv!!.setAdapter(hisAdapter)
        } else if (collections.isNotEmpty() && workChemotherapyBean!!.prescription.list.size > 0) {
            li(this, "3 list.siz:${collections.size}")
            li(this, "4 pres list: ${workChemotherapyBean!!.prescription.list.size}")

            // If the first history entry has the same alphabet as the current plan, the list stays
            // as it is. Otherwise the current plan is placed in front: history [B, A] with current
            // C becomes [C, B, A], and the adapter then receives it reversed as [A, B, C].
            if (collections[0].alphabet == workChemotherapyBean!!.prescription.alphabet) {
                li(this, "\$3")
            } else {
                li(this, "\$4")
                val list = collections.reversed().toMutableList()
                list.add(workChemotherapyBean!!.prescription)
                collections = list.reversed()
            }

            hisContainer.visibility = View.VISIBLE
            li(this@PatientCenterActivity, "newHisAdapter")
            hisAdapter = ChemotherapyListAdapter(this@PatientCenterActivity, collections.reversed())
            mChemotherapyLv!!.setAdapter(hisAdapter)
        } else {
            hisContainer.visibility = View.GONE
        }
        // These sections follow only whether the current plan has drugs, whatever the history
        // branch above chose.
        if (workChemotherapyBean!!.prescription.list.isEmpty()) {
            curContainer.visibility = View.GONE
            newContainer.visibility = View.VISIBLE
            cmdContainer.visibility = View.GONE
        } else {
            curContainer.visibility = View.VISIBLE
            newContainer.visibility = View.GONE
            cmdContainer.visibility = View.VISIBLE
        }

        val beginTime = workChemotherapyBean!!.prescription.list[0].beginTime

        val prescriptionId = workChemotherapyBean!!.prescription.prescriptionId


        // Keeps the text after the first full-width colon, then after the first ASCII colon, in
        // that order: "A：B:C" becomes "B:C" and then "C", and "X:Y" becomes "Y".
        var cycle = workChemotherapyBean!!.prescription.name
        if (cycle.contains("：")) {
            cycle = cycle.split("：")[1]
        }
        if (cycle.contains(":")) cycle = cycle.split(":")[1]


        model!!.getPrescription(prescriptionId, "")


        // The token is read from the cache again, and the pid field is overwritten with the first
        // current drug's pid before the latest use is fetched.
        token = mCache!!.getAsString("user")
        val pid = workChemotherapyBean!!.prescription.list[0].pid
        this@PatientCenterActivity.pid = pid
        getLasPrescriptionUse(pid, token)

    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun update(event: DiseaseResultEvent) {
        getPatientUse(token, mPatientId)
        model!!.getPatientData(mPatientId, false)
    }

    /**
     * Only mData is replaced; the header keeps its text until setView runs on the next
     * PATIENT_DATA reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePatient(event: PatientEvent) {
        mData = event.patient
    }

    // 查询最新的处方
    private fun getLasPrescriptionUse(pid: String?, userid: String?) {
        // If getPrescriptionUse returns null, nothing is subscribed and no view changes. Otherwise
        // the reply is handled on the main thread and replaces whatever adapter setupLastUse bound
        // to mPrescriptionRv.
        getPrescriptionUse(pid!!, userid!!)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Consumer<PrescriptionUseBean> {
                override fun accept(t: PrescriptionUseBean) {

                    findViewById<TextView>(R.id.next_begin_time).text = t.nextTime;
                    // Each item is converted with toListBean into the
                    // PrescriptionEventBean.ListBean type that PrescriptionViewAdapter3 takes.
                    this@PatientCenterActivity.prescriptionInfo = t.list.map {
                        it.toListBean()
                    };
                    preAdapter =
                        PrescriptionViewAdapter3(
                            this@PatientCenterActivity,
                            this@PatientCenterActivity.prescriptionInfo,
                            true,
                            this@PatientCenterActivity.mData!!.cancer
                        )


                    // 绑定预览列表
                    mPrescriptionRv!!.layoutManager = LinearLayoutManager(
                        this@PatientCenterActivity, LinearLayoutManager.VERTICAL, false
                    )
                    mPrescriptionRv!!.adapter = preAdapter

                    // Unlike setupLastUse, only the first drug's interval decides whether the
                    // cycle line is shown here.
                    if (t.list[0].interval.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.prescription_cycle).visibility = View.GONE;
                    } else {
                        findViewById<TextView>(R.id.prescription_cycle).text = t.list[0].interval;
                    }

                }

            })


    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before handleIntent, which reads its extras from intent and would
        // otherwise still see the old one.
        setIntent(intent)
        handleIntent()
    }

    override fun getContentView(): Int {
        return R.layout.activity_patient_center
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The confirmation dialog returns its code in the result data: 2456 repeats the plan
            // and 2457 changes it (once onResume, which comes next and clears PATIENT_ID, has run).
            // Any other code, or a result that is not OK, does nothing.
            when (data!!.getIntExtra("code", 0)) {
                2456 -> reDoPrescription()
                2457 -> window.decorView.post { changePrescription() }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancerEvent(e: MessageEvent) {
        mCancerTv!!.text = e.cancer
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecipeEvent(e: NewRecipeEvent) {
        // The plan uses are fetched again so that the show-recipe row and the last-use block
        // reflect the new recipe.
        getPatientUse(token, mPatientId)
    }


}
