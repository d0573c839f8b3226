/*
 * Shows the prescription use detail for the prescription id passed in the pid extra, and saves
 * that cycle's side effects and overall response against the same id. onCreate registers with
 * EventBus, binds the views, builds the response spinner and starts the first fetch. onResume
 * fetches both the prescription detail over Retrofit and the saved overall response over RxJava.
 * The Retrofit callback stores the body in mData, mDataList and mSideEffectList and signals
 * mHandler, which fills the remark, date range, drug list and side-effect list. Edits come back
 * through spinner selections or EventBus events, and onDestroy unregisters and cancels all
 * outstanding work.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.OverallResponse
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.SideEffect
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.ts
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.eventbus.ChemotherapyCureEvent
import com.fenmefen.tumourhelper.eventbus.DiseaseResultEvent
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.ChemotherapySpinnerAdapter
import com.fenmefen.tumourhelper.main.adapter.EMRSideEffectAdapter
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSaveAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.addSideEffect
import com.fenmefen.tumourhelper.network.getOverallResponse
import com.fenmefen.tumourhelper.network.updateOverallResponse
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.widget.ScrollListView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EMRDrugDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Last prescription body accepted by the Retrofit callback; setView and setAdapter read it and
     * its two lists, so they must run only after mHandler receives message 1.
     */
    private var mData: PrescriptionEventBean? = null
    private var mLv: ScrollListView? = null
    private var mRemarkTv: TextView? = null
    private var mRemarkRel: RelativeLayout? = null
    private var mTimeTv: TextView? = null
    private var mIntervalTv: TextView? = null
    private var mSideEffectLv: ScrollListView? = null
    private var mDataList: List<PrescriptionEventBean.ListBean>? = null
    private var mSideEffectList: List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean>? = null
    private lateinit var mEffectJudgeIv: ImageView
    private lateinit var mEffectLevelIv: ImageView
    private lateinit var mEffectLevelTv: TextView
    private var mCache: ACache? = null
    /**
     * Prescription id read in init; every fetch and every save in this activity is keyed by it.
     */
    var pid: String = ""
    private var result: String = ""
    private var system: String = ""
    private var patientId: String? = null
    private var name: String = ""
    private var times: Int = 1
    private var pushId: String = ""
    private var sideAdapter: EMRSideEffectAdapter? = null
    private var showSpinner = false
    /**
     * The fixed spinner entries built in setOverallResponseSpinner; setResponse and the selection
     * listener index into this list by spinner position.
     */
    var mCureList: List<ChemotherapyDetailBean.ListBean.OverallResponseBean>? = null
    private var overallResponse: OverallResponse? = null
    /**
     * Spinner position of the last response saved while it was still 0; once it is above 0, later
     * successful saves show a toast, and choosing position 0 also sends an update.
     */
    var preSelect: Int = 0
    private lateinit var mCureSpr: Spinner
    private var spinnerAdapter: ChemotherapySpinnerAdapter? = null
    private var preSet = false
    /**
     * Holds every Rx subscription so onDestroy can drop them before they touch a destroyed
     * activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * The in-flight prescription request, kept so a newer request or onDestroy can cancel it.
     */
    private var prescriptionCall: Call<*>? = null

    override fun getContentView(): Int {
        return R.layout.activity_emr_drug_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init must run first: it reads pid and the cache that initView's spinner listener and
        // setData's fetch rely on.
        init()
        initView()
        setData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clearing the disposables, cancelling the call and removing handler messages stops any
        // late result from updating views after destruction.
        disposables.clear()
        prescriptionCall?.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both branches only launch another screen; their results reach this activity through
            // the EventBus subscribers below.
            mEffectJudgeIv.id -> {
                ActivityUtil.startActivity(this, CureActivity::class.java, false)
            }
            mEffectLevelIv.id, mEffectLevelTv.id -> {
                ActivityUtil.startActivity(this, DiseaseActivity::class.java, false)
            }
        }
    }

    override fun onBackPressed() {
        // patientId is read from the intent in setData, so back goes to the patient centre for
        // that patient whenever the extra was supplied, instead of just finishing.
        if (patientId != null) {
            val intent = Intent(this, PatientCenterActivity::class.java)

            intent.putExtra("patient_id", patientId)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * True when the list is empty or every entry has the same interval as the first; for intervals
     * A, A, B the loop returns false at index 2.
     */
    private fun isInterval(): Boolean {
        if (!mDataList!!.isEmpty()) {
            val interval = mDataList!![0].interval
            val size = mDataList!!.size
            for (i in 0 until size) {
                if (mDataList!![i].interval != interval) return false

            }
        }
        return true
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiseaseResultEvent) {
        Log.v("EMRDrugDetailActivity", "onMessageEvent")
        // Copies the event's content into a SideEffect and saves it against pid; the same handler
        // also receives the empty event posted by postSideEffectLevelEvent.
        val effect = SideEffect(event.content.level, event.content.system, event.content.name, event.content.detail)
        disposables.add(addSideEffect(pid, effect).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A save counts only when success is 1 and count is above 0; then the side-effect
            // adapter takes the returned levels without a full reload.
            if (it.success == 1 && it.count > 0) {
                Toast.makeText(this, "保存副作用成功", Toast.LENGTH_SHORT).show()
                sideAdapter?.updateSideEffectLevel(it.sideEffectLevel)
            } else {
                Toast.makeText(this, "保存副作用失败！2019年12月1日前的方案使用详情不能修改疗效和副作用。", Toast.LENGTH_SHORT).show()
            }
        }, {
            Toast.makeText(this, "保存副作用失败", Toast.LENGTH_SHORT).show()
        }))


    }

    /** The verdict of the CureActivity wizard (RecistActivity2, WHO2Activity), saved as this cycle's overall response. */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onCureResultEvent(event: ChemotherapyCureEvent) {
        // The wizard's name and item become the OverallResponse saved for pid; the spinner is not
        // moved here, the next getResponse in onResume reselects it.
        disposables.add(updateOverallResponse(pid, OverallResponse(event.result.name, event.result.item))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The wizard itself tells of the save (保存疗效判断成功); only a failure is told here.
                    if (it.success != 1) {
                        Toast.makeText(this, "保存疗效失败", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(this, "保存疗效失败", Toast.LENGTH_SHORT).show()
                }))
    }

    private fun init() {
        // EventBus registration happens here, before any view exists; onDestroy is the matching
        // unregister.
        mCache = ACache.get(this)
        EventBus.getDefault().register(this)
        pushId = mCache!!.getAsString("patient_push_id") ?: ""
        // pid is a required extra (the !! throws if it is missing); WorkVisitActivity passes no name.
        pid = intent.getStringExtra("pid")!!
        name = intent.getStringExtra("name") ?: ""
        // Defaults to 1 when the extra is absent; setData shows this number next to the name.
        times = intent.getIntExtra("times", 1)

    }

    private fun initView() {
        mLv = findViewById(R.id.emr_prescription_lv)
        mRemarkTv = findViewById(R.id.emr_prescription_remark_tv)
        mRemarkRel = findViewById(R.id.emr_prescription_remark_rel)
        mSideEffectLv = findViewById(R.id.emr_side_effect_lv)
        mTimeTv = findViewById(R.id.emr_prescription_time_tv)
        mIntervalTv = findViewById(R.id.emr_prescription_interval_tv)
        mEffectJudgeIv = findViewById(R.id.efficacy_iv)
        mEffectLevelIv = findViewById(R.id.work_side_effect_level_iv)
        mEffectLevelTv = findViewById(R.id.textView4)
        mCureSpr = findViewById(R.id.chemotherapy_efficacy_sp)

        setOverallResponseSpinner()
        mEffectJudgeIv.setOnClickListener(this)
        mEffectLevelTv.setOnClickListener(this)
        mEffectLevelIv.setOnClickListener(this)
    }

    private fun setData() {

        patientId = intent.getStringExtra("patient_id")
        // This first request is usually cancelled and replaced by the one onResume sends right
        // after onCreate.
        getPrescriptionData(pid)

        val nameTv = findViewById<TextView>(R.id.prescription_name)
        nameTv.text = name
        val timesTv = findViewById<TextView>(R.id.prescription_times)
        timesTv.text = times.toString()
    }

    private fun setView() {
        // The remark row stays hidden unless the server sent a remark.
        if (mData!!.lastRemark != null) {
            mRemarkTv!!.text = mData!!.lastRemark
            mRemarkRel!!.visibility = View.VISIBLE
        }

        // Shows begin and next time joined by a separator, for example 1/3 --- 1/24.
        mTimeTv!!.text = mData!!.beginTime + "  ---  " + mData!!.nextTime
    }

    private fun setAdapter() {
        // An empty drug list only logs, so neither list adapter is set and the side-effect list
        // stays hidden.
        if (mDataList!!.isEmpty()) {
            Log.i("hz", "更新数据")
        } else {
            val adapter: PrescriptionSaveAdapter

            // When every entry shares one interval it is shown once in mIntervalTv and the adapter
            // gets true; otherwise the shared field is hidden and the adapter gets false.
            if (isInterval()) {

                /**
                 * 所有医嘱的间隔都相同就只显示同一等间隔
                 * mIntervalTv 等间隔显示
                 * true 都相同
                 * */

                mIntervalTv!!.text = mDataList!![0].interval
                adapter = PrescriptionSaveAdapter(this, mDataList, true)
                Log.v("hz", "所有周期相同")
            } else {
                mIntervalTv!!.visibility = View.GONE
                adapter = PrescriptionSaveAdapter(this, mDataList, false)
                Log.v("hz", "有不同周期")
            }
            mLv!!.adapter = adapter
            // The side-effect adapter is created once, on the first non-empty load, and made
            // visible; later loads pass it a fresh copy of the list.
            if (sideAdapter == null) {
                sideAdapter = EMRSideEffectAdapter(this, mSideEffectList)

                mSideEffectLv!!.adapter = sideAdapter
                mSideEffectLv!!.visibility = View.VISIBLE
            } else {
                val list = ArrayList<ChemotherapyDetailBean.ListBean.SideEffectLevelBean>()
                list.addAll(mSideEffectList!!)
                sideAdapter!!.updateSideEffect(list)
            }
        }
    }

    fun getResponse(pid: String) {
        disposables.add(getOverallResponse(pid).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    OverallResponse("", "")
                }.subscribe {
                    li(this, "getOverallResponse," + it.system + "," + it.result)
                    system = it.system
                    result = it.result
                    setResponse()
                })
    }

    fun getPrescriptionData(id: String) {

        // The cached user token and pid go into a TokenBean, serialised with Gson and sent as a
        // JSON body to the getPrescriptionUseDetail endpoint.
        val token = mCache!!.getAsString("user")

        val tokenJson = TokenBean(token)
        tokenJson.pid = id
        Log.v("hz", "pid:$id")
        val json = Gson().toJson(tokenJson)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val iRepeatRetrofit = retrofit.create(IPostRetrofit::class.java)
        iRepeatRetrofit.getRepeatData("getPrescriptionUseDetail", requestBody)
                .also { prescriptionCall?.cancel(); prescriptionCall = it }
                .enqueue(object : Callback<PrescriptionEventBean> {
                    override fun onResponse(call: Call<PrescriptionEventBean>, response: Response<PrescriptionEventBean>) {
                        // Data is stored only when the body is non-null and verifyToken accepts
                        // its success code; any other reply leaves the screen as it was.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(this@EMRDrugDetailActivity, response.body()!!.success)) {
                                mData = response.body()
                                mDataList = mData!!.list

                                li(this,"GetDrugList, " + mDataList!!.size)
                                mSideEffectList = mData!!.sideEffectLevel
                                li(this,"getSideEffect")
                                // The views are filled through mHandler's message 1, so the body
                                // is stored before setView and setAdapter read it.
                                mHandler.sendEmptyMessage(1)
                            }
                        }
                    }

                    override fun onFailure(call: Call<PrescriptionEventBean>, t: Throwable) {
                        // A failed or cancelled request is only logged; the previous data stays on
                        // screen.
                        Log.v("hz", "失败" + t)
                    }
                })
    }

    private fun setOverallResponseSpinner() {
        val chemotherapyDetailBeans = ArrayList<ChemotherapyDetailBean.ListBean.OverallResponseBean>()
        // Position 0 is a placeholder with an empty second field; the next eight pair each
        // response code with WHO or RECIST.
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("疗效判断", ""))

        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("CR", "WHO"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("PR", "WHO"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("NC", "WHO"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("PD", "WHO"))

        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("CR", "RECIST"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("PR", "RECIST"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("PD", "RECIST"))
        chemotherapyDetailBeans.add(ChemotherapyDetailBean.ListBean.OverallResponseBean("SD", "RECIST"))
        //设置适配器
        mCureList = chemotherapyDetailBeans
        spinnerAdapter = ChemotherapySpinnerAdapter(this, mCureList)
        mCureSpr.adapter = spinnerAdapter

        mCureSpr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                li(this, "onItemSelectedListener")
                // The spinner fires with position 0 when first shown; with preSelect at 0 this
                // sends nothing, so only a real choice, or returning to 0 after a saved one, calls
                // the server.
                if (i > 0 || (preSelect > 0 && i == 0)) {
                    disposables.add(updateOverallResponse(pid, OverallResponse(mCureList!![i].system, mCureList!![i].result))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ ack ->
                                li(this,"updateOverallResponse")
                                if (ack.success == 1) {
                                    // The first save, usually the one setResponse causes by
                                    // restoring the server's value, stores i in preSelect without
                                    // a toast; later saves toast success and leave preSelect as it
                                    // was.
                                    if (preSelect > 0) {
                                        ts(this@EMRDrugDetailActivity, "保存疗效成功")
                                    } else {
                                        preSelect = i
                                    }
                                    // Any successful save, silent or not, also triggers
                                    // postSideEffectLevelEvent.
                                    postSideEffectLevelEvent()
                                } else {
                                    Toast.makeText(this@EMRDrugDetailActivity, "保存疗效失败", Toast.LENGTH_SHORT).show()
                                }
                            }, {
                                Toast.makeText(this@EMRDrugDetailActivity, "保存疗效失败", Toast.LENGTH_SHORT).show()
                            }))

                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                li(this, "onNothingSelected")

            }
        }
    }

    internal fun postSideEffectLevelEvent() {
        // The empty SideEffectLevelBean is delivered at once to this activity's onMessageEvent,
        // which sends addSideEffect for pid with that bean's fields.
        EventBus.getDefault().post(DiseaseResultEvent(ChemotherapyDetailBean.ListBean.SideEffectLevelBean()))
    }

    private fun setResponse() {
        // Selects the entry whose system and result both match the fetched pair; setSelection
        // fires the listener only when the position changes.
        for (i in mCureList!!.indices) {
            if (system == mCureList!![i].system && result == mCureList!![i].result) {
                mCureSpr.setSelection(i)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so results saved elsewhere are reloaded; both
        // requests are keyed by pid.
        getPrescriptionData(pid)
        getResponse(pid)
    }

    /**
     * Created with the no-argument Handler constructor on the main thread, so handleMessage runs
     * there and may touch views.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                setView()
                setAdapter()
            }
        }
    }
}
