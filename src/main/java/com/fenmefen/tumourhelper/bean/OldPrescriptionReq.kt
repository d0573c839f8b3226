/*
 * Groups three required strings, cancer, phase and tag, with no defaults.
 */
package com.fenmefen.tumourhelper.bean

data class OldPrescriptionReq(
    val cancer: String,
    val phase: String,
    val tag: String
)
