package com.fenmefen.tumourhelper.model

import android.content.Context
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.network.getPatient

class PatientCenterModel2(val context: Context, val listener: OnModelLoadListener) {

    /**
     * patientId must be non-null here; a null id throws before any request is made.
     */
    fun getPatientInfo(token: String, patientId: String?) {
        getPatient(token, patientId!!)!!
            // An invalid placeholder patient stands in for any error and is ignored below
            .onErrorReturn { Patient() }
            .subscribe {
                if (it.valid) {
                    listener.onPatientDataRead(it)
                }
            }
    }

    fun getPatientPrescriptionUse(patientId: String?) {

    }
}
