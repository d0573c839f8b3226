/*
 * A request payload that carries a patient id together with a token.
 */
package com.fenmefen.tumourhelper.bean

data class PatientPrescriptionUseReq(
    val patientId: String,
    val token: String
)
