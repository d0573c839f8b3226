/*
 * Carries a token and a prescription id together in one value.
 */
package com.fenmefen.tumourhelper.bean

data class PrescriptionReq(val token: String,
                           val prescriptionId: String)
