/*
 * Serializable envelope whose data carries cancer and tag string lists.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleTagsAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: Data?
) : Serializable {

    /**
     * Keeps the given success value and fills the rest with zero, empty or null.
     */
    constructor(success: Int) : this(
        success,
        0,
        "",
        null
    )

    /**
     * cancerTag may be null, but cancers and tags may not.
     */
    data class Data(
        val cancerTag: MutableList<String>?,
        val cancers: MutableList<String>,
        val tags: MutableList<String>
    ) : Serializable


}
