/*
 * A request payload with a token and a patient id, the same fields as PatientPrescriptionUseReq
 * but in the opposite order.
 */
package com.fenmefen.tumourhelper.bean

data class PatientReq(
    val token: String,
    val patientId: String
)
