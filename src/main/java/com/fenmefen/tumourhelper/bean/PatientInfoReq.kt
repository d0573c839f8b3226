/*
 * A request payload that carries only one patient's id.
 */
package com.fenmefen.tumourhelper.bean

data class PatientInfoReq(
    val patientId: String
)
