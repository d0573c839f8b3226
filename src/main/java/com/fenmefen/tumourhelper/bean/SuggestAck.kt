package com.fenmefen.tumourhelper.bean

/**
 * Search suggestions for the keyword being typed. The no-argument form is a failed reply with no
 * suggestions, so a network error reads as success 0.
 */
data class SuggestAck(
    val success: Int = 0,
    val status: Int = 1,
    val data: Data = Data()
) {
    data class Data(
        val suggest: List<String> = emptyList()
    )
}
