/*
 * Serializable envelope of success, status and message that carries an ArticlePres list inside
 * nullable data.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticlePresAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: Data?
    ): Serializable {

    /**
     * Sets every field to zero, empty or null.
     */
    constructor(success: Int):this(
        0,
        0,
        "",
        null
    )

    data class Data(
        val presList: MutableList<ArticlePres>
    ) : Serializable
}
