/*
 * Summarizes one prescription by cancer, id, name, version and tag; only cancerSon is nullable.
 */
package com.fenmefen.tumourhelper.network.model

data class PrescriptionHeadline(
    val cancer:String,
    val cancerSon:String?,
    val id:String,
    val presName:String,
    val prescriptionVersion:String,
    val tag:String

)
