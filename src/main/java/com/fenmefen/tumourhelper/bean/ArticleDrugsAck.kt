package com.fenmefen.tumourhelper.bean

/**
 * Answer of getArticleDrugs: the names of the drugs an article mentions.
 */
data class ArticleDrugsAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) {
    /**
     * A failed ack: success and status 0, an empty message and no drugs.
     */
    constructor() : this(0, 0, "", DataBean(emptyList()))

    data class DataBean(val drugs: List<String>)
}
