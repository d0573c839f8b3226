package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.PatientBean

class PatientEvent {

    var patient: PatientBean? = null


    companion object {
        /** A new event each call, carrying the patient it is made with. */
        fun newInstance(patient: PatientBean): PatientEvent {
            val event = PatientEvent()
            event.patient = patient
            return event
        }
    }
}
