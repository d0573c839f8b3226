/*
 * Wraps a list of DrugHistory with a status and a message; because every field has a default, the
 * list may be null.
 */
package com.fenmefen.tumourhelper.bean

data class DrugHistoryAck(
    val status: Int = 0,
    val success: Int = 0,
    val message: String = "",
    val data: List<DrugHistory>? = null
)
