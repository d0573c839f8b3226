/*
 * Article-list reply: status codes, a message and optional data listing article records.
 */
package com.fenmefen.tumourhelper.bean

data class MyArticleAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: Data?
) {
    /**
     * No-argument form: zero codes, empty message, null data.
     */
    constructor() : this(0, 0, "", null)
    data class Data(
        val aricles: List<Aricle>
    ) {
        data class Aricle(
            val cate: String,
            val id: String,
            val keyword: String,
            val source: String,
            val tags: String,
            val title: String
        )
    }
}
