/*
 * Request value pairing a city and province with a list of prescription drugs.
 */
package com.fenmefen.tumourhelper.bean

data class DrugsTrialsReq(
    val city: String,
    val province: String,
    val prescriptionTitles: List<PrescriptionDrug>
)
