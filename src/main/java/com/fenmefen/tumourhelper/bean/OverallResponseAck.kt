/*
 * Wraps one OverallResponse in a nullable payload alongside success, status and message, all
 * defaulted.
 */
package com.fenmefen.tumourhelper.bean

data class OverallResponseAck(
    val success: Int = 0,
    val status: Int = 0,
    val message: String = "",
    val data: Data? = null
) {
    data class Data(val overallResponse: OverallResponse)
}
