package com.fenmefen.tumourhelper.bean

/**
 * The doctor's recent search keywords. The no-argument form is a failed reply with no keywords.
 */
data class SearchHistoryAck(
    val success: Int = 0,
    val status: Int = 1,
    val data: Data = Data()
) {
    data class Data(
        val keywords: List<String> = emptyList()
    )
}
