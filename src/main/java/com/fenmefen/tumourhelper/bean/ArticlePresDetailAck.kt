/*
 * Envelope holding one PresDetail in nullable data; unlike its siblings, it is not Serializable.
 */
package com.fenmefen.tumourhelper.bean

data class ArticlePresDetailAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: Data?
) {

    /**
     * No-argument form with zero codes and null data.
     */
    constructor() : this(
        0,
        0,
        "",
        null
    )

    data class Data(
        val presDetail: PresDetail
    )
}
