/*
 * Shows a patient's details next to a prescription's drugs, lets the user edit age, sex, weight,
 * height and creatinine, and keeps a creatinine clearance and a body surface area in step with
 * those edits. The surface area is reduced by body parts tapped on a figure. onCreate runs
 * initData (reads patient and prescription from the intent), initViews (fills fields, attaches
 * watchers) and initProcess (fetches the prescription detail), in that order. Every edit writes
 * straight into the shared patient object and calls calculate, which stores crDelete and area on
 * patient and, once drugs have arrived, hands patient and mData to the model. next sends the
 * edited patient to the server without waiting and opens PrescriptionSaveActivity with the patient
 * and the detail.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.PresDetailAck
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.main.adapter.PrescriptionViewAdapter4
import com.fenmefen.tumourhelper.main.adapter.TagDrugsAdapter
import com.fenmefen.tumourhelper.model.PrescriptionEventModel
import com.fenmefen.tumourhelper.network.api.LeanCloudApi
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.CalculateUtil
import com.fenmefen.tumourhelper.utils.RetrofitUtil

import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import kotlin.math.pow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the part images, the two fold buttons and the back button,
 * and as its own checked-change listener for the two sex radio buttons.
 */
class PatientPrescriptionUseActivity : AppCompatActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These need flags are set to true by setViewByFormula when checkFormula reports the matching
     * key; within this class each only ever goes from false to true.
     */
    private var isHeightNeed: Boolean = false
    private var isWeightNeed: Boolean = false
    private var isCrNeed: Boolean = false
    private var isAgeNeed: Boolean = false
    private var isSexNeed: Boolean = false
    /**
     * Mirrors showMoreBsa in onClick; calculateCut does not read it, so the cut depends only on
     * the part flags.
     */
    private var isBodyCut: Boolean = false
    /**
     * Read from the cache under "user" in initData; sent in the detail request and put on the
     * patient in updatePatient.
     */
    private lateinit var token: String
    /**
     * Body surface area after the cut, rewritten by every calculate; setAreaResult and setCrResult
     * multiply dosages by it.
     */
    private var area: Double = 0.0
    private lateinit var pres: PresBean
    /**
     * Always two decimals, e.g. 1.5 gives "1.50"; used for dosage results and by updateBody.
     */
    private lateinit var df: DecimalFormat
    /**
     * Deserialized from the intent and edited in place by every watcher and the sex buttons; next
     * passes this same object on.
     */
    private lateinit var patient: PatientBean
    private lateinit var model: PrescriptionEventModel
    private var drugAdapter: TagDrugsAdapter? = null
    /**
     * Null until the detail request in initProcess succeeds; while drugs is null, calculate does
     * not reach the model.
     */
    private var mData: PrescriptionEventBean? = null
    private var drugs: List<PrescriptionEventBean.ListBean>? = null
    private lateinit var mCache: ACache
    /**
     * Open state of the part-picker panel, flipped by both btn_more_bsa and btnDraw.
     */
    private var showMoreBsa: Boolean = false

    //体表面积
    private var lUpHandSelected: Boolean = false
    /**
     * One flag per part on the figure. onClick keeps each chain consistent: UpHand implies InHand
     * implies Hand, and BLeg implies SLeg implies Foot. calculateCut adds a fixed fraction for
     * each true flag.
     */
    private var lInHandSelected: Boolean = false
    private var lHandSelected: Boolean = false
    private var rUpHandSelected: Boolean = false
    private var rInHandSelected: Boolean = false
    private var rHandSelected: Boolean = false
    private var lBLegSelected: Boolean = false
    private var lSLegSelected: Boolean = false
    private var lFootSelected: Boolean = false
    private var rBLegSelected: Boolean = false
    private var rSLegSelected: Boolean = false
    private var rFootSelected: Boolean = false
    /**
     * Last sum from calculateCut, between 0 and 0.68 (all twelve parts: 2 × (0.06 + 0.04 + 0.03) +
     * 2 × (0.12 + 0.06 + 0.03)).
     */
    private var mCutPercent: Double = 0.0


    /**
     * Order matters: initViews reads patient and df set by initData, and initProcess needs token
     * and pres from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_prescirption_use)
        ActivityTaskManager.getInstance().putActivity("PatientPrescriptionUseActivity", this@PatientPrescriptionUseActivity)
        initData()
        initViews()
        initProcess()
    }

    /**
     * The launching intent must carry a "bundle" extra holding serializable "patient" and "pres"
     * entries; without it the !! throws. Every part image and both fold buttons go to onClick,
     * while btnNext goes straight to next.
     */
    private fun initData() {
        mCache = ACache.get(this@PatientPrescriptionUseActivity)
        token = mCache.getAsString("user")
        val bundle = intent.getBundleExtra("bundle")!!
        patient = bundle.getSerializable("patient") as PatientBean
        pres = bundle.getSerializable("pres") as PresBean
        df = DecimalFormat("0.00")
        model = PrescriptionEventModel(this@PatientPrescriptionUseActivity)
        findViewById<RecyclerView>(R.id.rvPres).layoutManager = LinearLayoutManager(this@PatientPrescriptionUseActivity)
        findViewById<TextView>(R.id.btn_more_bsa).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_up_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_i_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_up_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_i_hand_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_b_leg_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_b_leg_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_foot_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_foot_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_l_s_leg_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.bsa_r_s_leg_iv).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btnDraw).setOnClickListener(this)
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            next()
        }
    }
    //下一步
    private fun next() {
        // The server update is started without waiting; calculate then refreshes patient.area and
        // crDelete from the current fields, so the patient passed on carries them. mData is still
        // null if the detail request has not returned or has failed.
        updatePatient(patient)
        calculate()
        val mIntent = Intent(this@PatientPrescriptionUseActivity, PrescriptionSaveActivity::class.java)
        mIntent.putExtra("prescription_data", mData)
        mIntent.putExtra("patient_id", patient.id)
        mIntent.putExtra("patient_data", patient)
        startActivity(mIntent)
    }

    //更新用户信息
    private fun updatePatient(patient: PatientBean) {
        // The token is set on the patient object itself, so it also travels in the intent extras
        // that next adds afterwards.
        patient.token = token
        Log.i("hz", "更新用户信息>" + patient.id)
        val service: LeanCloudApi = LeanCloudService.leancloudService
        // Runs on a new thread; onErrorReturnItem turns a failed call into an empty SuccessBean,
        // so the empty subscriber never receives an error, and the result is discarded either way.
        service.modifyPatient(requestBody(patient))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean())
                .subscribe {
                }
    }

    //设置真实结果
    private fun setTrueDosage() {
        //肌酐计算结果
        val isCr: Boolean = drugs!!.any {
            2 == it.formula
        }
        // If any drug uses formula 2, setCrResult is used, which leaves those drugs' results
        // untouched; otherwise setAreaResult handles every drug. Both need drugs to be loaded, or
        // the !! throws.
        if (isCr) {
            setCrResult()
        } else {
            setAreaResult()
        }


    }

    private fun setAreaResult() {
        for (each in drugs!!) {
            val dosage = each.getDosage()
            val formula = each.getFormula()
            when (formula) {
                3 ->
                    //带~号
                    if (dosage.contains("~") || dosage.contains("∣") || dosage.contains("-") || dosage.contains("|")) {
                        each.result = getSpecialResult(dosage, patient.weight)
                    } else {
                        each.result = df.format(patient.weight * dosage.toDouble())
                    }
                4 -> each.result = each.dosage
                else ->            //带~号
                    if (dosage.contains("~") || dosage.contains("∣") || dosage.contains("-") || dosage.contains("|")) {
                        each.result = getSpecialResult(dosage, area)
                    } else {
                        each.result = df.format(area * dosage.toDouble())
                    }
            }
        }
    }

    //计算带特殊符号的结果
    private fun getSpecialResult(dosage: String, num: Double): String {
        // Splits on the first separator found, checked in the order ~, ∣, 或, |, -. Each piece is
        // scaled by num and the pieces are rejoined, e.g. "1~2" with num 1.5 gives "1.50~3.00".
        // Returns an empty string when none of the five is present.
        val sb = StringBuilder()
        if (dosage.contains("~")) {
            val results = dosage.split("~")
            for (i in results.indices) {
                sb.append(df.format(results[i].toDouble() * num))
                if (i != results.size - 1) {
                    sb.append("~")
                }
            }
            return sb.toString()
        }
        if (dosage.contains("∣")) {
            val results = dosage.split("∣")
            for (i in results.indices) {
                sb.append(df.format(results[i].toDouble() * num))
                if (i != results.size - 1) {
                    sb.append("∣")
                }
            }
            return sb.toString()
        }
        // Pieces split on 或 are rejoined with the full-width ∣, not 或: "2或4" with num 2 gives
        // "4.00∣8.00".
        if (dosage.contains("或")) {
            val results = dosage.split("或")
            for (i in results.indices) {
                sb.append(df.format(results[i].toDouble() * num))
                if (i != results.size - 1) {
                    sb.append("∣")
                }
            }
            return sb.toString()
        }
        if (dosage.contains("|")) {
            // This overload takes a regex, where | must be escaped; unescaped it would match the
            // empty string between every character.
            val results = dosage.split(Regex("\\|"))
            for (i in results.indices) {
                sb.append(df.format(results[i].toDouble() * num))
                if (i != results.size - 1) {
                    sb.append("|")
                }
            }
            return sb.toString()
        }
        if (dosage.contains("-")) {
            val results = dosage.split("-")
            for (i in results.indices) {
                sb.append(df.format(results[i].toDouble() * num))
                if (i != results.size - 1) {
                    sb.append("-")
                }
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * Same as setAreaResult, except that formula 2 drugs are skipped and keep whatever result they
     * already carry.
     */
    private fun setCrResult() {
        for (each in drugs!!) {
            val dosage = each.getDosage()
            val formula = each.getFormula()
            when (formula) {
                3 ->
                    //带~号
                    if (dosage.contains("~") || dosage.contains("∣") || dosage.contains("-") || dosage.contains("|")) {
                        each.result = getSpecialResult(dosage, patient.weight)
                    } else {
                        each.result = df.format(patient.weight * dosage.toDouble())
                    }
                4 -> each.result = each.dosage
                2 -> {
                }
                else ->            //带~号
                    if (dosage.contains("~") || dosage.contains("∣") || dosage.contains("-") || dosage.contains("|")) {
                        each.result = getSpecialResult(dosage, area)
                    } else {
                        each.result = df.format(area * dosage.toDouble())
                    }
            }
        }
    }

    /**
     * Texts are filled before the watchers are attached, so filling them does not trigger
     * calculate(); the single call at the end covers it. Weight, height and cr are shown as
     * calculate() uses them: 65.5 shows "65.5".
     */
    fun initViews() {
        findViewById<AutoCompleteTextView>(R.id.etName).setText(patient.name)
        findViewById<EditText>(R.id.etAge).setText(patient.age.toString())
        findViewById<EditText>(R.id.etWeight).setText(patient.weight.toString())
        findViewById<EditText>(R.id.etHeight).setText(patient.height.toString())
        findViewById<EditText>(R.id.etPhone).setText(patient.mobilePhone.toString())
        findViewById<EditText>(R.id.etCr).setText(patient.cr.toString())
        findViewById<ImageView>(R.id.btnBack).setOnClickListener(this)
        // Height edits also call updateBody after calculate; it rewrites patient.area and
        // bsa_more_surplus_tv with the same cut area calculate just stored.
        findViewById<EditText>(R.id.etHeight).addTextChangedListener(object : TextWatcher {
            // An empty field, or text that does not parse as a number, counts as 0.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isBlank()) {
                    patient.height = 0.0
                } else {
                    patient.height = p0.toString().toDoubleOrNull() ?: 0.0
                }
                calculate()
                updateBody()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        findViewById<EditText>(R.id.etWeight).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isBlank()) {
                    patient.weight = 0.0
                } else {
                    patient.weight = p0.toString().toDoubleOrNull() ?: 0.0
                }
                calculate()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        findViewById<EditText>(R.id.etAge).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isBlank()) {
                    patient.age = 0
                } else {
                    patient.age = p0.toString().toIntOrNull() ?: 0
                }
                // Age 0 (empty or not a number) is stored but does not trigger calculate, so the
                // shown values stay as they were until another field changes.
                if (patient.age > 0) calculate()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Both buttons report to onCheckedChanged, which unchecks the other one. They are attached
        // before the initial check below, so that check already writes patient.sex and calls
        // calculate.
        findViewById<RadioButton>(R.id.cbFemale).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.cbMale).setOnCheckedChangeListener(this)
        findViewById<EditText>(R.id.etCr).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isBlank()) {
                    patient.cr = 0.0
                } else {
                    patient.cr = p0.toString().toDoubleOrNull() ?: 0.0
                }
                // Likewise, a cleared cr stores 0 without recalculating; if calculate does run
                // with cr 0, it divides by 0, and that result is shown as "0".
                if (patient.cr > 0) calculate()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Any sex other than "男", including an empty one, checks female, and onCheckedChanged then
        // stores "女" on the patient.
        if ("男" == patient.sex) {
            findViewById<RadioButton>(R.id.cbMale).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.cbFemale).isChecked = true
        }
        // On this first pass drugs is still null, so calculate fills the texts but does not reach
        // the model.
        calculate()
    }

    //计算肌酐清除率和体表面积
    private fun calculate() {
        // No grouping and two decimals: 74.0740 gives "74.07".
        val dfs = DecimalFormat("######0.00")
        var clearance: Double
        //女性系数0.85  男性无系数
        clearance = if ("女" == patient.sex) {
            (140 - patient.age) * patient.weight / (patient.cr * 0.81) * 0.85
        } else {
            (140 - patient.age) * patient.weight / (patient.cr * 0.81)
        }
        //无穷大或非数字时记为0
        var clearanceText: String
        // Age 60, weight 60, cr 80: 80 × 60 / (80 × 0.81) = 74.07, and for "女" × 0.85 = 62.96. cr
        // 0 gives infinity, which DecimalFormat writes as "∞"; age 140 with cr 0 gives NaN.
        if ("∞" != dfs.format(clearance) && !clearance.isNaN()) {
            clearanceText = dfs.format(clearance)
        } else {
            clearanceText = "0"
        }
        // crDelete is parsed back from the rounded text, so it holds at most two decimals.
        patient.crDelete=clearanceText.toDouble()
        // Only shown for a positive age; the drug check further down may hide it again.
        if (patient.age > 0) {
            findViewById<TextView>(R.id.tvCreatinine).text = "肌酐清除率：" + clearanceText + "  ml/min"
            findViewById<TextView>(R.id.tvCreatinine).visibility = View.VISIBLE
        }
        //area = [身高(cm) ＊體重(kg) /3600]0.5   0.5为开方
        area = (patient.height * patient.weight / 3600).pow(0.5)
        val defaultAreaSb = dfs.format(area)
        // This text is overwritten below, so this view ends up showing the reduced area.
        // bsa_more_surplus_tv is also set to the reduced area below.
        findViewById<TextView>(R.id.cal_default_patient_area_tv).text = defaultAreaSb
        findViewById<TextView>(R.id.bsa_more_surplus_tv).text = defaultAreaSb
        // Recomputed, then reduced by calculateCut. Height 170, weight 60 gives √(10200 / 3600) =
        // 1.68; with the whole left leg chain selected (0.21), 1.68 × 0.79 = 1.33.
        area = (patient.height * patient.weight / 3600).pow(0.5)
        area *= (1 - calculateCut())
        // The doses (PrescriptionSaveActivity) use patient.area, the area after the cut.
        patient.area = area
        val areaText = dfs.format(area)
        findViewById<TextView>(R.id.cal_default_patient_area_tv).text = areaText
        findViewById<TextView>(R.id.bsa_more_surplus_tv).text = areaText
        // isCr becomes 2 when any loaded drug has formula 2, else stays 1, and is passed to
        // model.setData. While drugs is null, neither this visibility nor the model is touched.
        var isCr = 1
        if (drugs != null) {
            for (each in drugs!!) {
                if (each.formula == 2) {
                    isCr = 2
                    break
                }
            }
            if (isCr == 2) {
                findViewById<TextView>(R.id.tvCreatinine).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvCreatinine).visibility = View.GONE
            }
            model.setData(patient, mData, isCr)
        }
    }

    /**
     * Shows the input rows for each key that CalculateUtil.checkFormula returns and raises the
     * matching need flag. Rows are only ever made visible here, and keys not listed do nothing.
     */
    private fun setViewByFormula() {
        //检查项目内容
        val bodyFormula = CalculateUtil.checkFormula(drugs)
        for (each in bodyFormula) {
            when (each) {
                "name" -> {}
                "age" -> {
                    findViewById<RelativeLayout>(R.id.rlAge).visibility = View.VISIBLE
                    isAgeNeed = true
                }
                "sex" -> {
                    findViewById<RelativeLayout>(R.id.rlSex).visibility = View.VISIBLE
                    isSexNeed = true
                }
                "area" -> findViewById<EditText>(R.id.etAge).visibility = View.VISIBLE
                "height" -> {
                    // A height requirement also opens the result panel and the body-cut panel.
                    findViewById<RelativeLayout>(R.id.result_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.body_cut_layout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rlHeight).visibility = View.VISIBLE
                    isHeightNeed = true
                }
                "weight" -> {
                    findViewById<RelativeLayout>(R.id.rlWeight).visibility = View.VISIBLE
                    isWeightNeed = true
                }
                "cr" -> {
                    findViewById<RelativeLayout>(R.id.rlCr).visibility = View.VISIBLE
                    isCrNeed = true
                }
                "crDelete" -> findViewById<EditText>(R.id.etCr).visibility = View.VISIBLE
                else -> {
                }
            }
        }
    }

    /**
     * Every branch ends in updateBody, so each toggle refreshes patient.area and
     * bsa_more_surplus_tv at once; cal_default_patient_area_tv and the model wait for the next
     * calculate.
     */
    override fun onClick(p0: View?) {
        val id = p0!!.id
        when (id) {
            // Folding only hides the panel; the part flags, and so the cut, stay as they are.
            R.id.btn_more_bsa, R.id.btnDraw -> {
                showMoreBsa = !showMoreBsa
                if (showMoreBsa) {
                    isBodyCut = true
                    findViewById<LinearLayout>(R.id.bsa_container).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.bsaMoreFoldDown).setImageResource(R.drawable.plan_count_down)
                } else {
                    isBodyCut = false
                    findViewById<LinearLayout>(R.id.bsa_container).visibility = View.GONE
                    findViewById<ImageView>(R.id.bsaMoreFoldDown).setImageResource(R.drawable.plan_count_up)
                }
            }
            // Deselecting the hand also clears lInHand and, if that was set, lUpHand, so the chain
            // rule on the flags holds. Selecting it sets only the hand.
            R.id.bsa_l_hand_iv -> if (lHandSelected) {
                lHandSelected = false
                findViewById<ImageView>(R.id.bsa_l_hand_iv).setImageResource(R.drawable.xk_l_hand)

                if (lInHandSelected) {
                    lInHandSelected = false
                    findViewById<ImageView>(R.id.bsa_l_i_hand_iv).setImageResource(R.drawable.xk_l_i_hand)
                    if (lUpHandSelected) {
                        lUpHandSelected = false
                        findViewById<ImageView>(R.id.bsa_l_up_hand_iv).setImageResource(R.drawable.xk_l_up_hand)
                    }
                }
            } else {
                lHandSelected = true
                findViewById<ImageView>(R.id.bsa_l_hand_iv).setImageResource(R.drawable.xk_l_hand_cancel)
            }
            // Deselecting clears lUpHand too; selecting also selects the hand below it.
            R.id.bsa_l_i_hand_iv -> if (lInHandSelected) {
                lInHandSelected = false
                findViewById<ImageView>(R.id.bsa_l_i_hand_iv).setImageResource(R.drawable.xk_l_i_hand)
                if (lUpHandSelected) {
                    lUpHandSelected = false
                    findViewById<ImageView>(R.id.bsa_l_up_hand_iv).setImageResource(R.drawable.xk_l_up_hand)
                }
            } else {
                lInHandSelected = true
                lHandSelected = true
                findViewById<ImageView>(R.id.bsa_l_i_hand_iv).setImageResource(R.drawable.xk_l_i_hand_cancel)
                findViewById<ImageView>(R.id.bsa_l_hand_iv).setImageResource(R.drawable.xk_l_hand_cancel)
            }
            // Deselecting clears lBLeg; selecting also selects the foot.
            R.id.bsa_l_s_leg_iv -> if (lSLegSelected) {
                lSLegSelected = false
                findViewById<ImageView>(R.id.bsa_l_s_leg_iv).setImageResource(R.drawable.xk_l_s_leg)
                if (lBLegSelected) {
                    lBLegSelected = false
                    findViewById<ImageView>(R.id.bsa_l_b_leg_iv).setImageResource(R.drawable.xk_l_b_leg)
                }
            } else {
                lSLegSelected = true
                lFootSelected = true
                findViewById<ImageView>(R.id.bsa_l_s_leg_iv).setImageResource(R.drawable.xk_l_s_leg_cancel)
                findViewById<ImageView>(R.id.bsa_l_foot_iv).setImageResource(R.drawable.xk_l_foot_cancel)
            }
            // Deselecting the foot clears the whole leg chain; selecting it sets only the foot.
            R.id.bsa_l_foot_iv -> if (lFootSelected) {
                lFootSelected = false
                findViewById<ImageView>(R.id.bsa_l_foot_iv).setImageResource(R.drawable.xk_l_foot)
                if (lSLegSelected) {
                    lSLegSelected = false
                    findViewById<ImageView>(R.id.bsa_l_s_leg_iv).setImageResource(R.drawable.xk_l_s_leg)
                    if (lBLegSelected) {
                        lBLegSelected = false
                        findViewById<ImageView>(R.id.bsa_l_b_leg_iv).setImageResource(R.drawable.xk_l_b_leg)
                    }
                }
            } else {
                lFootSelected = true
                findViewById<ImageView>(R.id.bsa_l_foot_iv).setImageResource(R.drawable.xk_l_foot_cancel)
            }
            // Selecting sets all three leg flags; deselecting clears only this one, which keeps
            // the chain valid.
            R.id.bsa_l_b_leg_iv -> {
                if (lBLegSelected) {
                    lBLegSelected = false
                    findViewById<ImageView>(R.id.bsa_l_b_leg_iv).setImageResource(R.drawable.xk_l_b_leg)
                } else {
                    lBLegSelected = true
                    lSLegSelected = true
                    lFootSelected = true
                    findViewById<ImageView>(R.id.bsa_l_b_leg_iv).setImageResource(R.drawable.xk_l_b_leg_cancel)
                    findViewById<ImageView>(R.id.bsa_l_s_leg_iv).setImageResource(R.drawable.xk_l_s_leg_cancel)
                    findViewById<ImageView>(R.id.bsa_l_foot_iv).setImageResource(R.drawable.xk_l_foot_cancel)
                }
            }
            // Selecting sets all three hand flags; deselecting clears only this one.
            R.id.bsa_l_up_hand_iv -> if (lUpHandSelected) {
                lUpHandSelected = false
                findViewById<ImageView>(R.id.bsa_l_up_hand_iv).setImageResource(R.drawable.xk_l_up_hand)
            } else {
                lInHandSelected = true
                lUpHandSelected = true
                lHandSelected = true
                findViewById<ImageView>(R.id.bsa_l_i_hand_iv).setImageResource(R.drawable.xk_l_i_hand_cancel)
                findViewById<ImageView>(R.id.bsa_l_hand_iv).setImageResource(R.drawable.xk_l_hand_cancel)
                findViewById<ImageView>(R.id.bsa_l_up_hand_iv).setImageResource(R.drawable.xk_l_up_hand_cancel)
            }
            //右手
            R.id.bsa_r_hand_iv -> if (rHandSelected) {
                rHandSelected = false
                findViewById<ImageView>(R.id.bsa_r_hand_iv).setImageResource(R.drawable.xk_r_hand)

                if (rInHandSelected) {
                    rInHandSelected = false
                    findViewById<ImageView>(R.id.bsa_r_i_hand_iv).setImageResource(R.drawable.xk_r_i_hand)
                    if (rUpHandSelected) {
                        rUpHandSelected = false
                        findViewById<ImageView>(R.id.bsa_r_up_hand_iv).setImageResource(R.drawable.xk_r_up_hand)
                    }
                }
            } else {
                rHandSelected = true
                findViewById<ImageView>(R.id.bsa_r_hand_iv).setImageResource(R.drawable.xk_r_hand_cancel)
            }
            R.id.bsa_r_i_hand_iv -> if (rInHandSelected) {
                rInHandSelected = false
                findViewById<ImageView>(R.id.bsa_r_i_hand_iv).setImageResource(R.drawable.xk_r_i_hand)
                if (rUpHandSelected) {
                    rUpHandSelected = false
                    findViewById<ImageView>(R.id.bsa_r_up_hand_iv).setImageResource(R.drawable.xk_r_up_hand)
                }

            } else {
                rInHandSelected = true
                rHandSelected = true
                findViewById<ImageView>(R.id.bsa_r_i_hand_iv).setImageResource(R.drawable.xk_r_i_hand_cancel)
                findViewById<ImageView>(R.id.bsa_r_hand_iv).setImageResource(R.drawable.xk_r_hand_cancel)
            }
            R.id.bsa_r_s_leg_iv -> if (rSLegSelected) {
                rSLegSelected = false
                findViewById<ImageView>(R.id.bsa_r_s_leg_iv).setImageResource(R.drawable.xk_r_s_leg)
                if (rBLegSelected) {
                    rBLegSelected = false
                    findViewById<ImageView>(R.id.bsa_r_b_leg_iv).setImageResource(R.drawable.xk_r_b_leg)
                }

            } else {
                rSLegSelected = true
                rFootSelected = true
                findViewById<ImageView>(R.id.bsa_r_s_leg_iv).setImageResource(R.drawable.xk_r_s_leg_cancel)
                findViewById<ImageView>(R.id.bsa_r_foot_iv).setImageResource(R.drawable.xk_r_foot_cancel)
            }
            R.id.bsa_r_foot_iv -> if (rFootSelected) {
                rFootSelected = false
                findViewById<ImageView>(R.id.bsa_r_foot_iv).setImageResource(R.drawable.xk_r_foot)
                if (rSLegSelected) {
                    rSLegSelected = false
                    findViewById<ImageView>(R.id.bsa_r_s_leg_iv).setImageResource(R.drawable.xk_r_s_leg)
                    if (rBLegSelected) {
                        rBLegSelected = false
                        findViewById<ImageView>(R.id.bsa_r_b_leg_iv).setImageResource(R.drawable.xk_r_b_leg)
                    }
                }
            } else {
                rFootSelected = true
                findViewById<ImageView>(R.id.bsa_r_foot_iv).setImageResource(R.drawable.xk_r_foot_cancel)
            }
            R.id.bsa_r_b_leg_iv -> if (rBLegSelected) {
                rBLegSelected = false
                findViewById<ImageView>(R.id.bsa_r_b_leg_iv).setImageResource(R.drawable.xk_r_b_leg)
            } else {
                rBLegSelected = true
                rSLegSelected = true
                rFootSelected = true
                findViewById<ImageView>(R.id.bsa_r_b_leg_iv).setImageResource(R.drawable.xk_r_b_leg_cancel)
                findViewById<ImageView>(R.id.bsa_r_s_leg_iv).setImageResource(R.drawable.xk_r_s_leg_cancel)
                findViewById<ImageView>(R.id.bsa_r_foot_iv).setImageResource(R.drawable.xk_r_foot_cancel)
            }
            R.id.bsa_r_up_hand_iv -> if (rUpHandSelected) {
                rUpHandSelected = false
                findViewById<ImageView>(R.id.bsa_r_up_hand_iv).setImageResource(R.drawable.xk_r_up_hand)
            } else {
                rInHandSelected = true
                rUpHandSelected = true
                rHandSelected = true
                findViewById<ImageView>(R.id.bsa_r_i_hand_iv).setImageResource(R.drawable.xk_r_i_hand_cancel)
                findViewById<ImageView>(R.id.bsa_r_hand_iv).setImageResource(R.drawable.xk_r_hand_cancel)
                findViewById<ImageView>(R.id.bsa_r_up_hand_iv).setImageResource(R.drawable.xk_r_up_hand_cancel)
            }
            // updateBody below still runs after onBackPressed returns.
            R.id.btnBack -> onBackPressed()
            else -> {

            }
        }
        updateBody()
    }

    /**
     * Checking one button unchecks the other, which fires this listener again with p1 false. That
     * nested call sets sex and recalculates, and then the outer call does the same, so one tap
     * runs calculate twice with the same sex.
     */
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        if (p1 && p0?.id == R.id.cbMale) {
            findViewById<RadioButton>(R.id.cbFemale).isChecked = false
        }
        if (p1 && p0?.id == R.id.cbFemale) {
            findViewById<RadioButton>(R.id.cbMale).isChecked = false
        }
        patient.sex = if (findViewById<RadioButton>(R.id.cbMale).isChecked) "男" else "女"
        calculate()
    }

    //初始化处方详情
    fun initProcess() {
        // Asks for the detail of pres.prescriptionId in pres.category. Retrofit on Android
        // delivers the callback on the main thread, so the views can be changed there.
        val bean = TokenBean(token)
        bean.prescriptionId = pres.prescriptionId
        bean.category = pres.category
        li("presDetail>" + bean.prescriptionId)
        RetrofitUtil.createRetrofit(Constant.BASE_URL_7).create(IPostRetrofit::class.java)
                .getPresDetail("presDetail", requestBody(bean))
                .enqueue(object : Callback<PresDetailAck> {
                    override fun onResponse(call: Call<PresDetailAck>, response: Response<PresDetailAck>) {
                        // A null body leaves drugs and mData null; ack.data must be non-null, or
                        // the !! throws.
                        if (response.body() != null) {
                            val ack: PresDetailAck = response.body() as PresDetailAck
                            mData = ack.data!!.detail
                            drugs = ack.data!!.detail.list
                            val drugAdapter = PrescriptionViewAdapter4(this@PatientPrescriptionUseActivity, drugs, patient.cancer)
                            findViewById<RecyclerView>(R.id.rvPres).adapter = drugAdapter
                            // setViewByFormula runs first so the needed rows are visible;
                            // calculate then runs with drugs set and hands mData to the model.
                            setViewByFormula()
                            calculate()
                        }
                    }

                    // On failure drugs stays null, so calculate keeps skipping the model and next
                    // sends a null mData.
                    override fun onFailure(call: Call<PresDetailAck>, t: Throwable) {
                        li(t.localizedMessage)
                    }
                })

    }

    // 设置体表切除面积
    private fun calculateCut(): Double {
        // Adds a fixed fraction for each selected part and stores the sum in mCutPercent. Because
        // of the chain rule, selecting lUpHand counts 0.06 + 0.04 + 0.03 = 0.13. The largest sum
        // is 0.68, so the area never drops below 32% of the uncut value.
        mCutPercent = (if (lUpHandSelected) 0.06 else 0.0) + (if (lInHandSelected) 0.04 else 0.0) + (if (lHandSelected) 0.03 else 0.0) +
                (if (rUpHandSelected) 0.06 else 0.0) + (if (rInHandSelected) 0.04 else 0.0) + (if (rHandSelected) 0.03 else 0.0) +
                (if (lBLegSelected) 0.12 else 0.0) + (if (lSLegSelected) 0.06 else 0.0) + (if (lFootSelected) 0.03 else 0.0) +
                (if (rBLegSelected) 0.12 else 0.0) + (if (rSLegSelected) 0.06 else 0.0) + (if (rFootSelected) 0.03 else 0.0)
        return mCutPercent
    }

    /**
     * Recomputes the cut area the same way calculate does, from the patient's height and weight,
     * and writes it to patient.area and bsa_more_surplus_tv. df gives the same text as calculate's
     * format, e.g. 1.3298 gives "1.33".
     */
    private fun updateBody() {
        if (patient != null) {
            //area = [身高(cm) ＊體重(kg) /3600]0.5   0.5为开方
            val surplusArea = (patient.height * patient.weight / 3600).pow(0.5) * (1 - calculateCut())
            patient.area = surplusArea
            df.format(surplusArea)
            findViewById<TextView>(R.id.bsa_more_surplus_tv).text = df.format(surplusArea)
        }
    }


}
