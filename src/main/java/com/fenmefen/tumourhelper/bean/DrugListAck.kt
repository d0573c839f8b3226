/*
 * Holds a drug-list response: status codes, a message, and optional data with index entries, drug
 * names, characters and DrugUse records.
 */
package com.fenmefen.tumourhelper.bean

data class DrugListAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean?
) {
    /**
     * The no-argument form builds a failure result with zero codes, a fixed message and null data.
     */
    constructor() : this(0, 0, "网络连接失败", null)
    data class DataBean(
        val charIndex: List<CharIndexBean>,
        val drugs: List<String>,
        val chars: List<String>,
        val drugUses: List<DrugUse>
    ) {
        data class CharIndexBean(
            val index: Int,
            val char: String
        )
    }
}
