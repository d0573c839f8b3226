/*
 * Serializable response envelope whose optional Data nests a list of parts, each carrying cancer
 * name strings.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PatientCancerListAck(
    val success: Int = 0,
    val status: Int = 0,
    val message: String = "",
    val data: Data? = null
) : Serializable {
    data class Data(
        val cancersList: List<Cancers>
    ) : Serializable {
        data class Cancers(
            val cancers: List<String>,
            val part: String
        ) : Serializable
    }
}
