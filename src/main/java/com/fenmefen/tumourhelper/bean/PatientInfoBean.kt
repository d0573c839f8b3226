/*
 * A Serializable response holding a success flag, a count and a patient's prescriptions.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PatientInfoBean(
    val success: Int,
    val count: Int,
    val Prescriptions: List<PatientPrescription>
) : Serializable
