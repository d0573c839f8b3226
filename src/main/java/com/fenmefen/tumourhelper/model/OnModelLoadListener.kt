/*
 * Callback that receives a Patient once a model has read it.
 */
package com.fenmefen.tumourhelper.model

import com.fenmefen.tumourhelper.bean.Patient

interface OnModelLoadListener {
    fun onPatientDataRead(patient: Patient)
}
