package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * Answer of alert: data.alert.count is the number of unread pushed alerts.
 */
data class AlertAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean?
) : Serializable {
    /**
     * Sets only success; status is 0, the message empty and data null.
     */
    constructor(success: Int) : this(success, 0, "", null)

    data class DataBean(val alert: AlertBean) : Serializable {
        data class AlertBean(val count: Int) : Serializable
    }
}
