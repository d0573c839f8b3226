/*
 * Shows one patient's name, cancer and sex icon. On creation the activity builds
 * `PatientCenterModel2`, passing itself as both the context and the load listener. It then reads
 * `patient_id` from the launch intent and the cached `user` string, and asks the model for patient
 * info and prescription use. Patient data returns through `onPatientDataRead`. `onNewIntent` does
 * not call `handlerIntent`, so a new intent leaves the earlier patient on screen.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.model.OnModelLoadListener
import com.fenmefen.tumourhelper.model.PatientCenterModel2
import com.fenmefen.tumourhelper.utils.ACache

import kotlinx.android.synthetic.main.activity_patient_center2.*

class PatientCenterActivity2: BaseActivity(), OnModelLoadListener {

    private var model: PatientCenterModel2? = null
    private var patientId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before `handlerIntent`, which dereferences `model` with `!!`.
        model = PatientCenterModel2(this, this)
        handlerIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    fun handlerIntent() {
        patientId = intent.getStringExtra("patient_id")
        val user = mCache.getAsString("user")
        model!!.getPatientInfo(user, patientId)
        model!!.getPatientPrescriptionUse(patientId)
    }

    private val mCache = ACache.get(this)

    override fun onPatientDataRead(patient: Patient) {
        // View updates are posted to the main thread, so the callback may be called from any
        // thread.
        runOnUiThread{
            etName.text = patient.name
            tvCancer.text = patient.cancer
            // Any other value, including null, hides the icon.
            when (patient.sex) {
                "男" -> ivSex.setImageResource(R.drawable.xk_male)
                "女" -> ivSex.setImageResource(R.drawable.xk_female)
                else -> ivSex.visibility = View.GONE
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_patient_center2
    }
}
