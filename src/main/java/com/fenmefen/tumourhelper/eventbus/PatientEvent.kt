package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.PatientBean

class PatientEvent {

    var patient: PatientBean? = null


    companion object {
        var instance: PatientEvent? = null

        /**
         * The patient is set only when the instance is first created; later calls return it
         * unchanged, ignoring their argument.
         */
        fun newInstance(patient: PatientBean): PatientEvent {
            if (instance == null) {
                instance = PatientEvent()
                instance!!.patient = patient
            }
            return instance!!
        }
    }
}
