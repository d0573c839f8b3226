/*
 * A request payload that carries a token plus cancer and province strings.
 */
package com.fenmefen.tumourhelper.bean

data class PatientTrialReq(
    val token: String,
    val cancer: String,
    val province: String
)
