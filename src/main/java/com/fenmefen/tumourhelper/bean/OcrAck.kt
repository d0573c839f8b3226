/*
 * Carries a result whose success field has no default, unlike status, message and data.
 */
package com.fenmefen.tumourhelper.bean

data class OcrAck(
    val success: Int,
    val status: Int = 0,
    val message: String = "",
    val data: Data? = null
) {
    /**
     * Payload wraps exactly one non-null patient.
     */
    data class Data(val patient: Patient) {
        data class Patient(
            val name: String,
            val age: Int,
            val sex: String,
            val cancer: String
        )
    }
}
