/*
 * Models a response of success, status, message and optional lists of prescription and article
 * alerts, all Serializable.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class AlertListAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean?
) : Serializable {

    /**
     * No-argument form: zeros, empty message, null data.
     */
    constructor() : this(0, 0, "", null)

    data class DataBean(
        val presAlert: List<PresAlert>,
        val articleAlert: List<ArticleAlert>

    ): Serializable

}
